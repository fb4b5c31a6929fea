/*
 * Shows a three-column grid of MediaInfo entries in which several items can be marked, with
 * search, sorting and a bottom bar. Each item's select flag lives on the adapter's items, and
 * getSelectedItems reads the marked ones back in display order. Every sort in a() first clears
 * those flags and resets the counter and bottom bar, then reorders items, sets adapter.mode and
 * redraws. The llCheck, tvNext, btnFile and sort views each get a MultiListClickListener built
 * with a different number. Taps on an item's iv_play child go to l80 instead of the item click
 * listener.
 */
package com.solvalin.videoconversion.ui.activity.video

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.chad.library.adapter.base.BaseQuickAdapter
import com.huawei.hms.videoeditor.ui.support.HideKeyboardOnSearchListener
import com.huawei.hms.videoeditor.ui.support.dr
import com.huawei.hms.videoeditor.ui.support.SearchTextWatcher
import com.huawei.hms.videoeditor.ui.support.LiveDataBus
import com.huawei.hms.videoeditor.ui.support.l80
import com.huawei.hms.videoeditor.ui.support.MultiListClickListener
import com.huawei.hms.videoeditor.ui.support.CloseOnChangeObserver
import com.huawei.hms.videoeditor.ui.support.ng0
import com.huawei.hms.videoeditor.ui.support.pt0
import com.huawei.hms.videoeditor.ui.support.rr0
import com.huawei.hms.videoeditor.ui.support.t40
import com.huawei.hms.videoeditor.ui.support.uh
import com.solvalin.videoconversion.R
import com.solvalin.videoconversion.base.BaseActivityKt
import com.solvalin.videoconversion.bean.MediaInfo
import com.solvalin.videoconversion.databinding.ActivityVideoListBinding
import com.solvalin.videoconversion.ui.adapter.VideoMultiAdapter

