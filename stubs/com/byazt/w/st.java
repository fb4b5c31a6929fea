// Stand-in for an obfuscated Pangle download dialog; only its button callback type is used.
package com.byazt.w;

import android.content.DialogInterface;

public class st {
    public interface st_2 {
        void st(DialogInterface dialog);

        void u(DialogInterface dialog);

        void ye(DialogInterface dialog);
    }
}
