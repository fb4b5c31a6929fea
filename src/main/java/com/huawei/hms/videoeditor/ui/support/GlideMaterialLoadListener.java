/*
 * Glide request listener bound to a CurveSpeedItemAdapter and one CloudMaterialBean. When the
 * image is ready, it removes the material's id from the adapter's downloadedItems. A failed load
 * changes nothing.
 */
package com.huawei.hms.videoeditor.ui.support;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.huawei.hms.videoeditor.sdk.util.SmartLog;
import com.solvalin.videoconversion.bean.CloudMaterialBean;
import com.solvalin.videoconversion.ui.adapter.CurveSpeedItemAdapter;

public final class GlideMaterialLoadListener implements RequestListener {
    public final CurveSpeedItemAdapter adapter;
    public final CloudMaterialBean material;

    public GlideMaterialLoadListener(CurveSpeedItemAdapter adapter, CloudMaterialBean material) {
        this.adapter = adapter;
        this.material = material;
    }

    @Override
    public final boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
        Checks.checkNotNullParameter(target, "p2");
        // Returning false lets Glide continue with its normal failure handling for the target.
        return false;
    }

    @Override
    public final boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        // The resource is cast to Drawable, so a request that loads any other resource type throws
        // ClassCastException here.
        Checks.checkNotNullParameter((Drawable) resource, "p0");
        Checks.checkNotNullParameter(model, "p1");
        Checks.checkNotNullParameter(dataSource, "p3");
        // When the material is null or downloadedItems is already empty, nothing is removed and an
        // error is logged instead. Either way, false is returned so Glide still sets the image on
        // the target.
        if (this.material != null && this.adapter.downloadedItems.size() != 0) {
            this.adapter.downloadedItems.remove(this.material.getId());
        } else {
            SmartLog.e("===", "input materials is null");
        }
        return false;
    }
}
