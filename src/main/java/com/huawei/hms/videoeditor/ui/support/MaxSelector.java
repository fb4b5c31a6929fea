/*
 * Reduces a collection argument to one element; context and target are not read, and any
 * non-collection value throws.
 */
package com.huawei.hms.videoeditor.ui.support;

import java.util.Collection;

public final class MaxSelector implements TripleCallback {
   public static final MaxSelector INSTANCE = new MaxSelector();

   @Override
   public final Object apply(CallContext context, Object target, Object value) {
      if (!(value instanceof Collection)) {
         throw new UnsupportedOperationException();
      }
      // keeps the non-null element ranked first by CallContext.compare
      Object selected = null;
      for (Object item : (Collection)value) {
         // Nulls are skipped, and an item replaces the pick only when compare is positive, so ties
         // keep the earlier item; an empty or all-null collection returns null.
         if (item == null || selected != null && CallContext.compare(selected, item) <= 0) {
            continue;
         }
         selected = item;
      }
      return selected;
   }
}
