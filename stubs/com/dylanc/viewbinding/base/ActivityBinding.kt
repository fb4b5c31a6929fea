// Stand-in for ViewBindingKTX's ActivityBinding: an activity delegates to it to inflate its binding and keep it.
// VB is declared `in` so that the app's holder, which implements the raw type, can be the delegate
// of an ActivityBinding<VB>; the binding itself is still read as VB.
package com.dylanc.viewbinding.base

import android.app.Activity
import androidx.viewbinding.ViewBinding

interface ActivityBinding<in VB : ViewBinding> {
    val binding: @UnsafeVariance VB

    fun Activity.setContentViewWithBinding()
}
