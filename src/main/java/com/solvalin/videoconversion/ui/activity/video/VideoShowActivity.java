/*
 * Shows one video in a VideoView. The path, display name, a type flag and a list position are read
 * from the intent, and six click listeners are wired. When type matches "1", the share view and
 * the bottom bar are hidden. The methods c, d, i, j and s act on four dialog holders built from
 * vs0 codes: d deletes the file and closes the screen, i renames the file and updates the title,
 * and the others dismiss a dialog or finish. onPause tears down the page banner and pauses the
 * view, and onResume reloads the banner and restarts playback, swapping the play icon each time.
 */
package com.solvalin.videoconversion.ui.activity.video;

import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.ActionBar;
import androidx.core.content.ContextCompat;

import com.byazt.pu.BannerView;
import com.huawei.hms.videoeditor.ui.support.FileTool;
import com.huawei.hms.videoeditor.ui.support.ar0;
import com.huawei.hms.videoeditor.ui.support.LiveDataBus;
import com.huawei.hms.videoeditor.ui.support.MediaScanner;
import com.huawei.hms.videoeditor.ui.support.h4;
import com.huawei.hms.videoeditor.ui.support.EditorSeekBarListener;
import com.huawei.hms.videoeditor.ui.support.kx;
import com.huawei.hms.videoeditor.ui.support.mi0;
import com.huawei.hms.videoeditor.ui.support.UiTaskRunnable;
import com.huawei.hms.videoeditor.ui.support.na0;
import com.huawei.hms.videoeditor.ui.support.ActionClickListener;
import com.huawei.hms.videoeditor.ui.support.pt;
import com.huawei.hms.videoeditor.ui.support.rd;
import com.huawei.hms.videoeditor.ui.support.t40;
import com.huawei.hms.videoeditor.ui.support.VideoShowClickListener;
import com.huawei.hms.videoeditor.ui.support.vs0;
import com.huawei.hms.videoeditor.ui.support.w0;
import com.huawei.hms.videoeditor.ui.support.wa;
import com.huawei.hms.videoeditor.ui.support.VideoPreparedListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.solvalin.videoconversion.R;
import com.solvalin.videoconversion.base.BaseActivityKt;
import com.solvalin.videoconversion.databinding.ActivityVideoshowBinding;
import com.solvalin.videoconversion.view.ConfirmDialog;
import com.solvalin.videoconversion.view.HintDialog;
import com.solvalin.videoconversion.view.OtherConfimDialog;
import com.solvalin.videoconversion.view.ReNameDialog;

import java.text.SimpleDateFormat;
import java.util.TimeZone;

