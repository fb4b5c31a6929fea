/*
 * Serializable string map built either from a Bundle or as a copy of another map; toString prints
 * only its time and interface_name entries.
 */
package com.huawei.hms.videoeditor.ui.support;

import android.os.Bundle;

import java.io.Serializable;
import java.util.HashMap;

public final class BaseDataMap implements Serializable {

    public final HashMap values;

    public BaseDataMap(Bundle bundle) {
        HashMap hashMap = new HashMap();
        this.values = hashMap;
        // Each key is read with getString, so values stored in the Bundle under non-string types
        // come back as null.
        for (String str : bundle.keySet()) {
            this.values.put(str, bundle.getString(str));
        }
    }

    public final String toString() {
        StringBuilder u = new StringBuilder("BaseData{time=");
        u.append((String) this.values.get("time"));
        u.append(", name=");
        u.append((String) this.values.get("interface_name"));
        u.append('}');
        return u.toString();
    }

    public BaseDataMap(HashMap hashMap) {
        // Copies the entries, so later changes to the caller's map are not seen here.
        this.values = new HashMap(hashMap);
    }
}
