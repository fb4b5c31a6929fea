/*
 * Passes callbacks across Intents by keeping them in a static map under a random UUID, which
 * travels in the Intent as the "i_uuid_b_c" extra.
 */
package com.huawei.hms.videoeditor.ui.support;

import android.content.Intent;

import java.io.Serializable;
import java.util.HashMap;
import java.util.UUID;

public abstract class IntentResultStore {
    public static final HashMap pending = new HashMap();
    public static final HashMap registry = new HashMap();

    public static ResultCallback3 takeResult(Intent intent) {
        if (intent != null) {
            Serializable serializableExtra = intent.getSerializableExtra("i_uuid_b_c");
            if (serializableExtra instanceof UUID) {
                // Removing the entry means each stored callback is handed out at most once; a
                // missing or non-UUID extra yields null.
                return (ResultCallback3) pending.remove((UUID) serializableExtra);
            }
        }
        return null;
    }

    public static void putResult(ResultCallback3 resultCallback3, Intent intent) {
        // A null callback adds no extra.
        if (resultCallback3 != null) {
            UUID randomUUID = UUID.randomUUID();
            pending.put(randomUUID, resultCallback3);
            intent.putExtra("i_uuid_b_c", randomUUID);
        }
    }
}
