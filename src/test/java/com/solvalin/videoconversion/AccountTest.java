/*
 * Robolectric tests that drive the 我的 tab of HomeActivity and check what the app shows or stores,
 * with host.server holding the prices and orders. Each test builds a fresh home screen with that
 * tab open and closes host afterwards. Sign-in, ordering and WeChat answers go through the Vip and
 * AppHost helpers, and AppHost.idle is called before assertions that wait on the server. Results
 * are read from views, toasts, the latest dialog, logs, started intents and the login status in
 * AppConfig.
 */
package com.solvalin.videoconversion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import appserver.AppServer;

import com.huawei.hms.videoeditor.ui.support.AppConfig;
import com.huawei.hms.videoeditor.ui.support.FeatureFlags;
import com.solvalin.videoconversion.databinding.ActivityAgreementBinding;
import com.solvalin.videoconversion.databinding.ActivityFeedBackBinding;
import com.solvalin.videoconversion.databinding.ActivityLoginBinding;
import com.solvalin.videoconversion.databinding.ActivityPayVipBinding;
import com.solvalin.videoconversion.databinding.DialogConfirmBinding;
import com.solvalin.videoconversion.databinding.DialogHintBinding;
import com.solvalin.videoconversion.databinding.DialogShareBinding;
import com.solvalin.videoconversion.databinding.MyLayoutBinding;
import com.solvalin.videoconversion.ui.activity.AgreementActivity;
import com.solvalin.videoconversion.ui.activity.FeedBackActivity;
import com.solvalin.videoconversion.ui.activity.HomeActivity;
import com.solvalin.videoconversion.ui.activity.LoginActivity;
import com.solvalin.videoconversion.ui.activity.PayVipActivity;
import com.solvalin.videoconversion.view.ConfirmDialog;
import com.solvalin.videoconversion.view.HintDialog;
import com.solvalin.videoconversion.view.ShareDialog;
import com.solvalin.videoconversion.wxapi.WXEntryActivity;
import com.solvalin.videoconversion.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** The 我的 tab's jobs: sign-in, buying VIP, logout, feedback, sharing the app, the policy pages. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    /**
     * Created fresh for each test in openMineTab and closed in stopServer.
     */
    private AppHost host;
    private ActivityController<HomeActivity> homeScreen;
    private HomeActivity home;

    @Before
    public void openMineTab() throws Exception {
        host = new AppHost();
        // setup() takes the activity through create, start and resume, so its views exist before
        // the click.
        homeScreen = Robolectric.buildActivity(HomeActivity.class).setup();
        home = homeScreen.get();
        // Every test starts with the 我的 tab selected.
        home.getBinding().btnMy.performClick();
    }

    @After
    public void stopServer() {
        host.close();
    }

    /**
     * Signing in with WeChat as Ann closes the login screen, stores the signed-in status and shows
     * Ann on the card.
     */
    @Test
    public void signInWithAWeChatCodeShowsTheName() throws Exception {
        // The signed-out card shows the placeholder name 用户.
        assertEquals("用户", card().viewName.getText().toString());
        LoginActivity login = signIn("Ann");

        assertTrue(login.isFinishing());
        // The second argument is the value returned when LoginSatus is unset.
        assertEquals("UserIsLogin", AppConfig.getString("LoginSatus", "UserNotLogin"));
        assertEquals("Ann", card().viewName.getText().toString());
        // A signed-in user without VIP is offered 立即开通.
        assertEquals("立即开通", card().btnVip.getText().toString());
    }

    @Test
    public void signInNeedsTheAgreementAndEndsAsQqOrTheServerAnswers() throws Exception {
        card().viewName.performClick();
        LoginActivity login = AppHost.next(home, LoginActivity.class);
        ActivityLoginBinding binding = (ActivityLoginBinding) login.bindingHolder.getBinding();
        // Before the agreement box is ticked, the WeChat button only shows a toast.
        binding.btnWxLogin.performClick();
        assertEquals("请勾选阅读同意《用户协议》和《隐私政策》", ShadowToast.getTextOfLatestToast());

        binding.viewCheck.setChecked(true);
        binding.btnQqLogin.performClick();
        assertEquals("QQ is not available in this build", ShadowToast.getTextOfLatestToast());
        binding.btnWxLogin.performClick();
        // The app reports that WeChat is missing; the test then delivers a sign-in response
        // directly, with a code the server does not accept.
        assertEquals("您还未安装微信客户端！", ShadowToast.getTextOfLatestToast());
        Vip.weChatAnswers(WXEntryActivity.class, Vip.signedIn("unknown-code"));
        AppHost.idle(1000);
        // The server's message follows the failure text; the login screen stays open and the
        // status stays signed out.
        assertEquals("登录失败！sign-in refused", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
        assertEquals("UserNotLogin", AppConfig.getString("LoginSatus", "UserNotLogin"));
    }

    @Test
    public void thePriceListShowsTheServersPlans() throws Exception {
        // The plan's fields are added in the order the server helper takes them.
        host.server.addPrice(2, "年度会员", 9800, 365);
        host.server.addPrice(1, "月度会员", 1800, 30);
        card().llVip.performClick();
        PayVipActivity pay = AppHost.next(home, PayVipActivity.class);
        AppHost.idle(1000);

        // The collected screen texts become the failure message, so a missing plan shows what was
        // on screen instead.
        List<String> texts = AppHost.visibleTexts(pay.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("年度会员") && texts.contains("月度会员"));
        assertEquals(2, pay.getPriceList().size());
        // The first plan in the list starts selected.
        assertTrue(pay.getPriceList().get(0).getSelect());
        assertEquals("未开通", payBinding(pay).tvSt.getText().toString());
    }

    @Test
    public void anOrderStaysUnpaidUntilTheTestMarksItPaid() throws Exception {
        host.server.addPrice(1, "月度会员", 1800, 30);
        signIn("Ann");
        // Vip.order returns the pay screen the order was placed from.
        PayVipActivity pay = Vip.order(homeScreen);

        // The order reaches the server as UNPAID with way wechat.
        AppServer.Order order = host.server.orders().get(0);
        assertEquals("UNPAID", order.status);
        assertEquals("wechat", order.way);
        // WeChat says the payment went through: the app asks the server, which has no payment.
        PayResp done = new PayResp();
        done.errCode = BaseResp.ErrCode.ERR_OK;
        Vip.weChatAnswers(WXPayEntryActivity.class, done);
        AppHost.idle(1000);
        ConfirmDialog failed = (ConfirmDialog) ShadowDialog.getLatestDialog();
        // The server's order status follows the failure text, and the user stays signed in without
        // VIP.
        assertEquals("支付失败！order UNPAID", failed.getView().tvMsg.getText().toString());
        assertEquals("UserIsLogin", AppConfig.getString("LoginSatus", "UserNotLogin"));

        host.server.markPaid(order.orderNo);
        // Once the server marks the order paid, confirming the failure dialog leads to the success
        // dialog.
        failed.getView().viewConfirm.performClick();
        AppHost.idle(1000);
        ConfirmDialog paid = (ConfirmDialog) ShadowDialog.getLatestDialog();
        assertEquals("支付成功！", paid.getView().tvMsg.getText().toString());
        // Payment success moves the stored status to UserIsVip.
        assertEquals("UserIsVip", AppConfig.getString("LoginSatus", "UserNotLogin"));
        paid.getView().viewConfirm.performClick();
        assertTrue(pay.isFinishing());
        // After restart and resume, the card offers 提前续费 and an expiry line.
        homeScreen.restart().resume();
        assertEquals("提前续费", card().btnVip.getText().toString());
        assertTrue(card().viewTime.getText().toString().startsWith("VIP到期时间:"));
        // A VIP passes the free-use gate of a tool whose free uses are spent.
        AppConfig.put(2, "VIDEO_TAG_ZIP");
        assertFalse(FeatureFlags.isEnabled("VIDEO_TAG_ZIP"));
    }

    @Test
    public void buyingWithoutSigningInOpensSignInAndOrdersNothing() throws Exception {
        host.server.addPrice(1, "月度会员", 1800, 30);
        card().llVip.performClick();
        PayVipActivity pay = AppHost.next(home, PayVipActivity.class);
        AppHost.idle(1000);
        // Buying while signed out opens LoginActivity from the pay screen and places no order.
        payBinding(pay).viewSure.performClick();
        AppHost.idle(500);

        AppHost.next(pay, LoginActivity.class);
        assertTrue(host.server.orders().isEmpty());
    }

    @Test
    public void logoutAndCancelReturnToTheSignedOutCard() throws Exception {
        signIn("Ann");
        card().viewLogout.performClick();
        // Logout needs confirmation before the card returns to its signed-out state.
        confirm();
        assertEquals("UserNotLogin", AppConfig.getString("LoginSatus", "UserNotLogin"));
        assertEquals("用户", card().viewName.getText().toString());

        signIn("Bob");
        assertEquals("Bob", card().viewName.getText().toString());
        // viewLogoff also ends on the signed-out card after confirmation.
        card().viewLogoff.performClick();
        confirm();
        assertEquals("用户", card().viewName.getText().toString());
    }

    @Test
    public void feedbackAsksForTextThenIsSubmitted() throws Exception {
        card().viewFeedback.performClick();
        FeedBackActivity feedback = AppHost.next(home, FeedBackActivity.class);
        ActivityFeedBackBinding binding = (ActivityFeedBackBinding) feedback.bindingHolder.getBinding();
        // An empty submission shows a hint dialog and keeps the screen open.
        binding.viewSubmit.performClick();
        HintDialog hint = (HintDialog) ShadowDialog.getLatestDialog();
        assertEquals("请输入您的建议！", ((DialogHintBinding) hint.binding).viewMsg.getText().toString());
        assertFalse(feedback.isFinishing());

        binding.viewFeed.setText("导出更快一些");
        binding.viewSubmit.performClick();
        // A non-empty submission leads to a toast and closes the screen.
        AppHost.idle(500);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void shareOpensItsDialogAndEachChannelEndsAsItsSdkAnswers() throws Exception {
        card().viewFenx.performClick();
        ShareDialog share = (ShareDialog) ShadowDialog.getLatestDialog();
        assertTrue(share.isShowing());
        DialogShareBinding binding = (DialogShareBinding) share.binding;

        // QQ share closes the dialog and logs its error under ===onError.
        binding.viewQq.performClick();
        assertFalse(share.isShowing());
        assertTrue(ShadowLog.getLogsForTag("===onError").get(0).msg.contains("QQ is not available"));
        for (android.view.View channel : new android.view.View[] {binding.viewQqFriend, binding.viewWx, binding.viewWxFriend}) {
            // Each channel tap closes the dialog, so it is reopened before the next one.
            share.show();
            channel.performClick();
            assertFalse(share.isShowing());
        }
        // Two errors in all: QQ and one of the three later channels.
        assertEquals(2, ShadowLog.getLogsForTag("===onError").size());
        // No share channel starts an activity.
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void thePolicyPagesShowTheirTexts() throws Exception {
        card().viewPolicy.performClick();
        AgreementActivity policy = AppHost.next(home, AgreementActivity.class);
        ActivityAgreementBinding binding = (ActivityAgreementBinding) policy.bindingHolder.getBinding();
        assertEquals("隐私政策", binding.tvTitle.getText().toString());
        // The web view is loaded as data, and the text begins with the page title.
        assertTrue(shadowOf(binding.webView).getLastLoadDataWithBaseURL().data.startsWith("隐私政策"));

        card().viewProtocol.performClick();
        AgreementActivity terms = AppHost.next(home, AgreementActivity.class);
        assertEquals("用户协议", ((ActivityAgreementBinding) terms.bindingHolder.getBinding()).tvTitle.getText().toString());
    }

    @Test
    public void settingsPageAndTheGroupNumberCopy() throws Exception {
        card().viewSq.performClick();
        Intent settings = shadowOf(home).getNextStartedActivity();
        // viewSq opens the system details page for this app's package.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:com.solvalin.videoconversion", settings.getData().toString());

        card().viewQq.performClick();
        ClipboardManager clipboard = (ClipboardManager) home.getSystemService(Context.CLIPBOARD_SERVICE);
        // The group number lands on the clipboard, and a hint dialog confirms the copy.
        assertEquals("1234567890", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        Dialog hint = ShadowDialog.getLatestDialog();
        assertEquals("已复制到剪切板", ((DialogHintBinding) ((HintDialog) hint).binding).viewMsg.getText().toString());
    }

    /**
     * Reads the card through Vip each time it is called.
     */
    private MyLayoutBinding card() {
        return Vip.card(home);
    }

    private static ActivityPayVipBinding payBinding(PayVipActivity pay) {
        return (ActivityPayVipBinding) pay.bindingHolder.getBinding();
    }

    /**
     * Signs in through Vip under nickname and returns the login screen so a test can check that it
     * finished.
     */
    private LoginActivity signIn(String nickname) throws Exception {
        return Vip.signIn(host, home, nickname);
    }

    private static void confirm() {
        // Uses whichever ConfirmDialog opened most recently.
        ConfirmDialog dialog = (ConfirmDialog) ShadowDialog.getLatestDialog();
        ((DialogConfirmBinding) dialog.binding).viewConfirm.performClick();
    }
}
