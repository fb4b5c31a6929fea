/*
 * Shows a vertical list of MediaInfo entries held in the images field, which is the one list that
 * reloading fills and sorting reorders in place. onViewCreated must run first, because it creates
 * the adapter that reloadImages, onIndexSelected and sortByDateOrName dereference with !!. Data
 * comes in through reloadImages, which copies AudioFileRepository.items into images. Two
 * LiveDataBus channels are observed for the view's lifetime and deliver to RefreshObserver
 * instances. As an IntCallback, onIndexSelected takes a sort choice, updates the sortShow label
 * and re-sorts images before pushing them back to the adapter.
 */
package com.solvalin.videoconversion.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.chad.library.adapter.base.BaseQuickAdapter
import com.huawei.hms.videoeditor.ui.support.ActionClickListener
import com.huawei.hms.videoeditor.ui.support.dr
import com.huawei.hms.videoeditor.ui.support.ActivityHolder
import com.huawei.hms.videoeditor.ui.support.AppConfig
import com.huawei.hms.videoeditor.ui.support.AudioFileRepository
import com.huawei.hms.videoeditor.ui.support.ImageClickListener
import com.huawei.hms.videoeditor.ui.support.IntCallback
import com.huawei.hms.videoeditor.ui.support.IntComparator
import com.huawei.hms.videoeditor.ui.support.mi0
import com.huawei.hms.videoeditor.ui.support.LiveDataBus
import com.huawei.hms.videoeditor.ui.support.RefreshObserver
import com.huawei.hms.videoeditor.ui.support.SortComparator
import com.huawei.hms.videoeditor.ui.support.ToolClickListener
import com.solvalin.videoconversion.R
import com.solvalin.videoconversion.base.BaseBindingFragment
import com.solvalin.videoconversion.bean.MediaInfo
import com.solvalin.videoconversion.databinding.FragmentFolderListBinding
import com.solvalin.videoconversion.ui.adapter.WorkImgsAdapter
import com.huawei.hms.videoeditor.ui.support.uh

class ImgListFragment : BaseBindingFragment<FragmentFolderListBinding>(), IntCallback {

    @JvmField var isLoaded = false
    @JvmField val pendingItems: MutableList<Any> = mutableListOf()
    @JvmField val images: MutableList<MediaInfo> = mutableListOf()
    @JvmField var isRefreshing = false
    /**
     * Stays null until onViewCreated assigns it, and every !! use below depends on that order.
     */
    @JvmField var adapter: WorkImgsAdapter? = null

    val dispatcher: mi0 = mi0(uh(this, 16))

