package com.solvalin.videoconversion;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.solvalin.videoconversion.databinding.ActivityLoginBinding;
import com.solvalin.videoconversion.databinding.ActivityPayVipBinding;
import com.solvalin.videoconversion.databinding.MyLayoutBinding;
import com.solvalin.videoconversion.ui.activity.HomeActivity;
import com.solvalin.videoconversion.ui.activity.LoginActivity;
import com.solvalin.videoconversion.ui.activity.PayVipActivity;
import com.solvalin.videoconversion.ui.fragment.MinFragment;
import com.solvalin.videoconversion.view.ConfirmDialog;
import com.solvalin.videoconversion.wxapi.WXEntryActivity;
import com.solvalin.videoconversion.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The app's own way to VIP from the 我的 tab: a WeChat sign-in, then an order the test marks paid on the server stand-in. */
final class Vip {

    private Vip() {
    }

    /** Signs in, orders a month and has the server stand-in mark that order paid; WeChat then reports the payment. */
    static void become(AppHost host, ActivityController<HomeActivity> homeScreen) throws Exception {
        host.server.addPrice(1, "月度会员", 1800, 30);
        homeScreen.get().getBinding().btnMy.performClick();
        signIn(host, homeScreen.get(), "Ann");
        order(homeScreen);
        host.server.markPaid(host.server.orders().get(0).orderNo);
        PayResp done = new PayResp();
        done.errCode = BaseResp.ErrCode.ERR_OK;
        weChatAnswers(WXPayEntryActivity.class, done);
        ((ConfirmDialog) ShadowDialog.getLatestDialog()).getView().viewConfirm.performClick();
        homeScreen.restart().resume();
    }

    /** The card of the 我的 tab, once that tab has been opened. */
    static MyLayoutBinding card(HomeActivity home) {
        MinFragment mine = (MinFragment) home.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MinFragment).findFirst().get();
        return (MyLayoutBinding) mine.bindingHolder.getBinding();
    }

    /** Signs in from the card with a code the server accepts, as WeChat's entry screen hands it on. */
    static LoginActivity signIn(AppHost host, HomeActivity home, String nickname) throws Exception {
        String code = "code-" + nickname;
        host.server.acceptLogin(code, nickname);
        card(home).viewName.performClick();
        LoginActivity login = AppHost.next(home, LoginActivity.class);
        ActivityLoginBinding binding = (ActivityLoginBinding) login.bindingHolder.getBinding();
        binding.viewCheck.setChecked(true);
        binding.btnWxLogin.performClick();
        weChatAnswers(WXEntryActivity.class, signedIn(code));
        AppHost.idle(1000);
        return login;
    }

    /** Opens the price list from the card, the home screen going to the background, and presses buy. */
    static PayVipActivity order(ActivityController<HomeActivity> homeScreen) throws Exception {
        card(homeScreen.get()).llVip.performClick();
        PayVipActivity pay = AppHost.next(homeScreen.get(), PayVipActivity.class);
        homeScreen.pause().stop();
        AppHost.idle(1000);
        ((ActivityPayVipBinding) pay.bindingHolder.getBinding()).viewSure.performClick();
        AppHost.idle(1000);
        return pay;
    }

    static SendAuth.Resp signedIn(String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = code;
        return resp;
    }

    /** WeChat's answer, sent back through the SDK's own channel to the app's entry screen. */
    static void weChatAnswers(Class<? extends Activity> entry, BaseResp resp) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = entry.getName();
        args.content = "weixin://sendresp";
        args.bundle = new Bundle();
        resp.toBundle(args.bundle);
        args.bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.send(app, args);
        Robolectric.buildActivity(entry, shadowOf(app).getNextStartedActivity()).setup();
        AppHost.idle(1000);
    }
}
