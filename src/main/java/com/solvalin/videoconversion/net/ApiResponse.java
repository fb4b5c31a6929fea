/*
 * Holds the code, message and payload of a server reply. isSuccess treats code 0 as success, and
 * Companion offers factories for building replies locally.
 */
package com.solvalin.videoconversion.net;

import com.huawei.hms.videoeditor.ui.support.rd;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ApiResponse<T> {

    private T data;
    private int code;
    private String msg;

    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);

    public final int getCode() {
        return this.code;
    }

    public final T getData() {
        return this.data;
    }

    public final String getMsg() {
        return msg;
    }

    public final boolean isSuccess() {
        // 0 is also the default int value, so a response whose code was never set, such as one
        // built by success(), counts as successful.
        return code == 0;
    }

    public final void setCode(int code) {
        this.code = code;
    }

    public final void setData(T data) {
        this.data = data;
    }

    public final void setMsg(String msg) {
        this.msg = msg;
    }

    @Override
    public String toString() {
        return "ApiResponse{code=" + code + ", msg='" + msg + "', data=" + data + "}";
    }

    public static final class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Sets only the code and message and leaves data null. The code alone decides success, so
         * error(0, "x") still reports isSuccess() true.
         */
        public final <T> ApiResponse<T> error(int code, String errorMsg) {
            rd.l(errorMsg, "errorMsg");
            ApiResponse<T> apiResponse = new ApiResponse<>();
            apiResponse.setCode(code);
            apiResponse.setMsg(errorMsg);
            return apiResponse;
        }

        public final <T> ApiResponse<T> success(T data) {
            ApiResponse<T> apiResponse = new ApiResponse<>();
            apiResponse.setData(data);
            return apiResponse;
        }
    }
}
