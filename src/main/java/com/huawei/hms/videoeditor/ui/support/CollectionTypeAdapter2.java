/*
 * Reads and writes Java collections for the JSON parser and writer used here, through one shared
 * INSTANCE. deserialize picks a concrete collection from the requested type and the current lexer
 * token, then hands element parsing to parseTypedList along with the element type. write emits the
 * elements between brackets, writing Integer and Long values directly and passing every other
 * element to the writer registered for its class. write always restores the writer's context on
 * exit, even when an element fails.
 */
package com.huawei.hms.videoeditor.ui.support;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.Queue;
import java.util.Set;
import java.util.TreeSet;

public final class CollectionTypeAdapter2 implements AnnotationWriter, ObjectDeserializer {
    public static final CollectionTypeAdapter2 INSTANCE = new CollectionTypeAdapter2();

    @Override
    public final Object deserialize(JsonParser jsonParser, Type type, Object obj) {
        Type type2 = null;
        JsonReader2 jsonReader2 = jsonParser.lexer;
        // Token 8 gives null after the lexer is advanced with nextTokenExpecting(16); the
        // ResultList type is checked next and is filled by parseList before any type-based choice
        // is made.
        if (((JsonLexer) jsonReader2).token == 8) {
            ((JsonLexer) jsonReader2).nextTokenExpecting(16);
            return null;
        } else if (type == ResultList.class) {
            ResultList resultList = new ResultList();
            jsonParser.parseList(resultList, null);
            return resultList;
        } else {
            Collection collection;
            // Token 21 leads to the set branch, where the default for AbstractCollection or
            // Collection is HashSet; in the other branch that default is ArrayList.
            if (((JsonLexer) jsonReader2).token == 21) {
                ((JsonLexer) jsonReader2).nextToken();
                Class rawClass = TypeHelper.toRawClass(type);
                if (rawClass == AbstractCollection.class || rawClass == Collection.class) {
                    collection = new HashSet();
                } else if (rawClass.isAssignableFrom(HashSet.class)) {
                    collection = new HashSet<>();
                } else if (rawClass.isAssignableFrom(LinkedHashSet.class)) {
                    collection = new LinkedHashSet<>();
                } else if (rawClass.isAssignableFrom(TreeSet.class)) {
                    collection = new TreeSet();
                } else if (rawClass.isAssignableFrom(EnumSet.class)) {
                    if (type instanceof ParameterizedType) {
                        type2 = ((ParameterizedType) type).getActualTypeArguments()[0];
                    }
                    if (type2 == null) {
                        type2 = Object.class;
                    }
                    collection = EnumSet.noneOf((Class) type2);
                } else {
                    try {
                        // Any other type is instantiated reflectively and cast to Set. An
                        // interface such as List, a class without a usable no-arg constructor, or
                        // a class that is not a Set all fail here and are rethrown as
                        // EditorRuntimeException naming the class.
                        collection = (Set) rawClass.newInstance();
                    } catch (Exception e) {
                        throw new EditorRuntimeException("create instance error, class " + rawClass.getName());
                    }
                }
            } else {
                Class rawClass = TypeHelper.toRawClass(type);
                if (rawClass == AbstractCollection.class || rawClass == Collection.class) {
                    collection = new ArrayList();
                } else if (rawClass.isAssignableFrom(HashSet.class)) {
                    collection = new HashSet<>();
                } else if (rawClass.isAssignableFrom(LinkedHashSet.class)) {
                    collection = new LinkedHashSet<>();
                } else if (rawClass.isAssignableFrom(TreeSet.class)) {
                    collection = new TreeSet();
                } else if (rawClass.isAssignableFrom(ArrayList.class)) {
                    collection = new ArrayList();
                } else if (rawClass.isAssignableFrom(EnumSet.class)) {
                    if (type instanceof ParameterizedType) {
                        type2 = ((ParameterizedType) type).getActualTypeArguments()[0];
                    }
                    if (type2 == null) {
                        type2 = Object.class;
                    }
                    collection = EnumSet.noneOf((Class) type2);
                } else if (rawClass.isAssignableFrom(Queue.class) || (TypeHelper.optionalQueueClass != null && rawClass.isAssignableFrom(TypeHelper.optionalQueueClass))) {
                    collection = new LinkedList();
                } else {
                    try {
                        collection = (Collection) rawClass.newInstance();
                    } catch (Exception e) {
                        throw new EditorRuntimeException("create instance error, class " + rawClass.getName());
                    }
                }
            }
            // Elements are parsed using the item type taken from the declared collection type, and
            // obj is passed through unchanged.
            jsonParser.parseTypedList(TypeHelper.getItemType(type), collection, obj);
            return collection;
        }
    }

