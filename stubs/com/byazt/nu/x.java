// Stand-in for an obfuscated Pangle download dialog: a plain Dialog.
package com.byazt.nu;

import android.app.Dialog;
import android.content.Context;

public class x extends Dialog {
    public x(Context context) {
        super(context);
    }
}
