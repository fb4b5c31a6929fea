package com.huawei.hms.videoeditor.ui.support

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

/**
 * Creates a binding by calling the binding class's static inflate(LayoutInflater, ViewGroup, boolean).
 */
class ViewBindingInflater(
    val inflater: LayoutInflater,
    val parent: ViewGroup
) : (Class<*>) -> ViewBinding {
    /**
     * The inflated root is not added to parent; parent only supplies layout params.
     */
    val attachToRoot = false

    override fun invoke(vbClass: Class<*>): ViewBinding {
        // Boolean::class.java is the primitive boolean, matching the generated static inflate
        // signature.
        val method = vbClass.getMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.java
        )
        // A null receiver works because inflate is static.
        return method.invoke(null, inflater, parent, attachToRoot) as ViewBinding
    }
}
