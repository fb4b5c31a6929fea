/*
 * Shows the user settings screen: initView reads the login status, tints the back arrow, sets the
 * title and attaches click listeners to the policy, protocol, logout, logoff and viewSq views. The
 * login status is read once into a Ref.ObjectRef, and both LoginActionListener instances get that
 * same holder. On each resume flPersonSettingBanner is handed to w0.f. On each pause that
 * container is emptied and the ad objects held in static fields of h4 are destroyed and cleared.
 */
package com.solvalin.videoconversion.ui.activity;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.ads.banner.BannerAd;
import com.huawei.hms.videoeditor.ui.support.AppConfig;
import com.huawei.hms.videoeditor.ui.support.BindingHolder;
import com.huawei.hms.videoeditor.ui.support.PersonListClickListener;
import com.huawei.hms.videoeditor.ui.support.LoginActionListener;
import com.huawei.hms.videoeditor.ui.support.h4;
import com.huawei.hms.videoeditor.ui.support.lb;
import com.huawei.hms.videoeditor.ui.support.BindingHolder;
import com.huawei.hms.videoeditor.ui.support.w0;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.solvalin.videoconversion.R;
import com.solvalin.videoconversion.base.BaseActivityKt;
import com.solvalin.videoconversion.databinding.ActivityPersonListBinding;
import kotlin.jvm.internal.Ref;

public final class PersonListActivity extends BaseActivityKt<ActivityPersonListBinding> {
    public static final lb companion = new lb(21, 0);

    @Override
    public final void initData() {
    }

    @Override
    public final void initView() {
        Ref.ObjectRef loginStatus = new Ref.ObjectRef();
        // The key is read exactly as spelled, "LoginSatus", with default "UserNotLogin";
        // String.valueOf makes element a non-null String.
        loginStatus.element = String.valueOf(AppConfig.getString("LoginSatus", "UserNotLogin"));
        View decorView = this.getWindow().getDecorView();
        decorView.setSystemUiVisibility(1280);
        this.getWindow().setStatusBarColor(0);
        // Transparent status bar with dark icons
        this.getWindow().getDecorView().setSystemUiVisibility(9216);
        BindingHolder delegate = this.bindingHolder;
        Toolbar toolbar = ((ActivityPersonListBinding) delegate.getBinding()).toolbar;
        this.setupToolbar(toolbar, "");
        Drawable backIcon = ContextCompat.getDrawable(this, R.drawable.baseline_arrow_back_24);
        if (backIcon != null) {
            // The tint is skipped when the drawable is null; SRC_ATOP with app_black recolors only
            // the arrow's drawn pixels.
            backIcon.setColorFilter(ContextCompat.getColor(this, R.color.app_black), PorterDuff.Mode.SRC_ATOP);
        }

        // The action bar is looked up after setupToolbar, and the up indicator is set only when it
        // exists.
        ActionBar actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setHomeAsUpIndicator(backIcon);
        }

        ((ActivityPersonListBinding) delegate.getBinding()).tvTitle.setText("用户设置");
        ((ActivityPersonListBinding) delegate.getBinding()).viewPolicy.setOnClickListener(new PersonListClickListener(this, 0));
        ((ActivityPersonListBinding) delegate.getBinding()).viewProtocol.setOnClickListener(new PersonListClickListener(this, 1));
        ((ActivityPersonListBinding) delegate.getBinding()).viewLogout.setOnClickListener(new LoginActionListener(loginStatus, this, 0));
        ((ActivityPersonListBinding) delegate.getBinding()).viewLogoff.setOnClickListener(new LoginActionListener(loginStatus, this, 1));
        ((ActivityPersonListBinding) delegate.getBinding()).viewSq.setOnClickListener(new PersonListClickListener(this, 2));
    }

    @Override
    public final void initListener() {
    }

    @Override
    public final void onResume() {
        super.onResume();
        FrameLayout bannerContainer = ((ActivityPersonListBinding) this.bindingHolder.getBinding()).flPersonSettingBanner;
        w0.f(this, bannerContainer);
    }

    @Override
    public final void onPause() {
        FrameLayout bannerContainer = ((ActivityPersonListBinding) this.bindingHolder.getBinding()).flPersonSettingBanner;
        // The container is emptied before the ads are destroyed, and h4.h, h4.d, h4.j and h4.i are
        // all set to null, so no reference to them remains after pause; super.onPause runs only
        // after this teardown.
        bannerContainer.removeAllViews();
        BannerAd bannerAd = h4.h;
        if (bannerAd != null) {
            bannerAd.destroy();
        }

        h4.h = null;
        h4.d = null;
        UnifiedBannerView unifiedBanner = h4.j;
        if (unifiedBanner != null) {
            unifiedBanner.destroy();
        }

        h4.j = null;
        h4.i = null;
        bannerContainer.setVisibility(8);
        super.onPause();
    }
}
