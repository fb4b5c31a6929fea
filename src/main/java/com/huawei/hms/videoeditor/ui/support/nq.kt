package com.huawei.hms.videoeditor.ui.support

import com.solvalin.videoconversion.ui.activity.image.ImgListMultipleActivity
import com.solvalin.videoconversion.view.FileConverDialog
import com.solvalin.videoconversion.view.SortDialog03

/**
 * Builds the dialogs of the multiple image list for its lazy fields: 0 the dialog that shows the
 * written PDF, 1 the sort dialog. The activity is the listener of both.
 */
class nq(@JvmField val activity: ImgListMultipleActivity, @JvmField val kind: Int) : () -> Any {

    override fun invoke(): Any {
        return when (kind) {
            0 -> FileConverDialog(activity, activity)
            else -> SortDialog03(activity, activity)
        }
    }
}
