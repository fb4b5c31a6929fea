/*
 * Bottom-anchored dialog that cannot be cancelled and shows FormatBean entries in a four-column
 * grid, with an edit field, a text view and close and convert buttons. The grid starts empty, and
 * callers fill it through updateFormatList, which also shows the dialog. Every click and text
 * change goes to a handler object built from this dialog and the activity, and most of them also
 * get an int code.
 */
package com.solvalin.videoconversion.view

import android.annotation.SuppressLint
import android.view.Gravity
import android.view.WindowManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.huawei.hms.videoeditor.ui.support.a6
import com.huawei.hms.videoeditor.ui.support.b6
import com.huawei.hms.videoeditor.ui.support.c6
import com.huawei.hms.videoeditor.ui.support.fl0
import com.huawei.hms.videoeditor.ui.support.DialogItemClickListener
import com.solvalin.videoconversion.R
import com.solvalin.videoconversion.base.BaseActivityKt
import com.solvalin.videoconversion.base.BaseBindingDialog
import com.solvalin.videoconversion.bean.FormatBean
import com.solvalin.videoconversion.databinding.BitDialogBinding
import com.solvalin.videoconversion.ui.adapter.FlagDialgItemAdapter

/**
 * mOnDiaLogClickListener is only stored as a public property; nothing in this class calls it.
 */
@SuppressLint("ResourceAsColor")
class BitDialog(
    activity: BaseActivityKt<*>,
    val mOnDiaLogClickListener: c6
) :
    BaseBindingDialog<BitDialogBinding>(activity, R.style.DialogTheme) {
    val adapter: FlagDialgItemAdapter
    var formatList: ArrayList<FormatBean> = ArrayList()
    /**
     * Public and mutable; nothing in this class reads or reassigns it after construction.
     */
    var selectedFormat: FormatBean = FormatBean("")
    var editable = false


    init {

        setCancelable(false)
        // Full width, content height and bottom gravity make the window sit along the bottom edge
        // of the screen.
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        window?.setGravity(Gravity.BOTTOM)
        window?.setWindowAnimations(R.style.BottomDialog_Animation)
        window?.decorView?.setPadding(0, 0, 0, 0)
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)

        // The watcher gets both the activity and this dialog, so it can reach the dialog's public
        // state.
        binding.editFrame.addTextChangedListener(b6(activity, this))
        adapter = FlagDialgItemAdapter(activity)
        val gridLayoutManager = GridLayoutManager(activity, 4)

        binding.videoFrameList.layoutManager = gridLayoutManager
        // items刷新去除闪烁
        (binding.videoFrameList.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        binding.videoFrameList.adapter = adapter
        // formatList is still the empty list from its initializer here, so the grid starts with no
        // cells.
        adapter.submitList(formatList)
        adapter.notifyDataSetChanged()

        adapter.setOnItemClickListener(DialogItemClickListener(this, activity, DEFAULT_INDEX))
        // This runs during construction, when editable still holds false, so the edit field is
        // left non-focusable; setting editable later does not rerun this branch.
        if (editable) {
            binding.editFrame.isFocusable = true
            binding.editFrame.isFocusableInTouchMode = true
        } else {
            binding.editFrame.isFocusable = false
            binding.editFrame.isFocusableInTouchMode = false
        }
        binding.myText.setOnClickListener(fl0(activity, this))
        // Both buttons use the same handler class, and the int alone tells them apart: close
        // passes DEFAULT_INDEX (0) and convert passes 1.
        binding.closeDialogLay.setOnClickListener(a6(this, activity, DEFAULT_INDEX))
        binding.convertBtn.setOnClickListener(a6(this, activity, 1))
    }


    /**
     * Keeps the caller's list instance rather than a copy, shows the dialog first, and then
     * rebinds every cell from that list.
     */
    fun updateFormatList(mFormatList: ArrayList<FormatBean>){
        formatList = mFormatList
        this.show()
        adapter.submitList(formatList)
        adapter.notifyDataSetChanged()
    }

    companion object {
        /**
         * Used as the code for item clicks and for the close button.
         */
        const val DEFAULT_INDEX: Int = 0
    }


}
