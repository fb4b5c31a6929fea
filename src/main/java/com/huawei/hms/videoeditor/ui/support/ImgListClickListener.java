/*
 * Click handler for the multi-select image list screen, with the mode picking the action. Mode 0
 * acts on the current selection according to the intent extra, opening a format screen or
 * producing a PDF. Modes 1 and 2 enter and leave search by toggling views in the screen's binding.
 * Mode 3 closes the screen, and any other mode opens the sort dialog when there is data.
 */
package com.huawei.hms.videoeditor.ui.support;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.solvalin.videoconversion.bean.MediaInfo;
import com.solvalin.videoconversion.databinding.ActivityImgListBinding;
import com.solvalin.videoconversion.ui.activity.image.ImgBachFormatActivity;
import com.solvalin.videoconversion.ui.activity.image.ImgFormatActivity;
import com.solvalin.videoconversion.ui.activity.image.ImgListMultipleActivity;
import com.solvalin.videoconversion.view.CommentDialog;
import com.solvalin.videoconversion.view.SortDialog03;

import java.util.ArrayList;

public final class ImgListClickListener implements View.OnClickListener {
    /**
     * Fixed at construction, so one class serves several buttons of the screen.
     */
    public final int mode;

    public final ImgListMultipleActivity activity;

    public ImgListClickListener(ImgListMultipleActivity imgListMultipleActivity, int mode) {
        this.mode = mode;
        this.activity = imgListMultipleActivity;
    }

