/*
 * Shows a screen whose toolbar title is the "INTENT_KER" string extra from the launching intent;
 * initData and initListener do nothing.
 */
package com.solvalin.videoconversion.ui.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.huawei.hms.videoeditor.ui.support.lb;
import com.solvalin.videoconversion.base.BaseActivityKt;
import com.solvalin.videoconversion.databinding.ActivityProblemBinding;

public final class ProblemActivity extends BaseActivityKt<ActivityProblemBinding> {
    public static final lb companion = new lb(25, 0);
    public String problemKey = "";

    @Override
    public final void initData() {
    }

    @Override
    public final void initView() {
        View decorView = this.getWindow().getDecorView();
        decorView.setSystemUiVisibility(1280);
        this.getWindow().setStatusBarColor(0);
        // Transparent status bar with dark icons
        this.getWindow().getDecorView().setSystemUiVisibility(9216);
        // The "" default is replaced here; getStringExtra returns null when the extra is absent,
        // and that value goes straight to setupToolbar.
        this.problemKey = this.getIntent().getStringExtra("INTENT_KER");
        Toolbar toolbar = ((ActivityProblemBinding) this.bindingHolder.getBinding()).toolbar;
        this.setupToolbar(toolbar, this.problemKey);
    }

    @Override
    public final void initListener() {
    }
}
