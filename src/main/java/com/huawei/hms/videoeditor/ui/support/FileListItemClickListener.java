/*
 * Handles item clicks in the phone audio file browser. Action 0 serves the path bar: it rebuilds a
 * folder path from the activity's path segments and reloads both the folder and file views there.
 * Any other action serves the file list. Entries of type 2 are opened in an audio tool chosen by
 * the activity's intentMode, and any other entry is treated as a folder and reopened from its
 * path. Both branches read and change the activity's state directly, using the clicked position as
 * an index into the activity's own lists.
 */
package com.huawei.hms.videoeditor.ui.support;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solvalin.videoconversion.bean.FileInfo;
import com.solvalin.videoconversion.bean.MultipleItem;
import com.solvalin.videoconversion.ui.activity.PhoneAudioFileListActivity02;
import com.solvalin.videoconversion.ui.activity.audio.AudioCoverActivity;
import com.solvalin.videoconversion.ui.activity.audio.AudioCutActivity;
import com.solvalin.videoconversion.ui.activity.audio.AudioVolumeActivity;
import com.solvalin.videoconversion.ui.activity.audio.AudioZipActivity;

import java.io.File;

public final class FileListItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final int action;
    public final PhoneAudioFileListActivity02 activity;

    public FileListItemClickListener(PhoneAudioFileListActivity02 activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        PhoneAudioFileListActivity02 activity = this.activity;
        switch (this.action) {
            case 0: {
                ActivityTag launcher = PhoneAudioFileListActivity02.Companion;
                NullChecks.checkNotNullParameter(activity, "this$0");
                NullChecks.checkNotNullParameter(baseQuickAdapter, "adapter");
                NullChecks.checkNotNullParameter(view, "view");
                // Rebuilds the path from the first segment through the clicked one. For example,
                // segments [Music, Pop, Old] with index 1 give `mPath` + "/Music/Pop". The
                // index must be below the segment count.
                String relativePath = "";
                for (int i2 = 0; i2 <= i; i2++) {
                    relativePath = relativePath + "/" + activity.mPathList.get(i2);
                }
                String fullPath = activity.mPath + relativePath;
                // loadFolder and loadFiles both get the same rebuilt path, which keeps the two
                // views on one folder.
                activity.loadFolder(fullPath);
                activity.loadFiles(new File(fullPath));
                return;
            }
            default: {
                ActivityTag launcher = PhoneAudioFileListActivity02.Companion;
                NullChecks.checkNotNullParameter(activity, "this$0");
                NullChecks.checkNotNullParameter(baseQuickAdapter, "adapter");
                NullChecks.checkNotNullParameter(view, "view");
                // Position i indexes the activity's item list rather than the adapter, so both
                // must hold the items in the same order.
                if (((MultipleItem) activity.mMultipleItems.get(i)).getItemType() == 2) {
                    // In the modes "AUDIO_TAG_FORMAT", "hebing" and "hunyin", this listener
                    // ignores a type-2 click.
                    if (NullChecks.areEqual(activity.intentMode, "AUDIO_TAG_FORMAT") || NullChecks.areEqual(activity.intentMode, "hebing") || NullChecks.areEqual(activity.intentMode, "hunyin")) {
                        return;
                    }
                    String tag = activity.intentMode;
                    // A null intentMode, like an unknown one, ends the click without opening
                    // anything.
                    if (tag != null) {
                        switch (tag) {
                            // Each tool case reads the clicked entry's data, which must be
                            // non-null, and passes this activity and the file path to the object
                            // held in that tool activity's static field.
                            case "AUDIO_TAG_VOLUME": {
                                y3 volumeLauncher = AudioVolumeActivity.defaultConfig;
                                FileInfo data = ((MultipleItem) activity.mMultipleItems.get(i)).getData();
                                NullChecks.checkNotNull(data);
                                volumeLauncher.c(activity, data.getFilePath());
                                return;
                            }
                            case "VIDEO_TAG_AUDIO_CUT": {
                                AudioCutActivity.Companion cutLauncher = AudioCutActivity.Companion;
                                FileInfo data = ((MultipleItem) activity.mMultipleItems.get(i)).getData();
                                NullChecks.checkNotNull(data);
                                cutLauncher.b(activity, data.getFilePath());
                                return;
                            }
                            case "AUDIO_TAG_COVER": {
                                lb coverLauncher = AudioCoverActivity.Companion;
                                FileInfo data = ((MultipleItem) activity.mMultipleItems.get(i)).getData();
                                NullChecks.checkNotNull(data);
                                coverLauncher.start(activity, data.getFilePath());
                                return;
                            }
                            case "AUDIO_TAG_ZIP": {
                                y3 zipLauncher = AudioZipActivity.zipConfig;
                                FileInfo data = ((MultipleItem) activity.mMultipleItems.get(i)).getData();
                                NullChecks.checkNotNull(data);
                                zipLauncher.c(activity, data.getFilePath());
                                return;
                            }
                            default:
                                return;
                        }
                    }
                    return;
                }
                // Any other item type is handled as a folder: its path must be non-null, and it is
                // opened the same way as a path-bar click.
                FileInfo data = ((MultipleItem) activity.mMultipleItems.get(i)).getData();
                NullChecks.checkNotNull(data);
                String filePath = data.getFilePath();
                NullChecks.checkNotNull(filePath);
                activity.loadFolder(filePath);
                FileInfo reloadedData = ((MultipleItem) activity.mMultipleItems.get(i)).getData();
                NullChecks.checkNotNull(reloadedData);
                String dirPath = reloadedData.getFilePath();
                NullChecks.checkNotNull(dirPath);
                activity.loadFiles(new File(dirPath));
                return;
            }
        }
    }
}
