/*
 * Passes each accepted value, cast to String, to one of two static IntentSanitizer methods, chosen
 * by the type fixed at construction.
 */
package com.huawei.hms.videoeditor.ui.support;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Consumer;

public final class IntentSanitizeConsumer implements Consumer {
   public final int type;

   public IntentSanitizeConsumer(int type) {
      this.type = type;
   }

   @Override
   public final void accept(Object message) {
      String text = (String)message;
      // Only 0 selects a; any other value uses b.
      switch (this.type) {
         case 0:
            IntentSanitizer.a(text);
            break;
         default:
            IntentSanitizer.b(text);
      }

   }
}
