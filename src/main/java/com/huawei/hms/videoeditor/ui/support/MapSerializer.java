/*
 * Writes a Map as a JSON object through a ValueOutput. With the sort feature on, an unordered map
 * is copied into a TreeMap so keys come out sorted. When the output reports it already holds the
 * object, a reference is written instead. Each entry passes through the pre-filters, property
 * filters and name filters of both the output and this serializer, then through value processing.
 * It is then written as a field name and a value, using the serializer the registry returns for
 * the value's class. The output context points at this map while entries are written and is
 * restored afterwards, also on error.
 */
package com.huawei.hms.videoeditor.ui.support;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

public final class MapSerializer extends FilterableSerializer implements AnnotationWriter {
    public static final MapSerializer INSTANCE = new MapSerializer();
    /**
     * Output features under any of which a non-string key is written as a quoted string rather
     * than as its own JSON value.
     */
    public static final int FEATURES = WriteFeature.of(new WriteFeature[]{WriteFeature.BrowserCompatible, WriteFeature.WriteNonStringKeyAsString, WriteFeature.BrowserSecure});

    @Override
    public final void write(ValueOutput valueOutput, Object object, Object fieldName, Type type, int features) throws IOException {
        // Plain write always emits braces. Calling writeMap with skipBraces true lets a caller
        // write the entries inside an object it has already opened.
        writeMap(valueOutput, object, fieldName, type, features, false);
    }

