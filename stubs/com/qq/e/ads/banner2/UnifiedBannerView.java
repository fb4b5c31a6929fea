// Stand-in for the GDT ad SDK's banner view: an empty frame that never shows an ad.
package com.qq.e.ads.banner2;

import android.content.Context;
import android.widget.FrameLayout;

public class UnifiedBannerView extends FrameLayout {
    public UnifiedBannerView(Context context) {
        super(context);
    }

    public void destroy() {
        removeAllViews();
    }
}
