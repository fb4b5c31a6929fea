package com.solvalin.videoconversion.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.huawei.hms.videoeditor.ui.support.ViewBindingInflater
import com.solvalin.videoconversion.view.LoadingDialog

/**
 * Inflates VB, taken from the subclass's generic argument, as the fragment's view. Kotlin
 * subclasses read it as binding, Java ones through getBinding().
 */
abstract class BaseBindingFragment<VB : ViewBinding> : Fragment() {
    lateinit var binding: VB
        private set
    var loadingDialog: LoadingDialog? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The inflated root is not attached here; the fragment manager adds it to container.
        binding = ViewBindingInflater.inflateBinding(this) { vbClass: Class<*> ->
            vbClass.getMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.javaPrimitiveType
            ).invoke(null, inflater, container, false)
        }
        ViewBindingInflater.bindLifecycle(binding, this)
        return binding.root
    }
}
