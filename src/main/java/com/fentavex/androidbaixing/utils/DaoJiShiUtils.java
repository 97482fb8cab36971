/*
 * Drives a per-second countdown that shows the remaining time in three TextViews: total hours,
 * minutes and seconds. Call setDaoJiShiUtils before startHandler, because each tick writes to the
 * views given there. The runnable posts itself once a second until leftTime runs out. It can then
 * show an end dialog whose confirm or back action calls the registered listener, and it sends
 * message 1 to handlerStop, which clears the count and the pending ticks. Static helpers convert
 * between millisecond stamps and "yyyy-MM-dd HH:mm:ss" strings and compute the seconds left until
 * an end time.
 */
package com.fentavex.androidbaixing.utils;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AlertDialog;
import android.view.KeyEvent;
import android.widget.TextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DaoJiShiUtils {
    private Context mContext;
    private long leftTime;
    private TextView hourView;
    private TextView minuteView;
    private TextView secondView;
    private boolean showEndDialog;
    /**
     * A no-argument Handler binds to the Looper of the constructing thread, so ticks and view
     * updates run there.
     */
    Handler handler = new Handler();
    /**
     * Each tick lowers leftTime by one before drawing, so the first visible value, one second
     * after startHandler, is the starting value minus one.
     */
    Runnable update_thread = new Runnable() {
        @Override
        public void run() {
            leftTime--;
            // Rescheduling only while time is left is what ends the loop; at zero or below nothing
            // is posted again.
            if (leftTime > 0) {
                formatLongToTimeStr(leftTime);
                // 每隔1000ms更新一次
                handler.postDelayed(this, 1000);
            } else {
                // The dialog's positive button and the back key both invoke the listener, so the
                // caller gets one end notification path either way.
                if (showEndDialog){
                    AlertDialog.Builder builder = new AlertDialog.Builder(mContext)
                            .setMessage("限时抢购已结束")
                            .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            onItemClickListener.setOnItemChuJiaClick();
                        }
                    });
                    AlertDialog dialog = builder.create();
                    dialog.show();
                    dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.parseColor("#DA4131"));
                    dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                        @Override
                        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                            // Returning true consumes the back key after dismissing, so the
                            // dialog's default back handling does not also run.
                            if (keyCode == KeyEvent.KEYCODE_BACK) {
                                dialog.dismiss();
                                onItemClickListener.setOnItemChuJiaClick();
                                return true;
                            }
                            return false;
                        }
                    });
                }
                // Stopping goes through handlerStop so leftTime is zeroed and any queued tick is
                // removed as one step.
                Message message = new Message();
                message.what = 1;
                handlerStop.sendMessage(message);
            }
        }
    };
    /**
     * Only what == 1 is acted on; other messages fall through to the default handling.
     */
    final Handler handlerStop = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    leftTime = 0;
                    handler. removeCallbacks(update_thread);
                    break;
            }
            super.handleMessage(msg);
        }
    };
    private boolean shouyeType = true;
    /**
     * Stores the context, starting seconds, target views and whether to show the end dialog; this
     * does not start the countdown.
     */
    public void setDaoJiShiUtils(Context mContext, long leftTime, TextView hourView,TextView minuteView,TextView secondView,boolean showEndDialog) {
        this.mContext = mContext;
        this.leftTime = leftTime;
        this.hourView = hourView;
        this.minuteView = minuteView;
        this.secondView = secondView;
        this.showEndDialog = showEndDialog;
    }

    /**
     * Splits seconds into days, hours, minutes and seconds, and folds days into the hour view.
     * Example: 90061 gives day 1, hour 25 - 24 = 1, min 1501 - 1440 - 60 = 1, s 1, so the views
     * show 25, 1, 1.
     */
    public void formatLongToTimeStr(Long seconds) {

        long day = seconds/(24*60*60);
        long hour = (seconds/3600-day*24);
        long min = ((seconds/60)-day*24*60-hour*60);
        long s = (seconds-day*24*60*60-hour*60*60-min*60);

        hourView.setText(day*24+hour+"");
        minuteView.setText(min+"");
        secondView.setText(s+"");
    }

    /**
     * The first tick runs one second after this call, not immediately.
     */
    public void startHandler() {
        handler.postDelayed(update_thread, 1000);
    }

    /**
     * Zeroes the count and drops the pending tick so the runnable stops posting.
     */
    public void onDestroy() {
        leftTime=0;
        handler.removeCallbacks(update_thread);
    }

    /**
     * endTime is in seconds (it is multiplied by 1000), and the result is in seconds. Both times
     * go through the formatted string, so milliseconds are dropped before subtracting. endTime 0
     * uses the current time for both and so yields 0.
     */
    public static long getTimeDifference(long endTime) {

        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long curtime = System.currentTimeMillis();

        String mCurtimeStr = stampToDate(curtime);//毫秒记录转化为时间
        String mEndtimeStr="";
        if (endTime==0) {
            mEndtimeStr = stampToDate(curtime);

        }
        else{
            mEndtimeStr = stampToDate(endTime*1000);
        }

        Date curDate = null;
        Date EndDate = null;
        try {
            curDate = df.parse(mCurtimeStr);
            EndDate = df.parse(mEndtimeStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Example: end stamp 1000 seconds after the current whole second gives 1000000 ms / 1000 =
        // 1000.
        return (EndDate.getTime() - curDate.getTime())/1000;  //毫秒相减后换算为秒
    }


    public static String  stampToDate(long s){
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = new Date(s);
        return simpleDateFormat.format(date);
    }

    /**
     * Parses the local-time string into epoch milliseconds; on a parse failure it returns 0.
     */
    public long  dateToStamp(String s) {
        long ts = 0;
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date date = simpleDateFormat.parse(s);

            ts = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ts;
    }

    /**
     * Current time as a millisecond stamp truncated to the whole second, by formatting and then
     * reparsing.
     */
    public long dataStartTime(){
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date curDate = new Date(System.currentTimeMillis());//获取当前时间
        String str = formatter.format(curDate);
        return dateToStamp(str);
    }

    /**
     * 接口回调
     */
    public interface OnItemClickListener {
        void setOnItemChuJiaClick();
    }
    /**
     * Called from the end dialog's confirm button and back key; set it before the countdown can
     * finish with showEndDialog true.
     */
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

}
