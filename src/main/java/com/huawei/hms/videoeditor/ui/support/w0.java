package com.huawei.hms.videoeditor.ui.support;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

/**
 * The page banner of the tool screens.
 */
public final class w0 {
    private w0() {
    }

    /**
     * For a VIP user or with showAdvert off, the banner and its listeners are torn down; otherwise
     * a banner is requested into layout. The layout is hidden either way until a banner loads.
     */
    public static void f(Activity activity, FrameLayout layout) {
        boolean showAdvert = AppConfig.mmkv.decodeBool("showAdvert");
        if (String.valueOf(AppConfig.getString("LoginSatus", "UserNotLogin")).contains("UserIsVip") || !showAdvert) {
            layout.removeAllViews();
            if (h4.h != null) {
                h4.h.destroy();
            }
            h4.h = null;
            h4.d = null;
            if (h4.j != null) {
                h4.j.destroy();
            }
            h4.j = null;
            h4.i = null;
            layout.setVisibility(View.GONE);
        } else {
            layout.setVisibility(View.GONE);
            h4.N(activity, activity, layout, new ViewPostCallback(0, activity, layout));
        }
    }
}
