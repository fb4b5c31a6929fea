/*
 * A Runnable that calls one of two static ProfileInstallerInitializer methods with the stored
 * context. The kind picks the method: kind 0 calls c, and any other value calls b.
 */
package com.huawei.hms.videoeditor.ui.support;

import android.content.Context;

import androidx.profileinstaller.ProfileInstallerInitializer;

// 按类型调用ProfileInstallerInitializer相应方法的Runnable
public final class ProfileInstallRunnable implements Runnable {
    /**
     * 构造函数
     *
     * @param context  上下文
     * @param i        类型
     */
    public ProfileInstallRunnable(Context context, int i) {
        // kind is final, so each instance always runs the same branch whenever run is called.
        this.kind = i;
        this.context = context;
    }

    /**
     * 执行任务
     * 根据构造时传入的类型，调用ProfileInstallerInitializer的相应方法
     */
    @Override
    public void run() {
        switch (this.kind) {
            case 0:
                ProfileInstallerInitializer.c(this.context);
                break;
            default:
                ProfileInstallerInitializer.b(this.context);
                break;
        }
    }

    public final int kind;
    public final Context context;
}
