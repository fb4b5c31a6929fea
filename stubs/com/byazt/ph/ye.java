// Stand-in for an obfuscated Pangle video controller: there is no player behind it.
package com.byazt.ph;

import android.widget.MediaController;

public class ye {
    public interface st {
        void u(boolean fullScreen);
    }

    /** The player; none without the SDK. */
    public MediaController.MediaPlayerControl v() {
        return null;
    }

    public void x() {
    }

    public void h() {
    }
}
