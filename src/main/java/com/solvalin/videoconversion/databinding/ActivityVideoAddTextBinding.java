/*
 * Binds the add-text screen layout, whose root is a CoordinatorLayout. It exposes fourteen child
 * views as typed public fields, including a project StickerView and a VideoView. Either inflate
 * overload builds the view tree and hands it to bind. bind looks up each required child by id, in
 * field order, and builds the holder only when all of them exist. A missing child makes bind
 * throw, naming the first absent id.
 */
package com.solvalin.videoconversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.solvalin.videoconversion.view.StickerView;

public final class ActivityVideoAddTextBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot with the CoordinatorLayout type. The public fields
     * are the children found beneath it.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final TextView endTime;

    @NonNull
    public final FrameLayout flPageBanner;

    @NonNull
    public final TextView imAddText;

    @NonNull
    public final LinearLayout llTime;

    @NonNull
    public final RelativeLayout mDrawView;

    @NonNull
    public final AppCompatSeekBar prossBar;

    @NonNull
    public final TextView saveVideo;

    @NonNull
    public final TextView startTime;

    /**
     * A project view class. bind needs the view with this id to be a StickerView, because the
     * lookup result is assigned straight to this type.
     */
    @NonNull
    public final StickerView stickerView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final VideoView videoPlayer;

    @NonNull
    public final TextView view;

    @NonNull
    public final ImageView viewHt;

    @NonNull
    public final ImageView viewPlays;

    /**
     * Only bind calls this, and only after all fourteen lookups returned non-null. No field here
     * can be null once an instance exists.
     */
    private ActivityVideoAddTextBinding(@NonNull CoordinatorLayout rootView,
            @NonNull TextView endTime, @NonNull FrameLayout flPageBanner,
            @NonNull TextView imAddText, @NonNull LinearLayout llTime,
            @NonNull RelativeLayout mDrawView, @NonNull AppCompatSeekBar prossBar,
            @NonNull TextView saveVideo, @NonNull TextView startTime,
            @NonNull StickerView stickerView, @NonNull Toolbar toolbar,
            @NonNull VideoView videoPlayer, @NonNull TextView view, @NonNull ImageView viewHt,
            @NonNull ImageView viewPlays) {
        this.rootView = rootView;
        this.endTime = endTime;
        this.flPageBanner = flPageBanner;
        this.imAddText = imAddText;
        this.llTime = llTime;
        this.mDrawView = mDrawView;
        this.prossBar = prossBar;
        this.saveVideo = saveVideo;
        this.startTime = startTime;
        this.stickerView = stickerView;
        this.toolbar = toolbar;
        this.videoPlayer = videoPlayer;
        this.view = view;
        this.viewHt = viewHt;
        this.viewPlays = viewPlays;
    }

    /**
     * A shorthand for inflating with no parent. The returned root is unattached and carries no
     * parent-derived layout params.
     */
    public static @NonNull ActivityVideoAddTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static @NonNull ActivityVideoAddTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false makes the inflater return the layout root itself.
        // The parent argument is still used to create fitting layout params. Attachment happens
        // explicitly on the next lines.
        View root = inflater.inflate(R.layout.activity_video_add_text, parent, false);
        // Requires a non-null parent whenever attachToParent is true, since parent.addView is
        // called without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static @NonNull ActivityVideoAddTextBinding bind(@NonNull View rootView) {
        // Updated before every lookup, so after a failed lookup it holds the id that was not
        // found.
        int id;
        // A break from this labeled block bypasses the return and reaches the exception code. This
        // gives a single failure path for any of the fourteen lookups.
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

            id = R.id.imAddText;
            TextView imAddText = ViewBindings.findChildViewById(rootView, id);
            if (imAddText == null) {
                break missingId;
            }

            id = R.id.ll_time;
            LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
            if (llTime == null) {
                break missingId;
            }

            id = R.id.mDrawView;
            // The lookup result is assigned to RelativeLayout, so the view under this id must have
            // that type.
            RelativeLayout mDrawView = ViewBindings.findChildViewById(rootView, id);
            if (mDrawView == null) {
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

            id = R.id.stickerView;
            // If the view with this id is absent, this lookup returns null and the block exits
            // here. Every later lookup is then skipped.
            StickerView stickerView = ViewBindings.findChildViewById(rootView, id);
            if (stickerView == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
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

            // Casts the root to CoordinatorLayout. This succeeds only if the layout's top element
            // is one, and is reached only when every child was found.
            return new ActivityVideoAddTextBinding((CoordinatorLayout) rootView, endTime,
                    flPageBanner, imAddText, llTime, mDrawView, prossBar, saveVideo, startTime,
                    stickerView, toolbar, videoPlayer, view, viewHt, viewPlays);
        }
        // Resolves the numeric id to its resource name for the message. For example, with viewHt
        // missing, the text ends with that id's package:type/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Returns the root stored by bind, already typed as CoordinatorLayout.
     */
    @Override
    public @NonNull CoordinatorLayout getRoot() {
        return rootView;
    }
}
