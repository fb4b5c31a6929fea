/*
 * Resolves the Android src and background resource ids declared on an ImageView in XML. Each id is
 * kept only when pl.droidsonroids.gif.f.a contains its resource type name and f.d returns false;
 * otherwise the id is 0. The no-argument constructor sets both ids to 0.
 */
package com.huawei.hms.videoeditor.ui.support;

import android.util.AttributeSet;
import android.widget.ImageView;

public final class GifImageAttributes extends GifAttributes {
    public final int backgroundResId;
    public final int srcResId;

    public GifImageAttributes(ImageView imageView, AttributeSet attributeSet, int defStyle) {
        super(imageView, attributeSet, defStyle);
        this.srcResId = resolveResourceId(imageView, attributeSet, true);
        this.backgroundResId = resolveResourceId(imageView, attributeSet, false);
    }

    // Returns the "src" or "background" resource id when it has a supported type and was not applied directly, else 0.
    public static int resolveResourceId(ImageView imageView, AttributeSet attributeSet, boolean isSource) {
        String resourceTypeName;
        // The namespaced lookup returns 0 when the attribute is absent. The <= 0 test then
        // short-circuits, so getResourceTypeName is never called with an invalid id.
        int attributeResourceValue = attributeSet.getAttributeResourceValue("http://schemas.android.com/apk/res/android", isSource ? "src" : "background", 0);
        return (attributeResourceValue <= 0 || !pl.droidsonroids.gif.f.a.contains((resourceTypeName = imageView.getResources().getResourceTypeName(attributeResourceValue))) || pl.droidsonroids.gif.f.d(imageView, isSource, attributeResourceValue)) ? 0 : attributeResourceValue;
    }

    public GifImageAttributes() {
        this.srcResId = 0;
        this.backgroundResId = 0;
    }
}
