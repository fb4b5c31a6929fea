/*
 * Holds a server reply with a code, a message and a payload named result. isSuccess accepts only
 * code 10000, and Companion offers local factories.
 */
package com.solvalin.videoconversion.net;

import com.huawei.hms.videoeditor.ui.support.rd;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ApiResponse_2<T> {

    private int code;
    private String msg;
    /**
     * When Gson fills this object it matches fields by name, so the payload must arrive under the
     * key result rather than data.
     */
    private T result;

    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);

    public final int getCode() {
        return this.code;
    }

    public final String getMsg() {
        return msg;
    }

    public final T getResult() {
        return result;
    }

    public final boolean isSuccess() {
        // Any other code reports failure, including 0 and 200, the success codes of the sibling
        // response classes; for example, code 200 gives false here.
        return code == 10000;
    }

    public final void setCode(int code) {
        this.code = code;
    }

    public final void setMsg(String msg) {
        this.msg = msg;
    }

    public final void setResult(T result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "ApiResponse{code=" + code + ", msg='" + msg + "', result=" + result + "}";
    }

    public static final class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Stores the code and message and leaves result null. The code alone decides isSuccess, so
         * error(10000, "x") reports success.
         */
        public final <T> ApiResponse_2<T> error(int code, String errorMsg) {
            rd.l(errorMsg, "errorMsg");
            ApiResponse_2<T> apiResponse = new ApiResponse_2<>();
            apiResponse.setCode(code);
            apiResponse.setMsg(errorMsg);
            return apiResponse;
        }

        public final <T> ApiResponse_2<T> success(T result) {
            ApiResponse_2<T> apiResponse = new ApiResponse_2<>();
            apiResponse.setResult(result);
            return apiResponse;
        }
    }
}
