package com.huawei.hms.videoeditor.ui.support;

import android.view.View;

import com.solvalin.videoconversion.base.BaseApplication;
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;

/**
 * Click handlers that need nothing of their screen. 0 closes the custom speed curve editor
 * (CustomCurveSpeedFragment): VideoStepHwActivity hides it and shows the speed panel again on
 * "isSpeed". 1 is the title bar of the home tab (MainFragment), which takes the click so that it
 * does not reach the views behind it. 2 opens the online customer service (MinFragment) in WeChat.
 */
public final class xc implements View.OnClickListener {
    /** The WeChat customer service that "在线客服" opens: the company id and the service's link. */
    public static final String CORP_ID = "YOUR_WX_CORP_ID";
    public static final String SERVICE_URL = "YOUR_WX_CUSTOMER_SERVICE_URL";

    public final int kind;

    public xc(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                LiveDataBus.getChannel("isSpeed").postValue("isSpeed");
                return;
            case 1:
                return;
            default:
                WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
                req.corpId = CORP_ID;
                req.url = SERVICE_URL;
                BaseApplication.wxApi.sendReq(req);
        }
    }
}
