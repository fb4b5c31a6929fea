/*
 * Yields a key set for a value. A Map gives its keySet. A bean whose class has a BeanSerializer in
 * the context gives the names of its properties that are currently non-null. Null, collections,
 * arrays and classes without a serializer give null.
 */
package com.huawei.hms.videoeditor.ui.support;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class KeySetExtractor implements TripleCallback {
    public static final KeySetExtractor instance = new KeySetExtractor();

    @Override
    public final Object apply(CallContext callContext, Object obj, Object obj2) {
        // A null callContext fails here with NullPointerException, before obj2 is looked at.
        callContext.getClass();
        if (obj2 == null) {
            return null;
        }
        if (obj2 instanceof Map) {
            return ((Map) obj2).keySet();
        }
        if ((obj2 instanceof Collection) || (obj2 instanceof Object[]) || obj2.getClass().isArray()) {
            return null;
        }
        BeanSerializer serializer = callContext.getBeanSerializer(obj2.getClass());
        if (serializer == null) {
            return null;
        }
        try {
            // Names of the bean's properties whose value is not null.
            Set hashSet = new HashSet();
            Iterator it = serializer.propertyWriters.iterator();
            while (it.hasNext()) {
                PropertyWriter writer = (PropertyWriter) it.next();
                if (writer.getValue(obj2) != null) {
                    hashSet.add(writer.info.name);
                }
            }
            return hashSet;
        } catch (Exception e) {
            // Any failure while reading a property is rethrown with the context's current path in
            // the message.
            throw new PathException("evalKeySet error : " + callContext.path, e);
        }
    }
}
