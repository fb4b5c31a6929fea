/*
 * Converts the image whose path comes in the "INTENT_KER" extra to a format chosen on screen, and
 * offers sharing. initListener loads the image, shows its extension as both the current and the
 * target format, seeds imageName with a timestamp and wires the rename and format rows. g() and
 * i() then update the target format and the name. A success passed to onResult starts runFFmpeg2,
 * which creates the destination from imageName and bitrateKbps and then either converts a webp
 * target directly or runs a command through nu.a. b(), n() and onActivityResult share the one
 * resultCallback.
 */
package com.solvalin.videoconversion.ui.activity.image;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.huawei.hms.videoeditor.ui.support.FfmpegCommandBuilder;
import com.huawei.hms.videoeditor.ui.support.FileTool;
import com.huawei.hms.videoeditor.ui.support.ImgFormatClickListener;
import com.huawei.hms.videoeditor.ui.support.ImgFinishTask;
import com.huawei.hms.videoeditor.ui.support.ShareUtil;
import com.huawei.hms.videoeditor.ui.support.eq;
import com.huawei.hms.videoeditor.ui.support.fi0;
import com.huawei.hms.videoeditor.ui.support.fj;
import com.huawei.hms.videoeditor.ui.support.LiveDataBus;
import com.huawei.hms.videoeditor.ui.support.MediaScanner;
import com.huawei.hms.videoeditor.ui.support.hu;
import com.huawei.hms.videoeditor.ui.support.kx;
import com.huawei.hms.videoeditor.ui.support.mi0;
import com.huawei.hms.videoeditor.ui.support.mm0;
import com.huawei.hms.videoeditor.ui.support.n3;
import com.huawei.hms.videoeditor.ui.support.na0;
import com.huawei.hms.videoeditor.ui.support.nu;
import com.huawei.hms.videoeditor.ui.support.pt;
import com.huawei.hms.videoeditor.ui.support.pt0;
import com.huawei.hms.videoeditor.ui.support.sf0;
import com.huawei.hms.videoeditor.ui.support.ResultCallback2;
import com.huawei.hms.videoeditor.ui.support.uy;
import com.huawei.hms.videoeditor.ui.support.ActivityTaskListener;
import com.huawei.hms.videoeditor.ui.support.y3;
import com.solvalin.videoconversion.R;
import com.solvalin.videoconversion.base.BaseActivityKt;
import com.solvalin.videoconversion.bean.FormatBean;
import com.solvalin.videoconversion.databinding.ActivityImg02Binding;
import com.solvalin.videoconversion.view.HintDialog;
import com.solvalin.videoconversion.view.ReNameDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * 图片转化
 */
public final class ImgFormatActivity extends BaseActivityKt<ActivityImg02Binding> implements fj, na0, ResultCallback2, sf0 {
    public static final y3 LAUNCH_CONFIG = new y3(21, 0);
    public final String logTag = "ImgFormatActivity";
    /**
     * hintDialog and renameDialog are read through getValue() and cast in i(), so these two must
     * yield a HintDialog and a ReNameDialog.
     */
    public final mi0 hintDialog = new mi0(new eq(this, 1));
    public final mi0 formatDialog = new mi0(new eq(this, 0));
    public final mi0 renameDialog = new mi0(new eq(this, 2));
    public final mi0 pickerDialog = new mi0(new eq(this, 3));
    public String imagePath = "";
    public final int unusedIndex = -1;
    /**
     * Holds the target file extension, not a bitrate: it names the output suffix and selects the
     * webp branch in runFFmpeg2. The "mp4" default is replaced in initListener by the source
     * image's extension.
     */
    public String bitrateKbps = "mp4";
    public final ArrayList fileList = new ArrayList();
    /**
     * Assigned at the start of each runFFmpeg2 call, before either branch reads it.
     */
    public String targetPath = "";
    /**
     * Base name of the output file. It starts as a timestamp in initListener and is replaced by
     * i() after a rename.
     */
    public String imageName = "";

