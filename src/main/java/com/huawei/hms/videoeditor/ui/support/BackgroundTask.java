/*
 * Runs one of five unrelated jobs on whatever thread executes it, chosen by taskType, with owner,
 * payload and extra cast to different types per job. Job 0 launches an Intent and, on failure,
 * records a result and wakes a thread waiting on extra. Job 1 shows a modal alert with one button,
 * and job 2 reports an auth event and posts a follow-up to the session's activity. Job 3 decodes
 * an image, compresses it when oversized and sends the resulting paths to a Handler, while the
 * default job issues an HTTP GET, retrying on socket timeouts.
 */
package com.huawei.hms.videoeditor.ui.support;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.tencent.open.web.security.JniInterface;

import java.io.File;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.ref.Reference;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.Map;

/**
 * Whether the arguments match the taskType is not checked at construction; the casts in run() are
 * the only check.
 */
public final class BackgroundTask implements Runnable {

    /**
     * Selects the job run() performs: 0 starts an activity, 1 shows the certificate warning,
     * 2 finishes an auth session, 3 compresses a shared image, anything else sends a report.
     */
    public final int taskType;

    /**
     * LaunchState for job 0 and AuthSession for job 2.
     */
    public final Object owner;

    /**
     * Intent for job 0, Activity for job 1, image path for job 3, and the request string passed to
     * httpGet for the default job.
     */
    public final Object payload;

    /**
     * Lock and wake-up object for job 0, Handler for job 3, and the Map passed to httpGet for the
     * default job.
     */
    public final Object extra;

