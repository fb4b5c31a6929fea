/*
 * Rows are created by reflection: ViewBindingInflater supplies the VB class, and its static
 * inflate(LayoutInflater, ViewGroup, boolean) is invoked, so every VB must have that method.
 */
package com.solvalin.videoconversion.base

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.huawei.hms.videoeditor.ui.support.ViewBindingInflater

/**
 * Each row is VB, taken from the subclass's generic argument. layoutResId is not read: the row
 * layout is the one VB inflates.
 */
abstract class BaseBindingQuickAdapter<T : Any, VB : ViewBinding>(layoutResId: Int = -1) :
    BaseQuickAdapter<T, BaseBindingQuickAdapter.BaseBindingHolder>() {

    /**
     * Passing parent with attachToParent false gives the row the parent's layout params but leaves
     * RecyclerView to add it.
     */
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): BaseBindingHolder {
        val binding: VB = ViewBindingInflater.inflateBinding(this) { vbClass: Class<*> ->
            vbClass.getMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.javaPrimitiveType
            ).invoke(null, LayoutInflater.from(context), parent, false)
        }
        // The holder keeps only binding.root; the binding object itself is not stored on it.
        return BaseBindingHolder(binding)
    }

    class BaseBindingHolder(binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)
}
