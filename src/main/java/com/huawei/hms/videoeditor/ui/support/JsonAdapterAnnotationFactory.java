/*
 * Resolves the adapter named by a JsonAdapterAnnotation on a type's raw class. create looks up the
 * annotation and hands it to bindAdapter, which builds the named class through the constructor
 * factory. A built adapter is used as is. A built factory is asked to create the adapter, and
 * factories are shared per raw type through a concurrent cache.
 */
package com.huawei.hms.videoeditor.ui.support;

import java.util.concurrent.ConcurrentHashMap;

public final class JsonAdapterAnnotationFactory implements ViewHolderFactory {
    public static final NoOpFactory NO_OP_FACTORY = new NoOpFactory(0);
    public final ConcurrentHashMap<Class<?>, ViewHolderFactory> adapterCache;
    public final ObjectConstructorFactory constructorConstructor;

    static {
        new NoOpFactory(0);
    }

    public JsonAdapterAnnotationFactory(ObjectConstructorFactory constructorFactory) {
        this.constructorConstructor = constructorFactory;
        this.adapterCache = new ConcurrentHashMap<>();
    }

    @Override
    public final TypeAdapter create(Gson gson, TypeToken typeToken) {
        JsonAdapterAnnotation jsonAdapterAnnotation = (JsonAdapterAnnotation) typeToken.getRawType().getAnnotation(JsonAdapterAnnotation.class);
        // Types without the annotation yield null rather than an error.
        if (jsonAdapterAnnotation == null) {
            return null;
        }
        return bindAdapter(this.constructorConstructor, gson, typeToken, jsonAdapterAnnotation, true);
    }

    public final TypeAdapter bindAdapter(ObjectConstructorFactory constructorFactory, Gson gson, TypeToken typeToken, JsonAdapterAnnotation jsonAdapterAnnotation, boolean z) {
        TypeAdapter typeAdapter;
        Object e = constructorFactory.get(TypeToken.get(jsonAdapterAnnotation.value())).construct();
        boolean nullSafe = jsonAdapterAnnotation.nullSafe();
        if (e instanceof TypeAdapter) {
            typeAdapter = (TypeAdapter) e;
        } else if (e instanceof ViewHolderFactory) {
            ViewHolderFactory viewHolderFactory2 = (ViewHolderFactory) e;
            if (z) {
                // Reuse the factory already cached for this raw type, if any.
                Class<?> rawType = typeToken.getRawType();
                ConcurrentHashMap<Class<?>, ViewHolderFactory> concurrentHashMap = this.adapterCache;
                // putIfAbsent makes concurrent first binds agree: if two threads bind the same raw
                // type, the second gets back the factory the first stored and uses it instead of
                // its own.
                ViewHolderFactory putIfAbsent = concurrentHashMap.putIfAbsent(rawType, viewHolderFactory2);
                if (putIfAbsent != null) {
                    viewHolderFactory2 = putIfAbsent;
                }
            }
            typeAdapter = viewHolderFactory2.create(gson, typeToken);
        } else {
            throw new IllegalArgumentException("Invalid attempt to bind an instance of " + e.getClass().getName() + " as a @JsonAdapter for " + typeToken.toString() + ". @JsonAdapter value must be a TypeAdapter, TypeAdapterFactory, JsonSerializer or JsonDeserializer.");
        }
        // A null adapter from a factory is returned as null; otherwise a nullSafe annotation wraps
        // the adapter through TypeAdapter.nullSafe.
        if (typeAdapter == null || !nullSafe) {
            return typeAdapter;
        }
        return typeAdapter.nullSafe();
    }
}
