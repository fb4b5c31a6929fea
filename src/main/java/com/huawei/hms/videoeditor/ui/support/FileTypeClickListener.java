/*
 * Forwards a click on one of the conversion type tags to the owning VideoFragment. Each listener
 * is built with a fixed position. onClick turns that position into an index into the fragment's
 * conversionTypes and, only when checkSelectedFiles() returns true, passes that entry's getType()
 * to onTagClicked. The mapping is not the identity: position 0 uses index 0, positions 1 to 8 use
 * indices 10 to 17, positions 9 to 16 use indices 1 to 8, and any other position uses index 9. The
 * listener keeps no state beyond its two final fields.
 */
package com.huawei.hms.videoeditor.ui.support;

import android.view.View;

import com.solvalin.videoconversion.ui.fragment.VideoFragment;

/**
 * One instance is made per tag view, and both fields are fixed at construction. Changing which
 * type a view selects therefore means building a new listener.
 */
public final class FileTypeClickListener implements View.OnClickListener {

    /**
     * Selects the switch branch in onClick; values outside 0 to 16, negatives included, fall to
     * the default branch and index 9.
     */
    public final int position;

    /**
     * Fragment that owns conversionTypes and receives the chosen type; every branch null-checks it
     * before use, so it must not be null.
     */
    public final VideoFragment fragment;

    public FileTypeClickListener(VideoFragment videoFragment, int position) {
        this.position = position;
        fragment = videoFragment;
    }

