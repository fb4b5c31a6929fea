// Stand-in for an obfuscated Pangle page launcher: starts the given page.
package com.byazt.mk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class st {
    public static void u(Context context, Intent intent, Object callback) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
