/*
 * Lists m3u8 files found by a background query, and lets the user sort, search and close the list.
 * initView launches the query through AudioFileRepository and passes it a callback for the
 * results. initListener builds the RecyclerView and FileListAdapter. onIndexSelected re-sorts
 * fileList when a sort option is picked through IntCallback. The query job is cancelled in
 * onDestroy. Banner views are torn down in onPause and set up again in onResume. Button and text
 * listeners are shared classes, and each receives an integer tag that tells it which view it is
 * bound to.
 */
package com.solvalin.videoconversion.ui.activity

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.chad.library.adapter.base.BaseQuickAdapter
import com.huawei.hms.videoeditor.ui.support.dr
import com.huawei.hms.videoeditor.ui.support.ActionDispatcher2
import com.huawei.hms.videoeditor.ui.support.h4
import com.huawei.hms.videoeditor.ui.support.AudioFileRepository
import com.huawei.hms.videoeditor.ui.support.ChannelObserver
import com.huawei.hms.videoeditor.ui.support.FileListClickListener
import com.huawei.hms.videoeditor.ui.support.HideKeyboardOnSearchListener
import com.huawei.hms.videoeditor.ui.support.IntCallback
import com.huawei.hms.videoeditor.ui.support.IntComparator
import com.huawei.hms.videoeditor.ui.support.LiveDataBus
import com.huawei.hms.videoeditor.ui.support.SearchTextWatcher
import com.huawei.hms.videoeditor.ui.support.uh
import com.huawei.hms.videoeditor.ui.support.w0
import com.solvalin.videoconversion.R
import com.solvalin.videoconversion.base.BaseActivityKt
import com.solvalin.videoconversion.bean.MediaInfo
import com.solvalin.videoconversion.databinding.ActivityFileListBinding
import com.solvalin.videoconversion.ui.adapter.FileListAdapter
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class M3u8FileListActivity : BaseActivityKt<ActivityFileListBinding>(), IntCallback {

    /**
     * The lazy delegate defers building this value until sortDialog.value is first read, so
     * nothing is created if the user never sorts.
     */
    @JvmField val sortDialog = lazy(uh(this, 1))

    /**
     * Assigned in initListener; any read before that throws UninitializedPropertyAccessException.
     */
    lateinit var adapter: FileListAdapter

    /**
     * Assigned in initView; a single-thread executor runs submitted tasks one at a time, in the
     * order they were submitted.
     */
    lateinit var executor: ExecutorService

    /**
     * Local reference to the job that this screen stored in AudioFileRepository.queryJob, kept so
     * that onDestroy can cancel it.
     */
    private var queryJob: Job? = null



    /**
     * The same instance is sorted in place and resubmitted to the adapter by onIndexSelected.
     */
    @JvmField val fileList: ArrayList<MediaInfo> = ArrayList()
    companion object{
        const val defaultValue = 0
    }



    /**
     * Tags 0 to 2 go to the search, close and return buttons; tag 3 is used for the sort layout in
     * initListener.
     */
    override fun initData() {

        binding.btnSearch.setOnClickListener(FileListClickListener(this, 0))
        binding.btnClose.setOnClickListener(FileListClickListener(this, 1))
        binding.btnReturn.setOnClickListener(FileListClickListener(this, 2))
        binding.etSearch.addTextChangedListener(SearchTextWatcher(this, 0))
        binding.etSearch.setOnEditorActionListener(HideKeyboardOnSearchListener(this, 0))
    }

    override fun initView() {
        executor = Executors.newSingleThreadExecutor()

        val callback = ActionDispatcher2(this, 2)
        try {
            // 按文件类型构建查询条件
            val fileType = "m3u8"
            // Only the branch whose name equals fileType assigns a value, so "m3u8" yields "(_data
            // LIKE '%.m3u8')", which matches paths ending in .m3u8.
            var selection = ""
            if (fileType == "PDF") {
                selection = "(_data LIKE '%.pdf')"
            }
            if (fileType == "txt") {
                selection = "(_data LIKE '%.txt')"
            }
            if (fileType == "ppt") {
                selection = "(_data LIKE '%.ppt' or _data LIKE '%.pptx')"
            }
            if (fileType == "World") {
                selection = "(_data LIKE '%.doc' or _data LIKE '%.docx')"
            }
            if (fileType == "Excel") {
                selection = "(_data LIKE '%.xls' or _data LIKE '%.xlsx')"
            }
            if (fileType == "Img") {
                selection = "(_data LIKE '%.png' or _data LIKE '%.jpg' or _data LIKE '%.jpeg')"
            }
            if (fileType == "m3u8") {
                selection = "(_data LIKE '%.m3u8')"
            }
            // 取消上一次查询后重新查询
            AudioFileRepository.queryJob?.cancel()
            // Any earlier shared query is cancelled before a new one starts. The GlobalScope
            // launch is not bound to the activity, so only the explicit cancel in onDestroy stops
            // it.
            AudioFileRepository.queryJob = GlobalScope.launch {
                AudioFileRepository.queryFiles(this@M3u8FileListActivity, selection, callback)
            }
            queryJob = AudioFileRepository.queryJob
        } catch (e: Exception) {
            // A failure while building or launching the query is only logged, and the screen stays
            // up without results.
            e.printStackTrace()
        }
        LiveDataBus.getChannel("CLOSE_VIDEO_LIST").observe(this, ChannelObserver(this, 0))
    }

    override fun initListener() {

        // 初始化 RecyclerView 和适配器
        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.viewList.layoutManager = layoutManager

        // 配置 RecyclerView 动画
        (binding.viewList.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        adapter = FileListAdapter(0)
        adapter.context = this
        adapter.lastModifiedSeconds = 1L
        // 将适配器与 RecyclerView 绑定
        binding.viewList.adapter = adapter

        // 设置点击事件监听器
        adapter.setOnItemClickListener(dr(this, 0)::onClick)

        binding.sortImgLay.setOnClickListener(
            FileListClickListener(this, 3)
        )
        // 配置 RecyclerView 动画
        adapter.setItemAnimation(BaseQuickAdapter.AnimationType.SlideInBottom)

        // 配置空视图
        adapter.isEmptyViewEnable = true
        // With isEmptyViewEnable set, R.layout.empty is shown whenever the adapter holds no items.
        adapter.setEmptyViewLayout(this, R.layout.empty)
    }

    /**
     * fileList is sorted in place and the same instance is resubmitted, so notifyDataSetChanged
     * forces the rows to redraw in the new order: 1 date, 2 name, 3 size, 4 duration; any index
     * outside 1–4 changes nothing.
     */
    override fun onIndexSelected(index: Int) {
        when (index) {
            1 -> {
                fileList.sortWith(IntComparator(4))
                adapter.submitList(fileList)
                adapter.notifyDataSetChanged()
            }

            2 -> {
                fileList.sortWith(IntComparator(13))
                adapter.submitList(fileList)
                adapter.notifyDataSetChanged()
            }

            3 -> {
                fileList.sortWith(IntComparator(6))
                adapter.submitList(fileList)
                adapter.notifyDataSetChanged()
            }

            4 -> {
                fileList.sortWith(IntComparator(5))
                adapter.submitList(fileList)
                adapter.notifyDataSetChanged()
            }
        }
    }

    fun onSortClosed() {

    }

    fun onSortReset() {

    }

    /**
     * The second systemUiVisibility assignment replaces the first. The final flags lay content out
     * behind a transparent status bar and draw the status bar icons dark.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.decorView.systemUiVisibility =
            (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        window.statusBarColor = Color.TRANSPARENT
        window.decorView.systemUiVisibility =
            (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
    }

    /**
     * Ads are destroyed and the shared h4 fields are nulled before super.onPause. That way
     * no later reader is handed a destroyed view or a stale owner; onResume loads a fresh banner.
     */
    override fun onPause() {
        val mFrameLayout = binding.flPageBanner
        mFrameLayout.removeAllViews()
        val bannerView = h4.h
        bannerView?.destroy()
        h4.h = null
        h4.d = null
        val unifiedBannerView = h4.j
        unifiedBannerView?.destroy()
        h4.j = null
        h4.i = null
        mFrameLayout.visibility = View.GONE
        super.onPause()
    }
    override fun onResume() {
        super.onResume()
        val mFrameLayout = binding.flPageBanner
        w0.f(this,mFrameLayout)
    }

    override fun onDestroy() {
        // Nulling the field after cancel leaves nothing for a second onDestroy to cancel.
        queryJob?.cancel()
        queryJob = null
        super.onDestroy()
    }
}