    public BackgroundTask(Object owner, Object payload, int taskType, Object extra) {
        this.taskType = taskType;
        this.owner = owner;
        this.payload = payload;
        this.extra = extra;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Stays null unless Global.context is set; job 3 and the default job read it.
        Context context = null;
        switch (this.taskType) {
            case 0:
                try {
                    // The activity is preferred; without one the error is reported and the
                    // business context's Context is used, and if that is null too nothing is
                    // launched.
                    if (((LaunchState) this.owner).activity != null) {
                        ((LaunchState) this.owner).activity.startActivity((Intent) this.payload);
                    } else {
                        ErrorReporter.reportError(((LaunchState) this.owner).bizContext, "biz", "ErrActNull2", "");
                        Context fallbackContext = ((LaunchState) this.owner).bizContext.context;
                        if (fallbackContext != null) {
                            fallbackContext.startActivity((Intent) this.payload);
                        }
                    }
                    return;
                } catch (Throwable t) {
                    ErrorReporter.reportException(((LaunchState) this.owner).bizContext, "biz", "ErrActEx2", t);
                    JsonLog.logEvent(((LaunchState) this.owner).activity, ((LaunchState) this.owner).bizContext, "startActivityEx");
                    // notify() needs the monitor of extra, and the result is written first so the
                    // waiting thread wakes to see "scheme_failed".
                    synchronized (this.extra) {
                        try {
                            ((LaunchState) this.owner).result = "scheme_failed";
                            this.extra.notify();
                        } catch (Throwable t2) {
                            ErrorReporter.reportException(((LaunchState) this.owner).bizContext, "biz", "BSAResultEx", t2);
                        }
                    }
                    return;
                }
            case 1:
                Activity activity = (Activity) this.payload;
                SslDialogClickListener sslDialogClickListener = new SslDialogClickListener(this, 0);
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                TextUtils.isEmpty(null);
                if (!TextUtils.isEmpty("\u786e\u5b9a")) {
                    builder.setNegativeButton("\u786e\u5b9a", sslDialogClickListener);
                }
                builder.setTitle("\u5b89\u5168\u8b66\u544a");
                builder.setMessage("\u5b89\u5168\u8fde\u63a5\u8bc1\u4e66\u6821\u9a8c\u65e0\u6548\uff0c\u5c06\u65e0\u6cd5\u4fdd\u8bc1\u8bbf\u95ee\u6570\u636e\u7684\u5b89\u5168\u6027\uff0c\u8bf7\u5b89\u88c5\u652f\u4ed8\u5b9d\u540e\u91cd\u8bd5\u3002");
                Dialog dialog = builder.create();
                // Touches outside the dialog do not dismiss it; key presses go to BackKeyListener.
                dialog.setCanceledOnTouchOutside(false);
                dialog.setOnKeyListener(new BackKeyListener());
                try {
                    // show() can throw, for example when the activity's window is already gone;
                    // the failure is caught so the task ends quietly.
                    dialog.show();
                    return;
                } catch (Throwable t) {
                    StringWriter writer = new StringWriter();
                    t.printStackTrace(new PrintWriter(writer));
                    writer.toString();
                    return;
                }
            case 2:
                AuthSession authSession = (AuthSession) this.owner;
                ReportHelper.report(AuthSession.STAT_KEY, AuthSession.STAT_VALUE);
                JniInterface.a();
                // The activity is held through a Reference, so the follow-up is skipped when the
                // reference or the activity it pointed to is null.
                Reference reference = authSession.activityRef;
                if (reference != null) {
                    Activity sessionActivity = (Activity) reference.get();
                    if (sessionActivity != null) {
                        // SerialRunnable code 6 runs on the activity's UI thread, not on the
                        // thread running this task.
                        sessionActivity.runOnUiThread(new SerialRunnable(6, this, sessionActivity));
                    }
                    return;
                }
                return;
            case 3:
                String imagePath = (String) this.payload;
                Handler handler = (Handler) this.extra;
                try {
                    // A null bitmap skips straight to the failure message after the try block.
                    Bitmap bitmap = CoroutineHelper.decodeBitmap(imagePath);
                    if (bitmap != null) {
                        Context globalContext = Global.context;
                        if (globalContext != null) {
                            context = globalContext;
                        }
                        File externalDir;
                        File[] externalFilesDirs;
                        // Prefers the first external files directory for "Images"; when that is
                        // unavailable the app cache directory is used instead.
                        if (context != null && (externalFilesDirs = context.getExternalFilesDirs("Images")) != null && externalFilesDirs.length > 0) {
                            externalDir = externalFilesDirs[0];
                        } else {
                            externalDir = null;
                        }
                        String targetDir;
                        String cacheDirPath;
                        if (externalDir != null) {
                            targetDir = externalDir.getAbsolutePath() + File.separator + PathConstants.DIR_NAME + File.separator;
                            // cacheDirPath stays null exactly when the external directory is
                            // chosen; the copy step below relies on this.
                            cacheDirPath = null;
                        } else {
                            Context cacheContext = Global.context;
                            File cacheDir = null;
                            if (cacheContext != null) {
                                cacheDir = cacheContext.getCacheDir();
                            }
                            if (cacheDir == null) {
                                OpenSdkLog.info("openSDK_LOG.AsynScaleCompressImage", "scaleCompressImage() getCacheDir = null,return error");
                                // This early error leaves what at 0 and puts 102 in arg1, unlike
                                // the final failure (what 102, arg1 3), so the handler must check
                                // both fields.
                                Message errorMessage = handler.obtainMessage();
                                errorMessage.arg1 = 102;
                                handler.sendMessage(errorMessage);
                                return;
                            }
                            cacheDirPath = cacheDir.getAbsolutePath();
                            targetDir = cacheDirPath + File.separator + PathConstants.DIR_NAME + File.separator;
                            OpenSdkLog.info("openSDK_LOG.AsynScaleCompressImage", "scaleCompressImage() use cache dir=" + targetDir);
                        }
                        String tempName = "share2qq_temp" + LogUtils.fileKey(imagePath) + ".jpg";
                        String resultPath = imagePath;
                        // Only images flagged out of bound are rewritten to targetDir + tempName;
                        // if compression yields an empty path the original is kept.
                        if (!CoroutineHelper.isOutOfBound(imagePath)) {
                            OpenSdkLog.info("openSDK_LOG.AsynScaleCompressImage", "scaleCompressImage() not out of bound,not compress!");
                        } else {
                            OpenSdkLog.info("openSDK_LOG.AsynScaleCompressImage", "scaleCompressImage() out of bound,compress!");
                            String compressedPath = CoroutineHelper.compressToFile(targetDir, tempName, bitmap);
                            if (!TextUtils.isEmpty(compressedPath)) {
                                resultPath = compressedPath;
                            }
                        }
                        boolean isAppSpecificDir = LogUtils.isAppSpecificDir(resultPath);
                        OpenSdkLog.info("openSDK_LOG.AsynScaleCompressImage", "scaleCompressImage() check file isAppSpecificDir=" + isAppSpecificDir);
                        ArrayList<String> arrayList = new ArrayList<>(2);
                        String copyPath;
                        // Three outcomes for the second path: a file already in an app-specific
                        // directory is reused; with the external directory in use the file is
                        // copied there, becoming null if the copy fails; with the cache directory
                        // in use no copy is made.
                        if (isAppSpecificDir) {
                            copyPath = resultPath;
                        } else if (TextUtils.isEmpty(cacheDirPath)) {
                            // Only copied when the external files dir is in use
                            copyPath = targetDir + tempName;
                            boolean copied = LogUtils.copyFile(resultPath, copyPath);
                            OpenSdkLog.info("openSDK_LOG.Util", "copyFileByCheckPermission() copy success:" + copied);
                            OpenSdkLog.info("openSDK_LOG.AsynScaleCompressImage", "scaleCompressImage() sd permission not denied. copy to app sepcific:" + copyPath + ",isSuccess=" + copied);
                            if (!copied) {
                                copyPath = null;
                            }
                        } else {
                            copyPath = null;
                        }
                        arrayList.add(resultPath);
                        arrayList.add(copyPath);
                        // The list always has two entries, so success needs only one non-null
                        // path; e.g. a failed copy still reports [original, null].
                        if (arrayList.size() >= 2 && (arrayList.get(0) != null || arrayList.get(1) != null)) {
                            OpenSdkLog.info("openSDK_LOG.AsynScaleCompressImage", "scaleCompressImage() return success ! destFilePath=[" + arrayList.get(0) + "," + arrayList.get(1) + "]");
                            Message successMessage = handler.obtainMessage(101);
                            successMessage.obj = arrayList;
                            handler.sendMessage(successMessage);
                            return;
                        }
                    }
                } catch (Exception e) {
                    OpenSdkLog.error("openSDK_LOG.AsynScaleCompressImage", "scaleCompressImage runnable exception e:", e);
                }
                // Reached on a null bitmap, on an exception, or when both paths are null.
                OpenSdkLog.debug("openSDK_LOG.AsynScaleCompressImage", "scaleCompressImage() return failed!");
                Message failMessage = handler.obtainMessage(102);
                failMessage.arg1 = 3;
                handler.sendMessage(failMessage);
                return;
            default:
                try {
                    Context reportContext = Global.context;
                    if (reportContext != null) {
                        context = reportContext;
                    }
                    // A configured count of 0 becomes 2, so maxAttempts is 2 unless the config
                    // gives another value.
                    int retryCount = ConfigManager.getInstance(context, null).getInt("Common_HttpRetryCount");
                    if (retryCount == 0) {
                        retryCount = 2;
                    }
                    int maxAttempts;
                    if (retryCount == 0) {
                        maxAttempts = 3;
                    } else {
                        maxAttempts = retryCount;
                    }
                    OpenSdkLog.debug("openSDK_LOG.ReportManager", "-->httpRequest, retryCount: " + maxAttempts);
                    int attempt = 0;
                    // Each pass sends one request: success logs the status and ends, any exception
                    // other than a socket timeout ends at once, and timeouts retry until attempt
                    // reaches maxAttempts; with 2, two timed-out requests are sent, and a negative
                    // configured count still allows one.
                    while (true) {
                        attempt++;
                        try {
                            OpenSdkLog.info("openSDK_LOG.ReportManager", "-->httpRequest, statusCode: " + SdkClient.getInstance().httpGet((String) this.payload, (Map) this.extra).getStatusCode());
                            return;
                        } catch (SocketTimeoutException e) {
                            OpenSdkLog.error("openSDK_LOG.ReportManager", "-->ReportCenter httpRequest SocketTimeoutException:", e);
                            if (attempt >= maxAttempts) {
                                return;
                            }
                        } catch (Exception e) {
                            OpenSdkLog.error("openSDK_LOG.ReportManager", "-->ReportCenter httpRequest Exception:", e);
                            return;
                        }
                    }
                } catch (Exception e) {
                    // Catches failures around the loop, such as the config lookup, so an Exception
                    // there is logged instead of thrown to the executor.
                    OpenSdkLog.error("openSDK_LOG.ReportManager", "-->httpRequest, exception in serial executor:", e);
                    return;
                }
        }
    }

    /**
     * Image job constructor; run() casts the callback to Handler, so an ImageCallback passed here
     * must be a Handler at run time.
     */
    public BackgroundTask(String imagePath, ImageCallback imageCallback, Context context) {
        this.taskType = 3;
        this.payload = imagePath;
        this.extra = imageCallback;
        this.owner = context;
    }
}
