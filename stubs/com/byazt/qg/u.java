// Stand-in for an obfuscated Pangle mediation bridge: the app subclasses it to answer function calls.
package com.byazt.qg;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.ValueSet;

public abstract class u {
    public abstract Object applyFunction(int code, ValueSet valueSet, Class type);

    public abstract SparseArray<Object> get();
}
