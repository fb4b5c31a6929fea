/*
 * Handles clicks on the video format screen, using one listener per control, chosen by the action
 * code given at construction. Actions 0 to 3 fill and open the activity's dialogs for resolution,
 * a numeric list, rename and target container format. Any other code starts conversion once the
 * target format differs from the source extension, passing first through a comment dialog when a
 * feature flag is on. Cases 1 and 3 clear and refill the same shared items list of the activity.
 */
package com.huawei.hms.videoeditor.ui.support;

import android.view.View;
import android.widget.Toast;

import com.solvalin.videoconversion.bean.FormatBean;
import com.solvalin.videoconversion.ui.activity.video.VideoFormatActivity;
import com.solvalin.videoconversion.ui.adapter.FlagDialgItemAdapter;
import com.solvalin.videoconversion.view.CommentDialog;
import com.solvalin.videoconversion.view.FormatDialog;
import com.solvalin.videoconversion.view.FrameDialog;
import com.solvalin.videoconversion.view.ReNameDialog;
import com.solvalin.videoconversion.view.ResoutionDialog;

import java.util.ArrayList;

public final class FormatClickListener2 implements View.OnClickListener {
    /**
     * Selects the onClick branch: 0 to 3 open dialogs, and every other value runs the convert
     * path.
     */
    public final int action;
    public final VideoFormatActivity activity;

    public FormatClickListener2(VideoFormatActivity videoFormatActivity, int action) {
        this.action = action;
        this.activity = videoFormatActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        VideoFormatActivity this$0 = this.activity;
        switch (i) {
            case 0:
                rr0 holder = VideoFormatActivity.companion;
                NullChecks.checkNotNullParameter(this$0, "this$0");
                ResoutionDialog resoutionDialog = (ResoutionDialog) this$0.targetFormatDialog.getValue();
                // Pre-fills the dialog with the activity's width and height as strings, so 1920
                // and 1080 become "1920" and "1080".
                resoutionDialog.setResolution(String.valueOf(this$0.width), String.valueOf(this$0.height));
                return;
            case 1:
                rr0 holder2 = VideoFormatActivity.companion;
                NullChecks.checkNotNullParameter(this$0, "this$0");
                ArrayList<FormatBean> items = this$0.items;
                // Clearing first keeps repeated clicks from appending duplicates; case 3 rebuilds
                // this same list with format names.
                items.clear();
                items.add(new FormatBean("15"));
                items.add(new FormatBean("25"));
                items.add(new FormatBean("35"));
                items.add(new FormatBean("50"));
                items.add(new FormatBean("75"));
                items.add(new FormatBean("85"));
                items.add(new FormatBean("100"));
                items.add(new FormatBean("115"));
                // The activity's fileNameDialog field holds a FrameDialog, and the list is handed
                // to it by reference.
                FrameDialog frameDialog = (FrameDialog) this$0.fileNameDialog.getValue();
                frameDialog.getClass();
                frameDialog.frameList = items;
                frameDialog.show();
                // The adapter is asserted non-null after show() and then refreshed with the new
                // list through submitList and notifyDataSetChanged.
                FlagDialgItemAdapter flagDialgItemAdapter = frameDialog.adapter;
                NullChecks.checkNotNull(flagDialgItemAdapter);
                flagDialgItemAdapter.submitList(frameDialog.frameList);
                flagDialgItemAdapter.notifyDataSetChanged();
                return;
            case 2:
                rr0 holder3 = VideoFormatActivity.companion;
                NullChecks.checkNotNullParameter(this$0, "this$0");
                ReNameDialog reNameDialog = (ReNameDialog) this$0.renameDialog.getValue();
                String str = this$0.videoPath;
                NullChecks.checkNotNull(str);
                // Example: for /sdcard/Movies/clip.mp4 the dialog gets "clip" together with the
                // activity's selectedIndex.
                int indexOf = str.lastIndexOf("/");
                int indexOf2 = str.lastIndexOf(".");
                String str2 = "";
                // The name is the text between the last "/" and the last "." positions. If either
                // search returns -1, or the "." does not follow the "/", the dialog gets an empty name.
                if (indexOf != -1 && indexOf2 != -1 && indexOf2 > indexOf) {
                    String substring = str.substring(indexOf + 1, indexOf2);
                    str2 = substring;
                }
                reNameDialog.showWithName(this$0.selectedIndex, str2);
                return;
            case 3:
                rr0 holder4 = VideoFormatActivity.companion;
                NullChecks.checkNotNullParameter(this$0, "this$0");
                ArrayList<FormatBean> items2 = this$0.items;
                items2.clear();
                items2.add(new FormatBean("mp4"));
                items2.add(new FormatBean("avi"));
                items2.add(new FormatBean("mpeg"));
                items2.add(new FormatBean("mkv"));
                items2.add(new FormatBean("wmv"));
                items2.add(new FormatBean("flv"));
                items2.add(new FormatBean("ts"));
                items2.add(new FormatBean("3gp"));
                items2.add(new FormatBean("mov"));
                items2.add(new FormatBean("amv"));
                items2.add(new FormatBean("webm"));
                items2.add(new FormatBean("mts"));
                ((FormatDialog) this$0.frameDialog.getValue()).updateFormatList(items2);
                return;
            default:
                rr0 holder5 = VideoFormatActivity.companion;
                NullChecks.checkNotNullParameter(this$0, "this$0");
                String str3 = this$0.videoPath;
                NullChecks.checkNotNull(str3);
                // Converting to the file's own extension is refused: only a message asking for a
                // different format is shown.
                if (NullChecks.areEqual(FileTool.getFileExtension(str3), this$0.targetFormat)) {
                    // One shared Toast is created on first use and afterwards only has its text
                    // replaced.
                    Toast toast = AppHelper.toast;
                    if (toast == null) {
                        AppHelper.toast = Toast.makeText(this$0, "请选择不同格式进行转换！", 1);
                    } else {
                        toast.setText("请选择不同格式进行转换！");
                    }
                    Toast toast2 = AppHelper.toast;
                    NullChecks.checkNotNull(toast2);
                    // Gravity 80 is Gravity.BOTTOM, and the y offset is 64dp rounded to pixels, so
                    // density 2.75 gives 176.5, truncated to 176.
                    toast2.setGravity(80, 0, (int) ((this$0.getResources().getDisplayMetrics().density * 64.0f) + 0.5f));
                    Toast toast3 = AppHelper.toast;
                    NullChecks.checkNotNull(toast3);
                    toast3.show();
                    return;
                } else if (FeatureFlags.isEnabled("VIDEO_TAG_FORMAT")) {
                    new CommentDialog(this$0, "WATCH_TV_VIDEO_FORMAT", new ActivityTaskListener(this$0, 12)).show();
                    return;
                } else {
                    this$0.startConvert();
                    return;
                }
        }
    }
}
