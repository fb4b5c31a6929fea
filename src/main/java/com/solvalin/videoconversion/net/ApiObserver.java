/*
 * Observes LiveData results wrapped in ApiResponse. BaseObserver hands each non-null reply to
 * callback, which splits it on isSuccess (code 0). A successful reply goes to onSuccess, which
 * receives the whole response; any other reply goes to onFailure, which receives only its code and
 * message.
 */
package com.solvalin.videoconversion.net;

import com.huawei.hms.videoeditor.ui.support.rd;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class ApiObserver<R> extends BaseObserver<ApiResponse<R>> {

    private static final String TAG = "Request";

    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);

    @Override
    public void callback(ApiResponse<R> response) {
        rd.l(response, "response");
        if (response.isSuccess()) {
            onSuccess(response);
        } else {
            onFailure(response.getCode(), response.getMsg());
        }
    }

    public abstract void onFailure(int code, String msg);

    public abstract void onSuccess(ApiResponse<R> apiResponse);

    public static final class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
