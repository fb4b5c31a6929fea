/*
 * Receives files opened from other apps: when started with a VIEW intent it shows a loading dialog
 * and hands the work to om0 on a single background thread. initView must run before initListener
 * because it creates the executor that initListener submits to, and onDestroy shuts that executor
 * down.
 */
package com.solvalin.videoconversion.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import com.huawei.hms.videoeditor.ui.support.om0;
import com.solvalin.videoconversion.base.BaseActivityKt;
import com.solvalin.videoconversion.databinding.ActivityThirdPartyBinding;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Handles files opened from other apps through a VIEW intent.
 */
public final class ThirdPartyActivity extends BaseActivityKt<ActivityThirdPartyBinding> {

    public static final int defaultFlag = 0;

    public ExecutorService executor;

    @Override
    public final void initView() {
        View decorView = getWindow().getDecorView();
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        // This call replaces the flags set just above, dropping LAYOUT_STABLE and asking for dark
        // status bar icons on the transparent bar.
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        // One thread runs submitted tasks in order, off the main thread, so reading the file does
        // not block the UI.
        executor = Executors.newSingleThreadExecutor();
    }

    @Override
    public final void initListener() {
        Intent intent = getIntent();
        // Any other action shows no dialog and starts no work.
        if (Intent.ACTION_VIEW.equals(intent.getAction())) {
            showLoadingDialog("文件读取中...");
            executor.submit(new om0(this, 0));
        }
    }

    @Override
    public final void initData() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (executor != null) {
            // Shutdown accepts no new tasks but lets a task already submitted run to its end.
            executor.shutdown();
        }
    }
}
