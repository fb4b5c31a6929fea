/*
 * DictionaryBase subclass that only passes its DictionaryName to the superclass constructor.
 */
package com.huawei.hms.videoeditor.ui.support;

public final class CacheWrapper extends DictionaryBase {
    public CacheWrapper(DictionaryName name) {
        super(name);
    }
}
