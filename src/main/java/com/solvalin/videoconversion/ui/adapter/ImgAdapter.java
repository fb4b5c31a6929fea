/*
 * Binds a media row with the display name in bold and an "extension | yyyy/MM/dd | size" line. It
 * then logs the path and loads the file at that path with Glide into the row image. Dates come
 * from getLastModified, which is read as seconds, and sizes are formatted with the item view's
 * context.
 */
package com.solvalin.videoconversion.ui.adapter;

import android.content.Context;
import android.util.Log;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.huawei.hms.videoeditor.ui.support.SupportUtils;
import com.huawei.hms.videoeditor.ui.support.Intrinsics;
import com.huawei.hms.videoeditor.ui.support.StringSearch;
import com.solvalin.videoconversion.R;
import com.solvalin.videoconversion.base.BaseBindingQuickAdapter;
import com.solvalin.videoconversion.bean.MediaInfo;
import com.solvalin.videoconversion.databinding.ItemVideoBinding;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 媒体文件列表适配器
 * Media file list adapter
 */
public final class ImgAdapter extends BaseBindingQuickAdapter<MediaInfo, ItemVideoBinding> {

    /**
     * The media item is used without a null check, so a null item fails at the first getter call.
     */
    @Override
    public final void onBindViewHolder(BaseBindingHolder baseViewHolder, int i, MediaInfo obj) {
        BaseBindingQuickAdapter.BaseBindingHolder baseBindingHolder = (BaseBindingQuickAdapter.BaseBindingHolder) baseViewHolder;
        MediaInfo mediaInfo = (MediaInfo) obj;
        Intrinsics.checkNotNullParameter(baseBindingHolder, "holder");

        ItemVideoBinding itemVideoBinding = (ItemVideoBinding) SupportUtils.INSTANCE.bindingOf(baseBindingHolder.itemView, ItemVideoBinding.class);
        itemVideoBinding.viewName.setText(mediaInfo.getDisplayName());
        TextView textView = itemVideoBinding.viewElse;
        String path = mediaInfo.getPath();
        // The extension is the text after the last "."; with no dot the index becomes 0 and the
        // whole path is used.
        int startIndex = path.lastIndexOf(".") + 1;
        String substring = path.substring(startIndex, mediaInfo.getPath().length());
        Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String…ing(startIndex, endIndex)");
        StringBuilder sb = new StringBuilder();
        sb.append(substring);
        sb.append(" | ");
        // getLastModified is read as seconds and multiplied by 1000 for Date: 1700000000 becomes
        // 1700000000000 ms.
        sb.append(new SimpleDateFormat("yyyy/MM/dd").format(new Date(mediaInfo.getLastModified() * 1000)));
        sb.append(" | ");
        // Size formatting takes the context from the item view, so this adapter needs no context
        // field.
        sb.append(android.text.format.Formatter.formatFileSize(baseBindingHolder.itemView.getContext(), mediaInfo.getSize()));
        textView.setText(sb.toString());
        itemVideoBinding.viewName.getPaint().setFakeBoldText(true);
        // After logging, Glide loads the path center-cropped with 16 px rounded corners, and
        // item_bg serves as both the placeholder and the error image.
        Log.i("VideoAdapter", "item=" + mediaInfo.getPath());
        ((RequestBuilder) ((RequestBuilder) Glide.with((Context) baseBindingHolder.itemView.getContext()).load(mediaInfo.getPath()).apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(16))).error(R.mipmap.item_bg)).placeholder(R.mipmap.item_bg)).into(itemVideoBinding.viewImg);
    }
}
