/*
 * Handles taps on the edit, delete and sort controls of the image list according to kind. It
 * switches the adapter and the fragment's toolbar views between normal and edit mode, and it does
 * nothing until the fragment has an adapter.
 */
package com.huawei.hms.videoeditor.ui.support

import android.view.View
import android.widget.Toast
import com.solvalin.videoconversion.R
import com.solvalin.videoconversion.ui.fragment.ImgListFragment
import com.solvalin.videoconversion.view.ConfirmDialog
import com.solvalin.videoconversion.view.SortDialog

/**
 * Controls of ImgListFragment: 0 enters or leaves edit mode, 1 asks to delete the selected images,
 * any other value opens the sort dialog. isRefreshing holds edit mode and isLoaded the select-all
 * state, as the delete callback resets them.
 */
class ToolClickListener(@JvmField val fragment: ImgListFragment, @JvmField val kind: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        val binding = fragment.binding
        val adapter = fragment.adapter ?: return
        when (kind) {
            0 -> {
                // When leaving edit mode, every image's select flag and both adapter flags are
                // reset before notifyDataSetChanged, so the redraw sees the cleared state. The
                // toolbar then returns to the sort controls.
                if (fragment.isRefreshing) {
                    adapter.dataList.clear()
                    fragment.images.forEach { it.select = false }
                    adapter.isEditMode = false
                    adapter.allSelected = false
                    adapter.notifyDataSetChanged()
                    fragment.isRefreshing = false
                    fragment.isLoaded = false
                    binding.deletleLayout.visibility = View.GONE
                    binding.allEdit.visibility = View.GONE
                    binding.sortAllLay.visibility = View.VISIBLE
                    binding.editText.setTextColor(fragment.requireContext().getColor(R.color.app_white))
                    binding.editText.text = "编辑"
                } else if (fragment.images.size > 0) {
                    // The adapter's dataList is cleared on entry too, so each edit session starts
                    // from an empty list.
                    adapter.dataList.clear()
                    adapter.isEditMode = true
                    adapter.notifyDataSetChanged()
                    fragment.isRefreshing = true
                    binding.deletleLayout.visibility = View.VISIBLE
                    binding.allEdit.visibility = View.VISIBLE
                    binding.sortAllLay.visibility = View.GONE
                    binding.editText.setTextColor(fragment.requireContext().getColor(R.color.color_567DF4))
                    binding.editText.text = "取消"
                } else {
                    Toast.makeText(fragment.requireActivity(), "当前没有可编辑文件!", Toast.LENGTH_LONG).show()
                }
            }
            // Deletion happens only through the dialog's confirm callback.
            1 -> ConfirmDialog(fragment.requireActivity(), DataBuffer(fragment, 7))
                .show("提示", "是否确定删除所选文件？", "确定")
            else -> {
                // The sort dialog opens only when there are images to sort. Its value is read from
                // dispatcher and cast to SortDialog on each tap.
                if (fragment.images.size > 0) {
                    (fragment.dispatcher.value as SortDialog).show()
                } else {
                    Toast.makeText(fragment.requireContext(), "无作品数据", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}
