/*
 * Shows a list of FileInfo entries as numbered rows in a RecyclerView. It uses the same item_clips
 * layout and holder fields as ChannelAdapter, but takes each row's name straight from fileName.
 * onBindViewHolder fills the holder made by onCreateViewHolder and gives its close icon a
 * RemoveItemClickListener built from this adapter and the row's position.
 */
package com.solvalin.videoconversion.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.huawei.hms.videoeditor.ui.support.AudioFileListHolder
import com.huawei.hms.videoeditor.ui.support.RemoveItemClickListener
import com.solvalin.videoconversion.R
import com.solvalin.videoconversion.bean.FileInfo

class ChannelAdapter02(myContext: Context, listitemList: ArrayList<FileInfo>, listener: AudioFileListHolder) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val context: Context
    /**
     * Held by reference, so the adapter reads the caller's list and shows its changes once
     * notified.
     */
    val items: ArrayList<FileInfo>
    val listener: AudioFileListHolder

    init {
        context = myContext
        items = listitemList
        this.listener = listener
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        if (viewHolder !is ItemViewHolder) {
            return
        }
        val holder = viewHolder as ItemViewHolder
        val item = items[position]
        // No path parsing happens here, unlike ChannelAdapter, so an entry's fileName appears
        // unchanged.
        holder.nameText.text = item.fileName
        // For example, position 2 is shown as "3.".
        holder.numberText.text = "${position + 1}."
        // The last argument, 1, separates this adapter's clicks from ChannelAdapter's, which
        // passes 0 to the same RemoveItemClickListener.
        holder.closeImage.setOnClickListener(RemoveItemClickListener(this, position, 1))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Every viewType gets the same item_clips row, so viewType is never used to pick a layout.
        val itemView = LayoutInflater.from(context).inflate(R.layout.item_clips, parent, false)
        return ItemViewHolder(itemView)
    }
    class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val numberText: TextView = itemView.findViewById(R.id.tv_number)
        val nameText: TextView = itemView.findViewById(R.id.tv_name)
        val closeImage: ImageView = itemView.findViewById(R.id.im_close)
        val layout: RelativeLayout = itemView.findViewById(R.id.rl_item)
    }
}
