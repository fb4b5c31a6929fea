/*
 * Handles taps on the controls of an AudioShowActivity screen, with kind, fixed at construction,
 * choosing the action: 0 shows the confirm dialog and 1 the rename dialog for the activity's
 * lastPosition, 2 toggles playback, 3 seeks back and any other value seeks forward. Every action
 * reads or changes state owned by the activity passed in, chiefly its MediaPlayer, its view
 * binding and its dialogs. The toggle keeps the MediaPlayer and the binding's videoView in step
 * and swaps the viewPlays icon to match. CompletionDispatcher's case 5 returns the same screen to
 * that paused icon when playback ends.
 */
package com.huawei.hms.videoeditor.ui.support;

import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.view.View;

import com.huawei.hms.videoeditor.ui.support.fi0;
import com.huawei.hms.videoeditor.ui.support.rd;
import com.solvalin.videoconversion.R;
import com.solvalin.videoconversion.databinding.ActivityAudioshowBinding;
import com.solvalin.videoconversion.ui.activity.audio.AudioShowActivity;
import com.solvalin.videoconversion.view.ConfirmDialog;
import com.solvalin.videoconversion.view.ReNameDialog;

public final class AudioShowClickListener implements View.OnClickListener {
    /**
     * Set once per instance; only 0 to 3 have their own branch, so every other value, negative
     * ones included, performs the forward seek.
     */
    public final int kind;
    public final AudioShowActivity activity;

    public AudioShowClickListener(AudioShowActivity audioShowActivity, int kind) {
        this.kind = kind;
        this.activity = audioShowActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        AudioShowActivity audioShowActivity = this.activity;
        switch (kind) {
            // Shows the activity's confirm dialog for the item at lastPosition; the player is left
            // as it is.
            case 0:
                int confirmState = AudioShowActivity.DEFAULT_VALUE;
                rd.l(audioShowActivity, "this$0");
                ((ConfirmDialog) audioShowActivity.confirmDialog.getValue()).show(audioShowActivity.lastPosition);
                break;
            case 1:
                int renameState = AudioShowActivity.DEFAULT_VALUE;
                rd.l(audioShowActivity, "this$0");
                ReNameDialog renameDialog = (ReNameDialog) audioShowActivity.renameDialog.getValue();
                String filePath = audioShowActivity.filePath;
                rd.i(filePath);
                // File name without folder and extension
                int slashIndex = fi0.J(filePath, "/", 6);
                int dotIndex = fi0.J(filePath, ".", 6);
                // Takes the text from just after the first index up to the second. If either
                // lookup gives -1 the dialog gets an empty name, and if the second index is below
                // the first plus one, substring throws StringIndexOutOfBoundsException.
                String fileName = slashIndex != -1 && dotIndex != -1
                        ? filePath.substring(slashIndex + 1, dotIndex) : "";
                renameDialog.show(audioShowActivity.lastPosition, fileName);
                break;
            case 2:
                int playState = AudioShowActivity.DEFAULT_VALUE;
                rd.l(audioShowActivity, "this$0");
                MediaPlayer mediaPlayer = audioShowActivity.mediaPlayer;
                rd.i(mediaPlayer);
                // The player's own state picks the branch rather than a stored flag. While
                // playing, the icon becomes ic_play_blue and both the MediaPlayer and the
                // videoView pause; otherwise the icon becomes ic_zt_blue and both start.
                if (mediaPlayer.isPlaying()) {
                    Drawable drawable = audioShowActivity.getResources().getDrawable(R.mipmap.ic_play_blue);
                    rd.k(drawable, "resources.getDrawable(R.mipmap.ic_play_blue)");
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    ((ActivityAudioshowBinding) audioShowActivity.bindingHolder.getBinding()).viewPlays.setImageDrawable(drawable);
                    MediaPlayer mediaPlayer2 = audioShowActivity.mediaPlayer;
                    rd.i(mediaPlayer2);
                    mediaPlayer2.pause();
                    ((ActivityAudioshowBinding) audioShowActivity.bindingHolder.getBinding()).videoView.pause();
                } else {
                    Drawable drawable2 = audioShowActivity.getResources().getDrawable(R.mipmap.ic_zt_blue);
                    rd.k(drawable2, "resources.getDrawable(R.mipmap.ic_zt_blue)");
                    drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());
                    ((ActivityAudioshowBinding) audioShowActivity.bindingHolder.getBinding()).viewPlays.setImageDrawable(drawable2);
                    MediaPlayer mediaPlayer3 = audioShowActivity.mediaPlayer;
                    rd.i(mediaPlayer3);
                    mediaPlayer3.start();
                    ((ActivityAudioshowBinding) audioShowActivity.bindingHolder.getBinding()).videoView.start();
                }
                break;
            case 3:
                int rewindState = AudioShowActivity.DEFAULT_VALUE;
                rd.l(audioShowActivity, "this$0");
                MediaPlayer mediaPlayer4 = audioShowActivity.mediaPlayer;
                rd.i(mediaPlayer4);
                // The target comes from the progress bar's value, not from the player's position,
                // and seekTo reads it as milliseconds: progress 12000 seeks to 7000, and a
                // progress below 5000 passes a negative target on unchanged.
                mediaPlayer4.seekTo(((ActivityAudioshowBinding) audioShowActivity.bindingHolder.getBinding()).prossBar.getProgress() - 5000);
                break;
            default:
                int forwardState = AudioShowActivity.DEFAULT_VALUE;
                rd.l(audioShowActivity, "this$0");
                MediaPlayer mediaPlayer5 = audioShowActivity.mediaPlayer;
                rd.i(mediaPlayer5);
                // Mirrors the rewind: progress 12000 seeks to 17000, and no check against the
                // track's duration is made here.
                mediaPlayer5.seekTo(((ActivityAudioshowBinding) audioShowActivity.bindingHolder.getBinding()).prossBar.getProgress() + 5000);
                break;
        }
    }
}
