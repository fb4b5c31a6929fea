/*
 * Runs the splash screen: initView fetches remote switches and limits into AppConfig, and
 * initListener then either shows the privacy dialog, waits briefly, or loads a full-screen splash
 * ad into the layout's container. The dialog's onAgree and the ad's onSplashEnd both lead to
 * goToHomeActivity, which opens HomeActivity, records the launch flag and closes this screen,
 * while onDisagree just closes it. State is shared through AppConfig keys written in one method
 * and read in another.
 */
package com.solvalin.videoconversion.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.core.os.BundleKt;
import androidx.lifecycle.LiveData;

import com.github.leonardoxh.livedatacalladapter.Resource;
import com.huawei.hms.videoeditor.ui.support.AdProvider;
import com.huawei.hms.videoeditor.ui.support.AppConfig;
import com.huawei.hms.videoeditor.ui.support.aj0;
import com.huawei.hms.videoeditor.ui.support.ev0;
import com.huawei.hms.videoeditor.ui.support.fi0;
import com.huawei.hms.videoeditor.ui.support.mi0;
import com.huawei.hms.videoeditor.ui.support.mj0;
import com.huawei.hms.videoeditor.ui.support.n0;
import com.huawei.hms.videoeditor.ui.support.n40;
import com.huawei.hms.videoeditor.ui.support.o40;
import com.huawei.hms.videoeditor.ui.support.oe0;
import com.huawei.hms.videoeditor.ui.support.t5;
import com.huawei.hms.videoeditor.ui.support.uh;
import com.huawei.hms.videoeditor.ui.support.LaunchRunnable;
import com.qq.e.ads.splash.SplashAD;
import com.solvalin.videoconversion.base.BaseActivityKt;
import com.solvalin.videoconversion.bean.AppInfo;
import com.solvalin.videoconversion.bean.FunctionSwitch;
import com.solvalin.videoconversion.databinding.ActivitySplashBinding;
import com.solvalin.videoconversion.net.ApiManager;
import com.solvalin.videoconversion.net.ApiObserver;
import com.solvalin.videoconversion.net.ApiResponse;
import com.solvalin.videoconversion.ui.fragment.SecrecyDialogFragment;

import java.util.Arrays;
import java.util.Random;
import kotlin.Pair;

/**
 * Splash screen: shows the privacy dialog on first launch, otherwise a splash ad
 * or a short delay before opening the home screen.
 */
@RequiresApi(api = Build.VERSION_CODES.S)
public final class SpalshActivity extends BaseActivityKt<ActivitySplashBinding> implements oe0, n40 {

    public static final int defaultFlag = 0;

    public final mi0 secrecyDialog = new mi0(new uh(this, 3));

    @Override
    public final void initView() {
        View decorView = getWindow().getDecorView();
        // Lets the layout draw under the status bar, and the transparent colour on the next line
        // lets the splash content show through it.
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        ApiManager.INSTANCE.getDiscuss().observe(this, new ApiObserver<AppInfo>() {
            @Override
            public void onSuccess(ApiResponse<AppInfo> response) {
                // Copies the four server switches into AppConfig; initListener later reads
                // "showAdvert" straight from storage to decide whether to show an ad.
                AppConfig.put(response.getData().getABoolean(), "showDiscuss");
                AppConfig.put(response.getData().getABooleanAd(), "showAdvert");
                AppConfig.put(response.getData().getABooleanShare(), "showShare");
                AppConfig.put(response.getData().getABooleanView(), "Online_Service");
            }

            @Override
            public void onFailure(int status, String message) {
                // On any failed request every switch is stored as false, so ads, sharing and the
                // other features stay off rather than keeping old values.
                AppConfig.put(false, "showDiscuss");
                AppConfig.put(false, "showAdvert");
                AppConfig.put(false, "showShare");
                AppConfig.put(false, "Online_Service");
            }
        });
        LiveData<Resource<ApiResponse<FunctionSwitch>>> functionSwitch = ApiManager.INSTANCE.getFunctionSwitch();
        functionSwitch.observe(this, new ApiObserver<FunctionSwitch>() {
            @Override
            public void onSuccess(ApiResponse<FunctionSwitch> response) {
                AppConfig.put(response.getData().getTimes(), "MAX_TIMES");
                AppConfig.put(response.getData().getVideoTimes(), "VIDEO_TIME");
                AppConfig.put(response.getData().getResponseTimestamp(), "NOW_TIME");
            }

            @Override
            public void onFailure(int status, String message) {
                // Failure falls back to a limit of 2 for both counters; "NOW_TIME" is not written
                // here, so it keeps whatever was stored before.
                AppConfig.put(2, "MAX_TIMES");
                AppConfig.put(2, "VIDEO_TIME");
            }
        });
    }

