/*
 * Serves three buttons of ImgBachFormatActivity through one listener, picked by the action code.
 * Code 0 starts batch conversion for VIP users and shows the VIP dialog to everyone else. Code 1
 * opens the rename dialog with a name cut from the current image path. Any other code refills
 * selectedItems with four formats and hands them to the target-format dialog.
 */
package com.huawei.hms.videoeditor.ui.support;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import com.solvalin.videoconversion.bean.FormatBean;
import com.solvalin.videoconversion.ui.activity.image.ImgBachFormatActivity;
import com.solvalin.videoconversion.view.CommentVipDialog;
import com.solvalin.videoconversion.view.FormatDialog;
import com.solvalin.videoconversion.view.ReNameDialog;

import java.util.ArrayList;

public final class FormatClickListener implements View.OnClickListener {
    public final int action;
    public final ImgBachFormatActivity activity;

    /**
     * The action code is fixed here; 0 and 1 have their own branches and every other value takes
     * the default branch.
     */
    public FormatClickListener(ImgBachFormatActivity imgBachFormatActivity, int action) {
        this.action = action;
        this.activity = imgBachFormatActivity;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        ImgBachFormatActivity imgBachFormatActivity = this.activity;
        switch (action) {
            case 0: {
                int request = ImgBachFormatActivity.DEFAULT_REQUEST;
                NullChecks.checkParameterNotNull(imgBachFormatActivity, "this$0");
                // Only a stored LoginSatus string containing "UserIsVip" passes; an unset value
                // reads as "UserNotLogin", so users who are not logged in see the VIP dialog.
                if (!StringSearch.contains(AppConfig.getString("LoginSatus", "UserNotLogin"), "UserIsVip", false)) {
                    new CommentVipDialog(imgBachFormatActivity).show();
                    return;
                }
                // The counter restarts at 1 so the label begins the count; with 5 images the
                // dialog reads "(1/5)".
                imgBachFormatActivity.finishedCount = 1;
                ArrayList list = imgBachFormatActivity.mediaList;
                NullChecks.checkNotNull(list);
                imgBachFormatActivity.showLoadingDialog("正在操作中...(1/" + list.size() + ")");
                // BatchFormatJob goes to nv0.t with the activity's lifecycle scope and does the
                // work after the loading dialog is shown.
                nv0.t(LifecycleOwnerKt.getLifecycleScope(imgBachFormatActivity), null, new BatchFormatJob(imgBachFormatActivity, null), 3);
                return;
            }
            case 1: {
                int request = ImgBachFormatActivity.DEFAULT_REQUEST;
                NullChecks.checkParameterNotNull(imgBachFormatActivity, "this$0");
                ReNameDialog value = imgBachFormatActivity.getRenameDialog();
                String str = imgBachFormatActivity.imgPath;
                NullChecks.checkNotNull(str);
                int slashIndex = StringSearch.lastIndexOf(str, "/", 6);
                int dotIndex = StringSearch.lastIndexOf(str, ".", 6);
                // The name is empty when the path has no slash, no dot, or a dot before the last
                // slash; for example, "/dir.v2/file" has its last dot before its last slash and
                // yields "".
                String substring = (slashIndex == -1 || dotIndex == -1 || dotIndex < slashIndex) ? "" : StringUtils.substring(slashIndex, 1, str, dotIndex, "this as java.lang.String…ing(startIndex, endIndex)");
                // The rename dialog gets the activity's noIndex together with the extracted name.
                value.showRename(imgBachFormatActivity.noIndex, substring);
                return;
            }
            default: {
                int request = ImgBachFormatActivity.DEFAULT_REQUEST;
                NullChecks.checkParameterNotNull(imgBachFormatActivity, "this$0");
                ArrayList formats = imgBachFormatActivity.selectedItems;
                // Clearing first keeps repeated clicks from piling up duplicates; the list always
                // ends as png, jpg, webp, jpeg in that order.
                formats.clear();
                formats.add(new FormatBean("png"));
                formats.add(new FormatBean("jpg"));
                formats.add(new FormatBean("webp"));
                formats.add(new FormatBean("jpeg"));
                imgBachFormatActivity.getTargetDialog().updateFormatList(formats);
                return;
            }
        }
    }
}
