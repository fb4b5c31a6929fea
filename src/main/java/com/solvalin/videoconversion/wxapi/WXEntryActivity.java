package com.solvalin.videoconversion.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.huawei.hms.videoeditor.ui.support.LiveDataBus;
import com.solvalin.videoconversion.base.BaseApplication;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

/**
 * Where WeChat comes back after a sign-in (the SDK starts this class by its name): the code of an
 * accepted sign-in goes on "WX_CODE", which the sign-in screen sends to the server. Any other
 * answer only closes this screen.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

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
        if (resp instanceof SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            LiveDataBus.getChannel("WX_CODE").post(((SendAuth.Resp) resp).code);
        }
    }
}
