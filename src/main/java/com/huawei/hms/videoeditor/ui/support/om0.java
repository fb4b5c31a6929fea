/*
 * Runs off the UI thread to turn an incoming content URI into a local file, then returns to the UI
 * thread to route it. run works out the MIME type and the file name first, streams the content
 * into the cache directory and records success in a flag. It then posts a lambda with
 * runOnUiThread that captures the flag, the type and the copy. The lambda dismisses the loading
 * dialog, picks the target screen by type prefix and finishes the activity in every case.
 */
package com.huawei.hms.videoeditor.ui.support;

import android.content.Intent;
import android.net.Uri;

import com.solvalin.videoconversion.ui.activity.ThirdPartyActivity;
import com.solvalin.videoconversion.ui.activity.audio.AudioShowActivity;
import com.solvalin.videoconversion.ui.activity.image.ImgShowActivity;
import com.solvalin.videoconversion.ui.activity.video.VideoShowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * Reads the file another app handed over with a VIEW intent (run on the screen's executor): the
 * content is copied into the app's cache, then, on the UI thread, the player or viewer for its
 * kind (video, audio, image) opens it and this screen closes. A file that cannot be read only
 * closes the screen.
 */
public final class om0 implements Runnable {
    /**
     * The screen whose intent is read and which is finished afterwards.
     */
    public final ThirdPartyActivity activity;
    public final int kind;

    public om0(ThirdPartyActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        ThirdPartyActivity activity = this.activity;
        Intent intent = activity.getIntent();
        Uri uri = intent.getData();
        // The intent's own type wins, and otherwise the content resolver is asked. A null type
        // later means no viewer opens and the screen only closes.
        String type = intent.getType() != null ? intent.getType() : activity.getContentResolver().getType(uri);
        // Only the final name component of the last segment is kept, so a segment like a/b.mp4
        // gives b.mp4; with no segment the copy is called file. A copy with the same name replaces
        // the earlier one in the cache.
        String name = uri.getLastPathSegment() != null ? new File(uri.getLastPathSegment()).getName() : "file";
        File copy = new File(activity.getCacheDir(), name);
        boolean read;
        // Both streams close when the block ends. Any exception, including a read from a null
        // input stream, marks the copy as failed.
        try (InputStream in = activity.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(copy)) {
            // Copies in 8 KB chunks until read reports -1 at the end of the stream.
            byte[] buffer = new byte[8192];
            int count;
            while ((count = in.read(buffer)) != -1) {
                out.write(buffer, 0, count);
            }
            read = true;
        } catch (Exception e) {
            read = false;
        }
        // The lambda needs an effectively final value, so the flag is copied.
        boolean done = read;
        activity.runOnUiThread(() -> {
            activity.dismissLoadingDialog();
            // A failed copy or an unknown type skips straight to finish.
            if (done && type != null) {
                Intent open = null;
                // Matching is by MIME prefix, so a type such as application/pdf matches none and
                // open stays null.
                if (type.startsWith("video/")) {
                    open = new Intent(activity, VideoShowActivity.class);
                    open.putExtra("INTENT_VIDEO_PATH", copy.getPath());
                    open.putExtra("INTENT_VIDEO_POSITION", 0);
                } else if (type.startsWith("audio/")) {
                    open = new Intent(activity, AudioShowActivity.class);
                    open.putExtra("INTENT_KER", copy.getPath());
                    open.putExtra("INTENT_AUDIO_DISPLAYNAME", name);
                } else if (type.startsWith("image/")) {
                    ArrayList<String> paths = new ArrayList<>();
                    paths.add(copy.getPath());
                    open = new Intent(activity, ImgShowActivity.class);
                    // The image viewer takes a list of paths, here a single one with position 0.
                    open.putStringArrayListExtra("INTENT_KER", paths);
                    open.putExtra("INTENT_POSITION", 0);
                }
                if (open != null) {
                    activity.startActivity(open);
                }
            }
            // Runs whether or not a viewer was started, so this pass-through screen always closes.
            activity.finish();
        });
    }
}