    @Override
    public final void onClick(View v) {
        ImgListMultipleActivity imgListMultipleActivity;
        switch (this.mode) {
            case 0:
                imgListMultipleActivity = this.activity;
                NullChecks.checkParameter(imgListMultipleActivity, "this$0");
                // Only the extras IMAGE_TAG_FORMAT and FILE_TAG_IMAGE_PDF lead to an action; any
                // other value makes the click do nothing.
                String str = imgListMultipleActivity.getIntentExtra();
                if (NullChecks.areEqual(str, "IMAGE_TAG_FORMAT")) {
                    if (imgListMultipleActivity.getSelectedItems().size() < 1) {
                        // An empty selection shows a long toast. The toast is kept in a static
                        // field on AppHelper and reused, so repeated clicks change its text
                        // instead of stacking new toasts.
                        Toast toast = AppHelper.toast;
                        if (toast == null) {
                            AppHelper.toast = Toast.makeText(imgListMultipleActivity, "请选择图片！", 1);
                        } else {
                            toast.setText("请选择图片！");
                        }
                        Toast toast2 = AppHelper.toast;
                        NullChecks.checkNotNull(toast2);
                        // Gravity 80 is Gravity.BOTTOM. The y offset converts 64 dp to pixels and
                        // rounds, so a density of 2.0 gives 128.5, cut to 128.
                        toast2.setGravity(80, 0, (int) ((imgListMultipleActivity.getResources().getDisplayMetrics().density * 64.0f) + 0.5f));
                        Toast toast3 = AppHelper.toast;
                        NullChecks.checkNotNull(toast3);
                        toast3.show();
                    } else if (imgListMultipleActivity.getSelectedItems().size() > 1) {
                        // Two or more images go to the batch screen as a parcelable list under the
                        // key INTENT_KER.
                        ArrayList list = imgListMultipleActivity.getSelectedItems();
                        Bundle bundle = new Bundle();
                        Intent intent = new Intent(imgListMultipleActivity, ImgBachFormatActivity.class);
                        bundle.putParcelableArrayList("INTENT_KER", list);
                        intent.putExtras(bundle);
                        imgListMultipleActivity.startActivity(intent);
                    } else {
                        // With exactly one image, its path is handed to
                        // ImgFormatActivity.LAUNCH_CONFIG.
                        ImgFormatActivity.LAUNCH_CONFIG.c(imgListMultipleActivity, ((MediaInfo) imgListMultipleActivity.getSelectedItems().get(0)).getPath());
                    }
                } else if (NullChecks.areEqual(str, "FILE_TAG_IMAGE_PDF")) {
                    if (imgListMultipleActivity.getSelectedItems().size() < 1) {
                        Toast toast4 = AppHelper.toast;
                        if (toast4 == null) {
                            AppHelper.toast = Toast.makeText(imgListMultipleActivity, "请选择图片！", 1);
                        } else {
                            toast4.setText("请选择图片！");
                        }
                        Toast toast5 = AppHelper.toast;
                        NullChecks.checkNotNull(toast5);
                        toast5.setGravity(80, 0, (int) ((imgListMultipleActivity.getResources().getDisplayMetrics().density * 64.0f) + 0.5f));
                        Toast toast6 = AppHelper.toast;
                        NullChecks.checkNotNull(toast6);
                        toast6.show();
                    } else if (FeatureFlags.isEnabled("FILE_TAG_IMAGE_PDF")) {
                        new CommentDialog(imgListMultipleActivity, "WATCH_TV_IMAGE_PDF", new ActivityTaskListener(imgListMultipleActivity, 6)).show();
                    } else {
                        imgListMultipleActivity.createPdf(imgListMultipleActivity.getSelectedItems());
                    }
                }
                return;
            case 1:
                imgListMultipleActivity = this.activity;
                // Enters search: the search field and close button become visible (0), and the
                // title, search, help and sort controls are removed from layout (8).
                NullChecks.checkParameter(imgListMultipleActivity, "this$0");
                ((ActivityImgListBinding) imgListMultipleActivity.bindingHolder.getBinding()).etSearch.setVisibility(0);
                ((ActivityImgListBinding) imgListMultipleActivity.bindingHolder.getBinding()).btnClose.setVisibility(0);
                ((ActivityImgListBinding) imgListMultipleActivity.bindingHolder.getBinding()).tvTitle.setVisibility(8);
                ((ActivityImgListBinding) imgListMultipleActivity.bindingHolder.getBinding()).btnSearch.setVisibility(8);
                ((ActivityImgListBinding) imgListMultipleActivity.bindingHolder.getBinding()).btnHelp.setVisibility(8);
                ((ActivityImgListBinding) imgListMultipleActivity.bindingHolder.getBinding()).sortImgLay.setVisibility(8);
                return;
            case 2:
                imgListMultipleActivity = this.activity;
                NullChecks.checkParameter(imgListMultipleActivity, "this$0");
                CharSequence text = ((ActivityImgListBinding) imgListMultipleActivity.bindingHolder.getBinding()).etSearch.getText();
                NullChecks.checkExpression(text, "binding.etSearch.text");
                // Pressing close with text in the field only clears it. A press on an already
                // empty field leaves search and restores the title bar and help.
                if (text.length() == 0) {
                    ((ActivityImgListBinding) imgListMultipleActivity.bindingHolder.getBinding()).etSearch.setVisibility(8);
                    ((ActivityImgListBinding) imgListMultipleActivity.bindingHolder.getBinding()).btnClose.setVisibility(8);
                    ((ActivityImgListBinding) imgListMultipleActivity.bindingHolder.getBinding()).tvTitle.setVisibility(0);
                    ((ActivityImgListBinding) imgListMultipleActivity.bindingHolder.getBinding()).btnSearch.setVisibility(0);
                    ((ActivityImgListBinding) imgListMultipleActivity.bindingHolder.getBinding()).btnHelp.setVisibility(0);
                    ((ActivityImgListBinding) imgListMultipleActivity.bindingHolder.getBinding()).sortImgLay.setVisibility(0);
                } else {
                    ((ActivityImgListBinding) imgListMultipleActivity.bindingHolder.getBinding()).etSearch.setText("");
                }
                return;
            case 3:
                imgListMultipleActivity = this.activity;
                NullChecks.checkParameter(imgListMultipleActivity, "this$0");
                // Closes the screen without further checks.
                imgListMultipleActivity.finish();
                return;
            default:
                imgListMultipleActivity = this.activity;
                NullChecks.checkParameter(imgListMultipleActivity, "this$0");
                // Uses getSelectedList rather than getSelectedItems for this check; an empty list
                // shows a short toast and skips the sort dialog.
                if (imgListMultipleActivity.getSelectedList().size() <= 0) {
                    Toast.makeText(imgListMultipleActivity, "无作品数据", 0).show();
                } else {
                    ((SortDialog03) imgListMultipleActivity.getPopupDialog()).show();
                }
                return;
        }
    }
}