    @Override
    public final void onClick(View view) {
        // Every branch follows the same order: null-check the fragment, ask checkSelectedFiles(),
        // and only on true look up the type and call onTagClicked; on false the click does
        // nothing. Because the lookup happens at click time, the fragment's current
        // conversionTypes decides the result, and it must have an entry at each index used here, 0
        // through 17.
        switch (this.position) {
            // Position 0 maps straight to index 0, the only case where position and index are
            // equal.
            case 0:
                int i = VideoFragment.DEFAULT_INDEX;
                NullChecks.checkParameterNotNull(this.fragment, "this$0");
                // checkSelectedFiles() runs before conversionTypes is read, so when it returns
                // false no list lookup happens at all.
                if (this.fragment.checkSelectedFiles()) {
                    this.fragment.onTagClicked(this.fragment.conversionTypes.get(0).getType());
                    return;
                }
                return;
            // Positions 1 to 8 jump ahead by nine: position 1 reads index 10 and position 8 reads
            // index 17.
            case 1:
                int i2 = VideoFragment.DEFAULT_INDEX;
                NullChecks.checkParameterNotNull(this.fragment, "this$0");
                if (this.fragment.checkSelectedFiles()) {
                    this.fragment.onTagClicked(this.fragment.conversionTypes.get(10).getType());
                    return;
                }
                return;
            case 2:
                int i3 = VideoFragment.DEFAULT_INDEX;
                NullChecks.checkParameterNotNull(this.fragment, "this$0");
                if (this.fragment.checkSelectedFiles()) {
                    this.fragment.onTagClicked(this.fragment.conversionTypes.get(11).getType());
                    return;
                }
                return;
            case 3:
                int i4 = VideoFragment.DEFAULT_INDEX;
                NullChecks.checkParameterNotNull(this.fragment, "this$0");
                if (this.fragment.checkSelectedFiles()) {
                    this.fragment.onTagClicked(this.fragment.conversionTypes.get(12).getType());
                    return;
                }
                return;
            case 4:
                int i5 = VideoFragment.DEFAULT_INDEX;
                NullChecks.checkParameterNotNull(this.fragment, "this$0");
                if (this.fragment.checkSelectedFiles()) {
                    this.fragment.onTagClicked(this.fragment.conversionTypes.get(13).getType());
                    return;
                }
                return;
            case 5:
                int i6 = VideoFragment.DEFAULT_INDEX;
                NullChecks.checkParameterNotNull(this.fragment, "this$0");
                if (this.fragment.checkSelectedFiles()) {
                    this.fragment.onTagClicked(this.fragment.conversionTypes.get(14).getType());
                    return;
                }
                return;
            case 6:
                int i7 = VideoFragment.DEFAULT_INDEX;
                NullChecks.checkParameterNotNull(this.fragment, "this$0");
                if (this.fragment.checkSelectedFiles()) {
                    this.fragment.onTagClicked(this.fragment.conversionTypes.get(15).getType());
                    return;
                }
                return;
            case 7:
                int i8 = VideoFragment.DEFAULT_INDEX;
                NullChecks.checkParameterNotNull(this.fragment, "this$0");
                if (this.fragment.checkSelectedFiles()) {
                    this.fragment.onTagClicked(this.fragment.conversionTypes.get(16).getType());
                    return;
                }
                return;
            case 8:
                int i9 = VideoFragment.DEFAULT_INDEX;
                NullChecks.checkParameterNotNull(this.fragment, "this$0");
                if (this.fragment.checkSelectedFiles()) {
                    this.fragment.onTagClicked(this.fragment.conversionTypes.get(17).getType());
                    return;
                }
                return;
            // Positions 9 to 16 step back by eight: position 9 reads index 1 and position 16 reads
            // index 8.
            case 9:
                int i10 = VideoFragment.DEFAULT_INDEX;
                NullChecks.checkParameterNotNull(this.fragment, "this$0");
                if (this.fragment.checkSelectedFiles()) {
                    this.fragment.onTagClicked(this.fragment.conversionTypes.get(1).getType());
                    return;
                }
                return;
            case 10:
                int i11 = VideoFragment.DEFAULT_INDEX;
                NullChecks.checkParameterNotNull(this.fragment, "this$0");
                if (this.fragment.checkSelectedFiles()) {
                    this.fragment.onTagClicked(this.fragment.conversionTypes.get(2).getType());
                    return;
                }
                return;
            case 11:
                int i12 = VideoFragment.DEFAULT_INDEX;
                NullChecks.checkParameterNotNull(this.fragment, "this$0");
                if (this.fragment.checkSelectedFiles()) {
                    this.fragment.onTagClicked(this.fragment.conversionTypes.get(3).getType());
                    return;
                }
                return;
            case 12:
                int i13 = VideoFragment.DEFAULT_INDEX;
                NullChecks.checkParameterNotNull(this.fragment, "this$0");
                if (this.fragment.checkSelectedFiles()) {
                    this.fragment.onTagClicked(this.fragment.conversionTypes.get(4).getType());
                    return;
                }
                return;
            case 13:
                int i14 = VideoFragment.DEFAULT_INDEX;
                NullChecks.checkParameterNotNull(this.fragment, "this$0");
                if (this.fragment.checkSelectedFiles()) {
                    this.fragment.onTagClicked(this.fragment.conversionTypes.get(5).getType());
                    return;
                }
                return;
            case 14:
                int i15 = VideoFragment.DEFAULT_INDEX;
                NullChecks.checkParameterNotNull(this.fragment, "this$0");
                if (this.fragment.checkSelectedFiles()) {
                    this.fragment.onTagClicked(this.fragment.conversionTypes.get(6).getType());
                    return;
                }
                return;
            case 15:
                int i16 = VideoFragment.DEFAULT_INDEX;
                NullChecks.checkParameterNotNull(this.fragment, "this$0");
                if (this.fragment.checkSelectedFiles()) {
                    this.fragment.onTagClicked(this.fragment.conversionTypes.get(7).getType());
                    return;
                }
                return;
            case 16:
                int i17 = VideoFragment.DEFAULT_INDEX;
                NullChecks.checkParameterNotNull(this.fragment, "this$0");
                if (this.fragment.checkSelectedFiles()) {
                    this.fragment.onTagClicked(this.fragment.conversionTypes.get(8).getType());
                    return;
                }
                return;
            // Catches every position not listed above, for example 17 or -1, and reads index 9,
            // the one index the numbered cases skip.
            default:
                int i18 = VideoFragment.DEFAULT_INDEX;
                NullChecks.checkParameterNotNull(this.fragment, "this$0");
                if (this.fragment.checkSelectedFiles()) {
                    this.fragment.onTagClicked(this.fragment.conversionTypes.get(9).getType());
                    return;
                }
                return;
        }
    }
}
