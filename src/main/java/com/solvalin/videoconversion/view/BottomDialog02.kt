package com.solvalin.videoconversion.view

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.huawei.hms.videoeditor.ui.support.AudioFileListHolder
import com.solvalin.videoconversion.R
import com.solvalin.videoconversion.base.BaseActivityKt
import com.solvalin.videoconversion.bean.FileInfo
import com.solvalin.videoconversion.databinding.DialogBottomBinding
import com.solvalin.videoconversion.ui.adapter.ChannelAdapter02
import java.util.Collections

/**
 * Bottom sheet listing the chosen files, like BottomDialog but for FileInfo rows; a long press
 * drags a row to a new place in items. Constructing it also shows it.
 */
class BottomDialog02(activity: BaseActivityKt<*>, list: ArrayList<FileInfo>, listener: AudioFileListHolder) :
    BottomSheetDialog(activity, R.style.BottomSheetDialog) {
    val items = ArrayList<FileInfo>(list)
    val adapter = ChannelAdapter02(activity, items, listener)

    init {
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        val binding = DialogBottomBinding.inflate(layoutInflater)
        binding.recyclerview.layoutManager = LinearLayoutManager(activity)
        binding.recyclerview.adapter = adapter
        ItemTouchHelper(object : ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0) {
            override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
                val from = viewHolder.adapterPosition
                val to = target.adapterPosition
                // Moves the row step by step, so every row in between shifts by one.
                if (from < to) {
                    for (i in from until to) Collections.swap(items, i, i + 1)
                } else {
                    for (i in from downTo to + 1) Collections.swap(items, i, i - 1)
                }
                adapter.notifyItemMoved(from, to)
                return true
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
            }

            override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
                super.clearView(recyclerView, viewHolder)
                // Renumbers the rows once the drag ends.
                adapter.notifyDataSetChanged()
            }
        }).attachToRecyclerView(binding.recyclerview)
        setContentView(binding.root)
        show()
    }
}