    public final n3 resultCallback = new n3(this, 4);

    @Override
    public final void initData() {
        ActivityImg02Binding activityImageConvert = (ActivityImg02Binding) bindingHolder.getBinding();
        activityImageConvert.immediatelyConvertBtn.setOnClickListener(new ImgFormatClickListener(this, 0));
    }

    @Override
    public final void initView() {
        // getStringExtra returns null when the extra is missing, and String.valueOf turns that
        // into the text "null", so imagePath is never null here.
        this.imagePath = String.valueOf(getIntent().getStringExtra("INTENT_KER"));
        LiveDataBus.getChannel("WX_CODE_SHARE").observeSticky(this, new uy(new pt0(this, 9), 8));
    }

    @Override
    public final void initListener() {
        Toolbar toolbar = ((ActivityImg02Binding) bindingHolder.getBinding()).toolbar;
        setupToolbar(toolbar, "");
        ((ActivityImg02Binding) bindingHolder.getBinding()).tvTitle.setText("图片转化");
        Glide.with(this).load(this.imagePath).into(((ActivityImg02Binding) bindingHolder.getBinding()).imgView);
        String path = this.imagePath;
        String strNameSuffix = path.substring(fi0.J(path, "/", 6) + 1, Math.max(fi0.J(path, "/", 6) + 1, fi0.J(path, ".", 6) - 1));
        // fileFormat is everything after the index that fi0.J gives for ".". It fills both format
        // labels, and the label text is read back into bitrateKbps below, so converting without
        // choosing a format keeps the source extension.
        String fileFormat = path.substring(fi0.J(path, ".", 6) + 1, path.length());
        // Four-digit year, month and day, an underscore, then hours, minutes and seconds; this
        // becomes the default output name.
        String formatStr = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date(System.currentTimeMillis()));
        this.imageName = formatStr;
        ((ActivityImg02Binding) bindingHolder.getBinding()).curFormat.setText(fileFormat);
        ((ActivityImg02Binding) bindingHolder.getBinding()).targetFormatText.setText(fileFormat);
        ((ActivityImg02Binding) bindingHolder.getBinding()).imgName.setText(this.imageName);
        this.bitrateKbps = ((ActivityImg02Binding) bindingHolder.getBinding()).targetFormatText.getText().toString();
        // SRC_ATOP tints only the arrow's drawn pixels with app_white. The null checks skip
        // tinting or installing the arrow when the drawable or the action bar is missing.
        Drawable drawable = ContextCompat.getDrawable(this, R.drawable.baseline_arrow_back_24);
        if (drawable != null) {
            drawable.setColorFilter(ContextCompat.getColor(this, R.color.app_white), PorterDuff.Mode.SRC_ATOP);
        }
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setHomeAsUpIndicator(drawable);
        }
        //重命名
        ((ActivityImg02Binding) bindingHolder.getBinding()).fileNameLay.setOnClickListener(new ImgFormatClickListener(this, 1));
        //选择图片格式
        ((ActivityImg02Binding) bindingHolder.getBinding()).targetFormatLay.setOnClickListener(new ImgFormatClickListener(this,2));

    }

    public final void runFFmpeg2() {
        Log.i(logTag, "runFFmpeg()...");
        // The destination entry is named imageName with an extension built from bitrateKbps and
        // turned into text by kx.l. It is created before the branch, so both paths write to the
        // same targetPath.
        this.targetPath = String.valueOf(kx.l(this, FileTool.insertImageUri(this, hu.q(".", bitrateKbps), imageName)));

        //webp 处理
        if ("webp".equals(this.bitrateKbps)) {
            // This branch shows no loading dialog; completion goes to ImgFinishTask through the
            // MediaScanner created below.
            FfmpegCommandBuilder.compressImageToPng(this.imagePath, this.targetPath);
            // The refresh event is posted right after FfmpegCommandBuilder.compressImageToPng
            // returns, before MediaScanner is created.
            LiveDataBus.getChannel("REFRESH_IMG_CONVER").postValue("REFRESH_IMG_CONVER");
            String path = this.targetPath;
            String fileName = path.substring(fi0.J(path, "/", 6) + 1, this.targetPath.length());
            new MediaScanner(this, this.targetPath, new ImgFinishTask(this, 0));
        } else {
            // Only this branch shows a loading dialog, and ActivityTaskListener is handed to nu.a
            // together with the command.
            showLoadingDialog("正在操作中...1%");
            String imgPath = this.imagePath;
            String imgFormat = this.bitrateKbps;
            String dstPath = this.targetPath;
            ArrayList arrayList = new ArrayList();
            arrayList.add("-i");
            if ("webp".equals(imgFormat)) {
                arrayList.add("-vcodec");
                arrayList.add("libwebp");
            }
            // Paths containing a space are wrapped in double quotes because the arguments are
            // joined with single spaces. The command names only an input path and an output path.
            arrayList.add(fi0.y(imgPath, " ") ? pt.C("\"", imgPath, "\"") : imgPath);
            arrayList.add(fi0.y(dstPath, " ") ? pt.C("\"", dstPath, "\"") : dstPath);
            String command = String.join(" ", arrayList);
            nu.a("IMAGE_TAG_FORMAT", imgPath, command, new ActivityTaskListener(this, 5));
        }
    }

    @Override 
    public final void b() {
        ShareUtil.shareToQZone(this, this.resultCallback);
    }

    @Override
    public final void onResult(boolean isSuccess, String strMessage, Integer strCode) {
        // A failure logs the message when there is one and stops; a null message is dropped.
        if (!isSuccess) {
            String memo = strMessage;
            if (memo != null) {
                Log.e("===ImageActivity", memo);
                return;
            }
            return;
        }
        runFFmpeg2();
        // The literal is never empty, so pt.A runs after every successful result.
        if (!TextUtils.isEmpty("WATCH_TV_IMAGE_FORMAT")) {
            pt.A(0, "WATCH_TV_IMAGE_FORMAT", 1, "WATCH_TV_IMAGE_FORMAT");
        }
    }

    @Override
    public final void g(FormatBean formatBean) {
        // Keeps bitrateKbps and the target format label in step; the chosen bean's file name
        // becomes the extension runFFmpeg2 uses.
        this.bitrateKbps = formatBean.getFileName();
        ((ActivityImg02Binding) bindingHolder.getBinding()).targetFormatText.setText(formatBean.getFileName());
    }

    @Override
    public final void i(String fileName) {
        // imageName changes only after the dialog is dismissed and the label updated, so if either
        // step throws, the old name stays and the hint asks for a new one.
        try {
            ((ReNameDialog) this.renameDialog.getValue()).dismissDialog();
            ((ActivityImg02Binding) bindingHolder.getBinding()).imgName.setText(fileName);
            this.imageName = fileName;
        } catch (Exception e) {
            ((HintDialog) this.hintDialog.getValue()).showHint("重命名失败！请重新命名");
        }
    }

    @Override
    public final void n() {
        ShareUtil.shareToQQFriend(this, this.resultCallback);
    }

    /**
     * The same resultCallback given to ShareUtil in b() and n() receives the result here.
     */
    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        // super runs first; then the request and result codes are logged before mm0.f receives
        // them with resultCallback.
        super.onActivityResult(i, i2, intent);
        Log.i("===", "requestCode:" + i);
        Log.i("===", "resultCode:" + i2);
        mm0.f(i, i2, intent, this.resultCallback);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Layout-fullscreen with layout-stable draws the content under the status bar, which the
        // next line makes transparent.
        View decorView = getWindow().getDecorView();
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
    }

    @Override
    public final void r() {
       // r() and t() pass no callback, unlike the sharing calls in b() and n().
       ShareUtil.shareToWeChatFriend(this);
    }

    @Override
    public final void t() {
       ShareUtil.shareToWeChatTimeline(this);
    }
}
