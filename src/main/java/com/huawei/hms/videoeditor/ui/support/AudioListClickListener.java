/*
 * Handles clicks on the audio file list screen. Each instance is fixed to one action code given at
 * construction, and onClick switches on that code, with codes outside 0 to 5 falling to the
 * default branch. Every branch reads or changes state held on the activity it was built with: the
 * item list, the adapter, the select-all flag, and the audio path list saved through the companion
 * and AppConfig, which the merge, mix and format branches read later. A branch either changes the
 * list in place, opens a dialog whose callback finishes the work, or starts another screen.
 */
package com.huawei.hms.videoeditor.ui.support;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.solvalin.videoconversion.bean.FileInfo;
import com.solvalin.videoconversion.bean.MultipleItem;
import com.solvalin.videoconversion.databinding.ActivityPhoneFileListBinding;
import com.solvalin.videoconversion.ui.activity.PhoneAudioFileListActivity02;
import com.solvalin.videoconversion.ui.activity.audio.AudioBatchFormatActivity;
import com.solvalin.videoconversion.ui.activity.audio.AudioFormatActivity;
import com.solvalin.videoconversion.view.BottomDialog;
import com.solvalin.videoconversion.view.CommentDialog;
import com.solvalin.videoconversion.view.ConfirmDialog;
import com.solvalin.videoconversion.view.SortDialog02;

import java.io.File;
import java.util.ArrayList;

/**
 * Both fields are set once in the constructor: action picks the branch in onClick, and activity is
 * the screen that every branch reads from and writes to.
 */
public final class AudioListClickListener implements View.OnClickListener {
    public final int action;
    public final PhoneAudioFileListActivity02 activity;

