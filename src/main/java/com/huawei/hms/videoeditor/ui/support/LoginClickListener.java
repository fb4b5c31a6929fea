/*
 * Dispatches clicks on the login screen by the action code set at construction. 0 closes the
 * activity, 1 starts a QQ login, 2 sends a WeChat authorization request, 3 opens the user
 * agreement page and any other value opens the privacy policy page. Both login branches first
 * require the consent checkbox in the activity's view binding to be ticked; otherwise they show
 * the shared toast asking the user to accept both documents. The QQ branch skips login while the
 * stored session is still valid. Otherwise it tries an OEM login with a channel id read from the
 * installed APK, then falls back to the auth agent's plain login.
 */
package com.huawei.hms.videoeditor.ui.support;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.solvalin.videoconversion.base.BaseApplication;
import com.solvalin.videoconversion.databinding.ActivityLoginBinding;
import com.solvalin.videoconversion.ui.activity.AgreementActivity;
import com.solvalin.videoconversion.ui.activity.LoginActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.umeng.analytics.MobclickAgent;

import java.io.File;

public final class LoginClickListener implements View.OnClickListener {
    public final int action;
    public final LoginActivity activity;

    public LoginClickListener(LoginActivity loginActivity, int action) {
        this.action = action;
        this.activity = loginActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        LoginActivity loginActivity = this.activity;
        switch (action) {
            case 0:
                ActivityTag activityTag = LoginActivity.Companion;
                Intrinsics.checkNotNullParameter(loginActivity, "this$0");
                loginActivity.finish();
                return;
            case 1: {
                ActivityTag activityTag2 = LoginActivity.Companion;
                Intrinsics.checkNotNullParameter(loginActivity, "this$0");
                // The checkbox state is read from the binding on every click, so unticking it
                // later blocks the next attempt.
                if (((ActivityLoginBinding) loginActivity.bindingHolder.getBinding()).viewCheck.isChecked()) {
                    // The analytics event is logged before the session check, so it counts every
                    // consented tap even when no login follows.
                    MobclickAgent.onEvent(loginActivity, "QQ", "QQ");
                    QqSdk qqSdk = BaseApplication.qqSdk;
                    Intrinsics.checkNotNull(qqSdk);
                    SdkClient client = qqSdk.client;
                    OpenSdkLog.debug("openSDK_LOG.QQAuth",
                            "isSessionValid(), result = ".concat(((AppToken) client.transport).isSessionValid() ? "true" : "false"));
                    // Validity comes from client.transport cast to AppToken. The same check runs
                    // once for the log line and again here for the decision.
                    boolean sessionValid = ((AppToken) client.transport).isSessionValid();
                    OpenSdkLog.debug("openSDK_LOG.Tencent", "isSessionValid() isvalid =" + sessionValid);
                    Boolean valid = sessionValid;
                    // The boxed result is reported to ApiTracker together with the api name.
                    ApiTracker.getInstance().report(valid, "isSessionValid", "");
                    // A valid session ends the click with no login call and no user feedback.
                    if (!sessionValid) {
                        QqSdk.prepareLogin();
                        // The SDK instance is read again from BaseApplication after prepareLogin,
                        // and the login result is delivered to the activity's loginListener.
                        QqSdk loginSdk = BaseApplication.qqSdk;
                        Intrinsics.checkNotNull(loginSdk);
                        LoginUiListener loginInfo = loginActivity.loginListener;
                        OpenSdkLog.debug("openSDK_LOG.Tencent", "login() with activity, scope is all");
                        QqSdk.trackApiCall("login_scope", "scope", "all");
                        SdkClient sdkClient = loginSdk.client;
                        // fails fast when the client is missing
                        sdkClient.getClass();
                        OpenSdkLog.debug("openSDK_LOG.QQAuth", "login()");
                        OpenSdkLog.debug("openSDK_LOG.QQAuth", "-->login activity: " + loginActivity);
                        try {
                            // A null APK path or an empty channel id falls through to the plain
                            // login below. An exception while reading is logged and also falls
                            // through.
                            String apkPath = ApkPaths.getApkPath(loginActivity);
                            if (apkPath != null) {
                                String channelId = ChannelReader.readChannelId(new File(apkPath));
                                if (!TextUtils.isEmpty(channelId)) {
                                    OpenSdkLog.info("openSDK_LOG.QQAuth", "-->login channelId: " + channelId);
                                    // The same channel id is passed for both OEM arguments, and
                                    // this path returns without touching OemLoginParams.
                                    sdkClient.loginWithOEM(loginActivity, loginInfo, channelId, channelId);
                                    return;
                                }
                            }
                        } catch (Throwable error) {
                            OpenSdkLog.error("openSDK_LOG.QQAuth", "-->login get channel id exception.", error);
                        }
                        OpenSdkLog.warn("openSDK_LOG.QQAuth", "-->login channelId is null ");
                        // The OEM flag is cleared before the fallback login through
                        // sdkClient.storage cast to AuthAgent.
                        OemLoginParams.isOemLogin = false;
                        ((AuthAgent) sdkClient.storage).login(loginActivity, loginInfo);
                    }
                    return;
                }
                // AppHelper.toast keeps one shared toast, so a new message replaces the text of the
                // one already showing instead of stacking a second toast.
                Toast toast = AppHelper.toast;
                if (toast == null) {
                    AppHelper.toast = Toast.makeText(loginActivity, "请勾选阅读同意《用户协议》和《隐私政策》", 1);
                } else {
                    toast.setText("请勾选阅读同意《用户协议》和《隐私政策》");
                }
                Toast toast2 = AppHelper.toast;
                Intrinsics.checkNotNull(toast2);
                // Same 64 dp vertical offset as the other consent prompts. For example, density
                // 2.0 gives 128.5, truncated to 128 px.
                toast2.setGravity(80, 0, (int) (64.0F * loginActivity.getResources().getDisplayMetrics().density + 0.5F));
                Toast toast3 = AppHelper.toast;
                Intrinsics.checkNotNull(toast3);
                toast3.show();
                return;
            }
            case 2: {
                ActivityTag activityTag3 = LoginActivity.Companion;
                Intrinsics.checkNotNullParameter(loginActivity, "this$0");
                if (((ActivityLoginBinding) loginActivity.bindingHolder.getBinding()).viewCheck.isChecked()) {
                    MobclickAgent.onEvent(loginActivity, "wechat", "wechat");
                    IWXAPI iwxapi = BaseApplication.wxApi;
                    // A null wxApi passes this check, so the request is built, but nothing is
                    // sent. Only a non-null api that reports the app missing shows the install
                    // prompt.
                    if (iwxapi == null || iwxapi.isWXAppInstalled()) {
                        SendAuth.Req req = new SendAuth.Req();
                        // The request asks for the user-info scope and carries a fixed state
                        // string.
                        req.scope = "snsapi_userinfo";
                        req.state = "diandi_wx_login";
                        IWXAPI iwxapi2 = BaseApplication.wxApi;
                        if (iwxapi2 != null) {
                            iwxapi2.sendReq(req);
                            return;
                        }
                        return;
                    }
                    Toast toast = AppHelper.toast;
                    if (toast == null) {
                        AppHelper.toast = Toast.makeText(loginActivity, "您还未安装微信客户端！", 1);
                    } else {
                        toast.setText("您还未安装微信客户端！");
                    }
                    Toast toast2 = AppHelper.toast;
                    Intrinsics.checkNotNull(toast2);
                    // The install prompt uses a different gravity and no offset, unlike the
                    // consent prompts.
                    toast2.setGravity(17, 0, 0);
                    Toast toast3 = AppHelper.toast;
                    Intrinsics.checkNotNull(toast3);
                    toast3.show();
                    return;
                }
                // Same consent prompt as the QQ branch when the box is unticked.
                Toast toast = AppHelper.toast;
                if (toast == null) {
                    AppHelper.toast = Toast.makeText(loginActivity, "请勾选阅读同意《用户协议》和《隐私政策》", 1);
                } else {
                    toast.setText("请勾选阅读同意《用户协议》和《隐私政策》");
                }
                Toast toast2 = AppHelper.toast;
                Intrinsics.checkNotNull(toast2);
                toast2.setGravity(80, 0, (int) (64.0F * loginActivity.getResources().getDisplayMetrics().density + 0.5F));
                Toast toast3 = AppHelper.toast;
                Intrinsics.checkNotNull(toast3);
                toast3.show();
                return;
            }
            case 3:
                ActivityTag activityTag4 = LoginActivity.Companion;
                Intrinsics.checkNotNullParameter(loginActivity, "this$0");
                // Both document pages open through AgreementActivity.Companion.start and differ
                // only in the string passed.
                AgreementActivity.Companion.start(loginActivity, "用户协议");
                return;
            // Any action code other than 0 to 3, including negative values, lands here and opens
            // the privacy policy page.
            default:
                ActivityTag activityTag5 = LoginActivity.Companion;
                Intrinsics.checkNotNullParameter(loginActivity, "this$0");
                AgreementActivity.Companion.start(loginActivity, "隐私政策");
                return;
        }
    }
}
