/*
 * JSON type adapter that can drop a type on read, on write, or both, and otherwise forwards to a
 * delegate adapter found lazily. The delegate is the first adapter produced by a factory that
 * comes after skipPast in the converter's factory list. When skipPast is not in the list, the
 * converter's own getAdapter lookup is used instead. read and write resolve the delegate the same
 * way and store it in one volatile field, so whichever runs first does the lookup for both.
 */
package com.huawei.hms.videoeditor.ui.support;

import java.io.IOException;
import java.util.Iterator;
import java.util.Objects;

public final class SkipPastTypeAdapter extends JsonTypeAdapter {

    /**
     * When true, read skips the incoming value and returns null without resolving a delegate.
     */
    public final boolean nullSafe;
    public final JsonConverter gson;

    public final SkipPastMarker skipPast;

    /**
     * When true, write emits a JSON null and never consults the delegate.
     */
    public final boolean serializeNulls;

    /**
     * Null until first needed. No lock guards it, so concurrent first calls may each resolve and
     * store a delegate.
     */
    public volatile JsonTypeAdapter delegate;

    public final GenericType type;

    public SkipPastTypeAdapter(SkipPastMarker skipPastMarker, boolean skipPastNull, boolean serializeNulls, JsonConverter gson, GenericType type) {
        this.skipPast = skipPastMarker;
        this.nullSafe = skipPastNull;
        this.serializeNulls = serializeNulls;
        this.gson = gson;
        this.type = type;
    }

    @Override
    public final Object read(JsonInput reader) {
        if (this.nullSafe) {
            // Reading is excluded for this type: skip the value and return null
            reader.skipValue();
            return null;
        }
        JsonTypeAdapter typeAdapter = this.delegate;
        if (typeAdapter == null) {
            JsonConverter gson = this.gson;
            Object skipPast = this.skipPast;
            GenericType type = this.type;
            // getClass() is called only so that a null gson throws NullPointerException here.
            gson.getClass();
            Objects.requireNonNull(skipPast, "skipPast must not be null");
            Objects.requireNonNull(type, "type must not be null");
            JsonAdapterAnnotationFactory jsonAdapterAnnotationFactory = gson.annotationFactory;
            jsonAdapterAnnotationFactory.getClass();
            // The local skipPast becomes the annotation factory in three cases: it is the no-op
            // factory, it is the cached annotation adapter for the raw type, or it equals the
            // factory freshly built from the type's JsonAdapterAnnotation.
            if (skipPast != JsonAdapterAnnotationFactory.NO_OP_FACTORY) {
                Class rawType = type.getRawType();
                Object cached = jsonAdapterAnnotationFactory.adapterCache.get(rawType);
                if (cached != null) {
                    if (cached == skipPast) {
                        skipPast = jsonAdapterAnnotationFactory;
                    }
                } else {
                    // Only annotation values assignable to ViewHolderFactory are constructed;
                    // other values leave skipPast unchanged.
                    JsonAdapterAnnotation jsonAdapterAnnotation = (JsonAdapterAnnotation) rawType.getAnnotation(JsonAdapterAnnotation.class);
                    if (jsonAdapterAnnotation != null) {
                        Class<ViewHolderFactory> cls = ViewHolderFactory.class;
                        Class value = jsonAdapterAnnotation.value();
                        if (cls.isAssignableFrom(value)) {
                            GenericType typeToken = GenericType.get(value);
                            Object constructed = jsonAdapterAnnotationFactory.constructorConstructor.get(typeToken).construct();
                            // putIfAbsent keeps whichever instance reached the cache first, so all
                            // callers compare against the same cached factory.
                            Object putIfAbsent = jsonAdapterAnnotationFactory.adapterCache.putIfAbsent(rawType, constructed);
                            if (putIfAbsent != null) {
                                constructed = putIfAbsent;
                            }
                            if (constructed == skipPast) {
                                skipPast = jsonAdapterAnnotationFactory;
                            }
                        }
                    }
                }
            } else {
                skipPast = jsonAdapterAnnotationFactory;
            }
            // Example: factories [A, skipPast, B, C], where B returns null and C returns an
            // adapter, give C as the delegate, and A is never asked.
            boolean skipPastFound = false;
            Iterator iterator = gson.factories.iterator();
            while (true) {
                if (iterator.hasNext()) {
                    ViewHolderFactory viewHolderFactory = (ViewHolderFactory) iterator.next();
                    if (skipPastFound) {
                        // create may return null for a type the factory doesn't handle, and the
                        // loop then moves on to the next factory.
                        typeAdapter = viewHolderFactory.create(gson, type);
                        if (typeAdapter != null) {
                            break;
                        }
                    } else if (viewHolderFactory == skipPast) {
                        skipPastFound = true;
                    }
                } else if (skipPastFound) {
                    // Reached when skipPast was found but no later factory returned an adapter.
                    throw new IllegalArgumentException("GSON cannot serialize or deserialize " + type);
                } else {
                    // skipPast isn't in the list at all, so the normal full lookup decides.
                    typeAdapter = gson.getAdapter(type);
                    break;
                }
            }
            this.delegate = typeAdapter;
        }
        return typeAdapter.read(reader);
    }

