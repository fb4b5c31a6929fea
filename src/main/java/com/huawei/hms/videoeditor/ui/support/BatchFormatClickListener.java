/*
 * Handles the clicks of the batch format screen, choosing what to do from the action code fixed at
 * construction. Actions 0 and 2 fill dialogs from the activity's video size and source path, while
 * actions 1 and 3 refill the activity's shared pendingList with fixed option values and hand it to
 * a dialog. Any other action starts the batch conversion only when the stored login status is
 * "UserIsVip", and otherwise shows a CommentVipDialog. Each dialog comes from a getValue() call on
 * an activity field, so its type is fixed by the cast where it is used.
 */
package com.huawei.hms.videoeditor.ui.support;

import android.view.View;

import com.solvalin.videoconversion.bean.FormatBean;
import com.solvalin.videoconversion.ui.activity.video.VideoBatchFormatActivity;
import com.solvalin.videoconversion.ui.adapter.FlagDialgItemAdapter;
import com.solvalin.videoconversion.view.CommentVipDialog;
import com.solvalin.videoconversion.view.FormatDialog;
import com.solvalin.videoconversion.view.FrameDialog;
import com.solvalin.videoconversion.view.ReNameDialog;
import com.solvalin.videoconversion.view.ResoutionDialog;

import java.util.ArrayList;

public final class BatchFormatClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick: 0, 1, 2 or 3, and any other value for the conversion start.
     */
    public final int action;
    public final VideoBatchFormatActivity activity;

    public BatchFormatClickListener(VideoBatchFormatActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        VideoBatchFormatActivity videoBatchFormatActivity = this.activity;
        switch (action) {
            case 0: {
                int defaultFlag = VideoBatchFormatActivity.DEFAULT_FLAG;
                ((ResoutionDialog) videoBatchFormatActivity.frameDialog.getValue()).setResolution(String.valueOf(videoBatchFormatActivity.videoWidth), String.valueOf(videoBatchFormatActivity.videoHeight));
                return;
            }
            case 1: {
                int defaultFlag = VideoBatchFormatActivity.DEFAULT_FLAG;
                // Actions 1 and 3 share this list and clear it first, so each click shows only its
                // own options.
                ArrayList pendingList = videoBatchFormatActivity.pendingList;
                pendingList.clear();
                pendingList.add(new FormatBean("15"));
                pendingList.add(new FormatBean("25"));
                pendingList.add(new FormatBean("35"));
                pendingList.add(new FormatBean("50"));
                pendingList.add(new FormatBean("75"));
                pendingList.add(new FormatBean("85"));
                pendingList.add(new FormatBean("100"));
                pendingList.add(new FormatBean("115"));
                FrameDialog value = (FrameDialog) videoBatchFormatActivity.fileNameDialog.getValue();
                // Dereferences the dialog, so a null value fails here with a NullPointerException
                // before frameList is set.
                value.getClass();
                // The dialog keeps this same list object, so a later action 3 click, which clears
                // and refills pendingList, also changes the list the frame dialog holds.
                value.frameList = pendingList;
                value.show();
                FlagDialgItemAdapter flagDialgItemAdapter = value.adapter;
                flagDialgItemAdapter.submitList(value.frameList);
                // notifyDataSetChanged rebinds every row after the list is submitted.
                flagDialgItemAdapter.notifyDataSetChanged();
                return;
            }
            case 2: {
                int defaultFlag = VideoBatchFormatActivity.DEFAULT_FLAG;
                ReNameDialog value2 = (ReNameDialog) videoBatchFormatActivity.renameDialog.getValue();
                String str = videoBatchFormatActivity.sourcePath;
                // Positions of the last slash and the last dot in sourcePath, with -1 treated as
                // missing. For "/sdcard/a/clip.mp4" they are 9 and 14, giving the name "clip"; a
                // path with no dot, or whose last dot comes before its last slash such as
                // "/a.b/c", gives an empty name.
                int slashIndex = StringSearch.lastIndexOf(str, "/", 6);
                int dotIndex = StringSearch.lastIndexOf(str, ".", 6);
                int defaultIndex = videoBatchFormatActivity.defaultIndex;
                // the file name between the last "/" and the last "."
                String name = (slashIndex == -1 || dotIndex == -1 || dotIndex < slashIndex) ? "" : StringUtils.substring(slashIndex, 1, str, dotIndex, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                value2.showRename(defaultIndex, name);
                return;
            }
            case 3: {
                int defaultFlag = VideoBatchFormatActivity.DEFAULT_FLAG;
                ArrayList pendingList2 = videoBatchFormatActivity.pendingList;
                pendingList2.clear();
                pendingList2.add(new FormatBean("mp4"));
                pendingList2.add(new FormatBean("avi"));
                pendingList2.add(new FormatBean("mpeg"));
                pendingList2.add(new FormatBean("mkv"));
                pendingList2.add(new FormatBean("wmv"));
                pendingList2.add(new FormatBean("flv"));
                pendingList2.add(new FormatBean("ts"));
                pendingList2.add(new FormatBean("3gp"));
                pendingList2.add(new FormatBean("mov"));
                pendingList2.add(new FormatBean("amv"));
                pendingList2.add(new FormatBean("webm"));
                ((FormatDialog) videoBatchFormatActivity.resolutionDialog.getValue()).updateFormatList(pendingList2);
                return;
            }
            default: {
                int defaultFlag = VideoBatchFormatActivity.DEFAULT_FLAG;
                // A missing login status reads as "UserNotLogin", so a user with no stored value
                // gets the VIP dialog.
                if (StringSearch.matches(AppConfig.getString("LoginSatus", "UserNotLogin"), "UserIsVip", false)) {
                    videoBatchFormatActivity.startBatchConvert();
                    return;
                } else {
                    new CommentVipDialog(videoBatchFormatActivity).show();
                    return;
                }
            }
        }
    }
}
