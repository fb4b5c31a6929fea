/*
 * Writes an annotation instance as a JSON object by finding its members reflectively through the
 * JDK's internal annotation type class. That class and its getInstance and members methods are
 * looked up lazily and cached in static volatile fields shared by all callers. The first lookup or
 * invocation failure sets a flag, and from then on every annotation write throws the same runtime
 * exception at once. Objects that are not annotations write nothing.
 */
package com.huawei.hms.videoeditor.ui.support;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.Map;

public final class AnnotationSerializer implements ObjectWriter {
    public static final AnnotationSerializer INSTANCE = new AnnotationSerializer();

    /**
     * Filled on the first successful lookup and stays null when the load failed.
     */
    public static volatile Class annotationTypeClass;

    public static volatile Method getInstanceMethod;

    public static volatile Method membersMethod;

    /**
     * Once set it is never cleared; the checks before each invoke turn it straight into an
     * exception, so a failed lookup is not retried.
     */
    public static volatile boolean annotationTypeUnavailable;

    @Override
    public final void write(JsonWriter jsonWriter, Object object, Object object2, Type type, int features) {
        Class<?>[] interfaces = object.getClass().getInterfaces();
        // Annotation instances are proxies that implement exactly their annotation interface, so a
        // single annotation interface is what identifies them.
        if (interfaces.length == 1 && interfaces[0].isAnnotation()) {
            Class type_ = interfaces[0];

            // Each lazy lookup sets the flag before throwing, which is what stops later calls from
            // repeating the lookup.
            if (annotationTypeClass == null && !annotationTypeUnavailable) {
                try {
                    annotationTypeClass = Class.forName("sun.reflect.annotation.AnnotationType");
                } catch (Throwable e) {
                    annotationTypeUnavailable = true;
                    throw new EditorRuntimeException("not support Type Annotation.", e);
                }
            }
            if (annotationTypeClass == null) {
                throw new EditorRuntimeException("not support Type Annotation.");
            }
            if (getInstanceMethod == null && !annotationTypeUnavailable) {
                try {
                    getInstanceMethod = annotationTypeClass.getMethod("getInstance", Class.class);
                } catch (Throwable e) {
                    annotationTypeUnavailable = true;
                    throw new EditorRuntimeException("not support Type Annotation.", e);
                }
            }
            if (membersMethod == null && !annotationTypeUnavailable) {
                try {
                    membersMethod = annotationTypeClass.getMethod("members");
                } catch (Throwable e) {
                    annotationTypeUnavailable = true;
                    throw new EditorRuntimeException("not support Type Annotation.", e);
                }
            }

            if (getInstanceMethod == null || annotationTypeUnavailable) {
                throw new EditorRuntimeException("not support Type Annotation.");
            }
            Object annotationType = null;
            try {
                annotationType = getInstanceMethod.invoke(null, type_);
            } catch (Throwable e) {
                annotationTypeUnavailable = true;
                throw new EditorRuntimeException("not support Type Annotation.", e);
            }
            Map members = null;
            try {
                // The member map pairs each member name with the accessor Method that is invoked
                // on the annotation object below.
                members = (Map) membersMethod.invoke(annotationType);
            } catch (Throwable e) {
                annotationTypeUnavailable = true;
                throw new EditorRuntimeException("not support Type Annotation.", e);
            }

            // The node is sized to the member count, and each read value is converted with default
            // flags before it is stored under its member name.
            ObjectNode objectNode = new ObjectNode(members.size(), false);
            Object value = null;
            for (Object o : members.entrySet()) {
                Map.Entry entry = (Map.Entry) o;
                try {
                    value = ((Method) entry.getValue()).invoke(object);
                } catch (IllegalAccessException | InvocationTargetException e) {
                    // a member that cannot be read keeps the last read value
                }
                objectNode.map.put((String) entry.getKey(), ValueConverter.convert(value, DefaultFlags.DEFAULT));
            }
            jsonWriter.writeValue(objectNode);
        }
    }
}