    @Override
    public final void write(JsonOutput out, Object value) throws IOException {
        if (this.serializeNulls) {
            // Writing is excluded for this type: write null instead
            out.nullValue();
            return;
        }
        // Same lazy resolution as in read, and the delegate found here is reused by later reads.
        JsonTypeAdapter typeAdapter = this.delegate;
        if (typeAdapter == null) {
            JsonConverter gson = this.gson;
            Object skipPast = this.skipPast;
            GenericType type = this.type;
            gson.getClass();
            Objects.requireNonNull(skipPast, "skipPast must not be null");
            Objects.requireNonNull(type, "type must not be null");
            JsonAdapterAnnotationFactory jsonAdapterAnnotationFactory = gson.annotationFactory;
            jsonAdapterAnnotationFactory.getClass();
            if (skipPast != JsonAdapterAnnotationFactory.NO_OP_FACTORY) {
                Class rawType = type.getRawType();
                Object cached = jsonAdapterAnnotationFactory.adapterCache.get(rawType);
                if (cached != null) {
                    if (cached == skipPast) {
                        skipPast = jsonAdapterAnnotationFactory;
                    }
                } else {
                    JsonAdapterAnnotation jsonAdapterAnnotation = (JsonAdapterAnnotation) rawType.getAnnotation(JsonAdapterAnnotation.class);
                    if (jsonAdapterAnnotation != null) {
                        Class<ViewHolderFactory> cls = ViewHolderFactory.class;
                        Class value2 = jsonAdapterAnnotation.value();
                        if (cls.isAssignableFrom(value2)) {
                            GenericType typeToken = GenericType.get(value2);
                            Object constructed = jsonAdapterAnnotationFactory.constructorConstructor.get(typeToken).construct();
                            Object putIfAbsent = jsonAdapterAnnotationFactory.adapterCache.putIfAbsent(rawType, constructed);
                            if (putIfAbsent != null) {
                                constructed = putIfAbsent;
                            }
                            if (constructed == skipPast) {
                                skipPast = jsonAdapterAnnotationFactory;
                            }
                        }
                    }
                }
            } else {
                skipPast = jsonAdapterAnnotationFactory;
            }
            boolean skipPastFound = false;
            Iterator iterator = gson.factories.iterator();
            while (true) {
                if (iterator.hasNext()) {
                    ViewHolderFactory viewHolderFactory = (ViewHolderFactory) iterator.next();
                    if (skipPastFound) {
                        typeAdapter = viewHolderFactory.create(gson, type);
                        if (typeAdapter != null) {
                            break;
                        }
                    } else if (viewHolderFactory == skipPast) {
                        skipPastFound = true;
                    }
                } else if (skipPastFound) {
                    // Same failure as in read when no factory after skipPast handles the type.
                    throw new IllegalArgumentException("GSON cannot serialize or deserialize " + type);
                } else {
                    typeAdapter = gson.getAdapter(type);
                    break;
                }
            }
            this.delegate = typeAdapter;
        }
        typeAdapter.write(out, value);
    }
}
