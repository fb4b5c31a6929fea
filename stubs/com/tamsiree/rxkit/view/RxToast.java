// Stand-in for RxTool's RxToast (not served by Maven Central): shows the text as a plain Toast.
package com.tamsiree.rxkit.view;

import android.app.Application;
import android.widget.Toast;

public class RxToast {
    public static void normal(String text) {
        show(text);
    }

    public static void warning(String text) {
        show(text);
    }

    private static void show(String text) {
        Application app = currentApplication();
        if (app != null) {
            Toast.makeText(app, text, Toast.LENGTH_SHORT).show();
        }
    }

    /** The callers pass no context, so the running application is asked for. */
    private static Application currentApplication() {
        try {
            return (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
