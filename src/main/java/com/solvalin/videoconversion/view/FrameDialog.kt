/*
 * Keeps the choice in two fields: format for a tapped grid item and editable for the typed path.
 * The convert button reads them in that order, and while editable is true only the text field
 * counts. frameList starts empty and no list is submitted to the grid here, so the caller fills
 * and submits it. setCancelable(false) stops the back key from cancelling, which leaves the close
 * row and a successful convert as the ways out.
 */
package com.solvalin.videoconversion.view

import android.view.Gravity
import android.view.WindowManager
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.huawei.hms.videoeditor.ui.support.DialogItemClickListener
import com.huawei.hms.videoeditor.ui.support.qc0
import com.solvalin.videoconversion.R
import com.solvalin.videoconversion.base.BaseActivityKt
import com.solvalin.videoconversion.base.BaseBindingDialog
import com.solvalin.videoconversion.bean.FormatBean
import com.solvalin.videoconversion.databinding.FrameDialogBinding
import com.solvalin.videoconversion.ui.adapter.FlagDialgItemAdapter

/**
 * Bottom grid of frame rates, plus a field for a rate of one's own. Convert hands the typed rate,
 * or else the tapped one, to listener.q.
 */
class FrameDialog(activity: BaseActivityKt<*>, val listener: qc0) :
    BaseBindingDialog<FrameDialogBinding>(activity, R.style.DialogTheme) {
    @JvmField
    val adapter = FlagDialgItemAdapter(activity)
    /**
     * formatList returns this same list object, so a change made through either name is seen
     * through both.
     */
    @JvmField
    var frameList: ArrayList<FormatBean> = ArrayList()
    @JvmField
    var format: FormatBean? = null
    /**
     * Set by the custom-rate row; once it is true, convert ignores format and reads only the text
     * field.
     */
    @JvmField
    var editable = false

    /**
     * Some callers name frameList formatList.
     */
    val formatList: ArrayList<FormatBean>
        get() = frameList

    init {
        setCancelable(false)
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        window?.setGravity(Gravity.BOTTOM)
        window?.setWindowAnimations(R.style.BottomDialog_Animation)
        binding.videoFrameList.layoutManager = GridLayoutManager(activity, 4)
        (binding.videoFrameList.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        binding.videoFrameList.adapter = adapter
        adapter.setOnItemClickListener(DialogItemClickListener(this, activity, 2))
        // The field takes no focus or keyboard until the custom-rate row is tapped, which turns
        // both flags back on and requests focus.
        binding.editFrame.isFocusable = false
        binding.editFrame.isFocusableInTouchMode = false
        binding.myselfSoultion.setOnClickListener {
            // Typing a rate replaces the tapped one.
            editable = true
            format = null
            // -1 matches no list index, so no grid item stays highlighted once the typed path is
            // chosen.
            adapter.setSelectedPosition(-1)
            binding.myselfSoultion.setBackgroundResource(R.drawable.cun_bg_2)
            binding.myText.setTextColor(ContextCompat.getColor(activity, R.color.app_white))
            binding.editFrame.isFocusable = true
            binding.editFrame.isFocusableInTouchMode = true
            binding.editFrame.requestFocus()
        }
        binding.convertBtn.setOnClickListener {
            val typed = binding.editFrame.text.toString().trim()
            // Example: editable with "  30 " in the field gives FormatBean("30"). Editable with a
            // blank field gives null even if an item was tapped earlier, and the toast then asks
            // for a rate. Not editable gives format, which stays null until something sets it.
            val chosen = if (editable) typed.takeIf { it.isNotEmpty() }?.let { FormatBean(it) } else format
            if (chosen == null) {
                Toast.makeText(activity, "请选择帧率！", Toast.LENGTH_SHORT).show()
            } else {
                // The dialog closes only after a non-null choice has been handed on; a missing
                // choice keeps it open.
                listener.q(chosen)
                dismiss()
            }
        }
        binding.closeDialogLay.setOnClickListener { dismiss() }
    }
}
