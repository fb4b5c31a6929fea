package com.solvalin.videoconversion.view

import android.content.Context
import androidx.appcompat.app.AppCompatDialog
import com.huawei.hms.videoeditor.ui.support.SortModeListener
import com.solvalin.videoconversion.R

/**
 * Sort orders of a file picker; a tap hands 1 name, 2 date or 3 size to listener.setSortMode.
 */
class SortDialog02(context: Context, val listener: SortModeListener) : AppCompatDialog(context, R.style.DialogTheme) {

    init {
        showSortChoices(R.layout.sort_dialog_02, listOf("名称", "日期", "大小")) { listener.setSortMode(it) }
    }
}
