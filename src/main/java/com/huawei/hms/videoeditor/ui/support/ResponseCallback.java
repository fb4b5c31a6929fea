package com.huawei.hms.videoeditor.ui.support;

import java.io.IOException;

/**
 * 响应回调接口
 * 用于处理请求的响应结果
 */
public interface ResponseCallback {
    /**
     * 当请求失败时调用
     *
     * @param call 调用
     * @param e    异常
     */
    void onFailure(HttpCall call, IOException e);

    /**
     * 当接收到响应时调用
     *
     * @param call      调用
     * @param response  响应
     */
    void onResponse(HttpCall call, InterceptResponse response);
}
