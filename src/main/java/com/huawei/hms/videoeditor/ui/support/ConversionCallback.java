/*
 * Relays audio command events to the activity. Progress updates a loading dialog with a
 * percentage; cancel and error dismiss the dialog, and error also shows the message in a hint
 * dialog. Finish starts a media scan of the output path held in item. Both mode branches act the
 * same; on finish, the chosen branch decides whether ScanCallback gets 0 or 1.
 */
package com.huawei.hms.videoeditor.ui.support;

import com.solvalin.videoconversion.ui.activity.PhoneAudioFileListActivity;
import kotlin.jvm.internal.Ref;

public final class ConversionCallback implements CommandCallback {

    public final PhoneAudioFileListActivity activity;

    /**
     * Shared with the ScanCallback created on finish, which receives the same holder.
     */
    public final Ref.ObjectRef item;

    /**
     * 0 picks the first branch of each switch; any other value picks the default.
     */
    public final int mode;

    public ConversionCallback(PhoneAudioFileListActivity phoneAudioFileListActivity, Ref.ObjectRef resultHolder, int i) {
        this.mode = i;
        this.activity = phoneAudioFileListActivity;
        this.item = resultHolder;
    }

    @Override
    public final void onCancel() {
        switch (this.mode) {
            case 0:
                this.activity.dismissLoadingDialog();
                return;
            default:
                this.activity.dismissLoadingDialog();
                return;
        }
    }

    @Override
    public final void onError(String str) {
        switch (this.mode) {
            case 0:
                this.activity.dismissLoadingDialog();
                this.activity.showHintDialog(str);
                return;
            default:
                this.activity.dismissLoadingDialog();
                this.activity.showHintDialog(str);
                return;
        }
    }

    @Override
    public final void onFinish() {
        switch (this.mode) {
            case 0:
                // item.element must hold the output path as a String, or the cast fails.
                new MediaScanner(this.activity, (String) this.item.element, new ScanCallback(this.activity, this.item, 0));
                return;
            default:
                new MediaScanner(this.activity, (String) this.item.element, new ScanCallback(this.activity, this.item, 1));
                return;
        }
    }

    @Override
    public final void onProgress(int i) {
        switch (this.mode) {
            case 0:
                // For example, i=42 shows the processing text followed by 42%.
                this.activity.showLoadingDialog("音频正在处理中..." + i + "%");
                return;
            default:
                this.activity.showLoadingDialog("音频正在处理中..." + i + "%");
                return;
        }
    }
}
