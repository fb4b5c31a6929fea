/*
 * Click listener for ImgFormatActivity with three behaviours chosen by kind. Kind 0 checks the
 * image's extension against the activity's bitrateKbps value. It shows a toast when they match,
 * opens a CommentDialog when the IMAGE_TAG_FORMAT flag is on, and otherwise calls runFFmpeg2. Kind
 * 1 opens the rename dialog with the current file's base name. Any other kind refills the format
 * dialog with a fixed list of four image formats.
 */
package com.huawei.hms.videoeditor.ui.support;

import android.view.View;
import android.widget.Toast;

import com.solvalin.videoconversion.bean.FormatBean;
import com.solvalin.videoconversion.ui.activity.image.ImgFormatActivity;
import com.solvalin.videoconversion.view.CommentDialog;
import com.solvalin.videoconversion.view.FormatDialog;
import com.solvalin.videoconversion.view.ReNameDialog;

import java.util.ArrayList;

public final class ImgFormatClickListener implements View.OnClickListener {
    public final int kind;
    public final ImgFormatActivity activity;

    public ImgFormatClickListener(ImgFormatActivity imgFormatActivity, int i) {
        this.kind = i;
        this.activity = imgFormatActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        ImgFormatActivity imgFormatActivity = this.activity;
        switch (i) {
            case 0:
                y3 launchConfig = ImgFormatActivity.LAUNCH_CONFIG;
                NullChecks.checkParameterNotNull(imgFormatActivity, "this$0");
                // A match stops the conversion; the toast text asks the user to choose a different
                // format.
                if (NullChecks.areEqual(FileTool.getFileExtension(imgFormatActivity.imagePath), imgFormatActivity.bitrateKbps)) {
                    Toast toast = AppHelper.toast;
                    // One Toast is kept in AppHelper.toast and reused: it is created on first use,
                    // and later clicks only replace its text, so repeated clicks update a single
                    // toast. 1 is Toast.LENGTH_LONG.
                    if (toast == null) {
                        AppHelper.toast = Toast.makeText(imgFormatActivity, "请选择不同格式进行转换！", 1);
                    } else {
                        toast.setText("请选择不同格式进行转换！");
                    }
                    Toast toast2 = AppHelper.toast;
                    NullChecks.checkNotNull(toast2);
                    // 80 is Gravity.BOTTOM. The y offset turns 64 dp into pixels with rounding,
                    // e.g. density 2.0 gives 128.5, truncated to 128.
                    toast2.setGravity(80, 0, (int) ((imgFormatActivity.getResources().getDisplayMetrics().density * 64.0f) + 0.5f));
                    Toast toast3 = AppHelper.toast;
                    NullChecks.checkNotNull(toast3);
                    toast3.show();
                    return;
                } else if (FeatureFlags.isEnabled("IMAGE_TAG_FORMAT")) {
                    // The dialog gets an ActivityTaskListener of kind 5 bound to this activity.
                    new CommentDialog(imgFormatActivity, "WATCH_TV_IMAGE_FORMAT", new ActivityTaskListener(imgFormatActivity, 5)).show();
                    return;
                } else {
                    imgFormatActivity.runFFmpeg2();
                    return;
                }
            case 1:
                y3 launchConfig2 = ImgFormatActivity.LAUNCH_CONFIG;
                NullChecks.checkParameterNotNull(imgFormatActivity, "this$0");
                ReNameDialog value = (ReNameDialog) imgFormatActivity.renameDialog.getValue();
                String str = imgFormatActivity.imagePath;
                NullChecks.checkNotNull(str);
                // The base name lies between the last '/' and the last '.', e.g.
                // /sdcard/a/photo.png gives photo. A path with no slash, or whose last dot comes
                // before its last slash, gives an empty string.
                int slashIndex = StringSearch.lastIndexOf(str, "/", 6);
                int dotIndex = StringSearch.lastIndexOf(str, ".", 6);
                if (slashIndex != -1 && dotIndex > slashIndex) {
                    str = StringUtils.substring(slashIndex, 1, str, dotIndex, "this as java.lang.String…ing(startIndex, endIndex)");
                } else {
                    str = "";
                }
                value.showRename(imgFormatActivity.unusedIndex, str);
                return;
            default:
                y3 launchConfig3 = ImgFormatActivity.LAUNCH_CONFIG;
                NullChecks.checkParameterNotNull(imgFormatActivity, "this$0");
                ArrayList<FormatBean> arrayList = imgFormatActivity.fileList;
                // Cleared first so repeated clicks do not duplicate entries; this is the
                // activity's own fileList, so its earlier contents are lost.
                arrayList.clear();
                arrayList.add(new FormatBean("png"));
                arrayList.add(new FormatBean("jpg"));
                arrayList.add(new FormatBean("webp"));
                arrayList.add(new FormatBean("jpeg"));
                ((FormatDialog) imgFormatActivity.formatDialog.getValue()).updateFormatList(arrayList);
                return;
        }
    }
}
