/*
 * Deletes a list of file or directory paths off the main thread while a loading dialog is shown,
 * then asks the starting activity to reload its file list. onPreExecute shows the dialog, and
 * doInBackground removes each path from disk along with its matching MediaStore rows.
 * onPostExecute dismisses the dialog and dispatches on the listener's kind to the matching
 * activity's loadFiles.
 */
package com.huawei.hms.videoeditor.ui.support;

import android.app.Dialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Build;
import android.provider.MediaStore;

import androidx.appcompat.app.AppCompatDialog;

import com.solvalin.videoconversion.base.BaseActivityKt;
import com.solvalin.videoconversion.base.BaseBindingDialog;
import com.solvalin.videoconversion.databinding.DialogLoadBinding;
import com.solvalin.videoconversion.ui.activity.PhoneAudioFileListActivity;
import com.solvalin.videoconversion.ui.activity.PhoneAudioFileListActivity02;
import com.solvalin.videoconversion.ui.activity.PhoneVideoFileListActivity;
import com.solvalin.videoconversion.view.LoadingDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class DeleteFilesTask extends AsyncTask<Void, Integer, Integer> {
    /**
     * Created lazily in onPreExecute the first time it is needed.
     */
    public LoadingDialog loadingDialog;
    public final Context context;
    public final List<String> paths;
    public final ActivityTaskListener listener;

    /**
     * paths is stored by reference, so later changes to that list before doInBackground runs
     * change what is deleted.
     */
    public DeleteFilesTask(BaseActivityKt context, ArrayList paths, ActivityTaskListener listener) {
        this.context = context;
        this.paths = paths;
        this.listener = listener;
    }

    @Override // android.os.AsyncTask
    public final void onPreExecute() {
        if (this.loadingDialog == null) {
            this.loadingDialog = new LoadingDialog(this.context);
        }
        // Sets the dialog's message text through its view binding before it is shown.
        BaseBindingDialog baseBindingDialog = this.loadingDialog;
        if (baseBindingDialog != null) {
            ((DialogLoadBinding) baseBindingDialog.binding).viewMsg.setText("处理中...");
        }
        // The dialog is shown only when it is not already visible, so it is never shown twice.
        Dialog dialog = this.loadingDialog;
        NullChecks.checkNotNull(dialog);
        if (!dialog.isShowing()) {
            Dialog dialog2 = this.loadingDialog;
            if (dialog2 != null) {
                dialog2.show();
            }
        }
    }

    @Override // android.os.AsyncTask
    public final void onPostExecute(Integer num) {
        // Dismissing is wrapped in a try, so a failure there is only printed and does not stop the
        // list reload below.
        try {
            Dialog dialog = this.loadingDialog;
            if (dialog != null && dialog.isShowing()) {
                AppCompatDialog appCompatDialog = this.loadingDialog;
                if (appCompatDialog != null) {
                    appCompatDialog.dismiss();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reload the list of the activity that started the deletion
        ActivityTaskListener taskListener = (ActivityTaskListener) this.listener;
        BaseActivityKt baseActivity = taskListener.activity;
        // The listener must be an ActivityTaskListener whose kind matches the activity type, or
        // the cast fails. 0 is PhoneAudioFileListActivity, 1 is PhoneAudioFileListActivity02, and
        // anything else is PhoneVideoFileListActivity. The audio activities need a non-null
        // current folder.
        switch (taskListener.kind) {
            case 0: {
                PhoneAudioFileListActivity audioActivity = (PhoneAudioFileListActivity) baseActivity;
                File dir = audioActivity.currentFolder;
                NullChecks.checkNotNull(dir);
                audioActivity.loadFiles(dir);
                break;
            }
            case 1: {
                PhoneAudioFileListActivity02 audioActivity = (PhoneAudioFileListActivity02) baseActivity;
                File dir = audioActivity.mFolder;
                NullChecks.checkNotNull(dir);
                audioActivity.loadFiles(dir);
                break;
            }
            default: {
                PhoneVideoFileListActivity videoActivity = (PhoneVideoFileListActivity) baseActivity;
                videoActivity.loadFiles(videoActivity.currentDir);
                break;
            }
        }
    }

    @Override // android.os.AsyncTask
    public final Integer doInBackground(Void[] voidArr) {
        NullChecks.checkParameterNotNull(voidArr, "p0");
        int size = this.paths.size();
        // Each path is handled on its own: a path that no longer exists skips the disk delete but
        // still has its MediaStore rows removed.
        for (int i = 0; i < size; i++) {
            File file = new File(this.paths.get(i));
            if (file.exists()) {
                // Anything that exists but is not a regular file, such as a directory, goes to
                // deleteDirectory instead of deleteFile.
                if (file.isFile()) {
                    FileTool.deleteFile(this.paths.get(i));
                } else {
                    String str = this.paths.get(i);
                    NullChecks.checkNotNull(str);
                    FileTool.deleteDirectory(str);
                }
            }
            Context context = this.context;
            NullChecks.checkNotNull(context);
            String str2 = this.paths.get(i);
            NullChecks.checkNotNull(str2);
            String str3 = str2;
            // From API 28 on, only the row whose _data equals the path is deleted.
            if (Build.VERSION.SDK_INT >= 28) {
                context.getContentResolver().delete(MediaStore.Files.getContentUri("external"), "_data=?", new String[]{str3});
            } else {
                // Removes the entry and everything stored below the path
                context.getContentResolver().delete(MediaStore.Files.getContentUri("external"), "_data=? or _data like ?", new String[]{str3, str3 + "/%"});
            }
        }
        return null;
    }

    /**
     * Nothing in this class publishes progress, so this only checks its argument.
     */
    @Override // android.os.AsyncTask
    public final void onProgressUpdate(Integer[] numArr) {
        NullChecks.checkParameterNotNull(numArr, "values");
    }
}
