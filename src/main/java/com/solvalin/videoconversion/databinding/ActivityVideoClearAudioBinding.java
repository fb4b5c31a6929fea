/*
 * Binds the clear-audio screen layout, rooted in a CoordinatorLayout, to twelve typed child
 * fields. Its members include a VideoView, a seek bar and the start and end time labels. inflate
 * builds the layout and always routes the root through bind. bind either returns a holder with
 * every child present or throws, naming the first child it could not find. Once built, the
 * holder's fields are final.
 */
package com.solvalin.videoconversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvalin.videoconversion.R;

public final class ActivityVideoClearAudioBinding implements ViewBinding {
    /**
     * Private root. Callers reach it through getRoot, which keeps its CoordinatorLayout type.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final TextView endTime;

    @NonNull
    public final FrameLayout flPageBanner;

    @NonNull
    public final LinearLayout llTime;

    @NonNull
    public final AppCompatSeekBar prossBar;

    @NonNull
    public final TextView saveVideo;

    @NonNull
    public final TextView startTime;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final VideoView videoPlayer;

    @NonNull
    public final TextView view;

    @NonNull
    public final ImageView viewHt;

    @NonNull
    public final ImageView viewPlays;

    private ActivityVideoClearAudioBinding(@NonNull CoordinatorLayout rootView,
            @NonNull TextView endTime, @NonNull FrameLayout flPageBanner,
            @NonNull LinearLayout llTime, @NonNull AppCompatSeekBar prossBar,
            @NonNull TextView saveVideo, @NonNull TextView startTime, @NonNull Toolbar toolbar,
            @NonNull TextView tvTitle, @NonNull VideoView videoPlayer, @NonNull TextView view,
            @NonNull ImageView viewHt, @NonNull ImageView viewPlays) {
        this.rootView = rootView;
        this.endTime = endTime;
        this.flPageBanner = flPageBanner;
        this.llTime = llTime;
        this.prossBar = prossBar;
        this.saveVideo = saveVideo;
        this.startTime = startTime;
        this.toolbar = toolbar;
        this.tvTitle = tvTitle;
        this.videoPlayer = videoPlayer;
        this.view = view;
        this.viewHt = viewHt;
        this.viewPlays = viewPlays;
    }

    /**
     * Delegates with a null parent and no attachment, producing a free-standing root for the
     * caller to place.
     */
    public static @NonNull ActivityVideoClearAudioBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static @NonNull ActivityVideoClearAudioBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The false flag makes inflate return the layout root instead of the parent. The parent,
        // when given, only shapes the layout params, and the root is attached by the next step if
        // requested.
        View root = inflater.inflate(R.layout.activity_video_clear_audio, parent, false);
        // A true flag with a null parent would reach addView on null, so callers must pair true
        // with a real parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static @NonNull ActivityVideoClearAudioBinding bind(@NonNull View rootView) {
        // Tracks the id of the lookup in progress, so that on failure it still identifies the
        // missing view.
        int id;
        // Any failed lookup breaks out of this block, skipping construction and landing on the
        // throw. Lookups are checked in field order.
        missingId: {
            id = R.id.endTime;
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

            id = R.id.saveVideo;
            TextView saveVideo = ViewBindings.findChildViewById(rootView, id);
            if (saveVideo == null) {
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

            id = R.id.tv_title;
            // Looked up under the underscored id tv_title but stored in the field tvTitle. The
            // exception would report the tv_title name.
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.videoPlayer;
            VideoView videoPlayer = ViewBindings.findChildViewById(rootView, id);
            if (videoPlayer == null) {
                break missingId;
            }

            id = R.id.view;
            TextView view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            id = R.id.viewHt;
            ImageView viewHt = ViewBindings.findChildViewById(rootView, id);
            if (viewHt == null) {
                break missingId;
            }

            id = R.id.viewPlays;
            ImageView viewPlays = ViewBindings.findChildViewById(rootView, id);
            if (viewPlays == null) {
                break missingId;
            }

            // The root must be a CoordinatorLayout for this cast to pass. A different root type
            // throws ClassCastException here even when every child exists.
            return new ActivityVideoClearAudioBinding((CoordinatorLayout) rootView, endTime,
                    flPageBanner, llTime, prossBar, saveVideo, startTime, toolbar, tvTitle,
                    videoPlayer, view, viewHt, viewPlays);
        }
        // Turns the last tried id into its package:type/entry name. For example, a missing
        // videoPlayer yields a message ending in that entry's name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Returns the root that bind stored, as the CoordinatorLayout type the ViewBinding contract
     * allows.
     */
    @Override
    public @NonNull CoordinatorLayout getRoot() {
        return rootView;
    }
}
