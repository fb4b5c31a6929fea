/*
 * Holds a server reply with a code, a message and a data payload; isSuccess accepts only code 200.
 * Companion offers local factories.
 */
package com.solvalin.videoconversion.net;

import com.huawei.hms.videoeditor.ui.support.rd;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ApiResponse_s<T> {

    private T data;
    private int code;
    /**
     * Gson fills fields by name, so the server's message must arrive under the key msg, even
     * though toString labels it message.
     */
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
        // The check is exact: 0, which is the default for an unset code, and other 2xx values such
        // as 201 all report failure.
        return code == 200;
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
        return "ApiResponse{code=" + code + ", message='" + msg + "', data=" + data + "}";
    }

    public static final class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Stores the code and message only; data stays null.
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
