// Stand-in for a vendor SDK's density helper: dp to pixels on the context's display.
package com.vendor.display;

import android.content.Context;

public class DensityUtils {
    public static int dpToPx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
