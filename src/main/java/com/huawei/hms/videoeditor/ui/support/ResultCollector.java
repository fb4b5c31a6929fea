/*
 * Callback that turns a node into a collection of its child values. Without scan it goes one level
 * down, and with scan it delegates to CallContext.deepScan; the flag is fixed at construction.
 * Three shared instances are provided: one without scan and two with it.
 */
package com.huawei.hms.videoeditor.ui.support;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

public final class ResultCollector implements TripleCallback {
    public final boolean scan;
    
    public static final ResultCollector VALUES_COLLECTOR = new ResultCollector(false);
    public static final ResultCollector SCAN_COLLECTOR = new ResultCollector(true);
    /**
     * This instance has the same flag as SCAN_COLLECTOR, so apply behaves identically for both.
     */
    public static final ResultCollector DEEP_SCAN_COLLECTOR = new ResultCollector(true);
    
    public ResultCollector(boolean scan) {
        this.scan = scan;
    }

    @Override
    public final Object apply(CallContext callContext, Object obj, Object object) {
        if (!this.scan) {
            Collection collection;
            // In non-scan mode, a null node yields null rather than an empty collection.
            if (object == null) {
                collection = null;
            } else {
                // A bean reader registered in the context for the runtime class takes priority
                // over the Map and Collection checks below.
                BeanReader reader = callContext.findBeanReader(object.getClass());
                if (reader != null) {
                    try {
                        collection = reader.getPropertyValues(object);
                    } catch (Exception e) {
                        // A reader failure is wrapped together with the current path, so the error
                        // shows where evaluation stopped.
                        throw new PathException("jsonpath error, path " + callContext.path, e);
                    }
                } else if (object instanceof Map) {
                    collection = ((Map) object).values();
                } else {
                    if (!(object instanceof Collection)) {
                        // Any other type, such as a plain string or number, is rejected here.
                        throw new UnsupportedOperationException();
                    }
                    collection = (Collection) object;
                }
            }
            return collection;
        }
        ArrayList arrayList = new ArrayList();
        // Scan mode skips the null check above and hands the node to deepScan, which fills a fresh
        // list.
        callContext.deepScan(object, arrayList);
        return arrayList;
    }
}
