package com.solvalin.videoconversion.base

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialog
import androidx.viewbinding.ViewBinding
import com.huawei.hms.videoeditor.ui.support.ViewBindingInflater

/**
 * A dialog whose content is VB, taken from the subclass's generic argument. The binding is ready
 * before the subclass's own initialisation runs.
 */
abstract class BaseBindingDialog<VB : ViewBinding>(context: Context, themeResId: Int) :
    AppCompatDialog(context, themeResId) {
    @JvmField
    val binding: VB = ViewBindingInflater.inflateBinding(this) { vbClass: Class<*> ->
        vbClass.getMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.javaPrimitiveType
        ).invoke(null, LayoutInflater.from(context), null, false)
    }

    init {
        setContentView(binding.root)
    }
}
