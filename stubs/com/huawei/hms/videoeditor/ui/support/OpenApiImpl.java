// Stand-in for the QQ open SDK's open API, renamed into this package: its token and activity.
package com.huawei.hms.videoeditor.ui.support;

import android.app.Activity;

import java.lang.ref.Reference;

public class OpenApiImpl {
    public AuthToken token;
    public Reference<Activity> activityRef;
}
