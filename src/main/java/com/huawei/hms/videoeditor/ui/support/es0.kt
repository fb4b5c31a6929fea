/*
 * Switches a video list between browsing and multi-select editing, and drives select-all, delete
 * and sort from its buttons. Each click reads the fragment's binding and adapter and does nothing
 * when the adapter is null. Edit mode lives in three places that change together: the adapter's
 * flags, the fragment's isSelectMode and isAllSelected, and which button rows are visible; the
 * per-video select flags and the adapter's dataList hold the selection.
 */
package com.huawei.hms.videoeditor.ui.support

import android.view.View
import android.widget.Toast
import com.solvalin.videoconversion.R
import com.solvalin.videoconversion.ui.fragment.VideoListFragment
import com.solvalin.videoconversion.view.ConfirmDialog
import com.solvalin.videoconversion.view.SortDialog

/**
 * Controls of VideoListFragment: 0 enters or leaves edit mode, 1 selects or clears all, 2 asks to
 * delete the selected videos, any other value opens the sort dialog. isSelectMode holds edit mode
 * and isAllSelected the select-all state.
 */
class es0(@JvmField val fragment: VideoListFragment, @JvmField val kind: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        val binding = fragment.binding
        val adapter = fragment.adapter ?: return
        when (kind) {
            0 -> {
                if (fragment.isSelectMode) {
                    // Leaving edit mode drops the selection and the select-all state.
                    adapter.dataList.clear()
                    fragment.videoList.forEach { it.select = false }
                    adapter.isEditMode = false
                    adapter.allSelected = false
                    adapter.notifyDataSetChanged()
                    fragment.isSelectMode = false
                    fragment.isAllSelected = false
                    binding.deletleLayout.visibility = View.GONE
                    binding.allEdit.visibility = View.GONE
                    binding.sortAllLay.visibility = View.VISIBLE
                    binding.editText.setTextColor(fragment.requireContext().getColor(R.color.app_white))
                    binding.editText.text = "编辑"
                } else if (fragment.videoList.size > 0) {
                    adapter.dataList.clear()
                    adapter.isEditMode = true
                    adapter.notifyDataSetChanged()
                    fragment.isSelectMode = true
                    binding.deletleLayout.visibility = View.VISIBLE
                    binding.allEdit.visibility = View.VISIBLE
                    binding.sortAllLay.visibility = View.GONE
                    binding.editText.setTextColor(fragment.requireContext().getColor(R.color.color_567DF4))
                    binding.editText.text = "取消"
                } else {
                    Toast.makeText(fragment.requireActivity(), "当前没有可编辑文件!", Toast.LENGTH_LONG).show()
                }
            }
            1 -> {
                // Toggles from the fragment's flag, not from the videos' flags, so after picking
                // rows by hand the first tap still selects all while isAllSelected is false.
                val selectAll = !fragment.isAllSelected
                adapter.allSelected = selectAll
                for (video in fragment.videoList) {
                    video.select = selectAll
                }
                adapter.notifyDataSetChanged()
                fragment.isAllSelected = selectAll
            }
            // Deletion happens only through the dialog's confirm callback.
            2 -> ConfirmDialog(fragment.requireActivity(), DataBuffer(fragment, 9))
                .show("提示", "是否确定删除所选文件？", "确定")
            else -> {
                // Sorting needs at least one video; the sort dialog comes from the lazy
                // deleteDialog value cast to SortDialog.
                if (fragment.videoList.size > 0) {
                    (fragment.deleteDialog.value as SortDialog).show()
                } else {
                    Toast.makeText(fragment.requireContext(), "无作品数据", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}
