/*
 * Requests a redraw of the held VideoCropView each time it runs; the stored type is kept but never
 * changes what run does.
 */
package com.huawei.hms.videoeditor.ui.support;

import com.solvalin.videoconversion.ui.activity.huawei.util.VideoCropView;

public final class InvalidateRunnable implements Runnable {
   public final int type;
   public final VideoCropView view;

   public InvalidateRunnable(VideoCropView view, int type) {
      this.type = type;
      this.view = view;
   }

   @Override
   public final void run() {
      this.view.invalidate();
   }
}
