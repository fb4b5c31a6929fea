/*
 * Shows the channel layouts as a four-column grid in a bottom sheet that cannot be cancelled by
 * back or outside taps, and hands the picked FormatBean to listener when convert is tapped.
 * setTracks (also reachable as showOptions) stores the list, shows the dialog and gives the list
 * to adapter. The convert button reads format and refuses with a toast while it is null. close is
 * the only path that clears format, the adapter selection and the button together, so both convert
 * and the close area go through it.
 */
package com.solvalin.videoconversion.view

import android.view.Gravity
import android.view.WindowManager
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.huawei.hms.videoeditor.ui.support.DialogItemClickListener
import com.huawei.hms.videoeditor.ui.support.tg0
import com.solvalin.videoconversion.R
import com.solvalin.videoconversion.base.BaseActivityKt
import com.solvalin.videoconversion.base.BaseBindingDialog
import com.solvalin.videoconversion.bean.FormatBean
import com.solvalin.videoconversion.databinding.SamplingRateDialogBinding
import com.solvalin.videoconversion.ui.adapter.FlagDialgItemAdapter

/**
 * Same sheet as SamplingRateDialog, listing channel layouts; convert hands the chosen one to
 * listener.x.
 */
class SoundTrackDialog(activity: BaseActivityKt<*>, val listener: tg0) :
    BaseBindingDialog<SamplingRateDialogBinding>(activity, R.style.DialogTheme) {
    @JvmField
    val adapter = FlagDialgItemAdapter(activity)
    @JvmField
    var formatList: ArrayList<FormatBean> = ArrayList()
    @JvmField
    var format: FormatBean? = null

    init {
        setCancelable(false)
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        window?.setGravity(Gravity.BOTTOM)
        window?.setWindowAnimations(R.style.BottomDialog_Animation)
        binding.dialogTitle.text = "声道"
        // Four columns; the same 4 is also passed to DialogItemClickListener below.
        binding.viewList.layoutManager = GridLayoutManager(activity, 4)
        (binding.viewList.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        binding.viewList.adapter = adapter
        adapter.setOnItemClickListener(DialogItemClickListener(this, activity, 4))
        binding.convertBtn.setOnClickListener {
            val chosen = format
            // With nothing chosen the dialog stays open, because close is not reached.
            if (chosen == null) {
                Toast.makeText(activity, "请选择声道！", Toast.LENGTH_SHORT).show()
            } else {
                listener.x(chosen)
                // close clears format after the call; chosen is a local copy, so the value already
                // passed to listener.x is not the cleared field.
                close(activity)
            }
        }
        binding.closeDialogLay.setOnClickListener { close(activity) }
    }

    /**
     * Clears the choice so the next opening starts unselected.
     */
    private fun close(activity: BaseActivityKt<*>) {
        format = null
        // Resets the adapter's selection with format, so a reopened list and the field agree.
        adapter.setSelectedPosition(-1)
        binding.convertBtn.background = activity.getDrawable(R.drawable.bg_circle_10)
        binding.convertBtn.text = "请选择声道"
        dismiss()
    }

    fun setTracks(list: ArrayList<FormatBean>) {
        // Keeps the caller's list object itself, not a copy.
        formatList = list
        show()
        // notifyDataSetChanged then rebinds every row, whatever submitList did with the list.
        adapter.submitList(formatList)
        adapter.notifyDataSetChanged()
    }

    // Callers also name the same call showOptions.
    fun showOptions(list: ArrayList<FormatBean>) = setTracks(list)
}
