/*
 * Shows a list of image paths as swipeable pages and lets the user delete or rename the page in
 * view. The path list and the start index come from the launching Intent. Each path becomes an
 * ImageShowFragment, and a page-change callback keeps currentPosition and the title in step with
 * the visible page. Delete and rename both act on imagePaths.get(currentPosition), remove the old
 * file and its media entry, and post REFRESH_IMG_LIST on LiveDataBus. The three dialogs are held
 * in mi0 wrappers and fetched with getValue when needed.
 */
package com.solvalin.videoconversion.ui.activity.image;

import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.huawei.hms.videoeditor.ui.support.FileTool;
import com.huawei.hms.videoeditor.ui.support.fi0;
import com.huawei.hms.videoeditor.ui.support.LiveDataBus;
import com.huawei.hms.videoeditor.ui.support.MediaScanner;
import com.huawei.hms.videoeditor.ui.support.h4;
import com.huawei.hms.videoeditor.ui.support.kx;
import com.huawei.hms.videoeditor.ui.support.mi0;
import com.huawei.hms.videoeditor.ui.support.na0;
import com.huawei.hms.videoeditor.ui.support.ImgShowClickListener;
import com.huawei.hms.videoeditor.ui.support.ActionClickListener;
import com.huawei.hms.videoeditor.ui.support.pq;
import com.huawei.hms.videoeditor.ui.support.pt;
import com.huawei.hms.videoeditor.ui.support.rd;
import com.huawei.hms.videoeditor.ui.support.wa;
import com.solvalin.videoconversion.base.BaseActivityKt;
import com.solvalin.videoconversion.base.ViewPager2Adapter;
import com.solvalin.videoconversion.databinding.ActivityImgshowBinding;
import com.solvalin.videoconversion.ui.fragment.ImageShowFragment;
import com.solvalin.videoconversion.view.ConfirmDialog;
import com.solvalin.videoconversion.view.HintDialog;
import com.solvalin.videoconversion.view.ReNameDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ImgShowActivity extends BaseActivityKt<ActivityImgshowBinding> implements wa, na0 {
    public ArrayList<String> imagePaths;
    /**
     * Stays -1 until initView reads INTENT_POSITION. After that it tracks the selected page, and d
     * and i use it to index imagePaths.
     */
    public int currentPosition = -1;
    public final mi0 confirmDialog;
    public final mi0 reNameDialog;
    public final mi0 hintDialog;
    public static final int PAGE_DEFAULT_POSITION = 0;

    /**
     * Each dialog gets its own mi0 around a pq built with this activity and a distinct code: 0 for
     * confirm, 2 for rename and 1 for hint. The casts in c and i show that getValue yields
     * ConfirmDialog, ReNameDialog and HintDialog.
     */
    public ImgShowActivity() {
        pq confirmFactory = new pq(this, 0);
        confirmDialog = new mi0(confirmFactory);
        pq reNameFactory = new pq(this, 2);
        reNameDialog = new mi0(reNameFactory);
        pq hintFactory = new pq(this, 1);
        hintDialog = new mi0(hintFactory);
    }

    @Override
    public void initData() {
        getBinding().viewConfirm.setOnClickListener(new ImgShowClickListener(ImgShowActivity.this,0));
        getBinding().viewRename.setOnClickListener(new ImgShowClickListener(ImgShowActivity.this,1));
        getBinding().viewShare.setOnClickListener(new ActionClickListener(this,3));
    }

    @Override
    public void initView() {
        // imagePaths is null when the extra is absent, and every later reader checks for null
        // before use. The start position falls back to 0 when its extra is absent.
        imagePaths = getIntent().getStringArrayListExtra("INTENT_KER");
        currentPosition = getIntent().getIntExtra("INTENT_POSITION", PAGE_DEFAULT_POSITION);

    }

    @Override
    public void initListener() {
        Toolbar toolbar = getBinding().toolbar;
        rd.k(toolbar, "binding.toolbar");
        setupToolbar(toolbar, "");

        // Builds one fragment per path, in list order, so pager position n shows
        // imagePaths.get(n). Each fragment receives its path under the same INTENT_KER key.
        ArrayList<Fragment> fragments = new ArrayList<>();
        List<String> list = imagePaths;
        if (list!= null) {
            Iterator<String> iterator = list.iterator();
            while (iterator.hasNext()) {
                String imagePath = iterator.next();
                rd.l(imagePath, "imagePath");
                Bundle bundle = new Bundle();
                bundle.putString("INTENT_KER", imagePath);
                Fragment fragment = new ImageShowFragment();
                fragment.setArguments(bundle);
                fragments.add(fragment);
            }
        }
        getBinding().viewPage.setAdapter(new ViewPager2Adapter(this, fragments));
        // Keeps the fragment of every page alive instead of recreating pages while swiping.
        getBinding().viewPage.setOffscreenPageLimit(fragments.size());
        // The callback is registered before setCurrentItem, so the move to currentPosition can
        // reach onPageSelected and set the title.
        initViewPager();
        getBinding().viewPage.setCurrentItem(currentPosition);
    }

    private final void initViewPager() {
        getBinding().viewPage.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int nextPosition) {
                // The selection updates currentPosition only when a path exists at that index, and
                // later d and i calls act on that index.
                String imagePath = imagePaths!= null? imagePaths.get(nextPosition) : null;
                if (imagePath != null) {
                    ImgShowActivity.this.currentPosition = nextPosition;
                    TextView titleView = getBinding().tvTitle;
                    int startIndex = fi0.J(imagePath, "/", 6);
                    int endIndex = fi0.J(imagePath, ".", 6);
                    String result;
                    // If either index is -1, the title is set to an empty string instead of a
                    // substring.
                    if (startIndex != -1 && endIndex != -1) {
                        result = pt.g(startIndex, 1, imagePath, endIndex, "this as java.lang.String…ing(startIndex, endIndex)");
                    } else {
                        result = "";
                    }

                    titleView.setText(result);
                }

                super.onPageSelected(nextPosition);
            }
        });
    }


    @Override
    public void c() {
        ((ConfirmDialog)confirmDialog.getValue()).dismiss();
    }

    @Override
    public void d() {
        // Deletes both the file on disk and its media entry for the current image, then closes the
        // viewer because its page no longer has a file.
        String imagePath = imagePaths!= null? imagePaths.get(currentPosition) : null;
        if (imagePath != null) {
            FileTool.deleteFile(imagePath);
            FileTool.deleteImageByPath(this, imagePath);
            LiveDataBus.getChannel("REFRESH_IMG_LIST").postValue("REFRESH_IMG_LIST");
            finish();
        }
    }

    @Override
    public void i(String constant) {
        try {
            // The new name arrives as constant. The old extension is kept by passing "." plus it
            // to insertRenamedImageUri, and kx.l turns the returned URI into the target path.
            String imagePath = imagePaths!= null? imagePaths.get(currentPosition) : null;
            if (imagePath != null) {
                String extension = FileTool.getFileExtension(imagePath);
                Uri uri = FileTool.insertRenamedImageUri(this, "."+extension, constant);
                String file = kx.l(this, uri);
                String newPath = String.valueOf(file);
                // After the rename, the old path is also deleted and dropped from the media
                // records, and a MediaScanner is started on the new path.
                FileTool.renameFile(imagePath, newPath);
                FileTool.deleteFile(imagePath);
                FileTool.deleteImageByPath(this, imagePath);
                new MediaScanner(this, newPath, new h4(0, 0, 0));
                ((com.solvalin.videoconversion.view.HintDialog)hintDialog.getValue()).b("重命名成功！");
                ((ReNameDialog)reNameDialog.getValue()).b();
                if (imagePaths!= null) {
                    // Writing the new path back means later deletes, renames and returns to this
                    // page use the renamed file.
                    imagePaths.set(currentPosition, newPath);
                }

                imagePath = imagePaths!= null? imagePaths.get(currentPosition) : null;
                if (imagePath != null) {
                    TextView titleView = getBinding().tvTitle;
                    String baseName = FileTool.getFileBaseName(imagePath);
                    titleView.setText(baseName);
                }

                LiveDataBus.getChannel("REFRESH_IMG_LIST").postValue("REFRESH_IMG_LIST");
            }
        } catch (Exception ex) {
            ((HintDialog)hintDialog.getValue()).b("重命名失败！请重新命名");
        }
    }


 public void onCreate( Bundle savedInstanceState){// 设置状态栏背景色
    super.onCreate(savedInstanceState);
     View decorView = getWindow().getDecorView();
     rd.k(decorView, "activity.window.decorView");
     // LAYOUT_FULLSCREEN with LAYOUT_STABLE lets content draw under the status bar, which the next
     // line makes transparent.
     decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    getWindow().setStatusBarColor(Color.TRANSPARENT);
}
}
