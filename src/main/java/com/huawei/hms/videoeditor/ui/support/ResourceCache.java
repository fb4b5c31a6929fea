/*
 * Caches loaded resources, mappings and payload collectors in three static maps keyed by URL, so
 * each URL is loaded once and later calls return the same object. Each map is locked only around
 * its lookup and its insert. The loading itself runs outside the lock, so two callers that miss on
 * the same URL can each load, and the later put replaces the earlier entry.
 */
package com.huawei.hms.videoeditor.ui.support;

import java.io.IOException;
import java.util.HashMap;

public abstract class ResourceCache {
    public static final HashMap<String, CachedResource> resourceCache = new HashMap<String, CachedResource>();
    public static final HashMap<String, CachedMapping> mappingCache = new HashMap<String, CachedMapping>();
    public static final HashMap<String, PayloadCollector> collectorCache=new HashMap<>();

    static {
        new HashMap<>();
    }

    public static CachedResource loadCachedResource(String url) throws IOException {
        CachedResource resource;
        synchronized (resourceCache) {
            resource = resourceCache.get(url);
        }
        // If ResourceLoader.load throws, nothing is put in the map, so the next call for this URL
        // tries again.
        if (resource == null) {
            resource = new CachedResource();
            resource.store = new ResourceStore(0);
            // The store is given before loading, so load can fill it.
            ResourceLoader.load(url, resource, new ActivityTag(5), 0);
            synchronized (resourceCache) {
                resourceCache.put(url, resource);
            }
        }
        return resource;
    }

    public static CachedMapping loadCachedMapping(String url) throws IOException {
        CachedMapping resource;
        synchronized (mappingCache) {
            resource = mappingCache.get(url);
        }
        if (resource == null) {
            resource = new CachedMapping();
            resource.store = new ResourceStore(0);
            ResourceLoader.load(url, resource, new ActivityTag(5), 0);
            synchronized (mappingCache) {
                mappingCache.put(url, resource);
            }
        }
        return resource;
    }
    public static PayloadCollector loadPayloadCollector(String url) throws IOException {
        PayloadCollector resource;
        synchronized (collectorCache) {
            resource = collectorCache.get(url);
        }
        if (resource == null) {
            resource = new PayloadCollector();
            // Unlike the other two loaders, no ResourceStore is set on a collector before loading.
            ResourceLoader.load(url, resource,new ActivityTag(5),0);
            synchronized (collectorCache) {
                collectorCache.put(url, resource);
            }
        }
        return resource;
    }
}
