package com.fentavex.common.baserx;

import android.app.Activity;
import android.content.Context;

import com.fentavex.common.commonwidget.LoadingDialog;

import java.io.IOException;

import rx.Subscriber;

/**
 * Hands the reply to _onNext, and any transport or parse failure, or a reply with no entity, to
 * _onError as readable text.
 * With showDialog set, a loading dialog covers the screen while the request runs.
 */
public abstract class RxSubscriber<T> extends Subscriber<T> {
    private Context mContext;
    private boolean showDialog;

    public RxSubscriber(Context context, boolean showDialog) {
        this.mContext = context;
        this.showDialog = showDialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The dialog needs an Activity window. With any other context, nothing shows, yet
        // completion and error still cancel whatever dialog is up.
        if (showDialog && mContext instanceof Activity) {
            LoadingDialog.showDialogForLoading((Activity) mContext);
        }
    }

    @Override
    public void onCompleted() {
        if (showDialog) {
            LoadingDialog.cancelDialogForLoading();
        }
    }

    @Override
    public void onNext(T t) {
        // A reply with no entity at all (a body of null) is a failed request.
        if (t == null) {
            _onError("请求失败");
            return;
        }
        _onNext(t);
    }

    @Override
    public void onError(Throwable e) {
        if (showDialog) {
            LoadingDialog.cancelDialogForLoading();
        }
        // IOException covers transport failures such as a refused connection. Any other error,
        // parse failures included, shows its own message after the prefix.
        _onError(e instanceof IOException ? "网络连接失败，请稍后再试" : "请求失败：" + e.getMessage());
    }

    protected abstract void _onNext(T t);

    protected abstract void _onError(String message);
}