    public final void writeMap(ValueOutput valueOutput, Object object, Object fieldName, Type type, int features, boolean skipBraces) throws IOException {
        JsonWriter out = valueOutput.out;
        // A null map becomes JSON null before any context or indentation change.
        if (object == null) {
            out.writeNull();
            return;
        }
        Map map = (Map) object;
        int sortMask = WriteFeature.MapSortField.mask;
        // Sorting applies if either the writer's features or the call's features have MapSortField
        // set.
        if ((out.features & sortMask) != 0 || (sortMask & features) != 0) {
            if (map instanceof JsonMap) {
                // A JsonMap is unwrapped so that the type of its inner map decides whether a copy
                // is needed.
                map = ((JsonMap) map).innerMap;
            }
            // Sorted and insertion-ordered maps keep their order; other maps are copied into a
            // TreeMap. If that copy throws, for example on keys that cannot be compared, the map
            // is written in its own order.
            if (!(map instanceof SortedMap) && !(map instanceof LinkedHashMap)) {
                try {
                    map = new TreeMap(map);
                } catch (Exception ignored) {
                }
            }
        }
        // The reference check uses the original object, not any sorted copy.
        if (valueOutput.containsReference(object)) {
            valueOutput.writeReference(object);
            return;
        }
        WriteContext parentContext = valueOutput.context;
        // Entries are written under a new context whose parent is the current one. The parent is
        // put back at the end, or when anything throws.
        valueOutput.setContext(parentContext, object, fieldName, 0, 0);
        try {
            if (!skipBraces) {
                // 123 is the opening brace; 44 below is the comma, 58 the colon and 125 the
                // closing brace.
                out.write(123);
            }
            valueOutput.indent++;
            boolean writeClassName = out.isEnabled(WriteFeature.WriteClassName);
            SerializerRegistry config = valueOutput.config;
            boolean first = true;
            if (writeClassName) {
                String typeKey = config.typeKey;
                Class<?> mapClass = map.getClass();
                // the type key is written unless a plain map already carries it
                if (mapClass != JsonMap.class && mapClass != HashMap.class && mapClass != LinkedHashMap.class || !map.containsKey(typeKey)) {
                    out.writeFieldName(typeKey);
                    // The class name comes from the original object, not from a sorted copy or an
                    // unwrapped inner map.
                    out.writeString(object.getClass().getName());
                    // Once the type field is written, every entry needs a leading comma.
                    first = false;
                }
            }
            Iterator iterator = map.entrySet().iterator();
            Class<?> lastClass = null;
            AnnotationWriter serializer = null;
            while (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                Object value = entry.getValue();
                Object key = entry.getKey();
                ArrayList arrayList = valueOutput.propertyPreFilters;
                // Filters only look at string, null, primitive or numeric keys. Other keys, such
                // as maps or enums, skip these checks, and a rejected entry is dropped via
                // continue.
                if (arrayList != null && arrayList.size() > 0) {
                    if ((key instanceof String) || key == null) {
                        if (!applyPreFilters(valueOutput)) { continue; }
                    } else if (key.getClass().isPrimitive() || (key instanceof Number)) {
                        ValueConverter.asString(key);
                        if (!applyPreFilters(valueOutput)) { continue; }
                    }
                }
                ArrayList arrayList2 = this.propertyPreFilters;
                if (arrayList2 != null && arrayList2.size() > 0) {
                    if ((key instanceof String) || key == null) {
                        if (!applyPreFilters(valueOutput)) { continue; }
                    } else if (key.getClass().isPrimitive() || (key instanceof Number)) {
                        ValueConverter.asString(key);
                        if (!applyPreFilters(valueOutput)) { continue; }
                    }
                }
                ArrayList arrayList3 = valueOutput.propertyFilters;
                if (arrayList3 != null && arrayList3.size() > 0) {
                    if ((key instanceof String) || key == null) {
                        if (!applyPropertyFilters(valueOutput)) { continue; }
                    } else if (key.getClass().isPrimitive() || (key instanceof Number)) {
                        ValueConverter.asString(key);
                        if (!applyPropertyFilters(valueOutput)) { continue; }
                    }
                }
                ArrayList arrayList4 = this.propertyFilters;
                if (arrayList4 != null && arrayList4.size() > 0) {
                    if ((key instanceof String) || key == null) {
                        if (!applyPropertyFilters(valueOutput)) { continue; }
                    } else if (key.getClass().isPrimitive() || (key instanceof Number)) {
                        ValueConverter.asString(key);
                        if (!applyPropertyFilters(valueOutput)) { continue; }
                    }
                }
                ArrayList arrayList5 = valueOutput.nameFilters;
                if (arrayList5 != null && arrayList5.size() > 0) {
                    if ((key instanceof String) || key == null) {
                        // Name filters may replace the key. A numeric key is first turned into a
                        // string, so from here on it is treated as a string key.
                        key = processKey(valueOutput, (String) key);
                    } else if (key.getClass().isPrimitive() || (key instanceof Number)) {
                        String name = ValueConverter.asString(key);
                        key = name;
                        key = processKey(valueOutput, name);
                    }
                }
                ArrayList arrayList6 = this.nameFilters;
                if (arrayList6 != null && arrayList6.size() > 0) {
                    if ((key instanceof String) || key == null) {
                        key = processKey(valueOutput, (String) key);
                    } else if (key.getClass().isPrimitive() || (key instanceof Number)) {
                        String name = ValueConverter.asString(key);
                        key = name;
                        key = processKey(valueOutput, name);
                    }
                }
                // Value processing runs for every key except map or collection keys, whose values
                // are written unprocessed.
                if ((key instanceof String) || key == null) {
                    value = processValue(valueOutput, null, value, features);
                } else if (!(key instanceof Map) && !(key instanceof Collection)) {
                    ValueConverter.asString(key);
                    value = processValue(valueOutput, null, value, features);
                }
                // Null values are dropped unless WriteMapNullValue is on in either feature set.
                if (value == null && !WriteFeature.isEnabledAny(out.features, features, WriteFeature.WriteMapNullValue)) {
                    continue;
                }
                // String keys go out as field names. Other keys are written after the comma either
                // as a JSON value or as a quoted string, followed by a colon.
                if (key instanceof String) {
                    String str = (String) key;
                    if (!first) {
                        out.write(44);
                    }
                    if (out.isEnabled(WriteFeature.PrettyFormat)) {
                        valueOutput.println();
                    }
                    out.writeFieldName(str);
                } else {
                    if (!first) {
                        out.write(44);
                    }
                    // A non-string key is written as its own JSON value only when none of FEATURES
                    // is on in the writer and the call lacks WriteNonStringKeyAsString; enum keys
                    // always take this path. For example, key 5 with no such feature gives 5:, and
                    // with BrowserCompatible it gives "5":.
                    if (!out.isAnyEnabled(FEATURES) && !WriteFeature.isEnabled(features, WriteFeature.WriteNonStringKeyAsString) || key instanceof Enum) {
                        valueOutput.writeObject(key);
                    } else {
                        valueOutput.writeString(ValueConverter.asString(key));
                    }
                    out.write(58);
                }
                // A null value skips the serializer lookup, so lastClass still refers to the last
                // non-null value.
                if (value == null) {
                    out.writeNull();
                    first = false;
                    continue;
                }
                Class<?> cls = value.getClass();
                // The serializer is looked up only when the value's class differs from the
                // previous entry's, so runs of same-class values reuse it.
                if (cls != lastClass) {
                    serializer = config.getSerializer(cls);
                } else {
                    cls = lastClass;
                }
                // With WriteClassName in the call's features and a bean serializer, the second
                // type argument of a two-argument parameterized map type is passed to writeBean as
                // the value type. In any other case no type is passed.
                if (WriteFeature.isEnabled(features, WriteFeature.WriteClassName) && (serializer instanceof BeanSerializer)) {
                    BeanSerializer beanSerializer = (BeanSerializer) serializer;
                    Type valueType = null;
                    if (type instanceof ParameterizedType) {
                        Type[] actualTypeArguments = ((ParameterizedType) type).getActualTypeArguments();
                        if (actualTypeArguments.length == 2) {
                            valueType = actualTypeArguments[1];
                        }
                    }
                    beanSerializer.writeBean(valueOutput, value, key, valueType, features, false);
                } else {
                    serializer.write(valueOutput, value, key, null, features);
                }
                lastClass = cls;
                first = false;
            }
            // Context and indent are restored before the closing newline and brace are written.
            valueOutput.context = parentContext;
            valueOutput.indent--;
            // The closing newline depends on the map's size, not on how many entries survived
            // filtering.
            if (out.isEnabled(WriteFeature.PrettyFormat) && map.size() > 0) {
                valueOutput.println();
            }
            if (!skipBraces) {
                out.write(125);
            }
        } catch (Throwable th) {
            valueOutput.context = parentContext;
            throw th;
        }
    }
}