    companion object {
        // Replaces the list contents rather than appending: with 3 repository items, images holds
        // exactly those 3 whatever it held before. With 0 items it ends empty, so the empty layout
        // set in onViewCreated shows. Items arrive in repository order until a sort option is
        // chosen again.
        fun reloadImages(imgListFragment: ImgListFragment) {
            val list = imgListFragment.images
            list.clear()
            list.addAll(AudioFileRepository.items)
            imgListFragment.adapter!!.submitList(list)
            // The full notify rebinds every row, so the replaced contents show even though the
            // same list object is submitted each time.
            imgListFragment.adapter!!.notifyDataSetChanged()
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The !! throws if AppConfig.mmkv was not initialised before the view is created. MMKV's
        // decodeBool returns false for a missing key, so permissions are requested only once the
        // flag has been stored as true.
        val mk = AppConfig.mmkv!!
        if (mk.decodeBool("TAG_PERMISSION")) {
            val fileRepository = AudioFileRepository
            // The permission result is handed to a RefreshObserver built with 2, the same class
            // the channels below use with 0 and 1.
            ActivityHolder.requestPermissions(requireActivity(), RefreshObserver(this, 2))
        }
        val holder = bindingHolder
        // Each cast of holder.binding throws ClassCastException if the bound layout is not
        // FragmentFolderListBinding.
        val binding = holder.binding as FragmentFolderListBinding
        binding.videoEdit.setOnClickListener(ToolClickListener(this, 0))
        (binding.allEdit).setOnClickListener(ActionClickListener(this, 5))
        val binding1 = holder.binding as FragmentFolderListBinding
        binding1.deletleLayout.setOnClickListener(ToolClickListener(this, 1))
        (binding1.sortLay).setOnClickListener(ToolClickListener(this, 2))
        val linearLayoutManager1 = LinearLayoutManager(activity)
        // 1 is LinearLayoutManager.VERTICAL.
        linearLayoutManager1.orientation = 1
        val binding2 = holder.binding as FragmentFolderListBinding
        binding2.viewList.setLayoutManager(linearLayoutManager1)
        val recyclerView2 = (binding2.viewList)
        val animator =
            recyclerView2.itemAnimator as SimpleItemAnimator
        // With change animations off, rows updated in place do not cross-fade. The cast requires a
        // SimpleItemAnimator, which RecyclerView's default animator is.
        animator.supportsChangeAnimations = false
        this.adapter = WorkImgsAdapter()
        binding2.viewList.adapter = adapter
        adapter!!.setOnItemClickListener(
            dr(
                this,
                12
            )::onClick
        )
        adapter?.setItemAnimation(BaseQuickAdapter.AnimationType.SlideInBottom)
        adapter?.isEmptyViewEnable = true
        // Inflated from R.layout.empty and shown whenever the submitted list has no items.
        adapter?.setEmptyViewLayout(requireActivity(), R.layout.empty)
        adapter?.clickListener = ImageClickListener(this)
        // Observing with the view lifecycle as owner stops delivery once the view is destroyed.
        LiveDataBus.getChannel("REFRESH_IMG_CONVER").observe(
            viewLifecycleOwner,
            RefreshObserver(this, 0)
        )
        // Same observer class as above, but built with 1 instead of 0.
        LiveDataBus.getChannel("REFRESH_IMG_LIST").observe(
            viewLifecycleOwner,
            RefreshObserver(this, 1)
        )
    }

    /**
     * 1 date, 2 name, 3 size, 4 duration; any other value does nothing. An exception is swallowed,
     * which can leave the new label shown over an unsorted list.
     */
    override fun onIndexSelected(n: Int) {
        val holder = bindingHolder
        // Every branch sorts images in place and resubmits that same list. For example, n = 3 sets
        // the label and then sorts with IntComparator(28).
        when (n) {
            1 -> {
                try {
                    val binding = holder.binding as FragmentFolderListBinding
                    binding.sortShow.text = "日期"
                    // Option 1 is the only branch that delegates, so its order can also be applied
                    // by calling sortByDateOrName directly.
                    sortByDateOrName()
                } catch (unused: Exception) {
                }
            }

            2 -> {
                try {
                    val binding2 = holder.binding as FragmentFolderListBinding
                    binding2.sortShow.text = "名称"
                    // Kotlin's sortWith is stable, so entries the comparator ranks equal keep
                    // their previous relative order.
                    images.sortWith(IntComparator(13))
                    adapter!!.submitList(images)
                    adapter!!.notifyDataSetChanged()
                } catch (unused2: Exception) {
                }
            }

            3 -> {
                try {
                    val binding3 = holder.binding as FragmentFolderListBinding
                    binding3.sortShow.text = "大小"
                    val list3 = images
                    list3.sortWith(IntComparator(28))
                    adapter!!.submitList(list3)
                    adapter!!.notifyDataSetChanged()
                } catch (unused3: Exception) {
                }
            }

            4 -> {
                try {
                    val binding4 = holder.binding as FragmentFolderListBinding
                    binding4.sortShow.text = "时长"
                    val list4 = images
                    // Only option 4 uses SortComparator rather than IntComparator.
                    list4.sortWith(SortComparator(0))
                    adapter!!.submitList(list4)
                    adapter!!.notifyDataSetChanged()
                } catch (unused4: Exception) {
                }
            }
        }
    }

    /**
     * The date option's order, newest first.
     */
    fun sortByDateOrName() {
        val images2 = images
        // Called before any reload, this sorts and submits an empty list, so the empty view shows.
        images2.sortWith(IntComparator(29))
        adapter!!.submitList(images2)
        adapter!!.notifyDataSetChanged()
    }
}
