/*
 * Shows a three-column grid of MediaInfo entries that the user can search and re-sort. The
 * activity subscribes to two LiveDataBus channels in initView, reads the keyword extra in
 * initData, and wires the buttons in initListener. Sorting reorders the shared items list in
 * place, copies the sort index into adapter.mode, resubmits the list and forces a full redraw. A
 * post on CLOSE_VIDEO_LIST closes the screen from elsewhere in the app.
 */
package com.solvalin.videoconversion.ui.activity.video

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.chad.library.adapter.base.BaseQuickAdapter
import com.huawei.hms.videoeditor.ui.support.VideoListClickListener
import com.huawei.hms.videoeditor.ui.support.HideKeyboardOnSearchListener
import com.huawei.hms.videoeditor.ui.support.dr
import com.huawei.hms.videoeditor.ui.support.ds0
import com.huawei.hms.videoeditor.ui.support.SearchTextWatcher
import com.huawei.hms.videoeditor.ui.support.LiveDataBus
import com.huawei.hms.videoeditor.ui.support.ng0
import com.huawei.hms.videoeditor.ui.support.pt0
import com.huawei.hms.videoeditor.ui.support.rr0
import com.huawei.hms.videoeditor.ui.support.t40
import com.huawei.hms.videoeditor.ui.support.uh
import com.solvalin.videoconversion.R
import com.solvalin.videoconversion.base.BaseActivityKt
import com.solvalin.videoconversion.bean.MediaInfo
import com.solvalin.videoconversion.databinding.ActivityVideoListBinding
import com.solvalin.videoconversion.ui.adapter.VideoAdapter

class VideoListActivity : BaseActivityKt<ActivityVideoListBinding>(), ng0, t40 {
    lateinit var adapter: VideoAdapter
    /**
     * a() sorts this list in place and passes the same instance to the adapter, so the order set
     * by a sort stays here for the next one.
     */
    @JvmField val items = ArrayList<MediaInfo>()
    /**
     * Starts empty and is replaced in initData from the "INTENT_KER" extra.
     */
    @JvmField var keyword = ""
    val helper by lazy(uh(this, 12))
    override fun j() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets the layout extend under the status bar, and the transparent bar colour below keeps
        // it from covering content.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.statusBarColor = Color.TRANSPARENT
    }


    override fun initView() {
        rr0.i(this, pt0(this, 18))

        // Any value posted to this channel finishes the activity, whatever it carries. The
        // observer is bound to this lifecycle, so it is removed when the activity is destroyed.
        LiveDataBus.getChannel("CLOSE_VIDEO_LIST").observe(this) {
            finish()
        }

        LiveDataBus.getChannel("REFRESH_VIDEO_CONVER").observe(this, ds0(this, 1))
    }

    companion object : rr0(4, 0)

    override fun initData() {
        keyword = intent.getStringExtra("INTENT_KER").toString()

        /**
         * Three items per row.
         */
        val gridLayoutManager = GridLayoutManager(this, 3)
        binding.viewList.layoutManager = gridLayoutManager
        /**
         * The cast assumes the RecyclerView's animator is a SimpleItemAnimator. Turning off change
         * animations keeps rows from cross-fading when notifyDataSetChanged rebinds them after a
         * sort.
         */
        val itemAnimator = binding.viewList.itemAnimator
        (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        adapter = VideoAdapter(0)
        adapter.context = this
        /**
         * Starts at 1, the same value a(1) sets, so the initial mode matches the oldest-first sort
         * index.
         */
        adapter.mode = 1
        binding.viewList.adapter = adapter
        adapter.setOnItemClickListener(dr(this, 10)::onClick)


        binding.sortImgLay.setOnClickListener(VideoListClickListener(this, 4))

        adapter.setItemAnimation(BaseQuickAdapter.AnimationType.SlideInBottom);
        /**
         * With this enabled, the R.layout.empty view appears whenever the adapter holds no items.
         */
        adapter.isEmptyViewEnable = true;
        adapter.setEmptyViewLayout(this, R.layout.empty);

    }



    override fun initListener() {
        binding.btnSearch.setOnClickListener {

            // The search field and btnFile take turns: each tap shows one and hides the other.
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
        binding.etSearch.addTextChangedListener(SearchTextWatcher(this, 4))
        binding.etSearch.setOnEditorActionListener(HideKeyboardOnSearchListener(this, 4))

        binding.btnFile.setOnClickListener(VideoListClickListener(this, 3))
    }

    override fun s() {
    }

    /**
     * Sort index values: 1 is oldest first, by dateModified; 2 is by name; 3 is smallest first, by
     * size; 4 is longest first, by duration. Any other value leaves the list untouched. The sorts
     * are stable, so equal keys keep their previous order.
     */
    override fun a(index: Int) {
        // Example: sizes [300, 100, 200] with index 3 become [100, 200, 300]; durations [5, 9, 7]
        // with index 4 become [9, 7, 5]. In each branch notifyDataSetChanged rebinds every row
        // after mode changes.
        if (index == 1) {
            items.sortBy { it.dateModified }
            adapter.mode = 1
            adapter.submitList(items)
            adapter.notifyDataSetChanged()
        } else if (index == 2) {
            items.sortBy { it.displayName }
            adapter.mode = 2
            adapter.submitList(items)
            adapter.notifyDataSetChanged()
        } else if (index == 3) {
            items.sortBy { it.size }
            adapter.mode = 3
            adapter.submitList(items)
            adapter.notifyDataSetChanged()
        } else if (index == 4) {
            items.sortByDescending { it.duration }
            adapter.mode = 4
            adapter.submitList(items)
            adapter.notifyDataSetChanged()
        }
    }
}
