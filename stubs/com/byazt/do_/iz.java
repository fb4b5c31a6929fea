// Stand-in for an obfuscated Pangle view helper: sets a view's visibility when there is a view.
package com.byazt.do_;

import android.view.View;

public class iz {
    public static void u(View view, int visibility) {
        if (view != null) {
            view.setVisibility(visibility);
        }
    }
}
