package com.solvalin.videoconversion.view

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import com.huawei.hms.videoeditor.ui.support.IntCallback
import com.solvalin.videoconversion.R

/**
 * Bottom list of sort orders; a tap closes it and hands 1 date, 2 name, 3 size or 4 duration to
 * listener.
 */
class SortDialog(context: Context?, val listener: IntCallback) : AppCompatDialog(context!!, R.style.DialogTheme) {

    init {
        showSortChoices(R.layout.sort_dialog, listOf("日期", "名称", "大小", "时长")) { listener.onIndexSelected(it) }
    }
}

/**
 * Fills the layout's root with one row per label, bottom-anchored; a tap closes the dialog and
 * passes the row's number, counted from 1.
 */
internal fun Dialog.showSortChoices(layout: Int, labels: List<String>, onPick: (Int) -> Unit) {
    val root = LayoutInflater.from(context).inflate(layout, null) as ViewGroup
    val padding = (12 * context.resources.displayMetrics.density).toInt()
    labels.forEachIndexed { index, label ->
        val row = TextView(context)
        row.text = label
        row.gravity = Gravity.CENTER
        row.setPadding(padding, padding, padding, padding)
        row.setOnClickListener {
            dismiss()
            onPick(index + 1)
        }
        root.addView(row, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    }
    setContentView(root)
    window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
    window?.setGravity(Gravity.BOTTOM)
}
