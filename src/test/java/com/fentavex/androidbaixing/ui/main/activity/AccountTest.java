/*
 * Drives the account screens against the backend: login with good and bad fields, the shortcut
 * taken when a token is stored, registration and password reset with the SMS code the backend
 * keeps per mobile, and null replies. Results are read from toasts, from the intents the screens
 * start, from the app's stored login and from the user records in the backend store.
 */
package com.fentavex.androidbaixing.ui.main.activity;

import com.fentavex.androidbaixing.R;
import com.fentavex.androidbaixing.ScreenTest;
import com.fentavex.androidbaixing.utils.DataUtils;
import com.fentavex.common.commonutils.SPUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class AccountTest extends ScreenTest {

    /** The login button refuses a second tap within 800 ms of the last one. */
    private void clickLogin(LoginActivity login) throws InterruptedException {
        // Sleeping before every tap, the first one included, keeps each tap outside that window.
        Thread.sleep(800);
        click(login, R.id.tv_login_commit);
    }

    @Test
    public void loginStoresTheUserAndOpensTheMainScreen() throws Exception {
        LoginActivity login = start(LoginActivity.class);
        type(login, R.id.ed_login_number, "13800138000");
        type(login, R.id.ed_login_pass, "123456");
        clickLogin(login);

        // Login opens the splash screen, not main; the captured intent is replayed to build the
        // splash, which in turn starts MainActivity.
        SplashActivity splash = start(SplashActivity.class, waitForStarted(login, SplashActivity.class));
        assertFalse(DataUtils.getLoginConfig(login).getToken().isEmpty());
        // The stored money comes from the seeded user's login reply, so this checks that the whole
        // reply was stored, not only the token.
        assertEquals("268.50", DataUtils.getLoginConfig(login).getUser_money());
        MainActivity main = start(MainActivity.class, waitForStarted(splash, MainActivity.class));
        // Checks that the started screen is the one held in MainActivity.instance.
        assertEquals(main, MainActivity.instance);
    }

    @Test
    public void loginChecksTheFieldsAndTheServerAnswer() throws Exception {
        LoginActivity login = start(LoginActivity.class);
        // With both fields empty, the mobile check answers first, before any request is sent.
        clickLogin(login);
        assertEquals("手机号不能为空", waitForToast());

        type(login, R.id.ed_login_number, "13800138000");
        type(login, R.id.ed_login_pass, "wrong");
        clickLogin(login);
        assertEquals("请输入正确的手机号或密码", waitForToast());
        // After a rejected login the stored token still reads as empty.
        assertTrue(DataUtils.getLoginConfig(login).getToken().isEmpty());
    }

    @Test
    public void storedTokenSkipsTheForm() {
        // Writing only the token key is enough for the login screen to finish at once and move to
        // the splash screen.
        SPUtils.setSharedStringData(RuntimeEnvironment.getApplication(), "token", "abc");
        LoginActivity login = start(LoginActivity.class);
        assertTrue(login.isFinishing());
        waitForStarted(login, SplashActivity.class);
    }

    @Test
    public void registerWithTheCodeTheServerSent() {
        ZhuCeActivity zhuCe = start(ZhuCeActivity.class);
        type(zhuCe, R.id.ed_login_number, "13700137000");
        click(zhuCe, R.id.yan_zheng_ma);
        assertEquals("验证码已发送", waitForToast());
        // The code the backend sent is read from its store, keyed by mobile.
        String code = backend.store.smsCodes.get("13700137000");

        type(zhuCe, R.id.ed_login_pass, "abc123");
        type(zhuCe, R.id.repassWord, "abc123");
        // Choosing between two fixed six-digit values always gives a code that differs from the
        // real one, whatever was sent.
        type(zhuCe, R.id.verification_code, code.equals("000000") ? "111111" : "000000");
        click(zhuCe, R.id.tv_login_commit);
        assertEquals("验证码错误", waitForToast());
        // A wrong code leaves the form open so the user can try again.
        assertFalse(zhuCe.isFinishing());

        type(zhuCe, R.id.verification_code, code);
        type(zhuCe, R.id.yao_qing_ma, "BX8K2M");
        click(zhuCe, R.id.tv_login_commit);
        assertEquals("注册成功", waitForToast());
        assertTrue(zhuCe.isFinishing());
        // Registration is checked on the backend: the password and invite code stored for the new
        // mobile.
        assertEquals("abc123", backend.store.userByMobile("13700137000").password);
        assertEquals("BX8K2M", backend.store.userByMobile("13700137000").inviter_code);
    }

    @Test
    public void resetPasswordWithTheCodeTheServerSent() {
        WangJiMmActivity wangJi = start(WangJiMmActivity.class);
        type(wangJi, R.id.ed_login_number, "13900139000");
        click(wangJi, R.id.yan_zheng_ma);
        // The send toast is consumed here so that the next wait sees only the result of the reset.
        waitForToast();
        type(wangJi, R.id.ed_login_pass, "newpass");
        type(wangJi, R.id.repass_word, "newpass");
        type(wangJi, R.id.verification_code, backend.store.smsCodes.get("13900139000"));
        click(wangJi, R.id.tv_login_commit);
        assertEquals("密码重置成功", waitForToast());
        assertTrue(wangJi.isFinishing());
        assertEquals("newpass", backend.store.userByMobile("13900139000").password);
    }

    /** A reply of null (no entity at all) shows a plain failure, not the exception it raised. */
    @Test
    public void nullRepliesToTheResetShowAPlainFailure() {
        // Both routes are replaced before the screen starts; the first null reply answers the code
        // request and the second answers the reset.
        backend.route("index/user/sendSms", p -> null);
        backend.route("index/user/resetPassword", p -> null);
        WangJiMmActivity wangJi = start(WangJiMmActivity.class);
        type(wangJi, R.id.ed_login_number, "13900139000");
        click(wangJi, R.id.yan_zheng_ma);
        assertEquals("请求失败", waitForToast());
        type(wangJi, R.id.ed_login_pass, "newpass");
        type(wangJi, R.id.repass_word, "newpass");
        type(wangJi, R.id.verification_code, "123456");
        click(wangJi, R.id.tv_login_commit);
        assertEquals("请求失败", waitForToast());
        // The failed reset leaves the screen open.
        assertFalse(wangJi.isFinishing());
    }
}
