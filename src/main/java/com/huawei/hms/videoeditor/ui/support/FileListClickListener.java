/*
 * Handles clicks on the controls of an M3u8FileListActivity, with one listener per control and an
 * action code deciding the behaviour. It switches the header between normal mode (title, search,
 * help and sort controls) and search mode (search field and close button) by changing view
 * visibilities. It can also finish the activity or open the sort dialog.
 */
package com.huawei.hms.videoeditor.ui.support;

import android.view.View;
import android.widget.Toast;

import com.solvalin.videoconversion.databinding.ActivityFileListBinding;
import com.solvalin.videoconversion.ui.activity.M3u8FileListActivity;
import com.solvalin.videoconversion.view.SortDialog;

public final class FileListClickListener implements View.OnClickListener {
    /**
     * Fixed at construction; any value other than 0, 1 or 2 opens sorting.
     */
    public final int action;
    public final M3u8FileListActivity activity;

    public FileListClickListener(M3u8FileListActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    // 0: open search, 1: clear or close search, 2: go back, otherwise: show sort dialog
    @Override
    public final void onClick(View view) {
        int i = this.action;
        M3u8FileListActivity m3u8FileListActivity = this.activity;
        switch (i) {
            // Visibility 0 shows a view and 8 removes it from layout, so this hides the normal
            // header controls and shows the search field and close button.
            case 0:
                NullChecks.checkParameterNotNull(m3u8FileListActivity, "this$0");
                ((ActivityFileListBinding) m3u8FileListActivity.bindingHolder.getBinding()).etSearch.setVisibility(0);
                ((ActivityFileListBinding) m3u8FileListActivity.bindingHolder.getBinding()).btnClose.setVisibility(0);
                ((ActivityFileListBinding) m3u8FileListActivity.bindingHolder.getBinding()).tvTitle.setVisibility(8);
                ((ActivityFileListBinding) m3u8FileListActivity.bindingHolder.getBinding()).btnSearch.setVisibility(8);
                ((ActivityFileListBinding) m3u8FileListActivity.bindingHolder.getBinding()).btnHelp.setVisibility(8);
                ((ActivityFileListBinding) m3u8FileListActivity.bindingHolder.getBinding()).sortImgLay.setVisibility(8);
                return;
            case 1:
                NullChecks.checkParameterNotNull(m3u8FileListActivity, "this$0");
                CharSequence text = ((ActivityFileListBinding) m3u8FileListActivity.bindingHolder.getBinding()).etSearch.getText();
                NullChecks.checkValueNotNull(text, "binding.etSearch.text");
                // Close with an empty field leaves search mode and brings back the title, search,
                // help and sort controls. With text present, the first press
                // only clears the text, so a second press is needed to close.
                if (text.length() == 0) {
                    ((ActivityFileListBinding) m3u8FileListActivity.bindingHolder.getBinding()).etSearch.setVisibility(8);
                    ((ActivityFileListBinding) m3u8FileListActivity.bindingHolder.getBinding()).btnClose.setVisibility(8);
                    ((ActivityFileListBinding) m3u8FileListActivity.bindingHolder.getBinding()).tvTitle.setVisibility(0);
                    ((ActivityFileListBinding) m3u8FileListActivity.bindingHolder.getBinding()).btnSearch.setVisibility(0);
                    ((ActivityFileListBinding) m3u8FileListActivity.bindingHolder.getBinding()).btnHelp.setVisibility(0);
                    ((ActivityFileListBinding) m3u8FileListActivity.bindingHolder.getBinding()).sortImgLay.setVisibility(0);
                } else {
                    ((ActivityFileListBinding) m3u8FileListActivity.bindingHolder.getBinding()).etSearch.setText("");
                }
                return;
            // Back action: finishes the activity without changing the search state.
            case 2:
                NullChecks.checkParameterNotNull(m3u8FileListActivity, "this$0");
                m3u8FileListActivity.finish();
                return;
            default:
                NullChecks.checkParameterNotNull(m3u8FileListActivity, "this$0");
                // With an empty fileList no dialog opens, and a short toast is shown instead.
                if (m3u8FileListActivity.fileList.size() <= 0) {
                    Toast.makeText(m3u8FileListActivity, "无作品数据", 0).show();
                    return;
                } else {
                    ((SortDialog) m3u8FileListActivity.sortDialog.getValue()).show();
                    return;
                }
        }
    }
}
