/*
 * Builds a Bundle holding an empty ArrayList under state_selection and the collectionType field
 * under state_collection_type.
 */
package com.huawei.hms.videoeditor.ui.support;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;

public final class SelectionStateSaver {

    public final Context context;
    /**
     * Starts at 0 and is copied into each Bundle that saveState returns.
     */
    public int collectionType;

    public SelectionStateSaver(Context context) {
        this.collectionType = 0;
        this.context = context;
    }

    // Save the collection of selected media files
    public final Bundle saveState() {
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("state_selection", new ArrayList());
        bundle.putInt("state_collection_type", this.collectionType);
        return bundle;
    }

    public final ErrorInfo createSelector() {
        throw null;
    }
}