public final class VideoShowActivity extends BaseActivityKt<ActivityVideoshowBinding> implements
        wa, t40, na0 {
    public static final int DEFAULT_INDEX = 0;

    /**
     * Null until initView, and replaced with the new path after a successful rename in i.
     */
    public String videoPath;
    /**
     * Shown as the toolbar title, and rebuilt from the new name after a rename.
     */
    public String displayName;

    /**
     * Compared with "1" in initView to hide the share and bottom controls.
     */
    public String type;

    public final mi0 confirmDialog;

    public final mi0 renameDialog;

    public final mi0 otherConfirmDialog;

    public final mi0 hintDialog;
    public int position;
    public final SimpleDateFormat timeFormat;
    public final Handler handler;
    public final UiTaskRunnable progressRunnable;

    public VideoShowActivity() {
        this.displayName = "";
        this.type = "";
        // Each holder wraps a vs0 built with this activity and a distinct code. getValue yields
        // the dialog, which is cast to its concrete type where it is used.
        this.confirmDialog = new mi0(new vs0(this, 0));
        this.renameDialog = new mi0(new vs0(this, 3));
        this.otherConfirmDialog = new mi0(new vs0(this, 2));
        this.hintDialog = new mi0(new vs0(this, 1));
        // -1 matches the default that initView passes to getIntExtra when the position extra is
        // missing.
        this.position = -1;
        this.timeFormat = new SimpleDateFormat("mm:ss");
        // UTC keeps time-zone offsets out of "mm:ss", so 61000 ms formats as "01:01".
        this.timeFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        this.handler = new Handler();
        this.progressRunnable = new UiTaskRunnable(this, 16);
    }

    @Override
    public final void initListener() {
        ((ActivityVideoshowBinding) bindingHolder.getBinding()).viewConfirm.setOnClickListener(new VideoShowClickListener(this, 0));
        ((ActivityVideoshowBinding) bindingHolder.getBinding()).viewRename.setOnClickListener(new VideoShowClickListener(this, 1));
        ((ActivityVideoshowBinding) bindingHolder.getBinding()).viewShare.setOnClickListener(new ActionClickListener(this, 4));
        ((ActivityVideoshowBinding) bindingHolder.getBinding()).viewPlays.setOnClickListener(new VideoShowClickListener(this, 2));
        ((ActivityVideoshowBinding) bindingHolder.getBinding()).viewHt.setOnClickListener(new VideoShowClickListener(this, 3));
        ((ActivityVideoshowBinding) bindingHolder.getBinding()).viewKj.setOnClickListener(new VideoShowClickListener(this, 4));
    }

    @Override
    public final void initView() {
        // All four values come from the launching intent. String extras are null when absent, and
        // the position falls back to -1.
        videoPath = getIntent().getStringExtra("INTENT_VIDEO_PATH");
        displayName = getIntent().getStringExtra("INTENT_VIDEO_DISPLAYNAME");
        type = getIntent().getStringExtra("type");
        position = getIntent().getIntExtra("INTENT_VIDEO_POSITION", -1);
        // The branch runs when type and "1" pass rd.f. It hides the share view and the rlBottm
        // bar.
        if (rd.f(type, "1")) {
            ((ActivityVideoshowBinding) bindingHolder.getBinding()).viewShare.setVisibility(View.GONE);
            ((ActivityVideoshowBinding) bindingHolder.getBinding()).viewShare.setVisibility(View.GONE);
            ((ActivityVideoshowBinding) bindingHolder.getBinding()).rlBottm.setVisibility(View.GONE);
        }
        ((ActivityVideoshowBinding) bindingHolder.getBinding()).videoView.setVideoPath(videoPath);
        ((ActivityVideoshowBinding) bindingHolder.getBinding()).videoView.start();

        ((ActivityVideoshowBinding) bindingHolder.getBinding()).videoView.setOnPreparedListener(new VideoPreparedListener(this, 5));
        ((ActivityVideoshowBinding) bindingHolder.getBinding()).videoView.setOnErrorListener(new ar0(this, 2));

        ((ActivityVideoshowBinding) bindingHolder.getBinding()).prossBar.setOnSeekBarChangeListener(new EditorSeekBarListener(this, 17));
    }

    @Override
    public final void initData() {
        // An empty toolbar title is used because tvTitle below carries the display name.
        setupToolbar(((ActivityVideoshowBinding) bindingHolder.getBinding()).toolbar, "");

        ((ActivityVideoshowBinding) bindingHolder.getBinding()).tvTitle.setText(displayName);

        // The back arrow is tinted with app_white. Both null checks keep a missing drawable or
        // action bar from throwing.
        Drawable upArrow = ContextCompat.getDrawable(this, R.drawable.baseline_arrow_back_24);
        if (upArrow != null) {
            upArrow.setColorFilter(ContextCompat.getColor(this, R.color.app_white),
                    PorterDuff.Mode.SRC_ATOP);
        }
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setHomeAsUpIndicator(upArrow);
        }
    }

    @Override
    public final void c() {
        ((ConfirmDialog) this.confirmDialog.getValue()).dismiss();
    }

    /**
     * FileTool.deleteFile and FileTool.deleteVideoByPath get the current path, and
     * REFRESH_VIDEO_LIST is posted before the screen closes.
     */
    @Override
    public final void d() {
        FileTool.deleteFile(videoPath);
        FileTool.deleteVideoByPath(this, videoPath);
        LiveDataBus.getChannel("REFRESH_VIDEO_LIST").postValue("REFRESH_VIDEO_LIST");
        super.finish();
    }

    @Override
    public final void i(String st) {
        // Held in a local so that both the success path and the catch block show their message on
        // the same hint dialog.
        mi0 hintDialogs = this.hintDialog;
        try {
            // rename the file under the new name with the old extension, then refresh title and list
            String oldName = videoPath;
            rd.i(oldName);
            // For a path ending in "a.mp4", with FileTool giving "mp4", vvNewName2 becomes ".mp4"
            // and is passed with the new name st.
            String vvNewName = ".";
            String vvNewName2 = vvNewName + FileTool.getFileExtension(oldName);

            String newPaths = String.valueOf(kx.l(this, FileTool.insertRenamedVideoUri(this, vvNewName2, st)));
            // videoPath must still hold the old path while these three FileTool calls run; only
            // after them is it replaced with the new one.
            FileTool.renameFile(videoPath, newPaths);
            FileTool.deleteFile(videoPath);
            FileTool.deleteVideoByPath(this, videoPath);
            videoPath = newPaths;

            // The scanner is given the new path, so it runs only after the replacement above.
            new MediaScanner(this, videoPath, new h4(0, 0, 0));

            ((HintDialog) hintDialogs.getValue()).showMessage("重命名成功！");
            ((ReNameDialog) renameDialog.getValue()).closeDialog();

            // Logs the title from before the rename, since displayName is only updated below.
            Log.i("===", "mtitle:" + displayName);
            String lastDotIndex = videoPath;
            rd.i(lastDotIndex);
            // The extension is taken from the new path. For example, if st is "clip" and
            // FileTool.getFileExtension gives "mp4", the title becomes "clip.mp4".
            displayName = st + "." + FileTool.getFileExtension(lastDotIndex);

            ((ActivityVideoshowBinding) bindingHolder.getBinding()).tvTitle.setText(displayName);
            // Posted only on success, after the title is updated, so the video list refreshes with
            // the new name.
            LiveDataBus.getChannel("REFRESH_VIDEO_LIST").postValue("REFRESH_VIDEO_LIST");
        } catch (Exception vvNewPath) {
            ((HintDialog) hintDialogs.getValue()).showMessage("重命名失败！请重新命名");
        }
    }

    @Override
    public final void j() {
        ((OtherConfimDialog) this.otherConfirmDialog.getValue()).dismiss();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Lays the content out under the status bar and makes the bar transparent, as the rotate
        // screen does.
        super.onCreate(bundle);
        View decorView = getWindow().getDecorView();
        rd.k(decorView, "activity.window.decorView");
        decorView.setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        getWindow().setStatusBarColor(Color.TRANSPARENT);

    }

    @Override
    public final void onDestroy() {
        // Stops the VideoView and removes progressRunnable, so nothing keeps running on the
        // handler once the activity is destroyed.
        super.onDestroy();
        ((ActivityVideoshowBinding) bindingHolder.getBinding()).videoView.stopPlayback();
        if (handler != null) {
            handler.removeCallbacks(progressRunnable);
        }
    }
    @Override
    public final void onPause() {
        // Empties and hides the banner container. The two banner views kept in static fields of h4
        // are destroyed, and those fields and two others are nulled.
        FrameLayout flPageBanner = ((ActivityVideoshowBinding) bindingHolder.getBinding()).flPageBanner;
        rd.k(flPageBanner, "binding.flPageBanner");
        flPageBanner.removeAllViews();
        BannerView bannerView = h4.h;
        if (bannerView != null) {
            bannerView.destroy();
        }

        h4.h = null;
        h4.d = null;
        UnifiedBannerView unifiedBannerView = h4.j;
        if (unifiedBannerView != null) {
            unifiedBannerView.destroy();
        }
        h4.j = null;
        h4.i = null;
        flPageBanner.setVisibility(View.GONE);
        // The video is paused only after super.onPause has run.
        super.onPause();
        ((ActivityVideoshowBinding) bindingHolder.getBinding()).videoView.pause();

        Resources resources = getResources();

        // While paused, viewPlays shows ic_play_blue; onResume switches it to ic_zt_blue.
        Drawable drawable = resources.getDrawable(R.mipmap.ic_play_blue);
        rd.k(drawable, "resources.getDrawable(R.mipmap.ic_play_blue)");

        ((ActivityVideoshowBinding) pt.e(drawable, 0, 0, drawable.getMinimumWidth(), bindingHolder)).viewPlays
                .setImageDrawable(drawable);

    }
    @Override
    public final void onResume() {
        super.onResume();
        FrameLayout flPageBanner = ((ActivityVideoshowBinding) bindingHolder.getBinding()).flPageBanner;
        rd.k(flPageBanner, "binding.flPageBanner");
        w0.f(this, flPageBanner);
        ((ActivityVideoshowBinding) bindingHolder.getBinding()).videoView.start();
        // While playing, viewPlays shows ic_zt_blue, the counterpart of the icon set in onPause.
        Resources resources = getResources();

        Drawable drawable = resources.getDrawable(R.mipmap.ic_zt_blue);
        rd.k(drawable, "resources.getDrawable(R.mipmap.ic_zt_blue)");

        ((ActivityVideoshowBinding) pt.e(drawable, 0, 0, drawable.getMinimumWidth(), bindingHolder)).viewPlays
                .setImageDrawable(drawable);

    }

    @Override
    public final void s() {
        // Calls the superclass finish directly, then dismisses the other confirm dialog while the
        // activity is finishing.
        super.finish();
        ((OtherConfimDialog) this.otherConfirmDialog.getValue()).dismiss();
    }
}
