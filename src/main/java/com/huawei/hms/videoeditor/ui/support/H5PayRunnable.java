/*
 * Runs one Alipay H5 payment as a Runnable: run passes the url, the showLoading flag and a helper
 * built from the task's a field and the tag payInterceptorWithUrl to PayTask.h5Pay. The call's
 * result model then goes to the callback on the thread that ran it.
 */
package com.huawei.hms.videoeditor.ui.support;

import com.alipay.sdk.app.H5PayCallback;
import com.alipay.sdk.app.PayTask;
import com.alipay.sdk.util.H5PayResultModel;

public final class H5PayRunnable implements Runnable {
    public final PayTask payTask;
    public final String url;
    public final boolean showLoading;
    public final H5PayCallback callback;

    public H5PayRunnable(PayTask payTask, String url, boolean showLoading, H5PayCallback callback) {
        this.payTask = payTask;
        this.url = url;
        this.showLoading = showLoading;
        this.callback = callback;
    }

    @Override
    public final void run() {
        H5PayResultModel result = payTask.h5Pay(new com.alipay.sdk.m.w.a(payTask.a, url, "payInterceptorWithUrl"),
                url, showLoading);
        String resultText = result.getResultCode();

        // 调用回调
        callback.onPayResult(result);
    }
}
