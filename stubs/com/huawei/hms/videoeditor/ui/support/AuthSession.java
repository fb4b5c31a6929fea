// Stand-in for the QQ open SDK's sign-in session, renamed into this package: the activity it runs in
// and its statistics key.
package com.huawei.hms.videoeditor.ui.support;

import android.app.Activity;

import java.lang.ref.Reference;

public class AuthSession {
    public static String STAT_KEY;
    public static String STAT_VALUE;

    public Reference<Activity> activityRef;
}
