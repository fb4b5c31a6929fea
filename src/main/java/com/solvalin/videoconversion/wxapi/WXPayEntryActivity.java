package com.solvalin.videoconversion.wxapi;

import com.huawei.hms.videoeditor.ui.support.LiveDataBus;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;

/**
 * Where WeChat comes back after a payment (the SDK starts this class by its name): a finished
 * payment goes on "BaseResp_Success", on which the VIP screen asks the server for the order's
 * result. Any other answer only closes this screen, as WXEntryActivity's do.
 */
public class WXPayEntryActivity extends WXEntryActivity {

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            LiveDataBus.getChannel("BaseResp_Success").post("");
        }
    }
}
