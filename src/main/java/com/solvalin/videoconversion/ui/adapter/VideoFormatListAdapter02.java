/*
 * Binds FileInfo items into the same row layout as the MediaInfo format list: the file name, a
 * subtitle built from the path, size, time and a date, and a Glide thumbnail loaded from the file
 * path. The context field is read for both formatting and loading, so it must be set before
 * binding.
 */
package com.solvalin.videoconversion.ui.adapter;

import android.content.Context;
import android.text.format.Formatter;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.huawei.hms.videoeditor.ui.support.fi0;
import com.huawei.hms.videoeditor.ui.support.SupportUtils;
import com.solvalin.videoconversion.R;
import com.solvalin.videoconversion.base.BaseBindingQuickAdapter;
import com.solvalin.videoconversion.bean.FileInfo;
import com.solvalin.videoconversion.databinding.ItemVideoFormatBinding;

import java.text.SimpleDateFormat;
import java.util.Date;

public final class VideoFormatListAdapter02 extends BaseBindingQuickAdapter<FileInfo, ItemVideoFormatBinding> {
    /**
     * Must be assigned before the first bind, because the size formatter and Glide both read it.
     */
    public Context context;

    @Override
    public final void onBindViewHolder(BaseBindingHolder holder, int i, FileInfo item) {
        BaseBindingHolder baseBindingHolder = (BaseBindingHolder) holder;
        FileInfo mediaInfo = (FileInfo) item;
        View itemView = baseBindingHolder.itemView;
        ItemVideoFormatBinding binding = (ItemVideoFormatBinding) SupportUtils.INSTANCE.bindingOf(itemView, ItemVideoFormatBinding.class);
        // The name comes from getFileName, not from the path.
        binding.viewName.setText(mediaInfo.getFileName());
        // The pieces are joined with two spaces: the text after the fi0.J index, the formatted
        // getFileSize, getTime as already held, and getALongTime read as seconds and multiplied by
        // 1000 for Date. For example, 3600 becomes 3600000.
        binding.viewElse.setText(mediaInfo.getFilePath().substring(fi0.J(mediaInfo.getFilePath(), ".", 6) + 1, mediaInfo.getFilePath().length()) + "  " + Formatter.formatFileSize(context, mediaInfo.getFileSize()) + "  " + mediaInfo.getTime() + "  " + new SimpleDateFormat("yyyy/MM/dd").format(new Date(mediaInfo.getALongTime() * 1000)));
        // The image loads from getFilePath, with item_bg shown while loading and on failure.
        Glide.with(context)
                .load(mediaInfo.getFilePath())
                .apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(16)))
                .error(R.mipmap.item_bg)
                .placeholder(R.mipmap.item_bg)
                .into(binding.viewImg);
    }

    public VideoFormatListAdapter02(int i) {
        super(i);
    }
}
