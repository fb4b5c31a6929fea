package com.huawei.hms.videoeditor.ui.support

import androidx.lifecycle.Observer

/**
 * Observer that hands each value of a bus channel or LiveData on to a one-argument function; the
 * id only tells the screens apart, every id forwards the same way.
 */
class uy(@JvmField val f: Function1<*, *>, @JvmField val id: Int) : Observer<Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        (f as Function1<Any?, Any?>).invoke(value)
    }
}
