/*
 * Robolectric tests for a goods item's reviews, its questions and the answers to one question.
 * fromDetail opens the goods detail, waits for it to load and taps a section. It checks that the
 * section's screen gets the goods id under "goodsId", then starts that screen. Lists here are read
 * by raw adapter position, so the first item of an IRecyclerView is at position 2, and a count of
 * n items reads as n + 3.
 */
package com.fentavex.androidbaixing.ui.main.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.aspsine.irecyclerview.IRecyclerView;
import com.fentavex.androidbaixing.R;
import com.fentavex.androidbaixing.ScreenTest;
import com.fentavex.androidbaixing.api.Api;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class GoodsTalkTest extends ScreenTest {

    /** Opens the goods detail, taps one of its sections and starts the screen it opens. */
    private <T extends Activity> T fromDetail(String goodsId, int section, Class<T> type) {
        Intent intent = new Intent();
        intent.putExtra("goods_id", goodsId);
        SpxqActivity spxq = start(SpxqActivity.class, intent);
        // The section is only tapped once the goods name is filled in, so the detail has loaded
        // before the tap.
        waitFor(() -> ((TextView) spxq.findViewById(R.id.goods_name)).length() > 0);
        click(spxq, section);
        Intent next = waitForStarted(spxq, type);
        // The detail receives the id as "goods_id" and passes it on as "goodsId".
        assertEquals(goodsId, next.getStringExtra("goodsId"));
        return start(type, next);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static View row(RecyclerView list, int position) {
        // Unlike ContentTest, no offset is added, so the position is the adapter position itself.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void reviewsArePaged() {
        loginAs("13800138000");
        PingJiaActivity pingJia = fromDetail("110", R.id.ping_jia_layout, PingJiaActivity.class);
        IRecyclerView irc = (IRecyclerView) pingJia.findViewById(R.id.irc);
        // 10 reviews plus the two leading rows and the footer.
        waitFor(() -> irc.getAdapter().getItemCount() == 10 + 3);
        waitFor(() -> irc.findViewHolderForAdapterPosition(2) != null);
        assertEquals("百姓小王", text(row(irc, 2), R.id.hu_nickname));
        assertEquals("苹果很脆，甜度刚好。", text(row(irc, 2), R.id.deliver_content));

        irc.scrollToPosition(irc.getAdapter().getItemCount() - 1);
        // Reaching the footer loads the second page, which holds one more review, at adapter
        // position 12.
        waitFor(() -> irc.getAdapter().getItemCount() == 11 + 3);
        irc.scrollToPosition(irc.getAdapter().getItemCount() - 1);
        waitFor(() -> irc.findViewHolderForAdapterPosition(12) != null);
        assertEquals("性价比高，推荐。", text(row(irc, 12), R.id.deliver_content));
    }

    @Test
    public void askAQuestion() {
        loginAs("13900139000");
        WenDaActivity wenDa = fromDetail("102", R.id.wen_da_jia_layout, WenDaActivity.class);
        IRecyclerView irc = (IRecyclerView) wenDa.findViewById(R.id.irc);
        waitFor(() -> irc.findViewHolderForAdapterPosition(3) != null);
        // The question count reads 2, and the second question, at position 3, has no answer, so
        // its answer area is hidden.
        assertEquals("2", ((TextView) wenDa.findViewById(R.id.num)).getText().toString());
        assertEquals("是的，下单后果园现摘发货。", text(row(irc, 2), R.id.recontent));
        assertEquals(View.GONE, row(irc, 3).findViewById(R.id.recontent_layout).getVisibility());

        click(wenDa, R.id.add_ask_tv);
        assertEquals("请输入您的问题再提交哦~", waitForToast());

        type(wenDa, R.id.my_content, "可以送人吗？");
        click(wenDa, R.id.add_ask_tv);
        assertEquals("提问成功", waitForToast());
        // After a successful question the list reloads with 3 questions, the new one first, and
        // the count becomes 3.
        waitFor(() -> irc.getAdapter().getItemCount() == 3 + 3);
        waitFor(() -> irc.findViewHolderForAdapterPosition(2) != null
                && text(row(irc, 2), R.id.content).equals("可以送人吗？"));
        assertEquals("3", ((TextView) wenDa.findViewById(R.id.num)).getText().toString());
    }

    @Test
    public void aFailedRefreshStopsTheRefreshHeader() {
        WenDaActivity wenDa = start(WenDaActivity.class, new Intent().putExtra("goodsId", "102"));
        IRecyclerView irc = (IRecyclerView) wenDa.findViewById(R.id.irc);
        waitFor(() -> irc.findViewHolderForAdapterPosition(3) != null);
        // Port 1 on the loopback address refuses connections, so the refresh fails and shows a
        // toast.
        Api.host = "http://127.0.0.1:1/";
        irc.setRefreshing(true);
        waitForToast();
        // Once the failure toast has shown, the refresh header's first child must be hidden.
        assertEquals(View.GONE, ((ViewGroup) row(irc, 0)).getChildAt(0).getVisibility());
    }

    @Test
    public void answerAQuestion() {
        loginAs("13800138000");
        WenDaActivity wenDa = fromDetail("102", R.id.wen_da_jia_layout, WenDaActivity.class);
        IRecyclerView irc = (IRecyclerView) wenDa.findViewById(R.id.irc);
        waitFor(() -> irc.findViewHolderForAdapterPosition(3) != null);
        // Opens the second question, which has no answers yet.
        click(row(irc, 3).findViewById(R.id.all_layout));
        HuiDaActivity huiDa = start(HuiDaActivity.class, waitForStarted(wenDa, HuiDaActivity.class));
        waitFor(() -> ((TextView) huiDa.findViewById(R.id.content)).length() > 0);
        assertEquals("10斤装大概有多少个？", ((TextView) huiDa.findViewById(R.id.content)).getText().toString());
        assertEquals("百姓小李", ((TextView) huiDa.findViewById(R.id.nickname)).getText().toString());
        RecyclerView answers = (RecyclerView) huiDa.findViewById(R.id.rv);
        // This answer list is a plain RecyclerView with no extra rows, so its count is the number
        // of answers.
        assertEquals(0, answers.getAdapter().getItemCount());

        click(huiDa, R.id.add_ask_tv);
        assertEquals("请输入您的回答再提交哦~", waitForToast());

        type(huiDa, R.id.my_content, "大约14个。");
        click(huiDa, R.id.add_ask_tv);
        assertEquals("回答成功", waitForToast());
        waitFor(() -> answers.getAdapter().getItemCount() == 1 && answers.findViewHolderForAdapterPosition(0) != null);
        assertEquals("大约14个。", text(row(answers, 0), R.id.content));
        // The new answer shows under the nickname of the logged-in account.
        assertEquals("百姓小王", text(row(answers, 0), R.id.nickname));
    }
}
