package com.fentavex.androidbaixing;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.fentavex.androidbaixing.api.Api;
import com.fentavex.androidbaixing.bean.DoLoginEntity;
import com.fentavex.androidbaixing.utils.DataUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

import backend.Backend;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs each test against a fresh backend replacement on a free port, with the app's Api pointed at it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ScreenTest {
    protected Backend backend;

    @Before
    public void startBackend() throws Exception {
        // Port 0 lets the system pick a free port, so tests never share one.
        backend = Backend.start(0);
        // Set before any screen starts, so its requests reach this backend.
        Api.host = "http://127.0.0.1:" + backend.port() + "/";
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /** Logs in through the Api as a seeded user and stores the reply the way LoginActivity does. */
    protected void loginAs(String mobile) {
        // Password 123456 is the one the successful logins use. toBlocking waits on this thread
        // for the reply.
        DoLoginEntity entity = Api.getDefault(4).getDoLogin(mobile, "123456").toBlocking().first();
        DataUtils.setLoginConfig(RuntimeEnvironment.getApplication(), entity.getData());
    }

    protected <T extends Activity> T start(Class<T> type, Intent intent) {
        intent.setClass(RuntimeEnvironment.getApplication(), type);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    protected <T extends Activity> T start(Class<T> type) {
        return start(type, new Intent());
    }

    /** Idles the main looper until the condition holds, letting replies from the backend arrive. */
    protected void waitFor(Callable<Boolean> condition) {
        // Gives up after 10 s of wall-clock time. Each round idles the looper, checks, then sleeps
        // 20 ms so backend threads can answer.
        long end = System.currentTimeMillis() + 10000;
        try {
            while (System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                if (condition.call()) {
                    return;
                }
                Thread.sleep(20);
            }
        } catch (Exception e) {
            // A condition that throws fails the test at once instead of being retried.
            throw new AssertionError(e);
        }
        fail("condition not met in time");
    }

    /** Waits for the next toast and returns its text. */
    protected String waitForToast() {
        waitFor(() -> ShadowToast.getLatestToast() != null);
        String text = ShadowToast.getTextOfLatestToast();
        // Clearing the toast makes the next call wait for a new one rather than return this one
        // again.
        ShadowToast.reset();
        return text;
    }

    /** Waits until the activity starts the given screen and returns that intent. */
    protected Intent waitForStarted(Activity activity, Class<? extends Activity> type) {
        Intent[] next = new Intent[1];
        waitFor(() -> {
            next[0] = shadowOf(activity).getNextStartedActivity();
            // Started intents for other screens, or with no component, are consumed and skipped
            // until one for type appears.
            while (next[0] != null && (next[0].getComponent() == null
                    || !next[0].getComponent().getClassName().equals(type.getName()))) {
                next[0] = shadowOf(activity).getNextStartedActivity();
            }
            return next[0] != null;
        });
        return next[0];
    }

    protected void type(Activity activity, int id, String text) {
        TextView view = activity.findViewById(id);
        assertNotNull(view);
        view.setText(text);
    }

    /** Clicks and lets the click run. */
    protected void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }
}