    @Override
    public final int getMatchToken() {
        return 14;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj, Object obj2, Type type, int i) throws IOException {
        Type type2;
        JsonOutput out = jsonWriter.out;
        // A null collection is handled entirely by writeNullFor with the WriteNullListAsEmpty
        // feature; no brackets are written.
        if (obj == null) {
            out.writeNullFor(WriteFeature.WriteNullListAsEmpty);
            return;
        }
        WriteFeature feature = WriteFeature.WriteClassName;
        // The element type is looked up only when class names are enabled, either on the output or
        // in the per-call flags i; otherwise element writers receive null.
        if (out.isEnabled(feature) || WriteFeature.isSet(i, feature)) {
            type2 = TypeHelper.getItemType(type);
        } else {
            type2 = null;
        }
        Collection collection = (Collection) obj;
        WriteContext context = jsonWriter.context;
        // The context is replaced for the length of the write and the old one is put back in the
        // finally block, so nested writers see this collection as their parent while later writes
        // do not.
        jsonWriter.setContext(context, obj, obj2, 0, 0);
        if (out.isEnabled(feature)) {
            // Any HashSet subclass, LinkedHashSet included, is tagged Set; only an exact TreeSet
            // is tagged TreeSet, and every other collection gets no tag.
            if (HashSet.class.isAssignableFrom(collection.getClass())) {
                out.writeTypeName("Set");
            } else {
                Class<?> cls = collection.getClass();
                if (TreeSet.class == cls) {
                    out.writeTypeName("TreeSet");
                }
            }
        }
        try {
            // Codes 91, 44 and 93 are the characters '[', ',' and ']'; the comma goes before every
            // element except the first, so [1, null] comes out as 1,null between the brackets.
            out.write(91);
            int index = 0;
            for (Object element : collection) {
                int next = index + 1;
                if (index != 0) {
                    out.write(44);
                }
                if (element == null) {
                    out.writeNull();
                } else {
                    Class<?> elementClass = element.getClass();
                    if (elementClass == Integer.class) {
                        out.writeInt((Integer) element);
                    } else if (elementClass == Long.class) {
                        out.writeLong((Long) element);
                        if (out.isEnabled(WriteFeature.WriteClassName)) {
                            // When class names are enabled on the output, a Long gets 76, the
                            // character 'L', after its digits, so 5L is written as 5L.
                            out.write(76);
                        }
                    } else {
                        AnnotationWriter writer = jsonWriter.config.getWriter(elementClass);
                        // The element index is passed where element writers take a field name. A
                        // BeanWriter is sent to writeBean with a final false only when
                        // WriteClassName is in the call flags i, whereas the Long suffix above
                        // checks the output setting instead.
                        if (!WriteFeature.isSet(i, WriteFeature.WriteClassName) || !(writer instanceof BeanWriter)) {
                            writer.write(jsonWriter, element, index, type2, i);
                        } else {
                            ((BeanWriter) writer).writeBean(jsonWriter, element, index, type2, i, false);
                        }
                    }
                }
                index = next;
            }
            out.write(93);
        } finally {
            jsonWriter.context = context;
        }
    }
}
