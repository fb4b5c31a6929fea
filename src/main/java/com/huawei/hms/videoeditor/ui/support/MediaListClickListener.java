/*
 * One listener class serves four controls of a media list fragment, and the action code given at
 * construction picks the branch. Code 0 switches the list in or out of edit mode and swaps the
 * visible layouts and the edit label. Code 1 toggles select-all on every item. Code 2 asks for
 * confirmation before deleting. Any other code opens the sort dialog. All branches read and write
 * the fragment's flags, its adapter and its binding, so the flags and views must be changed
 * together to stay consistent.
 */
package com.huawei.hms.videoeditor.ui.support;

import android.content.Context;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.solvalin.videoconversion.R;
import com.solvalin.videoconversion.bean.MediaInfo;
import com.solvalin.videoconversion.databinding.FragmentFolderListBinding;
import com.solvalin.videoconversion.ui.adapter.WorkAudioAdapter;
import com.solvalin.videoconversion.ui.fragment.MediaListFragment;
import com.solvalin.videoconversion.view.ConfirmDialog;
import com.solvalin.videoconversion.view.SortDialog;

public final class MediaListClickListener implements View.OnClickListener {
    public final int action;
    public final MediaListFragment fragment;

    public MediaListClickListener(MediaListFragment mediaListFragment, int action) {
        this.action = action;
        this.fragment = mediaListFragment;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        MediaListFragment mediaListFragment = this.fragment;
        // Codes 0, 1 and 2 pick fixed branches. Any other value, negative ones included, reaches
        // the sort branch.
        switch (action) {
            case 0: {
                int marker = MediaListFragment.DEFAULT_POSITION;
                NullChecks.checkNotNullParameter(mediaListFragment, "this$0");
                // In this branch isAllSelected acts as the edit-mode flag. When it is true, the
                // click leaves edit mode.
                if (mediaListFragment.isAllSelected) {
                    WorkAudioAdapter workAudioAdapter = mediaListFragment.audioAdapter;
                    NullChecks.checkNotNull(workAudioAdapter);
                    // Clearing dataList and unmarking every MediaInfo drops the selection made
                    // during edit mode, so the next session starts empty.
                    workAudioAdapter.dataList.clear();
                    for (MediaInfo audio : mediaListFragment.audioList) {
                        audio.setSelect(false);
                    }
                    // Visibility 8 is View.GONE and 0 is View.VISIBLE. On exit the delete bar and
                    // select-all control hide and the sort row returns.
                    workAudioAdapter.isEditMode = false;
                    workAudioAdapter.notifyDataSetChanged();
                    mediaListFragment.isAllSelected = false;
                    mediaListFragment.isEditMode = false;
                    ((FragmentFolderListBinding) mediaListFragment.bindingHolder.getBinding()).deletleLayout.setVisibility(8);
                    ((FragmentFolderListBinding) mediaListFragment.bindingHolder.getBinding()).allEdit.setVisibility(8);
                    ((FragmentFolderListBinding) mediaListFragment.bindingHolder.getBinding()).sortAllLay.setVisibility(0);
                    // The select-all state is reset here too, so leaving edit mode clears both the
                    // adapter's allSelected flag and the fragment's isEditMode.
                    WorkAudioAdapter workAudioAdapter2 = mediaListFragment.audioAdapter;
                    NullChecks.checkNotNull(workAudioAdapter2);
                    workAudioAdapter2.allSelected = false;
                    workAudioAdapter2.notifyDataSetChanged();
                    TextView editText = ((FragmentFolderListBinding) mediaListFragment.bindingHolder.getBinding()).editText;
                    Context context = mediaListFragment.getContext();
                    NullChecks.checkNotNull(context);
                    editText.setTextColor(context.getColor(R.color.app_white));
                    ((FragmentFolderListBinding) mediaListFragment.bindingHolder.getBinding()).editText.setText("\u7f16\u8f91");
                    return;
                }
                // Edit mode is entered only when at least one item exists. An empty list falls
                // through to the toast.
                if (mediaListFragment.audioList.size() > 0) {
                    WorkAudioAdapter workAudioAdapter3 = mediaListFragment.audioAdapter;
                    NullChecks.checkNotNull(workAudioAdapter3);
                    workAudioAdapter3.dataList.clear();
                    workAudioAdapter3.isEditMode = true;
                    workAudioAdapter3.notifyDataSetChanged();
                    // Only isAllSelected is set here. isEditMode, which action 1 uses as its
                    // select-all flag, keeps its value.
                    mediaListFragment.isAllSelected = true;
                    ((FragmentFolderListBinding) mediaListFragment.bindingHolder.getBinding()).deletleLayout.setVisibility(0);
                    TextView editText = ((FragmentFolderListBinding) mediaListFragment.bindingHolder.getBinding()).editText;
                    Context context = mediaListFragment.getContext();
                    NullChecks.checkNotNull(context);
                    editText.setTextColor(context.getColor(R.color.color_567DF4));
                    ((FragmentFolderListBinding) mediaListFragment.bindingHolder.getBinding()).editText.setText("\u53d6\u6d88");
                    ((FragmentFolderListBinding) mediaListFragment.bindingHolder.getBinding()).allEdit.setVisibility(0);
                    ((FragmentFolderListBinding) mediaListFragment.bindingHolder.getBinding()).sortAllLay.setVisibility(8);
                    return;
                }
                Context requireActivity = mediaListFragment.requireActivity();
                if (requireActivity != null) {
                    // A single Toast stored in AppHelper is reused. It is created on first use
                    // with duration 1 (LENGTH_LONG); after that only its text changes, so repeated
                    // clicks update one toast.
                    Toast toast = AppHelper.toast;
                    if (toast == null) {
                        AppHelper.toast = Toast.makeText(requireActivity, "\u5f53\u524d\u6ca1\u6709\u53ef\u7f16\u8f91\u6587\u4ef6!", 1);
                    } else {
                        toast.setText("\u5f53\u524d\u6ca1\u6709\u53ef\u7f16\u8f91\u6587\u4ef6!");
                    }
                    Toast toast2 = AppHelper.toast;
                    NullChecks.checkNotNull(toast2);
                    // Gravity 80 is Gravity.BOTTOM. The y offset turns 64dp into pixels with
                    // rounding: density 2.75 gives 2.75*64+0.5 = 176.5, which casts to 176.
                    toast2.setGravity(80, 0, (int) ((requireActivity.getResources().getDisplayMetrics().density * 64.0f) + 0.5f));
                    Toast toast3 = AppHelper.toast;
                    NullChecks.checkNotNull(toast3);
                    toast3.show();
                    return;
                }
                return;
            }
            case 1: {
                int marker = MediaListFragment.DEFAULT_POSITION;
                NullChecks.checkNotNullParameter(mediaListFragment, "this$0");
                // Here isEditMode tracks select-all. When it is true, the click clears allSelected
                // and unmarks every item; otherwise it marks them all.
                if (mediaListFragment.isEditMode) {
                    WorkAudioAdapter workAudioAdapter4 = mediaListFragment.audioAdapter;
                    NullChecks.checkNotNull(workAudioAdapter4);
                    workAudioAdapter4.allSelected = false;
                    workAudioAdapter4.notifyDataSetChanged();
                    int size = mediaListFragment.audioList.size();
                    for (int index = 0; index < size; index++) {
                        ((MediaInfo) mediaListFragment.audioList.get(index)).setSelect(false);
                    }
                    mediaListFragment.isEditMode = false;
                    return;
                }
                WorkAudioAdapter workAudioAdapter5 = mediaListFragment.audioAdapter;
                NullChecks.checkNotNull(workAudioAdapter5);
                workAudioAdapter5.allSelected = true;
                workAudioAdapter5.notifyDataSetChanged();
                // With an empty list nothing is marked, yet allSelected and isEditMode still
                // become true.
                int count = mediaListFragment.audioList.size();
                for (int index = 0; index < count; index++) {
                    ((MediaInfo) mediaListFragment.audioList.get(index)).setSelect(true);
                }
                mediaListFragment.isEditMode = true;
                return;
            }
            case 2: {
                int marker = MediaListFragment.DEFAULT_POSITION;
                NullChecks.checkNotNullParameter(mediaListFragment, "this$0");
                // Nothing is deleted here. The confirm dialog is built with a DataBuffer holding
                // this fragment and code 8, and it is shown with a title, a question and a confirm
                // label.
                new ConfirmDialog(mediaListFragment.requireActivity(), new DataBuffer(mediaListFragment, 8)).showDialog("\u63d0\u793a", "\u662f\u5426\u786e\u5b9a\u5220\u9664\u6240\u9009\u6587\u4ef6\uff1f", "\u786e\u5b9a");
                return;
            }
            default: {
                int marker = MediaListFragment.DEFAULT_POSITION;
                NullChecks.checkNotNullParameter(mediaListFragment, "this$0");
                // With no items, a short toast (duration 0) replaces the sort dialog.
                if (mediaListFragment.audioList.size() <= 0) {
                    Toast.makeText(mediaListFragment.requireContext(), "\u65e0\u4f5c\u54c1\u6570\u636e", 0).show();
                    return;
                } else {
                    ((SortDialog) mediaListFragment.deleteDialog.getValue()).show();
                    return;
                }
            }
        }
    }
}
