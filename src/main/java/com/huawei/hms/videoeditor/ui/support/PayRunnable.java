package com.huawei.hms.videoeditor.ui.support;

import android.os.Message;

import com.alipay.sdk.app.PayTask;
import com.solvalin.videoconversion.base.BaseApplication;
import com.solvalin.videoconversion.bean.OrderInfoItemBean;
import com.solvalin.videoconversion.ui.activity.PayVipActivity;
import com.tencent.mm.opensdk.modelpay.PayReq;

import java.util.Map;

/**
 * Starts the payment of the order PayVipActivity has just created; runs on its own thread. 0 pays
 * with Alipay and hands the result map to the activity's handler; any other value sends the
 * WeChat pay request, whose result comes back through "BaseResp_Success".
 */
public final class PayRunnable implements Runnable {
    public final PayVipActivity activity;
    public final int kind;

    public PayRunnable(PayVipActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                Map<String, String> result = new PayTask(activity).payV2(activity.getOrderInfoText(), true);
                Message message = new Message();
                message.what = activity.getPayFlag();
                message.obj = result;
                activity.getCallback().sendMessage(message);
                return;
            }
            default: {
                OrderInfoItemBean info = activity.getOrderInfo().getOrder_info();
                PayReq request = new PayReq();
                request.appId = info.getAppid();
                request.partnerId = info.getPartnerid();
                request.prepayId = info.getPrepayid();
                request.packageValue = info.getPackageX();
                request.nonceStr = info.getNoncestr();
                request.timeStamp = info.getTimestamp();
                request.sign = info.getSign();
                BaseApplication.wxApi.sendReq(request);
                return;
            }
        }
    }
}
