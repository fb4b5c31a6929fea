/*
 * Runnable that carries one of two deferred actions, chosen by which constructor built it. Kind 0
 * hands a target, a flag and a secondary object to a static rendering call. Kind 1 shows or hides
 * a container view on an activity. All fields are final and set at construction, so the task can
 * be posted now and run later with the same inputs.
 */
package com.huawei.hms.videoeditor.ui.support;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

public final class DeferredTask implements Runnable{
    /**
     * 0 for the rendering constructor and 1 for the activity constructor; in run, any value other
     * than 0 takes the activity path.
     */
    public final int kind;
    public final Object target;
    
    public final Object secondary;
    public final boolean visible;
    
    public DeferredTask(com.huawei.hms.videoeditor.sdk.engine.rendering.c target, boolean visible, com.huawei.hms.videoeditor.sdk.engine.rendering.c.a secondary) {
        kind = 0;
        this.target = target;
        this.visible = visible;
        this.secondary = secondary;
    }
    
    public DeferredTask(Activity target, FrameLayout secondary, boolean visible)
    {
        kind = 1;
        this.target = target;
        this.secondary = secondary;
        this.visible = visible;
    }

    @Override
    public final void run() {
       switch(kind)
       {
           case 0: 
           com.huawei.hms.videoeditor.sdk.engine.rendering.c.b.b((com.huawei.hms.videoeditor.sdk.engine.rendering.c) target, visible,  (com.huawei.hms.videoeditor.sdk.engine.rendering.c.a) secondary);
           break;
           default:
           {
               Activity activity = (Activity) target;
               View container = (FrameLayout) secondary;
               NullChecks.checkParameterNotNull(activity, "$activity");
               NullChecks.checkParameterNotNull(container, "$container");
               // The visibility change is skipped once the activity is finishing or destroyed, so
               // a task that runs late does not touch a window that is going away.
               if (!activity.isFinishing() && !activity.isDestroyed()) {
                   // true gives VISIBLE and false gives GONE, so a hidden container also gives up
                   // its layout space.
                   container.setVisibility(visible ? View.VISIBLE : View.GONE);
               }
               break;
           }
       }
    }
}