    @Override
    public final void initListener() {
        // Only a stored value of -1 leads to the privacy dialog; a missing value or any other,
        // such as the 1 written by goToHomeActivity, takes the splash path.
        Integer adParam = AppConfig.get("TAG_FIRST_LAUNCH");
        if (adParam == null || adParam.intValue() != -1) {
            Log.i("===", "22222");
            boolean isAdvert = AppConfig.mmkv.decodeBool("showAdvert");
            // The user counts as VIP only when the "LoginSatus" string, defaulting to
            // "UserNotLogin", is matched against "UserIsVip" by fi0.A.
            boolean isVip = fi0.A(AppConfig.getString("LoginSatus", "UserNotLogin"), "UserIsVip", false);
            if (isVip || !isAdvert) {
                // VIP users and the case where ads are switched off skip any ad and post a
                // runnable that fires after 1500 ms.
                new Handler().postDelayed(new LaunchRunnable(this, 0), 1500);
            } else {
                FrameLayout container = ((ActivitySplashBinding) bindingHolder.getBinding()).splashContainer;
                // Pick one of the two splash ad networks at random.
                boolean isChinaAd = new Random().nextBoolean();
                // These static fields must be set before either branch, since both read the
                // activity back from ev0 instead of from this.
                ev0.l = this;
                ev0.m = this;
                ev0.n = this;
                if (isChinaAd) {
                    SplashAD splashAD = new SplashAD(ev0.m, "YOUR_GDT_SPLASH_POS_ID", new o40(container), 3000);
                    splashAD.showFullScreenAd(container);
                } else {
                    final AdProvider mTTAdManager = mj0.a.st();
                    ev0.k = mTTAdManager.createAdNative(ev0.l);
                    float density = ev0.l.getResources().getDisplayMetrics().density;
                    // Converts the screen width from pixels to dp and rounds half up; for 1080 px
                    // at density 2.75 this gives 392.7 + 0.5 = 393.2. A density of zero or less is
                    // treated as 1 to avoid dividing by it.
                    float expressWidthDp = ev0.l.getResources().getDisplayMetrics().widthPixels
                            / (density <= 0.0F ? 1.0F : density) + 0.5f;
                    int screenWidth = ev0.l.getApplicationContext().getResources().getDisplayMetrics().widthPixels;
                    float screenHeight = ev0.l.getApplicationContext().getResources().getDisplayMetrics().heightPixels;
                    int statusBarId = ev0.l.getApplicationContext().getResources()
                            .getIdentifier("status_bar_height", "dimen", "android");
                    // Looks up the system status bar dimension by name; if the platform has none
                    // the id is 0 and the height counts as 0.
                    int statusBarHeight = statusBarId > 0
                            ? ev0.l.getApplicationContext().getResources().getDimensionPixelSize(statusBarId) : 0;
                    // The height covers the whole screen plus the status bar, for example 2340 +
                    // 80 = 2420 px, because the layout is drawn under the bar.
                    float expressHeightDp = t5.c(ev0.l, (int) (screenHeight + statusBarHeight));
                    aj0 orientation = aj0.UNKNOWN;
                    n0 adSlot = new n0();
                    adSlot.a = "YOUR_CSJ_SPLASH_CODE_ID";
                    adSlot.f = 1;
                    adSlot.g = true;
                    adSlot.h = false;
                    adSlot.i = false;
                    adSlot.b = screenWidth;
                    // The slot gets the same full height in pixels as the dp value above, so the
                    // two describe one area in different units.
                    adSlot.c = (int) (screenHeight + statusBarHeight);
                    adSlot.d = expressWidthDp;
                    adSlot.e = expressHeightDp;
                    adSlot.j = null;
                    adSlot.k = "defaultUser";
                    adSlot.l = 2;
                    adSlot.n = 0;
                    adSlot.o = true;
                    adSlot.p = null;
                    adSlot.q = 0;
                    adSlot.r = null;
                    adSlot.t = null;
                    adSlot.u = null;
                    adSlot.v = null;
                    adSlot.m = 0;
                    adSlot.s = null;
                    adSlot.w = null;
                    adSlot.x = orientation;
                    adSlot.z = null;
                    adSlot.y = 0;
                    // Both ad branches hand the same container, wrapped in o40, and the same 3000
                    // value to the loader.
                    ev0.k.loadSplashAd(adSlot, new o40(container), 3000);
                }
            }
        } else {
            ((SecrecyDialogFragment) secrecyDialog.getValue()).show();
        }
        TextView tvAppName = ((ActivitySplashBinding) bindingHolder.getBinding()).tvAppName;
        String appName = "";
        // Any failure while reading the label is swallowed and the name stays empty instead of
        // crashing the splash screen.
        try {
            appName = getPackageManager().getApplicationLabel(getApplicationInfo()).toString();
        } catch (Throwable ignored) {
        }
        tvAppName.setText(appName);
    }

    @Override
    public final void initData() {

    }

    /**
     * Privacy dialog: agreed, so the app goes on to the home screen.
     */
    @Override
    public final void onAgree() {
        goToHomeActivity();
    }

    /**
     * Privacy dialog: not agreed, so the app closes.
     */
    @Override
    public final void onDisagree() {
        finish();
    }

    /**
     * The splash ad is over, or none came.
     */
    @Override
    public final void onSplashEnd() {
        goToHomeActivity();
    }

    /**
     * Go to the home page and mark the first launch as done.
     */
    public final void goToHomeActivity() {
        Pair[] params = new Pair[0];
        Intent intent = new Intent(this, HomeActivity.class);
        // An empty pair array is turned into an empty bundle, so HomeActivity gets no extras from
        // here.
        intent.putExtras(BundleKt.bundleOf(Arrays.copyOf(params, 0)));
        startActivity(intent);
        // Stored after starting the next screen; the value 1 is not -1, so later launches take the
        // splash path again.
        AppConfig.put(1, "TAG_FIRST_LAUNCH");
        // Closing the splash keeps it out of the back stack, so Back from home does not return
        // here.
        finish();
    }
}
