package com.solvalin.videoconversion.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.huawei.hms.videoeditor.ui.support.LiveDataBus;
import com.solvalin.videoconversion.base.BaseApplication;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

/**
 * Where WeChat comes back after a payment (the SDK starts this class by its name): a finished
 * payment goes on "BaseResp_Success", on which the VIP screen asks the server for the order's
 * result. Any other answer only closes this screen.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseApplication.wxApi.handleIntent(getIntent(), this);
        finish();
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            LiveDataBus.getChannel("BaseResp_Success").post("");
        }
    }
}
