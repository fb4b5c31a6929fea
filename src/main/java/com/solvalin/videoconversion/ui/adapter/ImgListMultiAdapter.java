/*
 * Binds MediaInfo items into rows of ItemImgListMultiBinding. Each bind shows a text taken from
 * the path, a second text chosen by mode, a Glide-loaded rounded thumbnail and a background that
 * follows the item's select flag. The public mode and context fields are read on every bind, so
 * both must be assigned before the list is shown. Changing mode afterwards only affects rows that
 * are bound again.
 */
package com.solvalin.videoconversion.ui.adapter;

import android.content.Context;
import android.text.format.Formatter;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.huawei.hms.videoeditor.ui.support.TimeFormatter;
import com.huawei.hms.videoeditor.ui.support.fi0;
import com.huawei.hms.videoeditor.ui.support.SupportUtils;
import com.solvalin.videoconversion.R;
import com.solvalin.videoconversion.base.BaseBindingQuickAdapter;
import com.solvalin.videoconversion.bean.MediaInfo;
import com.solvalin.videoconversion.databinding.ItemImgListMultiBinding;

import java.text.SimpleDateFormat;
import java.util.Date;

public final class ImgListMultiAdapter extends BaseBindingQuickAdapter<MediaInfo, ItemImgListMultiBinding> {
    /**
     * Chooses what tvDuration shows: 1 the last-modified date, 2 the display name, 3 the formatted
     * size, 4 the duration through TimeFormatter.formatTime. Any other value leaves tvDuration
     * untouched by this bind.
     */
    public int mode;
    /**
     * Used for Glide, for file-size formatting and for loading the background drawables; it is not
     * taken from the holder, so it must be set before binding.
     */
    public Context context;

    @Override
    public final void onBindViewHolder(BaseBindingHolder holder, int i, MediaInfo item) {
        BaseBindingHolder baseBindingHolder = (BaseBindingHolder) holder;
        MediaInfo mediaInfo = (MediaInfo) item;
        View itemView = baseBindingHolder.itemView;
        ItemImgListMultiBinding itemImgListMultiBinding = (ItemImgListMultiBinding) SupportUtils.INSTANCE.bindingOf(itemView, ItemImgListMultiBinding.class);
        TextView formatView = itemImgListMultiBinding.tvFormat;
        // Takes the path from one past the index fi0.J returns for the path and "." up to the end
        // of the path.
        String substring = mediaInfo.getPath().substring(fi0.J(mediaInfo.getPath(), ".", 6) + 1, mediaInfo.getPath().length());
        formatView.setText(substring);
        switch (mode) {
            case 1:
                TextView durationView = itemImgListMultiBinding.tvDuration;
                // getLastModified is read as seconds, and multiplying by 1000 gives the
                // milliseconds Date expects; for example, 86400 becomes 86400000. The pattern uses
                // the default locale and time zone.
                String format = new SimpleDateFormat("yyyy/MM/dd").format(new Date(mediaInfo.getLastModified() * 1000));
                durationView.setText(format);
                break;
            case 2:
                itemImgListMultiBinding.tvDuration.setText(mediaInfo.getDisplayName());
                break;
            case 3:
                itemImgListMultiBinding.tvDuration.setText(Formatter.formatFileSize(context, mediaInfo.getSize()));
                break;
            case 4:
                itemImgListMultiBinding.tvDuration.setText(TimeFormatter.formatTime(mediaInfo.getDuration()));
                break;
        }
        // The image is center-cropped and then rounded with a radius of 16. The item_bg mipmap is
        // shown while loading and when the load fails.
        Glide.with(context)
                .load(mediaInfo.getPath())
                .apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(16)))
                .error(R.mipmap.item_bg)
                .placeholder(R.mipmap.item_bg)
                .into(itemImgListMultiBinding.imgShow);
        // Both branches set a background, so a recycled row never keeps the previous item's
        // selection look.
        if(mediaInfo.getSelect()) {
            itemImgListMultiBinding.rlItem.setBackground(context.getResources().getDrawable(R.drawable.bg_circle_06));
        } else {
            itemImgListMultiBinding.rlItem.setBackground(context.getResources().getDrawable(R.drawable.bg_circle_05));
        }

    }

    public ImgListMultiAdapter(int i) {
        super(i);
    }
}
