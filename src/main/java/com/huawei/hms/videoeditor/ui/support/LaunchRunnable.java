/*
 * Runnable run from SpalshActivity that opens HomeActivity and then finishes the splash activity.
 * The action code given at construction picks one of two paths, and only action 0 also stores
 * TAG_FIRST_LAUNCH through AppConfig before finishing.
 */
package com.huawei.hms.videoeditor.ui.support;

import android.content.Intent;

import androidx.core.os.BundleKt;

import com.solvalin.videoconversion.ui.activity.HomeActivity;
import com.solvalin.videoconversion.ui.activity.SpalshActivity;
import com.tencent.mmkv.MMKV;

import java.util.Arrays;
import kotlin.Pair;

import kotlin.Pair;

public final class LaunchRunnable implements Runnable {
    /**
     * 0 stores TAG_FIRST_LAUNCH as well; any other value only switches screens.
     */
    public final int action;
    public final SpalshActivity activity;

    public LaunchRunnable(SpalshActivity spalshActivity, int action) {
        this.action = action;
        this.activity = spalshActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int action = this.action;
        SpalshActivity spalshActivity = this.activity;
        switch (action) {
            case 0: {
                int initMarker = SpalshActivity.defaultFlag;
                NullChecks.checkParameterNotNull(spalshActivity, "this$0");
                Pair[] pairs = new Pair[0];
                Intent intent = new Intent(spalshActivity, HomeActivity.class);
                // bundleOf with zero pairs yields an empty Bundle, so the intent carries no
                // extras.
                intent.putExtras(BundleKt.bundleOf(Arrays.copyOf(pairs, 0)));
                spalshActivity.startActivity(intent);
                MMKV mmkv = AppConfig.mmkv;
                // Written after startActivity and before finish, and only on the action-0 path,
                // with the value 1.
                AppConfig.put(1, "TAG_FIRST_LAUNCH");
                spalshActivity.finish();
                return;
            }
            default: {
                int initMarker = SpalshActivity.defaultFlag;
                NullChecks.checkParameterNotNull(spalshActivity, "this$0");
                Pair[] pairs = new Pair[0];
                Intent intent = new Intent(spalshActivity, HomeActivity.class);
                intent.putExtras(BundleKt.bundleOf(Arrays.copyOf(pairs, 0)));
                spalshActivity.startActivity(intent);
                spalshActivity.finish();
                return;
            }
        }
    }
}
