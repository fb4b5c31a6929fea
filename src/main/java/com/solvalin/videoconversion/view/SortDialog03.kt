package com.solvalin.videoconversion.view

import android.content.Context
import androidx.appcompat.app.AppCompatDialog
import com.huawei.hms.videoeditor.ui.support.rg0
import com.solvalin.videoconversion.R

/**
 * Sort orders of an image list; a tap hands 1 to 4 (date, name, size, duration) to listener.a.
 */
class SortDialog03(context: Context, val listener: rg0) : AppCompatDialog(context, R.style.DialogTheme) {

    init {
        showSortChoices(R.layout.sort_dialog, listOf("日期", "名称", "大小", "时长")) { listener.a(it) }
    }
}
