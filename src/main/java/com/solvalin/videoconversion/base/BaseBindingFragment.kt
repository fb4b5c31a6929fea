package com.solvalin.videoconversion.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.huawei.hms.videoeditor.ui.support.BindingHolder
import com.huawei.hms.videoeditor.ui.support.ViewBindingInflater
import com.solvalin.videoconversion.view.LoadingDialog

/**
 * Inflates VB, taken from the subclass's generic argument, as the fragment's view. Kotlin
 * subclasses read it as binding, Java ones through getBinding() or the holder, bindingHolder.
 */
abstract class BaseBindingFragment<VB : ViewBinding> : Fragment() {
    @JvmField
    val bindingHolder = BindingHolder(8, 0)

    @Suppress("UNCHECKED_CAST")
    val binding: VB
        get() = bindingHolder.binding as VB
    var loadingDialog: LoadingDialog? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The inflated root is not attached here; the fragment manager adds it to container.
        val binding: VB = ViewBindingInflater.inflateBinding(this) { vbClass: Class<*> ->
            vbClass.getMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.javaPrimitiveType
            ).invoke(null, inflater, container, false)
        }
        bindingHolder.value = binding
        ViewBindingInflater.bindLifecycle(binding, this)
        return binding.root
    }
}
