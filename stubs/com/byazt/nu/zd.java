// Stand-in for an obfuscated Pangle dialog holder; only its callback type is used.
package com.byazt.nu;

import android.app.Dialog;

public class zd {
    public interface u {
        void u(Dialog dialog);

        void ye(Dialog dialog);

        void st(Dialog dialog);

        void xd(Dialog dialog);

        void u();
    }
}
