/*
 * Class loader that returns a fixed set of preloaded library classes by name and defines new
 * classes from byte arrays under one shared protection domain. The static block fills the
 * name-to-class table and obtains the domain once through a privileged action. loadClass consults
 * the table before delegating, so classes defined here resolve those library types to the same
 * Class objects as the rest of the app. The parent is the thread's context loader when it can see
 * ToStringHelper, otherwise the loader of ToStringHelper itself.
 */
package com.huawei.hms.videoeditor.ui.support;

import java.security.AccessController;
import java.security.ProtectionDomain;
import java.util.HashMap;

public final class CachedClassLoader extends ClassLoader {
    public static final HashMap knownClasses;
    public static final ProtectionDomain protectionDomain;

    static {
        HashMap hashMap = new HashMap();
        knownClasses = hashMap;
        // The domain comes from ProtectionDomainAction(0) run under AccessController.doPrivileged;
        // it is computed once and reused by every defineFromBytes call.
        ProtectionDomain domain = (ProtectionDomain) AccessController.doPrivileged(new ProtectionDomainAction(0));
        protectionDomain = domain;
        for (Class cls : new Class[]{ToStringHelper.class, ObjectNode.class, ResultList.class, CallContext.class, JsonAwareType.class, EditorRuntimeException.class, JsonPathError.class, JsonStreamReader.class, JsonStreamAware.class, FlushableCloseable.class, ParameterizedTypeFactory.class, TypeReference.class, TypeHelper.class, IoHelper.class, IdentityCache.class, ParameterizedTypeImpl2.class, BeanInfo.class, ObjectWriter.class, BeanSerializer.class, FilterableSerializer.class, SerializeBeanDescriptor.class, JsonWriter.class, SerializeOutput.class, SerializeFilterBase.class, FileUtils.class, LabelFilterBase.class, PdfMarker.class, ReflectUtils.class, BannerTracker.class, NameFilterBase.class, TaskHandle.class, ProcessingStep.class, ValueFilterBase.class, SerializeFeature.class, ContextSerializer.class, SerializeContext.class, DefaultFlags.class, ObjectValueDeserializer.class, TypeAdapterProvider.class, JsonParser.class, JsonReader2.class, JsonLexer.class, JsonPath.class, AppContextHolder.class, DataBuffer.class, FeatureFlag.class, JsonStringReader.class, AbstractPlatform.class, TimedSource.class, ObjectDeserializer.class, FieldDeserializerBase.class, BeanDeserializer.class, FieldValueDeserializer.class, ExtraProcessorBase.class, FieldDeserializer.class, AsmTypeSupport.class}) {
            // Keys are binary names from getName, the same form loadClass receives, so lookups
            // match exactly.
            hashMap.put(((Class) cls).getName(), cls);
        }
    }

    public CachedClassLoader() throws ClassNotFoundException {
        super(resolveParentLoader());
    }

    // Uses the context class loader only when it can load ToStringHelper.
    private static ClassLoader resolveParentLoader() {
        ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
        if (contextClassLoader == null) {
            return ToStringHelper.class.getClassLoader();
        }
        try {
            // A failed lookup means the context loader cannot see this library, so the library's
            // own loader is used as parent instead.
            contextClassLoader.loadClass(ToStringHelper.class.getName());
        } catch (ClassNotFoundException unused) {
            contextClassLoader = ToStringHelper.class.getClassLoader();
        }
        return contextClassLoader;
    }

    /**
     * Defines bytes 0 to i-1 of the array as class str; i must not exceed the array length, and
     * defining a name this loader already defined throws LinkageError.
     */
    public final Class defineFromBytes(String str, byte[] bArr, int i) {
        return defineClass(str, bArr, 0, i, protectionDomain);
    }

    @Override
    public final Class<?> loadClass(String str, boolean z) throws ClassNotFoundException {
        // A table hit is returned without resolving it even when z is true; a miss follows the
        // normal parent-first delegation of ClassLoader.
        Class cls = (Class) knownClasses.get(str);
        return cls != null ? cls : super.loadClass(str, z);
    }
}
