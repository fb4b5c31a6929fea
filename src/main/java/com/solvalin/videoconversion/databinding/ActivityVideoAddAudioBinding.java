/*
 * Wraps the views of the add-audio screen layout so callers read them through typed fields instead
 * of repeated lookups. The inflate overloads turn the layout into views and pass the root to bind,
 * which finds each required child by id. If every child is present, bind builds an immutable
 * holder whose root is a LinearLayout. If any child is absent, bind throws and names the first
 * missing id. getRoot returns the root view, which a caller hands to the screen as its content.
 */
package com.solvalin.videoconversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvalin.videoconversion.R;

public final class ActivityVideoAddAudioBinding implements ViewBinding {
    /**
     * Kept private and reached only through getRoot. The public fields below hold children found
     * under this root.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView endTime;

    @NonNull
    public final FrameLayout flPageBanner;

    @NonNull
    public final LinearLayout llTime;

    @NonNull
    public final AppCompatSeekBar prossBar;

    @NonNull
    public final TextView startTime;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvAdd;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvVol;

    @NonNull
    public final LinearLayout videoPlay;

    @NonNull
    public final TextView view;

    @NonNull
    public final TextView viewConfirm;

    @NonNull
    public final ImageView viewPlays;

    private ActivityVideoAddAudioBinding(@NonNull LinearLayout rootView, @NonNull TextView endTime,
            @NonNull FrameLayout flPageBanner, @NonNull LinearLayout llTime,
            @NonNull AppCompatSeekBar prossBar, @NonNull TextView startTime,
            @NonNull Toolbar toolbar, @NonNull TextView tvAdd, @NonNull TextView tvName,
            @NonNull TextView tvTitle, @NonNull TextView tvVol, @NonNull LinearLayout videoPlay,
            @NonNull TextView view, @NonNull TextView viewConfirm, @NonNull ImageView viewPlays) {
        this.rootView = rootView;
        this.endTime = endTime;
        this.flPageBanner = flPageBanner;
        this.llTime = llTime;
        this.prossBar = prossBar;
        this.startTime = startTime;
        this.toolbar = toolbar;
        this.tvAdd = tvAdd;
        this.tvName = tvName;
        this.tvTitle = tvTitle;
        this.tvVol = tvVol;
        this.videoPlay = videoPlay;
        this.view = view;
        this.viewConfirm = viewConfirm;
        this.viewPlays = viewPlays;
    }

    /**
     * Passing a null parent and false gives a detached root. The caller then attaches it, for
     * example as the screen's content view.
     */
    public static @NonNull ActivityVideoAddAudioBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static @NonNull ActivityVideoAddAudioBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated with attachToParent false, so inflate returns the layout's
        // own root rather than the parent. Passing the parent still lets the inflater build layout
        // params that suit it. The root is added by hand below.
        View root = inflater.inflate(R.layout.activity_video_add_audio, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static @NonNull ActivityVideoAddAudioBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup currently being tried. After a break it still names the view
        // that was not found, which the exception message needs.
        int id;
        // Leaving this labeled block early skips the constructor and goes straight to the throw
        // below. Lookups run in field order, so only the first missing view is reported.
        missingId: {
            id = R.id.endTime;
            // findChildViewById searches the views beneath rootView and returns null when no view
            // has this id. Each result is assigned straight to its declared widget type.
            TextView endTime = ViewBindings.findChildViewById(rootView, id);
            if (endTime == null) {
                break missingId;
            }

            id = R.id.fl_page_banner;
            FrameLayout flPageBanner = ViewBindings.findChildViewById(rootView, id);
            if (flPageBanner == null) {
                break missingId;
            }

            id = R.id.ll_time;
            LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
            if (llTime == null) {
                break missingId;
            }

            id = R.id.prossBar;
            AppCompatSeekBar prossBar = ViewBindings.findChildViewById(rootView, id);
            if (prossBar == null) {
                break missingId;
            }

            id = R.id.startTime;
            TextView startTime = ViewBindings.findChildViewById(rootView, id);
            if (startTime == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tvAdd;
            TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
            if (tvAdd == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvVol;
            TextView tvVol = ViewBindings.findChildViewById(rootView, id);
            if (tvVol == null) {
                break missingId;
            }

            id = R.id.videoPlay;
            LinearLayout videoPlay = ViewBindings.findChildViewById(rootView, id);
            if (videoPlay == null) {
                break missingId;
            }

            id = R.id.view;
            TextView view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            id = R.id.viewConfirm;
            TextView viewConfirm = ViewBindings.findChildViewById(rootView, id);
            if (viewConfirm == null) {
                break missingId;
            }

            id = R.id.viewPlays;
            ImageView viewPlays = ViewBindings.findChildViewById(rootView, id);
            if (viewPlays == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout. A different root type
            // fails here with ClassCastException, and only after all fourteen children have been
            // found.
            return new ActivityVideoAddAudioBinding((LinearLayout) rootView, endTime, flPageBanner,
                    llTime, prossBar, startTime, toolbar, tvAdd, tvName, tvTitle, tvVol, videoPlay,
                    view, viewConfirm, viewPlays);
        }
        // getResourceName turns the numeric id into its readable package:type/entry form. For
        // example, if fl_page_banner is absent, id still equals R.id.fl_page_banner and the
        // message names that entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Returns the same root that bind received and cast to LinearLayout.
     */
    @Override
    public @NonNull LinearLayout getRoot() {
        return rootView;
    }
}
