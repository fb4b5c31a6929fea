package com.solvalin.videoconversion.ui.activity.image;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.bumptech.glide.Glide;
import com.huawei.hms.videoeditor.ui.support.fi0;
import com.huawei.hms.videoeditor.ui.support.ProcessCallback;
import com.huawei.hms.videoeditor.ui.support.gm;
import com.huawei.hms.videoeditor.ui.support.hu;
import com.huawei.hms.videoeditor.ui.support.kx;
import com.huawei.hms.videoeditor.ui.support.nu;
import com.huawei.hms.videoeditor.ui.support.pt;
import com.huawei.hms.videoeditor.ui.support.q10;
import com.huawei.hms.videoeditor.ui.support.ResultCallback2;
import com.huawei.hms.videoeditor.ui.support.ClickDispatcher;
import com.huawei.hms.videoeditor.ui.support.y3;
import com.solvalin.videoconversion.base.BaseActivityKt;
import com.solvalin.videoconversion.databinding.ActivityImageZipBinding;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import kotlin.jvm.internal.Ref;

/**
 * 图片压缩
 * */
public final class ImageZipActivity extends BaseActivityKt<ActivityImageZipBinding> implements ResultCallback2 {
    public static final y3 LAUNCH_CONFIG = new y3(19, 0);

    public String imagePath = "";

    /**
     * Passed to ffmpeg as "-q:v"; for JPEG output a lower number means higher quality, so 12 sits
     * between the extremes.
     */
    public int compressQuality = 12;

    @Override
    public final void initData() {
        ((ActivityImageZipBinding) bindingHolder.getBinding()).saveVideo.setOnClickListener(new ClickDispatcher(this, 6));
        ((ActivityImageZipBinding) bindingHolder.getBinding()).radioGroup.setOnCheckedChangeListener(new gm(this, 4));
    }

    @Override
    public final void initView() {
        View decorView = getWindow().getDecorView();
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        this.imagePath = getIntent().getStringExtra("type");
        Glide.with(this).load(this.imagePath).into(((ActivityImageZipBinding) bindingHolder.getBinding()).viewImage);
    }

    @Override
    public final void initListener() {
        Toolbar toolbar = ((ActivityImageZipBinding) bindingHolder.getBinding()).toolbar;
        setupToolbar(toolbar, "");
        ((ActivityImageZipBinding) bindingHolder.getBinding()).tvTitle.setText("图片压缩");
    }

    public final void compressImage() {
        showLoadingDialog("图片正在处理中...");
        // The output name is a two-digit-year timestamp to the second, so two compressions within
        // the same second produce the same name.
        String formatStr = new SimpleDateFormat("yyMMdd_HHmmss").format(new Date(System.currentTimeMillis()));
        String strNameTime = pt.n(formatStr, "图片压缩");
        Ref.ObjectRef holder = new Ref.ObjectRef();
        //转成原文件path
        holder.element = String.valueOf(kx.l(this, q10.k(this, ".jpg", strNameTime)));
        String imgPath = this.imagePath;
        String q = String.valueOf(compressQuality);
        String destPath = (String) holder.element;
        // 含空格的路径加引号
        ArrayList list = new ArrayList();
        list.add("-i");
        // Quoting is needed because the list is later joined into one space-separated string,
        // where an unquoted space would split the path into two arguments.
        hu.D(list, fi0.y(imgPath, " ") ? pt.C("\"", imgPath, "\"") : imgPath, "-q:v", q, "-preset");
        list.add("superfast");
        // "-y" makes ffmpeg overwrite an existing file silently, so a same-second name replaces
        // the earlier output.
        list.add("-y");
        list.add(fi0.y(destPath, " ") ? pt.C("\"", destPath, "\"") : destPath);
        String command = String.join(" ", list);
        nu.a("IMAGE_TAG_ZIP", imgPath, command, new ProcessCallback(this, holder, 6));
    }

    /**
     * On failure only a log line is written and nothing is compressed; compression starts only
     * when isSuccess is true.
     */
    @Override
    public final void onResult(boolean isSuccess, String msg, Integer strCode) {
        if (!isSuccess) {
            Log.i("=====", "ImageZip:" + msg);
            return;
        }
        compressImage();
        if (!TextUtils.isEmpty("WATCH_TV_IMAGE_ZIP")) {
            pt.A(0, "WATCH_TV_IMAGE_ZIP", 1, "WATCH_TV_IMAGE_ZIP");
        }
    }
}