    public AudioListClickListener(PhoneAudioFileListActivity02 activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        int action = this.action;
        ArrayList selectedList = null;
        PhoneAudioFileListActivity02 activity = this.activity;
        switch (action) {
            case 0: {
                PhoneAudioFileListActivity02.Companion companion = PhoneAudioFileListActivity02.Companion;
                NullChecks.checkParameter(activity, "this$0");
                // The event is posted before finishing so that observers registered on this same
                // channel name, leading space included, receive it even though this screen is
                // closing.
                LiveDataBus.getChannel(" REFRESH_AUDIO_SELET").postValue(" REFRESH_AUDIO_SELET");
                activity.finish();
                return;
            }
            case 1: {
                PhoneAudioFileListActivity02.Companion companion = PhoneAudioFileListActivity02.Companion;
                NullChecks.checkParameter(activity, "this$0");
                // Only the dialog is opened here; the reordering itself is left to the
                // ActivityTaskListener callback with code 1.
                new SortDialog02(activity, new ActivityTaskListener(activity, 1)).show();
                return;
            }
            case 2: {
                PhoneAudioFileListActivity02.Companion companion = PhoneAudioFileListActivity02.Companion;
                NullChecks.checkParameter(activity, "this$0");
                // Jumps back to the card root. mRoot must be non-null here, and the same
                // root is used for both the shown path and the reload.
                File sdCardPath = activity.mRoot;
                NullChecks.checkNotNull(sdCardPath);
                String path = sdCardPath.getPath();
                NullChecks.checkExpression(path, "mRoot!!.path");
                activity.loadFolder(path);
                File root = activity.mRoot;
                NullChecks.checkNotNull(root);
                activity.loadFiles(root);
                return;
            }
            case 3: {
                PhoneAudioFileListActivity02.Companion companion = PhoneAudioFileListActivity02.Companion;
                NullChecks.checkParameter(activity, "this$0");
                // The select-all flag decides which way the toggle goes, and it is flipped only at
                // the end, after the items, labels, saved paths and adapter have all been updated.
                boolean allSelected = activity.isAllSelected;
                ArrayList<MultipleItem> list = activity.mMultipleItems;
                BindingHolder bindingHolder = activity.bindingHolder;
                // The saved picks, which merge and mix read, follow the files of this folder.
                ArrayList<String> paths = PhoneAudioFileListActivity02.Companion.getSavedAudioList();
                if (allSelected) {
                    if (list != null && !list.isEmpty()) {
                        for (MultipleItem item : list) {
                            FileInfo data = item != null ? item.getData() : null;
                            if (data != null) {
                                data.setCheck(false);
                                // Clearing removes the path of every item from the saved list,
                                // whatever its type, so picks from this folder are dropped while
                                // paths from other folders stay saved.
                                paths.remove(data.getFilePath());
                            }
                        }
                    }
                    ((ActivityPhoneFileListBinding) bindingHolder.getBinding()).imageNumber.setText("\u5df2\u9009(0)");
                    ((ActivityPhoneFileListBinding) bindingHolder.getBinding()).all.setText("\u5168\u9009");
                    ((ActivityPhoneFileListBinding) bindingHolder.getBinding()).llbom.setVisibility(8);
                } else {
                    if (list != null && list.size() != 0) {
                        for (MultipleItem item : list) {
                            // In this direction, null items or items without data are not skipped
                            // as they are in the clearing branch; each one goes to checkNotNull
                            // instead.
                            NullChecks.checkNotNull(item);
                            FileInfo data = item.getData();
                            NullChecks.checkNotNull(data);
                            data.setCheck(true);
                            // Every item is marked checked, but only items of type 2 add their
                            // path, and the contains test keeps the saved list free of duplicates
                            // when select-all runs again after an earlier partial selection.
                            if (item.getItemType() == 2 && !paths.contains(data.getFilePath())) {
                                paths.add(data.getFilePath());
                            }
                        }
                    }
                    TextView textView = ((ActivityPhoneFileListBinding) bindingHolder.getBinding()).imageNumber;
                    NullChecks.checkNotNull(list);
                    textView.setText("\u5df2\u9009(" + list.size() + ")");
                    ((ActivityPhoneFileListBinding) bindingHolder.getBinding()).all.setText("\u53D6\u6D88\u5168\u9009");
                }
                // The changed paths are written back through AppConfig in both directions, so the
                // saved picks that the merge, mix and format branches read follow this toggle.
                AppConfig.saveAudioList(paths);
                RecyclerView.Adapter adapter = activity.mAdapter;
                NullChecks.checkNotNull(adapter);
                // A full refresh is used because the check state of every row may have changed.
                adapter.notifyDataSetChanged();
                activity.isAllSelected = !activity.isAllSelected;
                return;
            }
            case 4: {
                PhoneAudioFileListActivity02.Companion companion = PhoneAudioFileListActivity02.Companion;
                NullChecks.checkParameter(activity, "this$0");
                ArrayList<MultipleItem> items = activity.mMultipleItems;
                // Delete collects checked paths straight from the items, not from the saved audio
                // list. selectedList stays null when the item list is null or empty, and both that
                // case and an empty result lead to the toast below.
                ArrayList paths = new ArrayList();
                if (items != null && !items.isEmpty()) {
                    for (MultipleItem item : items) {
                        if (item != null) {
                            FileInfo data = item.getData();
                            if (data != null && data.isCheck()) {
                                FileInfo checked = item.getData();
                                NullChecks.checkNotNull(checked);
                                paths.add(checked.getFilePath());
                            }
                        }
                    }
                    selectedList = paths;
                }
                if (selectedList == null || selectedList.isEmpty()) {
                    // The toast object lives on AppHelper and is reused, so a new message replaces
                    // the text of the existing toast instead of creating a second one.
                    if (AppHelper.toast == null) {
                        AppHelper.toast = Toast.makeText(activity, "\u8bf7\u9009\u62e9\u6587\u4ef6\uFF01", 1);
                    } else {
                        AppHelper.toast.setText("\u8bf7\u9009\u62e9\u6587\u4ef6\uFF01");
                    }
                    // Gravity 80 is Gravity.BOTTOM, and the y offset converts 64 dp to pixels with
                    // rounding; for example, density 2.75 gives 64 × 2.75 + 0.5 = 176.5, which the
                    // cast turns into 176.
                    AppHelper.toast.setGravity(80, 0, (int) ((64.0f * activity.getResources().getDisplayMetrics().density) + 0.5f));
                    AppHelper.toast.show();
                } else {
                    // Nothing is removed in this branch; what happens after confirmation is left
                    // to the DataBuffer callback with code 1.
                    new ConfirmDialog(activity, new DataBuffer(activity, 1)).showMessage("\u63d0\u793a", "\u786E\u5B9A\u5220\u9664\u5DF2\u9009\u6587\u4EF6\uFF1F", "\u786E\u5B9A");
                }
                return;
            }
            case 5: {
                PhoneAudioFileListActivity02.Companion companion = PhoneAudioFileListActivity02.Companion;
                NullChecks.checkParameter(activity, "this$0");
                // The selection count here comes from the saved audio list, while the format branch
                // below collects paths from mMultipleItems.
                if (PhoneAudioFileListActivity02.Companion.getSavedAudioList().size() > 0) {
                    String str = activity.intentMode;
                    if (str != null) {
                        // Hash codes are compared first and equals confirms the match, so a mode
                        // whose hash matches but whose text differs falls through; a null or
                        // unrecognized mode ends at the return with no action.
                        int hashCode = str.hashCode();
                        if (hashCode != -1221236035) {
                            if (hashCode != -1206086979) {
                                if (hashCode == 2032798853 && str.equals("AUDIO_TAG_FORMAT")) {
                                    ArrayList<MultipleItem> items = activity.mMultipleItems;
                                    ArrayList selectedPaths = DataBuffer.getCheckedFiles(items);
                                    NullChecks.checkNotNull(selectedPaths);
                                    // More than one checked item goes to the batch screen as
                                    // FileInfo objects, and exactly one goes to the single-format
                                    // screen as a path. Zero checked items can reach this point
                                    // because the gate above counts saved paths, and in that case
                                    // nothing starts.
                                    if (selectedPaths.size() > 1) {
                                        int state = AudioBatchFormatActivity.INITIAL_STATE;
                                        ArrayList<FileInfo> files = new ArrayList<>();
                                        if (items != null && items.size() != 0) {
                                            for (MultipleItem item : items) {
                                                NullChecks.checkNotNull(item);
                                                FileInfo data = item.getData();
                                                NullChecks.checkNotNull(data);
                                                if (data.isCheck()) {
                                                    FileInfo checked = item.getData();
                                                    NullChecks.checkNotNull(checked);
                                                    files.add(checked);
                                                }
                                            }
                                            selectedList = files;
                                        }
                                        // selectedList is still null here if the item list was
                                        // null or empty, since it is only assigned inside that
                                        // test.
                                        ActivityTag.startBatchFormat(activity, selectedList);
                                    } else {
                                        int state = AudioFormatActivity.DEFAULT_CONSTANT;
                                        ArrayList formatPaths = DataBuffer.getCheckedFiles(items);
                                        NullChecks.checkNotNull(formatPaths);
                                        if (!formatPaths.isEmpty()) {
                                            ActivityTag.startFormat(activity, (String) formatPaths.get(0), "0");
                                        }
                                    }
                                    return;
                                }
                            } else if (str.equals("hunyin")) {
                                // Mixing needs at least two saved paths; with fewer, only the
                                // toast is shown.
                                if (PhoneAudioFileListActivity02.Companion.getSavedAudioList().size() < 2) {
                                    if (AppHelper.toast == null) {
                                        AppHelper.toast = Toast.makeText(activity, "\u81F3\u5C11\u9009\u62E9\u4E24\u4E2A\u6587\u4EF6\u6DF7\u5408\uFF01", 1);
                                    } else {
                                        AppHelper.toast.setText("\u81F3\u5C11\u9009\u62E9\u4E24\u4E2A\u6587\u4EF6\u6DF7\u5408\uFF01");
                                    }
                                    AppHelper.toast.setGravity(80, 0, (int) ((activity.getResources().getDisplayMetrics().density * 64.0f) + 0.5f));
                                    AppHelper.toast.show();
                                    return;
                                } else if (!FeatureFlags.isEnabled("AUDIO_TAG_MIXAUDIO")) {
                                    activity.mixAudio();
                                    return;
                                } else {
                                    new CommentDialog(activity, "WATCH_TV_AUDIO_MIX", new AudioCommentListener(activity, 1)).show();
                                    return;
                                }
                            }
                        } else if (str.equals("hebing")) {
                            if (PhoneAudioFileListActivity02.Companion.getSavedAudioList().size() < 2) {
                                if (AppHelper.toast == null) {
                                    AppHelper.toast = Toast.makeText(activity, "\u81F3\u5C11\u9009\u62E9\u4E24\u4E2A\u6587\u4EF6\u5408\u5E76\uFF01", 1);
                                } else {
                                    AppHelper.toast.setText("\u81F3\u5C11\u9009\u62E9\u4E24\u4E2A\u6587\u4EF6\u5408\u5E76\uFF01");
                                }
                                AppHelper.toast.setGravity(80, 0, (int) ((activity.getResources().getDisplayMetrics().density * 64.0f) + 0.5f));
                                AppHelper.toast.show();
                                return;
                            } else if (!FeatureFlags.isEnabled("AUDIO_TAG_MIXAUDIO")) {
                                activity.mergeAudio();
                                return;
                            } else {
                                new CommentDialog(activity, "WATCH_TV_AUDIO_MERGE", new AudioCommentListener(activity, 0)).show();
                                return;
                            }
                        }
                    }
                } else {
                    // This toast is reached whenever the saved audio list is empty, whatever the
                    // mode.
                    if (AppHelper.toast == null) {
                        AppHelper.toast = Toast.makeText(activity, "\u8BF7\u9009\u62E9\u6587\u4EF6\uFF01", 1);
                    } else {
                        AppHelper.toast.setText("\u8BF7\u9009\u62E9\u6587\u4EF6\uFF01");
                    }
                    AppHelper.toast.setGravity(80, 0, (int) ((activity.getResources().getDisplayMetrics().density * 64.0f) + 0.5f));
                    AppHelper.toast.show();
                }
                return;
            }
            default: {
                PhoneAudioFileListActivity02.Companion companion = PhoneAudioFileListActivity02.Companion;
                NullChecks.checkParameter(activity, "this$0");
                // The dialog is built from the saved audio list, with ActivityTaskListener code 0
                // as its callback, and stored on the activity; this branch makes no show call.
                activity.bottomDialog = new BottomDialog(activity, PhoneAudioFileListActivity02.Companion.getSavedAudioList(), new ActivityTaskListener(activity, 0));
                return;
            }
        }
    }
}
