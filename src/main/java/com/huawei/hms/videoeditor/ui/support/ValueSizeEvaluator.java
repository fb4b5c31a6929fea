/*
 * Measures a value's size during path evaluation. Collections and arrays give their element count,
 * maps give the count of non-null values, and objects with a bean accessor in the context give the
 * count of non-null fields.
 */
package com.huawei.hms.videoeditor.ui.support;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Map;

public final class ValueSizeEvaluator implements TripleCallback {
    public static final ValueSizeEvaluator INSTANCE = new ValueSizeEvaluator();

    /**
     * Only the third argument is measured; the second is ignored.
     */
    @Override
    public final Object apply(CallContext callContext, Object obj, Object obj2) {
        return evalSize(callContext, obj2);
    }

    // Returns -1 when the size cannot be determined.
    public static Integer evalSize(CallContext callContext, Object obj) {
        // Calling getClass on a null context throws NullPointerException, so a null context fails
        // even when the value is null.
        callContext.getClass();
        if (obj == null) {
            return -1;
        }
        if (obj instanceof Collection) {
            return Integer.valueOf(((Collection) obj).size());
        }
        // Object arrays are read directly, while primitive arrays fall through to the reflective
        // Array.getLength; for example, an int[3] gives 3.
        if (obj instanceof Object[]) {
            return Integer.valueOf(((Object[]) obj).length);
        }
        if (obj.getClass().isArray()) {
            return Integer.valueOf(Array.getLength(obj));
        }
        // Null values are not counted, so a map {a=1, b=null} has size 1.
        if (obj instanceof Map) {
            int i = 0;
            for (Object obj2 : ((Map) obj).values()) {
                if (obj2 != null) {
                    i++;
                }
            }
            return Integer.valueOf(i);
        }
        BeanAccessor beanAccessor = callContext.getBeanAccessor(obj.getClass());
        if (beanAccessor != null) {
            try {
                int i2 = 0;
                for (FieldAccessor fieldAccessor : beanAccessor.fieldAccessors) {
                    if (fieldAccessor.getValue(obj) != null) {
                        i2++;
                    }
                }
                return Integer.valueOf(i2);
            } catch (Exception e) {
                throw new PathEvalException("evalSize error : " + callContext.path, e);
            }
        }
        return -1;
    }
}
