/*
 * Static one-call helpers that apply a value in place to a platform ShortcutInfo or WindowInsets
 * builder, or save styleable attribute data on a ViewPager2; none returns a value.
 */
package com.huawei.hms.videoeditor.ui.support;

import android.app.Person;
import android.content.Context;
import android.content.LocusId;
import android.content.pm.ShortcutInfo;
import android.content.res.TypedArray;
import android.graphics.Insets;
import android.util.AttributeSet;
import android.view.WindowInsets;

import androidx.viewpager2.widget.ViewPager2;

/**
 * Declared abstract and holds only static methods, so no instance is needed.
 */
public abstract class BuilderCompat {
    public static void applyLocusId(ShortcutInfo.Builder builder, LocusId locusId) {
        builder.setLocusId(locusId);
    }

    public static void applyLongLived(ShortcutInfo.Builder builder, boolean longLived) {
        builder.setLongLived(longLived);
    }

    public static void applyPersons(ShortcutInfo.Builder builder, Person[] persons) {
        builder.setPersons(persons);
    }

    public static void applyStableInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setStableInsets(insets);
    }

    public static void applySystemWindowInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemWindowInsets(insets);
    }

    public static void saveStyleableData(ViewPager2 viewPager2, Context context, int[] attrs, AttributeSet attributeSet, TypedArray typedArray) {
        // Both default-style arguments are 0, so no default style attribute or resource is
        // recorded with the data.
        viewPager2.saveAttributeDataForStyleable(context, attrs, attributeSet, typedArray, 0, 0);
    }
}
