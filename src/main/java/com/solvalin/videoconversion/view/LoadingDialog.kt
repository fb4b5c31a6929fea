package com.solvalin.videoconversion.view

import android.content.Context
import com.solvalin.videoconversion.R
import com.solvalin.videoconversion.base.BaseBindingDialog
import com.solvalin.videoconversion.databinding.DialogLoadBinding

/**
 * A spinner with a message in binding.viewMsg, which callers set. A tap outside does not close
 * it.
 */
class LoadingDialog(context: Context) : BaseBindingDialog<DialogLoadBinding>(context, R.style.DialogTheme) {

    init {
        setCanceledOnTouchOutside(false)
    }
}