class VideoMultiListActivity : BaseActivityKt<ActivityVideoListBinding>(), ng0,
    t40 {
    lateinit var adapter: VideoMultiAdapter
    @JvmField var selectMode = false
    @JvmField val items = ArrayList<MediaInfo>()
    @JvmField var keyword = ""
    /**
     * Created on first access, not when the activity starts.
     */
    val helper by lazy(uh(this, 13))
    override fun j() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.statusBarColor = Color.TRANSPARENT
    }


    override fun initView() {
        // Unlike VideoListActivity, this class registers its LiveDataBus observers in initData
        // instead of here.
        rr0.i(this, pt0(this, 19))
    }

    companion object : rr0(5, 0)


    override fun initListener() {

        binding.btnSearch.setOnClickListener {
            // Exactly one of etSearch and btnFile is visible after each tap.
            if (binding.etSearch.visibility == View.VISIBLE) {
                binding.etSearch.visibility = View.GONE
                binding.btnFile.visibility = View.VISIBLE
            } else {
                binding.etSearch.visibility = View.VISIBLE
                binding.btnFile.visibility = View.GONE
            }
        }

        binding.btnClose.setOnClickListener {
            finish()
        }

        binding.btnReturn.setOnClickListener {
            finish()
        }
        binding.etSearch.addTextChangedListener(SearchTextWatcher(this, 5))
        binding.etSearch.setOnEditorActionListener(HideKeyboardOnSearchListener(this, 5))
        /**
         * llCheck, tvNext and btnFile all use the same listener class, each built with its own
         * number (3, 4, 5).
         */
        binding.llCheck.setOnClickListener(MultiListClickListener(this, 3))

        binding.tvNext.setOnClickListener(MultiListClickListener(this, 4))

        binding.btnFile.setOnClickListener(MultiListClickListener(this, 5))


    }

    override fun initData() {
        keyword = intent.getStringExtra("INTENT_KER").toString()

        val gridLayoutManager = GridLayoutManager(this, 3)
        binding.viewList.layoutManager = gridLayoutManager
        val itemAnimator = binding.viewList.itemAnimator
        (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        adapter = VideoMultiAdapter(0)
        adapter.context = this
        // Matches sort index 1, the dateModified order.
        adapter.mode = 1
        binding.viewList.adapter = adapter
        adapter.setOnItemClickListener(dr(this, 11)::onClick)
        // Taps on the iv_play child are handled apart from the whole-item click.
        adapter.addOnItemChildClickListener(R.id.iv_play, l80(this, 3))


        binding.sortImgLay.setOnClickListener(MultiListClickListener(this, 6))

        adapter.setItemAnimation(BaseQuickAdapter.AnimationType.SlideInBottom);
        adapter.isEmptyViewEnable = true;
        adapter.setEmptyViewLayout(this, R.layout.empty);

        // REFRESH_VIDEO_CONVER goes to CloseOnChangeObserver, while CLOSE_VIDEO_LIST finishes the
        // activity on any value. Both observers follow this activity's lifecycle.
        LiveDataBus.getChannel("REFRESH_VIDEO_CONVER").observe(this, CloseOnChangeObserver(this, 0))

        LiveDataBus.getChannel("CLOSE_VIDEO_LIST").observe(this) {
            finish()
        }
    }

    /**
     * Walks adapter.items, the list currently bound to the grid, rather than the items field.
     * Results keep grid order, and an empty list comes back when nothing is marked. Example: if
     * positions 0 and 4 are marked, the result holds those two items in that order.
     */
    fun getSelectedItems(): ArrayList<MediaInfo> {
        val selItems = ArrayList<MediaInfo>()
        for (index in adapter.items.indices) {
            if (adapter.items[index].select) {
                selItems.add(adapter.items[index] as MediaInfo)
            }
        }
        return selItems
    }

    override fun s() {
    }

    /**
     * Sort index values: 1 sorts by dateModified, ascending, 2 by name, 3 by size, ascending, and 4
     * by duration, longest first. Other values do nothing. Every branch first clears all
     * selections, resets the counter to 0 and hides the bottom bar, so no selection survives a
     * reorder.
     */
    override fun a(index: Int) {
        if (index == 1) {

            // This loop's index shadows the sort parameter and runs over adapter positions. The
            // flags are cleared on the adapter's objects before sorting, so no marked item moves
            // to a new position.
            for (index in adapter.items.indices) {
                adapter.items[index].select = false
            }

            // Resets the visible selection count together with hiding llBottom. Any later
            // selection has to update both again.
            binding.tvNumber.text = "0个"
            binding.llBottom.visibility = View.GONE

            // Example: dateModified values [30, 10, 20] become [10, 20, 30], and items with equal
            // dates keep their earlier order.
            items.sortBy { it.dateModified }
            adapter.mode = 1
            adapter.submitList(items)
            adapter.notifyDataSetChanged()
        } else if (index == 2) {

            for (index in adapter.items.indices) {
                adapter.items[index].select = false
            }

            binding.tvNumber.text = "0个"
            binding.llBottom.visibility = View.GONE

            items.sortBy { it.displayName }
            adapter.mode = 2
            adapter.submitList(items)
            adapter.notifyDataSetChanged()
        } else if (index == 3) {

            for (index in adapter.items.indices) {
                adapter.items[index].select = false
            }

            binding.tvNumber.text = "0个"
            binding.llBottom.visibility = View.GONE

            // Smallest file first.
            items.sortBy { it.size }
            adapter.mode = 3
            adapter.submitList(items)
            adapter.notifyDataSetChanged()
        } else if (index == 4) {

            for (index in adapter.items.indices) {
                adapter.items[index].select = false
            }

            binding.tvNumber.text = "0个"
            binding.llBottom.visibility = View.GONE

            // Longest duration first; durations [5, 9, 7] become [9, 7, 5].
            items.sortByDescending { it.duration }
            adapter.mode = 4
            // notifyDataSetChanged rebinds every row so the cleared flags and the new mode show
            // together.
            adapter.submitList(items)
            adapter.notifyDataSetChanged()
        }
    }

}
