/*
 * Shows a list of path strings as numbered rows in a RecyclerView. Each row is inflated from
 * item_clips and shows a number, a name taken from the path and a close icon. onCreateViewHolder
 * makes one ItemViewHolder per row, and onBindViewHolder fills it from items by position. It also
 * hands the close icon a RemoveItemClickListener built from this adapter and that position.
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
import com.huawei.hms.videoeditor.ui.support.fi0
import com.huawei.hms.videoeditor.ui.support.RemoveItemClickListener
import com.huawei.hms.videoeditor.ui.support.ActivityTaskListener
import com.solvalin.videoconversion.R

class ChannelAdapter(myContext: Context, listitemList: ArrayList<String>, listener: ActivityTaskListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val context: Context
    /**
     * This is the caller's list itself, not a copy: getItemCount and onBindViewHolder read it
     * directly, so changes to it only appear after the adapter is notified.
     */
    val items: ArrayList<String>
    val listener: ActivityTaskListener

    init {
        this.context = myContext
        this.items = listitemList
        this.listener = listener
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // Holders of any other type are left exactly as they are.
        if (viewHolder !is ItemViewHolder) {
            return
        }
        val holder = viewHolder as ItemViewHolder
        val strLoadingPath = items[position]
        var index = fi0.J(strLoadingPath, "/", 6)
        var index2 = fi0.J(strLoadingPath, ".", 6)
        // The name is empty unless both lookups return something other than -1; otherwise it is
        // everything after the index found for "/".
        val name = if (index == -1 || index2 == -1) "" else strLoadingPath.substring(index + 1)
        holder.nameText.text = name
        // Row numbers are 1-based, so position 0 shows "1.".
        holder.numberText.text = "${position + 1}."
        // RemoveItemClickListener is shared with ChannelAdapter02; the last argument, 0 here, is the only thing that
        // tells the two adapters apart.
        holder.closeImage.setOnClickListener(RemoveItemClickListener(this, position, 0))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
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
