// Stand-in for the QQ open SDK's web view (obfuscated name): a plain WebView.
package com.tencent.open.c;

import android.content.Context;
import android.webkit.WebView;

public class b extends WebView {
    public b(Context context) {
        super(context);
    }
}
