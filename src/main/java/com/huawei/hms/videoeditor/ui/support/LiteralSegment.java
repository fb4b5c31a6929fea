/*
 * OptionalValueWriter that appends the same fixed string to the builder each time appendTo is
 * called.
 */
package com.huawei.hms.videoeditor.ui.support;

public final class LiteralSegment extends OptionalValueWriter {
   public final String text;
   
   public LiteralSegment(String str) {
      this.text = str;
   }
   
   @Override
   public final void appendTo(StringBuilder stringBuilder) {
      stringBuilder.append(this.text);
   }
}
