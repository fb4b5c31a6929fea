package com.huawei.hms.videoeditor.ui.support;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.solvalin.videoconversion.bean.FileInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ffmpeg.FfmpegEngine;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

/**
 * The tools' ffmpeg runner, with two helpers of the tool screens: the folder-listing order and the
 * crop frame that fits a ratio.
 */
public final class nu {
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    private nu() {
    }

    /**
     * Runs command (ffmpeg's arguments as the tool joined them) on a thread of its own and reports
     * to callback on the main thread: progress, then onFinish, onCancel, or for a failed run a
     * ConversionException (its exit code and ffmpeg's log) that ConversionErrorContinuation turns
     * into onError. A run that ends well counts one use of the tool under tag, the key the
     * free-use gate reads; batch jobs and helper runs pass "" and count nothing here. inputPath is
     * the source the command reads; it is only logged.
     */
    public static void a(String tag, String inputPath, String command, CommandCallback callback) {
        Log.i("nu", tag + " " + inputPath + ": " + command);
        FfmpegEngine.execute(command, new FfmpegEngine.Listener() {
            @Override
            public void onProgress(int percent) {
                mainHandler.post(() -> callback.onProgress(percent));
            }

            @Override
            public void onEnd(int returnCode, String log) {
                if (returnCode == 0) {
                    mainHandler.post(() -> {
                        if (!TextUtils.isEmpty(tag)) {
                            pt.A(0, tag, 1, tag);
                        }
                        callback.onFinish();
                    });
                } else if (returnCode == 255) {
                    mainHandler.post(callback::onCancel);
                } else {
                    ConversionException failure =
                            new ConversionException("Conversion failed with exit code " + returnCode + "\n" + log);
                    Log.e("nu", failure.message);
                    BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT,
                            new ConversionErrorContinuation(failure, callback, null));
                }
            }
        });
    }

    /**
     * A folder listing in the order the file pickers show it: folders first, then files, each by
     * name (FileNameComparator). The given list is left as it is.
     */
    public static List<FileInfo> e(List<FileInfo> files) {
        ArrayList<FileInfo> sorted = new ArrayList<>(files);
        Collections.sort(sorted, new FileNameComparator());
        return sorted;
    }

    /**
     * The largest width and height with the ratio ratioWidth:ratioHeight that fit in a frame of
     * width by height, e.g. 1920x1080 with 1:1 gives 1080x1080.
     */
    public static float[] j(float width, float height, float ratioWidth, float ratioHeight) {
        if (width / height > ratioWidth / ratioHeight) {
            return new float[]{height * ratioWidth / ratioHeight, height};
        }
        return new float[]{width, width * ratioHeight / ratioWidth};
    }
}
