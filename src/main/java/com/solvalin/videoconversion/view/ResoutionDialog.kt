/*
 * Lists formatList in a four-column grid; the list starts with four presets. Each of the four
 * buttons gets a ResolutionClickListener that differs only by its last number, 0 to 3. The
 * constructor never calls show, so setResolution is what opens the dialog, and it also stores the
 * source size that position 0 stands for.
 */
package com.solvalin.videoconversion.view

import android.view.Gravity
import android.view.WindowManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.huawei.hms.videoeditor.ui.support.FormatSelectionListener
import com.huawei.hms.videoeditor.ui.support.ResolutionClickListener
import com.huawei.hms.videoeditor.ui.support.dr
import com.solvalin.videoconversion.R
import com.solvalin.videoconversion.base.BaseActivityKt
import com.solvalin.videoconversion.base.BaseBindingDialog
import com.solvalin.videoconversion.bean.FormatBean
import com.solvalin.videoconversion.databinding.ResoutionDialogBinding
import com.solvalin.videoconversion.ui.adapter.FlagDialgItemAdapter

/**
 * Bottom sheet to pick a resolution: the source's own (selectedPosition 0), one typed as width and
 * height (1) or one from formatList (2). Convert hands it to onDialogClickListener.
 */
class ResoutionDialog(activity: BaseActivityKt<*>, @JvmField val onDialogClickListener: FormatSelectionListener) :
    BaseBindingDialog<ResoutionDialogBinding>(activity, R.style.DialogTheme) {
    @JvmField
    val adapter = FlagDialgItemAdapter(activity)
    @JvmField
    var formatList: ArrayList<FormatBean> =
        arrayListOf(FormatBean("1920*1080"), FormatBean("1280*720"), FormatBean("960*540"), FormatBean("640*360"))
    @JvmField
    var format: FormatBean? = null
    /**
     * Starts at defaultPosition, 0, which stands for the source's own size.
     */
    @JvmField
    var selectedPosition = defaultPosition
    @JvmField
    var editable = false
    /**
     * Width and height of the source as given to setResolution, kept as strings; for "1920" and
     * "1080" the label reads 1920*1080.
     */
    @JvmField
    var width = ""
    @JvmField
    var height = ""

    init {
        setCancelable(false)
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        window?.setGravity(Gravity.BOTTOM)
        window?.setWindowAnimations(R.style.BottomDialog_Animation)
        binding.videoFormatList.layoutManager = GridLayoutManager(activity, 4)
        (binding.videoFormatList.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        binding.videoFormatList.adapter = adapter
        adapter.submitList(formatList)
        adapter.setOnItemClickListener(dr(this, 15)::onClick)
        // Both size fields start unable to take focus, so nothing can be typed into them until
        // they are turned back on.
        binding.editWidth.isFocusable = false
        binding.editWidth.isFocusableInTouchMode = false
        binding.editHigh.isFocusable = false
        binding.editHigh.isFocusableInTouchMode = false
        binding.myselfSoultion.setOnClickListener(ResolutionClickListener(this, activity, 0))
        binding.closeDialogLay.setOnClickListener(ResolutionClickListener(this, activity, 1))
        binding.resoutionText.setOnClickListener(ResolutionClickListener(this, activity, 2))
        binding.convertBtn.setOnClickListener(ResolutionClickListener(this, activity, 3))
    }

    /**
     * Shows the dialog with the source's size as the first choice.
     */
    fun setResolution(width: String, height: String) {
        this.width = width
        this.height = height
        binding.resoutionText.text = "$width*$height"
        show()
        // The list is submitted again after show, so a list put into formatList after construction
        // is the one shown; notifyDataSetChanged then rebinds every row.
        adapter.submitList(formatList)
        adapter.notifyDataSetChanged()
    }

    companion object {
        const val defaultPosition = 0
    }
}
