/*
 * Builds its whole layout in code. The layout is a title, a label, a single-line input whose hint
 * repeats the label, and a right-aligned pair of text buttons. Tapping 确定 trims the input. If
 * nothing is left, it shows a toast and keeps the dialog open. Otherwise it passes the text to
 * ShowCallBack and then dismisses the dialog. 取消 only dismisses it.
 */
package com.fentavex.androidbaixing.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Asks for one line of text; 确定 hands it to the callback.
 */
public class CustomDialog extends Dialog {
    private final Context context;
    private final String label;
    private final String title;
    private final ShowCallBack showCallBack;

    public CustomDialog(Context context, String label, String title, ShowCallBack showCallBack) {
        super(context);
        this.context = context;
        this.label = label;
        this.title = title;
        this.showCallBack = showCallBack;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Android requires this before any content is set, so it must stay ahead of
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Converts 16 dp to pixels. For example, a density of 3 gives 48 px of padding.
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        // There is no bottom padding because the button padding already gives space under the
        // input.
        root.setPadding(padding, padding, padding, 0);
        TextView titleView = new TextView(context);
        titleView.setText(title);
        titleView.setTextSize(18);
        titleView.setTextColor(Color.BLACK);
        root.addView(titleView);
        TextView labelView = new TextView(context);
        labelView.setText(label);
        labelView.setPadding(0, padding, 0, 0);
        root.addView(labelView);
        final EditText editText = new EditText(context);
        editText.setSingleLine();
        editText.setHint("请输入" + label);
        root.addView(editText);
        LinearLayout buttons = new LinearLayout(context);
        buttons.setGravity(Gravity.END);
        TextView cancel = new TextView(context);
        cancel.setText("取消");
        cancel.setPadding(padding, padding, padding, padding);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        buttons.addView(cancel);
        TextView confirm = new TextView(context);
        confirm.setText("确定");
        confirm.setTextColor(Color.parseColor("#FA7C20"));
        confirm.setPadding(padding, padding, padding, padding);
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming makes input made only of spaces count as empty, so it triggers the
                // toast instead of the callback.
                String text = editText.getText().toString().trim();
                if (text.isEmpty()) {
                    Toast.makeText(context, "请输入" + label, Toast.LENGTH_SHORT).show();
                    return;
                }
                // The callback runs before dismiss, while the dialog is still showing.
                showCallBack.onShown(text);
                dismiss();
            }
        });
        buttons.addView(confirm);
        root.addView(buttons);
        setContentView(root);
        // Runs after setContentView so the window already has its content. The width is 80% of the
        // screen; for example, 1080 px gives 864 px. The height wraps the content.
        getWindow().setLayout((int) (context.getResources().getDisplayMetrics().widthPixels * 0.8),
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public interface ShowCallBack {
        void onShown(String text);
    }
}
