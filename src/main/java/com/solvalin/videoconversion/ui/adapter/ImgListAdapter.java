/*
 * Binds an image or media grid cell showing the file extension and one detail line chosen by
 * displayMode. Mode 1 shows the date, 2 the name, 3 the size and 4 the duration. The thumbnail is
 * then loaded from the path with Glide. Both context and displayMode must be set before binding,
 * because the size text and the Glide request read them.
 */
package com.solvalin.videoconversion.ui.adapter;

import android.content.Context;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.huawei.hms.videoeditor.ui.support.SupportUtils;
import com.huawei.hms.videoeditor.ui.support.TimeFormatter;
import com.huawei.hms.videoeditor.ui.support.Intrinsics;
import com.huawei.hms.videoeditor.ui.support.StringSearch;
import com.solvalin.videoconversion.R;
import com.solvalin.videoconversion.base.BaseBindingQuickAdapter;
import com.solvalin.videoconversion.bean.MediaInfo;
import com.solvalin.videoconversion.databinding.ItemImgListBinding;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 图片列表适配器
 * Image list adapter
 */
public final class ImgListAdapter extends BaseBindingQuickAdapter<MediaInfo, ItemImgListBinding> {
    /**
     * 1 shows the date, 2 the display name, 3 the file size and 4 the duration; any other value
     * leaves tvDuration's text as it was.
     */
    public int displayMode;
    /**
     * Used for size formatting and for Glide.with, so it must be assigned before rows are bound.
     */
    public Context context;

    public ImgListAdapter(int num) {
        super(num);
    }

    @Override
    public final void onBindViewHolder(BaseBindingHolder viewHolder, int i, MediaInfo data) {
        BaseBindingQuickAdapter.BaseBindingHolder holder = (BaseBindingQuickAdapter.BaseBindingHolder) viewHolder;
        MediaInfo media = (MediaInfo) data;
        Intrinsics.checkNotNullParameter(holder, "holder");
        ItemImgListBinding binding = (ItemImgListBinding) SupportUtils.INSTANCE.bindingOf(holder.itemView, ItemImgListBinding.class);
        TextView textView = binding.tvFormat;
        String path = media.getPath();
        Intrinsics.checkNotNull(media);
        String path2 = media.getPath();
        // The text after the last "." becomes the format label; "/dcim/a.jpg" gives "jpg".
        int startIndex = path2.lastIndexOf(".") + 1;
        String path3 = media.getPath();
        String substring = path.substring(startIndex, path3.length());
        Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String…ing(startIndex, endIndex)");
        textView.setText(substring);
        // The same context is used for the mode 3 size text and for the Glide load after the
        // switch, which center-crops, rounds the corners by 16 px and uses item_bg as placeholder
        // and error image.
        Context context2 = this.context;
        // The second line shows date, name, size or duration depending on the display mode.
        switch (this.displayMode){
            case 1:
                // The modification time is stored in seconds, so it is multiplied by 1000 before
                // being wrapped in a Date.
                binding.tvDuration.setText(new SimpleDateFormat("yyyy/MM/dd").format(new Date(media.getLastModified() * 1000)));
                break;
            case 2:
                binding.tvDuration.setText(media.getDisplayName());
                break;
            case 3:
                binding.tvDuration.setText(android.text.format.Formatter.formatFileSize(context2, media.getSize()));
                break;
            case 4:
                binding.tvDuration.setText(TimeFormatter.formatTime(media.getDuration()));
                break;
        }
        ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) Glide.with(context2).load(media.getPath()).apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(16))).error(R.mipmap.item_bg)).placeholder(R.mipmap.item_bg)).into(binding.imgShow);
    }
}
