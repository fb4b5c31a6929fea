/*
 * Shows an empty grid until setRates, or one of its two aliases, is called with a list. Item taps
 * go to the same DialogItemClickListener class that FrameDialog uses, given 3 here instead of 2.
 * The convert and close buttons get SamplingRateClickListener with 0 and 1.
 */
package com.solvalin.videoconversion.view

import android.view.Gravity
import android.view.WindowManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.huawei.hms.videoeditor.ui.support.DialogItemClickListener
import com.huawei.hms.videoeditor.ui.support.SamplingRateClickListener
import com.huawei.hms.videoeditor.ui.support.yd0
import com.solvalin.videoconversion.R
import com.solvalin.videoconversion.base.BaseActivityKt
import com.solvalin.videoconversion.base.BaseBindingDialog
import com.solvalin.videoconversion.bean.FormatBean
import com.solvalin.videoconversion.databinding.SamplingRateDialogBinding
import com.solvalin.videoconversion.ui.adapter.FlagDialgItemAdapter

/**
 * Bottom grid of sampling rates. A tap selects format; convert hands it to onDialogClickListener.
 */
class SamplingRateDialog(activity: BaseActivityKt<*>, @JvmField val onDialogClickListener: yd0) :
    BaseBindingDialog<SamplingRateDialogBinding>(activity, R.style.DialogTheme) {
    @JvmField
    val adapter = FlagDialgItemAdapter(activity)
    /**
     * setRates replaces this with the caller's list object itself, not a copy, so later changes
     * the caller makes to that list show up after a rebind.
     */
    @JvmField
    var formatList: ArrayList<FormatBean> = ArrayList()
    @JvmField
    var format: FormatBean? = null

    init {
        // The back key does not cancel this sheet, so closing is left to code such as the buttons'
        // listeners.
        setCancelable(false)
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        window?.setGravity(Gravity.BOTTOM)
        window?.setWindowAnimations(R.style.BottomDialog_Animation)
        binding.viewList.layoutManager = GridLayoutManager(activity, 4)
        (binding.viewList.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        binding.viewList.adapter = adapter
        adapter.setOnItemClickListener(DialogItemClickListener(this, activity, 3))
        binding.convertBtn.setOnClickListener(SamplingRateClickListener(this, activity, 0))
        binding.closeDialogLay.setOnClickListener(SamplingRateClickListener(this, activity, 1))
    }

    /**
     * Keeps the caller's list and shows the dialog with it.
     */
    fun setRates(list: ArrayList<FormatBean>) {
        formatList = list
        // show runs before the list is submitted, so the sheet opens and then fills;
        // notifyDataSetChanged rebinds every row even when the same list comes back.
        show()
        adapter.submitList(formatList)
        adapter.notifyDataSetChanged()
    }

    // Callers also name the same call b and showOptions.
    fun b(list: ArrayList<FormatBean>) = setRates(list)

    fun showOptions(list: ArrayList<FormatBean>) = setRates(list)

    companion object {
        const val defaultPosition = 0
    }
}
