/*
 * Bottom sheet that cannot be cancelled and lists FormatBean entries in a four-column grid, with
 * convert and close buttons. The grid starts empty; updateFormatList swaps in the caller's list,
 * shows the dialog and rebinds the grid. Button clicks go to FormatDialogClickListener, which
 * receives this dialog, the activity and an int code.
 */
package com.solvalin.videoconversion.view

import android.util.Log
import android.view.Gravity
import android.view.WindowManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.huawei.hms.videoeditor.ui.support.FormatDialogClickListener
import com.huawei.hms.videoeditor.ui.support.fj
import com.huawei.hms.videoeditor.ui.support.DialogItemClickListener
import com.solvalin.videoconversion.R
import com.solvalin.videoconversion.base.BaseActivityKt
import com.solvalin.videoconversion.base.BaseBindingDialog
import com.solvalin.videoconversion.bean.FormatBean
import com.solvalin.videoconversion.databinding.DialogAudioShareBinding
import com.solvalin.videoconversion.ui.adapter.FlagDialgItemAdapter

/**
 * Same bottom grid sheet as BitDialog, without the edit field. Item clicks pass 1 to
 * DialogItemClickListener, where BitDialog passes DEFAULT_INDEX.
 */
class FormatDialog(
    activity: BaseActivityKt<*>,
    @JvmField val mOnDiaLogClickListener: fj
) :
    BaseBindingDialog<DialogAudioShareBinding>(activity, R.style.DialogTheme) {
    @JvmField
    val adapter: FlagDialgItemAdapter
    var formatList: ArrayList<FormatBean> = ArrayList()
    @JvmField
    var selectedFormat: FormatBean = FormatBean("")

    init {
        setCancelable(false)
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        window?.setGravity(Gravity.BOTTOM)
        window?.setWindowAnimations(R.style.BottomDialog_Animation)
        window?.decorView?.setPadding(0, 0, 0, 0)
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)

        adapter = FlagDialgItemAdapter(activity)
        val gridLayoutManager = GridLayoutManager(activity, 4)

        binding.videoFormatList.layoutManager = gridLayoutManager
        // items刷新去除闪烁
        (binding.videoFormatList.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        // formatList has only its empty initializer at construction, so this always logs a size of
        // 0.
        Log.i("====22FormatDialog", "formatList=${formatList.size}")
        binding.videoFormatList.adapter = adapter
        adapter.submitList(formatList)
        adapter.notifyDataSetChanged()

        // The item click handler receives this dialog and the activity, so it can reach adapter
        // and selectedFormat through their public fields.
        adapter.setOnItemClickListener(DialogItemClickListener(this, activity, 1))
        // The int tells the two buttons apart: convert passes 0 and close passes 1.
        binding.convertBtn.setOnClickListener(FormatDialogClickListener(this, activity, 0))
        binding.closeDialogLay.setOnClickListener(FormatDialogClickListener(this, activity, 1))
    }


    /**
     * Like BitDialog, this keeps the caller's list instance, shows the dialog before submitting
     * the list, and then forces every cell to rebind.
     */
    fun updateFormatList(mFormatList: ArrayList<FormatBean>){
        formatList = mFormatList
        Log.i("====FormatDialog", "formatList=${formatList.size}")
        this.show()
        adapter.submitList(formatList)
        adapter.notifyDataSetChanged()
    }

    companion object {
        const val DEFAULT_INDEX: Int = 0
    }
}
