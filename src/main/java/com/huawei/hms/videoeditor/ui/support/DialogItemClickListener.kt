/*
 * Handles taps on the option lists of the conversion settings dialogs. The type passed in decides
 * which dialog class the held dialog is cast to: 0 BitDialog, 1 FormatDialog, 2 FrameDialog, 3
 * SamplingRateDialog, any other value SoundTrackDialog. A mismatch throws ClassCastException on
 * the first tap. Each branch marks the tapped position on the dialog's adapter, copies the
 * FormatBean at that index into the dialog and restyles its convertBtn; types 0 and 2 also leave
 * custom entry.
 */
package com.huawei.hms.videoeditor.ui.support

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.solvalin.videoconversion.R
import com.solvalin.videoconversion.bean.FormatBean
import com.solvalin.videoconversion.base.BaseActivityKt
import com.solvalin.videoconversion.base.BaseBindingDialog
import com.solvalin.videoconversion.databinding.BitDialogBinding
import com.solvalin.videoconversion.databinding.FrameDialogBinding
import com.solvalin.videoconversion.databinding.SamplingRateDialogBinding
import com.solvalin.videoconversion.view.BitDialog
import com.solvalin.videoconversion.view.FormatDialog
import com.solvalin.videoconversion.view.FrameDialog
import com.solvalin.videoconversion.view.SamplingRateDialog
import com.solvalin.videoconversion.view.SoundTrackDialog

class DialogItemClickListener(
    val dialog: BaseBindingDialog<*>,
    activity: BaseActivityKt<*>,
    val type: Int
) :BaseQuickAdapter.OnItemClickListener<FormatBean>{
    /**
     * The activity is kept only as a Context, for colours, drawables and the input method service.
     */
    val context: Context =activity
    /**
     * position is used both as the adapter's selection and as an index into formatList, so
     * formatList must line up with the adapter's items; adapter!! throws if the dialog has no
     * adapter yet.
     */
    override fun onClick(adapter: BaseQuickAdapter<FormatBean, *>, view: View, position: Int) {
        when(type){
            0->{
                val d=dialog as BitDialog
                d.adapter!!.selectedPosition=position
                d.selectedFormat=d.formatList[position]
                // Switches the dialog out of custom entry: editable is cleared, the custom row
                // gets the plain item look and editFrame can no longer take focus.
                d.editable=false
                val binding=d.binding as BitDialogBinding
                binding.apply {
                    myselfSoultion.setBackgroundResource(R.drawable.item_bg)
                    myText.setTextColor(ContextCompat.getColor(context, R.color.app_black))
                    editFrame.isFocusable=false
                    editFrame.isFocusableInTouchMode=false
                    val inputMethodManager: InputMethodManager =
                        context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    // Closes any soft keyboard left open from editFrame, using the tapped row's
                    // window token.
                    inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
                    convertBtn.background=context.getDrawable(R.drawable.bg_circle_03)
                    convertBtn.text="确认"

                }

            }
            1->{
                val d=dialog as FormatDialog
                d.binding.apply {
                    convertBtn.background=context.getDrawable(R.drawable.bg_circle_03)
                    convertBtn.text="确认"
                }
                d.adapter!!.selectedPosition = position
                // Redraws the tapped row so its new selection shows.
                d.adapter!!.notifyItemChanged(position)
                d.selectedFormat=d.formatList[position]

            }
            2->{
                val d=dialog as FrameDialog
                d.adapter!!.selectedPosition=position
                // FrameDialog, SamplingRateDialog and SoundTrackDialog store the choice in format,
                // while BitDialog and FormatDialog use selectedFormat.
                d.format=d.formatList[position]
                d.editable=false
                val binding=d.binding as FrameDialogBinding
                binding.apply {
                    myselfSoultion.setBackgroundResource(R.drawable.item_bg)
                    myText.setTextColor(ContextCompat.getColor(context, R.color.app_black))
                    editFrame.isFocusable=false
                    editFrame.isFocusableInTouchMode=false
                    val inputMethodManager: InputMethodManager =
                        context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
                    convertBtn.background=context.getDrawable(R.drawable.bg_circle_03)
                    convertBtn.text="确认"
                }

            }
            3->{
                val d=dialog as SamplingRateDialog
                d.adapter!!.selectedPosition=position
                d.format=d.formatList[position]
                (d.binding as SamplingRateDialogBinding).apply {
                    convertBtn!!.background=context.getDrawable(R.drawable.bg_circle_03)
                    convertBtn!!.text="确认"
                }

            }
            else->{
                val d=dialog as SoundTrackDialog
                d.adapter!!.selectedPosition=position
                d.format=d.formatList[position]
                (d.binding as SamplingRateDialogBinding).apply {
                    convertBtn!!.background=context.getDrawable(R.drawable.bg_circle_03)
                    convertBtn!!.text="确认"
                }
            }
        }
    }

}
