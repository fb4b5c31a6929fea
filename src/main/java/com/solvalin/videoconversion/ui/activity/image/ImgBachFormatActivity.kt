/*
 * Shows a batch image conversion screen for the MediaInfo list passed under "INTENT_KER", with the
 * first image as the preview and every image listed below it. initView must run before
 * initListener, because initListener reads imgPath, which initView sets from the first list entry.
 * The output name starts as a timestamp and the target format starts as the source extension.
 * Either can then be replaced through the callbacks g(FormatBean) and log(String), which this
 * activity implements for its own dialogs. Button clicks go through FormatClickListener, and the
 * code passed with each click tells them apart.
 */
package com.solvalin.videoconversion.ui.activity.image

import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.huawei.hms.videoeditor.ui.support.fj
import com.huawei.hms.videoeditor.ui.support.FormatClickListener
import com.huawei.hms.videoeditor.ui.support.LiveDataBus
import com.huawei.hms.videoeditor.ui.support.LogSink
import com.huawei.hms.videoeditor.ui.support.uy
import com.huawei.hms.videoeditor.ui.support.ShareCounterAction
import com.solvalin.videoconversion.R
import com.solvalin.videoconversion.base.BaseActivityKt
import com.solvalin.videoconversion.bean.FormatBean
import com.solvalin.videoconversion.bean.MediaInfo
import com.solvalin.videoconversion.databinding.ImgActivityBinding
import com.solvalin.videoconversion.ui.adapter.WorkImgsAdapter
import com.solvalin.videoconversion.view.HintDialog
import com.solvalin.videoconversion.view.ReNameDialog
import com.solvalin.videoconversion.view.FormatDialog
import java.text.SimpleDateFormat
import java.util.Date

class ImgBachFormatActivity : BaseActivityKt<ImgActivityBinding>(), fj, LogSink {
    val TAG = "ImgActivity"
    val hintDialog by lazy {
        HintDialog(this)
    }
    val targetDialog by lazy {
        FormatDialog(this, this)
    }

    val renameDialog by lazy {
        ReNameDialog(this, this)
    }
    /**
     * Starts empty but is dereferenced with !! in initListener, so the assignment in initView has
     * to happen first.
     */
    @JvmField var imgPath: String? = ""
    @JvmField val noIndex = -1
    var adapter: WorkImgsAdapter? = null
    var sortMode = 1
    var targetFormat = "png"
    @JvmField val selectedItems = ArrayList<Any>()
    var outputPath = ""
    @JvmField var mediaList: ArrayList<MediaInfo>? = null
    // Set to 1 when the batch starts; each finished image raises it (ActivityTaskListener kind 4).
    @JvmField var finishedCount = 0
    companion object {
        const val DEFAULT_REQUEST = 0x0
    }

    override fun initData() {
        binding.immediatelyConvertBtn.setOnClickListener(FormatClickListener(this, 0))
    }

    /**
     * The caller must pass a non-empty list under "INTENT_KER"; only entry 0 drives the preview,
     * the name and the format label.
     */
    override fun initView() {
        mediaList = intent.getParcelableArrayListExtra(
            "INTENT_KER"
        )
        imgPath = mediaList!![0].path
        //监听分享事件
        LiveDataBus.getChannel("WX_CODE_SHARE").observeSticky(this, uy(
            ShareCounterAction.IMAGE_ACTION, 7
        ))
    }

    override fun initListener() {
        val toolBar = binding.toolbar
        setupToolbar(toolBar, "")
        binding.tvTitle.text = "图片转化"
        // Glide loads the preview from the first file's path string.
        Glide.with(this).load(imgPath).into(binding.imgView)
        val imgNameOrigin = imgPath!!.substringAfterLast("/").substringBeforeLast(".")
        // Takes the text after the last dot, so "a.b.jpg" gives "jpg"; with no dot at all,
        // lastIndexOf returns -1 and the whole path becomes the format.
        val imgFormat = imgPath!!.substring(imgPath!!.lastIndexOf(".") + 1, imgPath!!.length)
        // The default name is the current time in the pattern yyyyMMdd_HHmmss, so it is eight
        // digits, an underscore and six digits.
        val strName = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date(System.currentTimeMillis()))
        imgName = strName
        binding.curFormat.text = imgFormat
        binding.targetFormatText.text = imgFormat
        binding.imgName.text = imgName
        // Read back from the label, so targetFormat equals the source extension until g() replaces
        // it.
        targetFormat = binding.targetFormatText.text.toString()
        // 设置 Toolbar 图标的颜色
        val drawable = ContextCompat.getDrawable(this, R.drawable.baseline_arrow_back_24)
        drawable?.setColorFilter(
            ContextCompat.getColor(this, R.color.app_white),
            PorterDuff.Mode.SRC_ATOP
        ) // 设置成白色
        supportActionBar?.setHomeAsUpIndicator(drawable)
        // Codes 1 and 2 share one listener class for the name row and the format row, and code 0
        // is used for the convert button in initData.
        binding.fileNameLay.setOnClickListener(FormatClickListener(this, 1))
        binding.targetFormatLay.setOnClickListener(FormatClickListener(this, 2))
        binding.rlVideo.layoutManager = LinearLayoutManager(this).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        // 关闭条目变更动画
        (binding.rlVideo.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        adapter = WorkImgsAdapter()
        binding.rlVideo.adapter = adapter
        // The list shown is the same list whose first entry is previewed above.
        adapter!!.submitList(mediaList)
        adapter!!.setOnItemClickListener { adapter, view, position ->
        }
        adapter!!.apply {
            setItemAnimation(BaseQuickAdapter.AnimationType.SlideInBottom)
            isEmptyViewEnable = true
            setEmptyViewLayout(this@ImgBachFormatActivity, R.layout.empty)
        }
    }

    /**
     * Sets both the field and the label so they never disagree after a pick.
     */
    override fun g(formatBean: FormatBean) {
        targetFormat = formatBean.fileName
        binding.targetFormatText.text = formatBean.fileName
    }
    var imgName = ""
    /**
     * renameDialog.b() runs first, so if any step throws, the hint is shown and the steps already
     * done stay applied.
     */
    override fun log(log: String) {
        try {
            renameDialog.b()
            binding.imgName.text = log
            imgName = log
        }catch (e : Exception){
            hintDialog.b("重命名失败！请重新命名")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 设置全面屏
        window.decorView.systemUiVisibility = (
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        // With the layout-fullscreen flags above, content draws behind a transparent status bar.
        window.statusBarColor =  Color.TRANSPARENT
    }
}
