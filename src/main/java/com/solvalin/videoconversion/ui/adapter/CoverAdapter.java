/*
 * Shows a list of HVEAsset items, handing each one to a CoverTrackView in the adapter_cover_item2
 * row layout.
 */
package com.solvalin.videoconversion.ui.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;

import com.huawei.hms.videoeditor.sdk.asset.HVEAsset;
import com.solvalin.videoconversion.R;
import com.solvalin.videoconversion.ui.activity.huawei.util.CoverTrackView;
import com.solvalin.videoconversion.ui.adapter.comment.RCommandAdapter;
import com.solvalin.videoconversion.ui.adapter.comment.RViewHolder;

import java.util.List;

public class CoverAdapter extends RCommandAdapter<HVEAsset> {
    public CoverAdapter(Context context, List<HVEAsset> data) {
        super(context, R.layout.adapter_cover_item2, data);
    }

    @Override
    public final void convert(RViewHolder holder, HVEAsset hveAsset) {
        int coverTrackId = R.id.cove_track;
        // 先从缓存中取视图，没有再查找并缓存
        SparseArray views = holder.views;
        View view = (View) views.get(coverTrackId);
        if (view == null) {
            view = holder.contentView.findViewById(coverTrackId);
            // Because the view is stored in the holder's SparseArray, findViewById runs only on
            // the first bind of a holder and later rebinds of a recycled holder reuse it.
            views.put(coverTrackId, view);
        }
        ((CoverTrackView) view).setAsset(hveAsset);
    }
}
