/*
 * Handles clicks in the resolution dialog, with mode choosing the action: switch to custom
 * resolution, cancel and close, leave custom entry, or confirm. All four branches share state kept
 * on the dialog: selectedPosition (0 for the preset size, 1 for custom width and height, 2 for a
 * format), the editable flag, the adapter's highlighted row and the focusability of the two size
 * fields. Confirming reports the choice through onDialogClickListener. It then resets that state
 * to preset mode before dismissing, so the dialog's state is back at preset when it is shown
 * again.
 */
package com.huawei.hms.videoeditor.ui.support

import android.content.Context
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import com.solvalin.videoconversion.R
import com.solvalin.videoconversion.base.BaseActivityKt
import com.solvalin.videoconversion.view.ResoutionDialog

class ResolutionClickListener(
    private val dialog: ResoutionDialog,
    private val context: BaseActivityKt<*>?,
    private val mode: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (mode) {
            0 -> {
                // 自定义分辨率点击
                dialog.selectedPosition = 1
                // Passing -1 clears the highlighted preset row, so only the custom option appears
                // selected.
                dialog.adapter!!.setSelectedPosition(-1)
                
                dialog.binding.resoutionText.setBackgroundResource(R.drawable.item_bg)
                dialog.binding.resoutionText.setTextColor(dialog.binding.resoutionText.resources.getColorStateList(R.color.app_black))
                Log.i("====", dialog.editable.toString())
                
                // The fields are unlocked only on the first switch into custom mode; later clicks
                // while editable is already true just repeat the restyling above.
                if (!dialog.editable) {
                    dialog.editable = true
                    dialog.binding.myselfSoultion.setBackgroundResource(R.drawable.cun_bg_2)
                    val csl = context!!.resources.getColorStateList(R.color.app_white)
                    dialog.binding.myText.setTextColor(csl)
                    // Making the size fields focusable is what lets the user type a width and
                    // height; the cancel and confirm branches turn this off again.
                    dialog.binding.editHigh.isFocusable = true
                    dialog.binding.editHigh.isFocusableInTouchMode = true
                    dialog.binding.editWidth.isFocusable = true
                    dialog.binding.editWidth.isFocusableInTouchMode = true
                }
            }
            
            1 -> {
                // 取消并关闭对话框
                dialog.editable = false
                dialog.binding.resoutionText.setBackgroundResource(R.drawable.cun_bg_2)
                var csl = context!!.resources.getColorStateList(R.color.app_white)
                dialog.binding.resoutionText.setTextColor(csl)
                dialog.adapter!!.setSelectedPosition(-1)
                
                dialog.binding.myselfSoultion.setBackgroundResource(R.drawable.item_bg)
                dialog.binding.myText.setTextColor(dialog.binding.myText.resources.getColorStateList(R.color.app_black))
                dialog.binding.editHigh.isFocusable = false
                dialog.binding.editHigh.isFocusableInTouchMode = false
                // Both fields are emptied here, so the next custom entry starts blank.
                dialog.binding.editHigh.setText("")
                dialog.binding.editWidth.isFocusable = false
                dialog.binding.editWidth.isFocusableInTouchMode = false
                dialog.binding.editWidth.setText("")
                
                val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // The keyboard may still be open from the size fields, so it is hidden with this
                // view's window token before the dialog closes.
                inputMethodManager.hideSoftInputFromWindow(view!!.windowToken, 0)
                
                // Resetting to 0 puts the dialog back in preset mode before it is dismissed.
                dialog.selectedPosition = 0
                dialog.dismiss()
            }
            
            2 -> {
                // 取消自定义分辨率
                dialog.editable = false
                // Acts only when the dialog is not already in preset mode. Unlike cancel, it keeps
                // the typed values and leaves the dialog open.
                if (dialog.selectedPosition != 0) {
                    dialog.binding.resoutionText.setBackgroundResource(R.drawable.cun_bg_2)
                    var csl = context!!.resources.getColorStateList(R.color.app_white)
                    dialog.binding.resoutionText.setTextColor(csl)
                    dialog.adapter!!.setSelectedPosition(-1)
                    
                    dialog.binding.myselfSoultion.setBackgroundResource(R.drawable.item_bg)
                    dialog.binding.myText.setTextColor(dialog.binding.myText.resources.getColorStateList(R.color.app_black))
                    dialog.binding.editHigh.isFocusable = false
                    dialog.binding.editHigh.isFocusableInTouchMode = false
                    dialog.binding.editWidth.isFocusable = false
                    dialog.binding.editWidth.isFocusableInTouchMode = false
                    
                    val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    inputMethodManager.hideSoftInputFromWindow(view!!.windowToken, 0)
                    
                    dialog.selectedPosition = 0
                }
            }
            
            else -> {
                // 确认提交
                when (dialog.selectedPosition) {
                    // Preset mode reports the dialog's stored width and height joined by "*", for
                    // example "1280*720".
                    0 -> {
                        dialog.onDialogClickListener.onNameSelected("${dialog.width}*${dialog.height}")
                    }
                    
                    1 -> {
                        // 自定义分辨率
                        if (dialog.binding.editWidth.text.toString() == "" 
                            || dialog.binding.editHigh.text.toString() == "") {
                            // An empty field shows a warning and returns before the reset below,
                            // so the dialog stays open with its input untouched.
                            if (context != null) {
                                // The toast is kept in AppHelper and reused, so repeated warnings
                                // change one toast's text instead of creating new ones.
                                if (AppHelper.toast == null) {
                                    AppHelper.toast = Toast.makeText(
                                        context,
                                        "请输入正确的分辨率！！",
                                        Toast.LENGTH_LONG
                                    )
                                } else {
                                    AppHelper.toast!!.setText("请输入正确的分辨率！！")
                                }
                                // The offset is 64 dp turned into pixels and rounded; at density
                                // 2.0 this is 64 * 2 + 0.5 = 128.5, truncated to 128.
                                AppHelper.toast!!.setGravity(
                                    Gravity.BOTTOM,
                                    0,
                                    (64.0f * context.resources.displayMetrics.density + 0.5f).toInt()
                                )
                                AppHelper.toast!!.show()
                            }
                            return
                        }
                        
                        // 限制宽度 480-1920
                        if (dialog.binding.editWidth.text.toString() != "") {
                            // Out-of-range values are written back into the field rather than
                            // rejected. Only one of the two checks can fire, since both test the
                            // same parsed value: 300 becomes 480, 2500 becomes 1920, and 1000 is
                            // kept.
                            val width = dialog.binding.editWidth.text.toString().toInt()
                            if (width < 480) {
                                dialog.binding.editWidth.setText("480")
                            }
                            if (width > 1920) {
                                dialog.binding.editWidth.setText("1920")
                            }
                        }
                        
                        // 限制高度 480-1920
                        if (dialog.binding.editHigh.text.toString() != "") {
                            // Height is clamped the same way, to the range 480 to 1920.
                            val height = dialog.binding.editHigh.text.toString().toInt()
                            if (height < 480) {
                                dialog.binding.editHigh.setText("480")
                            }
                            if (height > 1920) {
                                dialog.binding.editHigh.setText("1920")
                            }
                        }
                        
                        // The reported size is read back from the fields, so it carries any
                        // clamped values written just above.
                        dialog.onDialogClickListener.onNameSelected(
                            "${dialog.binding.editWidth.text}*${dialog.binding.editHigh.text}"
                        )
                    }
                    
                    2 -> {
                        // Position 2 reports the dialog's format instead of a size. Any other
                        // position reports nothing but still resets and closes.
                        dialog.onDialogClickListener.onFormatSelected(dialog.format)
                    }
                }
                
                // After reporting, the dialog returns to preset mode just as the cancel branch
                // does: fields cleared and locked, keyboard hidden, position set to 0, then
                // dismissed.
                dialog.editable = false
                dialog.binding.resoutionText.setBackgroundResource(R.drawable.cun_bg_2)
                var csl = context!!.resources.getColorStateList(R.color.app_white)
                dialog.binding.resoutionText.setTextColor(csl)
                dialog.adapter!!.setSelectedPosition(-1)
                
                dialog.binding.myselfSoultion.setBackgroundResource(R.drawable.item_bg)
                dialog.binding.myText.setTextColor(dialog.binding.myText.resources.getColorStateList(R.color.app_black))
                dialog.binding.editHigh.isFocusable = false
                dialog.binding.editHigh.isFocusableInTouchMode = false
                dialog.binding.editHigh.setText("")
                dialog.binding.editWidth.isFocusable = false
                dialog.binding.editWidth.isFocusableInTouchMode = false
                dialog.binding.editWidth.setText("")
                
                val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.hideSoftInputFromWindow(view!!.windowToken, 0)
                
                dialog.selectedPosition = 0
                dialog.dismiss()
            }
        }
    }
}
