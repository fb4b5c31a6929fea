/*
 * Shows images in a three-column grid, with search, sorting and close controls. start() opens it
 * for a result and passes a text tag under "INTENT_KER", and initListener reads that tag back into
 * keyword. initView registers with rr0 and listens on the "CLOSE_IMG_LIST" channel through
 * CloseListObserver. a(sortFlag) re-sorts imgList in place, sets the adapter's displayMode to the
 * same flag and pushes the list back to the grid. Clicks, text changes and editor actions are
 * handed to small listener objects, each given this activity and a code.
 */
package com.solvalin.videoconversion.ui.activity.image

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.chad.library.adapter.base.BaseQuickAdapter
import com.huawei.hms.videoeditor.ui.support.ActionClickListener
import com.huawei.hms.videoeditor.ui.support.dr
import com.huawei.hms.videoeditor.ui.support.CloseListObserver
import com.huawei.hms.videoeditor.ui.support.HideKeyboardOnSearchListener
import com.huawei.hms.videoeditor.ui.support.IntComparator
import com.huawei.hms.videoeditor.ui.support.ListStateListener
import com.huawei.hms.videoeditor.ui.support.LiveDataBus
import com.huawei.hms.videoeditor.ui.support.ActionDispatcher2
import com.huawei.hms.videoeditor.ui.support.SearchTextWatcher
import com.huawei.hms.videoeditor.ui.support.rg0
import com.huawei.hms.videoeditor.ui.support.rr0
import com.huawei.hms.videoeditor.ui.support.ViewClickListener
import com.huawei.hms.videoeditor.ui.support.y3
import com.solvalin.videoconversion.R
import com.solvalin.videoconversion.base.BaseActivityKt
import com.solvalin.videoconversion.bean.MediaInfo
import com.solvalin.videoconversion.databinding.ActivityImgListBinding
import com.solvalin.videoconversion.ui.adapter.ImgListAdapter
import com.huawei.hms.videoeditor.ui.support.uh

class ImgListActivity :
    BaseActivityKt<ActivityImgListBinding>(),
    Toolbar.OnMenuItemClickListener,
    rg0, ListStateListener{

    @JvmField var adapter: ImgListAdapter? = null
    /**
     * This is the backing list for the grid. a() sorts it in place and passes the same instance
     * back to the adapter.
     */
    @JvmField val imgList = ArrayList<MediaInfo>()
    val dialog by lazy(uh(this, 7))
    @JvmField var keyword = ""

    companion object {
        @JvmField
        val defaultConfig = y3(22, 0)

        /** Opens the image list for a pick that comes back to activity under requestCode. */
        fun start(activity: Activity, requestCode: Int, tag: String) {
            val intent = Intent(activity, ImgListActivity::class.java)
            // The tag is a String here, and initListener turns it into keyword.
            intent.putExtra("INTENT_KER", tag)
            activity.startActivityForResult(intent, requestCode)
        }
    }

    override fun initData() {
    }

    override fun initView() {
        rr0.g(this, ActionDispatcher2(this, 10))
        // 接收广播
        LiveDataBus.getChannel("CLOSE_IMG_LIST").observe(
            this,
            CloseListObserver(this, 7)
        )
    }

    override fun initListener() {
        // String.valueOf on a missing extra yields the text "null", so keyword is never empty
        // because of a missing tag.
        keyword = java.lang.String.valueOf(intent.getStringExtra("INTENT_KER"))
        // Codes 0, 1 and 2 tell the search, close and return buttons apart inside one listener
        // class.
        binding.btnSearch.setOnClickListener(ViewClickListener(this, 0))
        binding.btnClose.setOnClickListener(ViewClickListener(this, 1))
        binding.btnReturn.setOnClickListener(ViewClickListener(this, 2))
        // The text watcher and the search-action listener both get code 2 along with this
        // activity.
        binding.etSearch.addTextChangedListener(SearchTextWatcher(
            this,
            2
        ));
        binding.etSearch.setOnEditorActionListener(HideKeyboardOnSearchListener(
            this,
            2
        ))
        val gridLayoutManager =
            GridLayoutManager(this, 3) // 设置为 3 列
        binding.viewList.layoutManager = gridLayoutManager
        // 关闭条目变更动画
        (binding.viewList.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        // displayMode 1 matches the mode that a(1) sets, so the first layout agrees with the first
        // sort option.
        adapter = ImgListAdapter(0).apply {
            context = this@ImgListActivity
            displayMode = 1
        }
        binding.viewList.adapter = adapter
        // Item clicks are passed through a method reference to dr's onClick.
        adapter!!.setOnItemClickListener(dr(this, 8)::onClick)
        // The sort row routes through ActionClickListener with code 2.
        binding.sortImgLay.setOnClickListener(ActionClickListener(this, 2))
        adapter!!.apply {
            setItemAnimation(BaseQuickAdapter.AnimationType.SlideInBottom)
            isEmptyViewEnable = true
            setEmptyViewLayout(this@ImgListActivity, R.layout.empty)
        }
    }

    override fun close() {
    }

    /**
     * Each flag from 1 to 4 picks one comparator and sets displayMode to that same flag; for
     * example, flag 3 uses IntComparator(15) and displayMode 3. Any other value leaves the list
     * and the mode unchanged.
     */
    override fun a(sortFlag: Int) {
        when (sortFlag) {
            1 -> {
                imgList.sortWith(IntComparator(12))
                adapter!!.displayMode = 1
                adapter!!.submitList(imgList)
                // notifyDataSetChanged rebinds every visible item, so the new displayMode applies
                // to rows that were already bound, not just to new ones.
                adapter!!.notifyDataSetChanged()
            }

            2 -> {
                imgList.sortWith(IntComparator(13))
                adapter!!.displayMode = 2
                adapter!!.submitList(imgList)
                adapter!!.notifyDataSetChanged()
            }

            3 -> {
                imgList.sortWith(IntComparator(15))
                adapter!!.displayMode = 3
                adapter!!.submitList(imgList)
                adapter!!.notifyDataSetChanged()
            }

            4 -> {
                imgList.sortWith(IntComparator(14))
                adapter!!.displayMode = 4
                adapter!!.submitList(imgList)
                adapter!!.notifyDataSetChanged()
            }
        }
    }

    override fun onDataChanged() {
    }

    override fun onMenuItemClick(item: MenuItem?): Boolean {
        // Throws if item is null; returning false leaves the menu click for other handlers.
        val id = item!!.itemId
        return false
    }


    override fun onPause() {
        super.onPause()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 设置全面屏
        window.decorView.systemUiVisibility = (
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        // As on the conversion screen, the layout-fullscreen flags let content draw behind a
        // transparent status bar.
        window.statusBarColor =  Color.TRANSPARENT
    }
}
