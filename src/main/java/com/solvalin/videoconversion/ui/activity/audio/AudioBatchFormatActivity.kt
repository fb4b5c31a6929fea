/*
 * Lets the user choose output settings for a list of audio files and starts their conversion.
 * initView reads the file list from the launching Intent and shows it in one of two adapters.
 * initListener fills the labels from the first file's metadata and wires the setting rows. The
 * dialog callbacks g, i, k, p and x store the chosen format, name, bit rate, sampling rate and
 * channel in fields, which startConversion later reads to build a command for one path. e shares a
 * finished file and o returns to the home screen.
 */
package com.solvalin.videoconversion.ui.activity.audio

import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.media.MediaMetadataRetriever
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.chad.library.adapter.base.BaseQuickAdapter
import com.huawei.hms.videoeditor.ui.support.FfmpegCommandBuilder
import com.huawei.hms.videoeditor.ui.support.c6
import com.huawei.hms.videoeditor.ui.support.fj
import com.huawei.hms.videoeditor.ui.support.LiveDataBus
import com.huawei.hms.videoeditor.ui.support.mi
import com.huawei.hms.videoeditor.ui.support.mm0
import com.huawei.hms.videoeditor.ui.support.na0
import com.huawei.hms.videoeditor.ui.support.nu
import com.huawei.hms.videoeditor.ui.support.pt
import com.huawei.hms.videoeditor.ui.support.q2
import com.huawei.hms.videoeditor.ui.support.AudioBatchFormatClickListener
import com.huawei.hms.videoeditor.ui.support.tg0
import com.huawei.hms.videoeditor.ui.support.ResultCallback2
import com.huawei.hms.videoeditor.ui.support.ActivityTaskListener
import com.huawei.hms.videoeditor.ui.support.yd0
import com.solvalin.videoconversion.R
import com.solvalin.videoconversion.base.BaseActivityKt
import com.solvalin.videoconversion.bean.FileInfo
import com.solvalin.videoconversion.bean.FormatBean
import com.solvalin.videoconversion.bean.MediaInfo
import com.solvalin.videoconversion.databinding.ActivityAudioPlayBinding
import com.solvalin.videoconversion.ui.activity.HomeActivity
import com.solvalin.videoconversion.ui.adapter.FileInfoAdapter
import com.solvalin.videoconversion.ui.adapter.WorkAudioAdapter
import com.solvalin.videoconversion.view.BitDialog
import com.solvalin.videoconversion.view.FormatDialog
import com.solvalin.videoconversion.view.HintDialog
import com.solvalin.videoconversion.view.ReNameDialog
import com.solvalin.videoconversion.view.SamplingRateDialog
import com.solvalin.videoconversion.view.SoundTrackDialog
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import com.huawei.hms.videoeditor.ui.support.ShareResultHandler
import kotlinx.coroutines.launch
import com.huawei.hms.videoeditor.ui.support.AudioBatchFormatLauncher

/**
 * Implements the callback interfaces passed to the dialogs and listeners, so each dialog reports
 * its choice straight back into this activity's fields.
 */
class AudioBatchFormatActivity : BaseActivityKt<ActivityAudioPlayBinding>(), fj, na0, yd0, c6, tg0, mi,
    ResultCallback2 {
        var workAudioAdapter: WorkAudioAdapter? = null
        var fileInfoAdapter: FileInfoAdapter? = null
        @JvmField var mediaInfoList: ArrayList<MediaInfo>? = null
        @JvmField var fileInfoList: ArrayList<FileInfo>? = null
        /**
         * Each dialog is built lazily on first use and then reused, so a dialog's state lasts for
         * the life of the activity.
         */
        private val hintDialog by lazy {
            HintDialog(this)
        }

        val formatDialog by lazy {
            FormatDialog(this, this)
        }

        val samplingRateDialog by lazy {
            SamplingRateDialog(this, this)
        }
        val bitRateDialog by lazy {
            BitDialog(this, this)
        }

        val soundTrackDialog by lazy {
            SoundTrackDialog(this, this)
        }

        val reNameDialog by lazy {
            ReNameDialog(this, this)
        }

        /**
         * Path of the first list item, used only to read metadata for the initial labels.
         */
        @JvmField var filePath = ""
        @JvmField var sourceType = ""
        @JvmField val unsetValue = -1
        @JvmField var targetFormat = "mp3"
        @JvmField val optionList = ArrayList<FormatBean>()
        @JvmField var outputPath = ""
        @JvmField var outputFileName: String? = ""
        /**
         * These defaults are what startConversion sends unless a dialog changes them. The metadata
         * read in initListener updates only the labels, never these fields.
         */
        var samplingRate = 16000
        var bitRate = 32
        var soundChannel = 2
        /**
         * A 1-based counter shown in the loading text as "current/total".
         */
        @JvmField var convertStatus = 1

    override fun initData() {
        // Every control gets the same listener type with its own index: 0 to 4 for the setting
        // rows and 5 for this button.
        binding.immediatelyConvertBtn.setOnClickListener(AudioBatchFormatClickListener(this, 5))
    }

    override fun initView() {
        // toString turns a missing extra into the text "null", which falls into the MediaInfo
        // branch.
        sourceType = intent.getStringExtra("type").toString()
        if (sourceType == "-1") {
            fileInfoList = intent.getParcelableArrayListExtra("INTENT_KER")
            // Indexing item 0 requires a non-empty list; an empty list throws here.
            filePath = fileInfoList!![0].filePath!!
        } else {
            mediaInfoList = intent.getParcelableArrayListExtra("INTENT_KER")
            filePath = mediaInfoList!![0].path
        }
        val lm = LinearLayoutManager(this)
        lm.orientation = LinearLayoutManager.VERTICAL
        binding.rlVideo.layoutManager = lm
        (binding.rlVideo.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        // "-1" selects the FileInfo list and adapter; any other type uses MediaInfo. Only one of
        // the two list fields is ever set.
        if (sourceType == "-1") {
            fileInfoAdapter = FileInfoAdapter(0)
            fileInfoAdapter?.context = this
            binding.rlVideo.adapter = fileInfoAdapter
            fileInfoAdapter!!.submitList(fileInfoList)
            //item点击事件
            fileInfoAdapter!!.setOnItemClickListener(q2(0))
            fileInfoAdapter!!.setItemAnimation(BaseQuickAdapter.AnimationType.SlideInBottom)
            fileInfoAdapter!!.isEmptyViewEnable = true
            fileInfoAdapter!!.setEmptyViewLayout(this, R.layout.empty)
        } else {
            workAudioAdapter = WorkAudioAdapter(this)

            binding.rlVideo.adapter = workAudioAdapter
            workAudioAdapter!!.submitList(mediaInfoList)
            //item点击事件
            workAudioAdapter!!.setOnItemClickListener(q2(1))
            workAudioAdapter!!.setItemAnimation(BaseQuickAdapter.AnimationType.SlideInBottom)
            workAudioAdapter!!.isEmptyViewEnable = true
            workAudioAdapter!!.setEmptyViewLayout(this, R.layout.empty)
        }
    }

    override fun initListener() {
        binding.toolbar.apply {
            setupToolbar(this, "")
        }
        binding.tvTitle.text = "音频转换"
        binding.tvText.text = "车载播放器一般支持比特率<=128kbps"
        // 自定义返回键的图标
        val upArrow = ContextCompat.getDrawable(this, R.drawable.baseline_arrow_back_24)
        upArrow?.setColorFilter(
            ContextCompat.getColor(this, R.color.app_white), PorterDuff.Mode.SRC_ATOP
        )
        supportActionBar?.setHomeAsUpIndicator(upArrow)
        val retriever = MediaMetadataRetriever()
        // Any failure in this block, such as an unreadable source or missing metadata, falls into
        // the empty catch. The labels then keep their layout text,
        // and the fields keep their defaults.
        try {
            // Reads metadata from the first file only, even when the list holds several files.
            retriever.setDataSource(filePath)
            val bit_rate = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE)
            val bit_rate_sampling_rate =
                retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_SAMPLERATE)
            retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_NUM_TRACKS)

            val prefix = filePath.substringAfterLast("/").substringBeforeLast(".")
            val prefixFormat = filePath.substring(filePath.lastIndexOf(".") + 1, filePath.length)
            // 获取当前时间
            val now = Date()
            // 定义日期时间格式
            val formatter = SimpleDateFormat("yyyyMMdd_HHmmss")
            // The yyyyMMdd_HHmmss pattern gives a 15-character default name, so two runs in the
            // same second get the same name.
            outputFileName = formatter.format(now)

            binding.curFormat.text = prefixFormat
            // Matches the default value of targetFormat, so the label and the field start out in
            // agreement.
            binding.targetFormatText.text = "mp3"
            bit_rate_sampling_rate?.let {
                binding.samplingRateText.text = "${bit_rate_sampling_rate}hz"
            }
            binding.fileNameText.text = outputFileName
            // Integer.parseInt throws on a null bitrate and the catch swallows it, but the labels
            // set earlier in this block have already changed. For example, "128000" is shown as
            // "128kbps".
            binding.bitRateText.text = "${Integer.parseInt(bit_rate) / 1000}kbps"
        } catch (e: Exception) {
        } finally {
            // release is wrapped in its own try so that a failure there cannot escape the finally
            // block.
            try {
                retriever.release()
            } catch (e: Exception) {
            }
        }
        binding.fileNameLay.setOnClickListener(AudioBatchFormatClickListener(this, 0))
        binding.targetFormatLay.setOnClickListener(AudioBatchFormatClickListener(this, 1))
        binding.samplingRateLay.setOnClickListener(AudioBatchFormatClickListener(this, 2))
        binding.bitRateLay.setOnClickListener(AudioBatchFormatClickListener(this, 3))
        binding.soundTrackLay.setOnClickListener(AudioBatchFormatClickListener(this, 4))
    }

    private fun performVideoConversionsAsync() {
        // Requires mediaInfoList, which initView sets only when type is not "-1". With 3 items and
        // convertStatus 1, the loading text ends in "(1/3)".
        val taskList = mediaInfoList!!
        showLoadingDialog("正在操作中...(" + (convertStatus) + "/" + (taskList.size) + ")")
        lifecycleScope.launch { AudioBatchFormatLauncher(this@AudioBatchFormatActivity) }
    }

    fun startBatchConvert() {
        // Resets the progress counter before each new batch, so the loading text always starts at
        // 1.
        convertStatus = 1
        performVideoConversionsAsync()
    }

    /**
     * Shares the finished file through FileProvider and then closes this screen. getUriForFile
     * throws if the path is not under a root configured for the authority packageName +
     * ".fileprovider".
     */
    override fun e(path: String) {
        // 分享文件给其他应用去打开
        val shareIntent = Intent(Intent.ACTION_SEND)

        shareIntent.putExtra(
            Intent.EXTRA_STREAM,
            FileProvider.getUriForFile(this, applicationContext.packageName + ".fileprovider", File(path))
        )
        shareIntent.type = "audio/*"
        startActivity(Intent.createChooser(shareIntent, "分享到"))
        finish()
    }

    override fun onResult(isSuccess: Boolean, data: String?, exitCode: Int?) {
        if (isSuccess) {
            // On success the batch starts again from item 1. On failure only the message is
            // logged, and nothing is retried.
            startBatchConvert()
            if (!TextUtils.isEmpty("WATCH_TV_AUDIO_FORMAT")) {
                pt.A(
                    0,
                    "WATCH_TV_AUDIO_FORMAT",
                    1,
                    "WATCH_TV_AUDIO_FORMAT"
                )
            }
        } else {
            data?.let { Log.e("===AudioPlayActivity", it) }
        }
    }

    override fun g(formatBean: FormatBean) {
        // The text of the chosen item becomes the format passed to the command builder.
        targetFormat = formatBean.fileName
        binding.targetFormatText.text = formatBean.fileName
    }

    /**
     * If any step throws, the hint asks the user to rename again. A null message leaves both the
     * label and outputFileName null.
     */
    override fun i(message: String?) {
        try {
            reNameDialog.dismissDialog()
            binding.fileNameText.text = message
            outputFileName = message
        } catch (e: Exception) {
            hintDialog.showHint("重命名失败！请重新命名")
        }
    }

    override fun k(formatBean: FormatBean) {
        Log.i("====", formatBean.fileName)
        binding.bitRateText.text = "${formatBean.fileName}kbps"
        // toInt throws on text that is not a number, and nothing here catches it. Values are
        // clamped to 32..264: "16" becomes 32 and "320" becomes 264, and the label is corrected to
        // match.
        bitRate = formatBean.fileName.toString().toInt()
        if (bitRate < 32) {
            bitRate = 32
            binding.bitRateText.text = "${bitRate}kbps"
        }
        if (bitRate > 264) {
            bitRate = 264
            binding.bitRateText.text = "${bitRate}kbps"
        }
    }

    override fun x(formatBean: FormatBean) {
        binding.soundTrackText.text = formatBean.fileName
        // Stereo maps to 2, left to 1 and right to 0. Any other text changes the label but keeps
        // the previous soundChannel.
        when (formatBean.fileName) {
            "立体声道" -> {
                soundChannel = 2
            }

            "左声道" -> {
                soundChannel = 1
            }

            "右声道" -> {
                soundChannel = 0
            }
        }
    }

    override fun p(formatBean: FormatBean) {
        binding.samplingRateText.text = "${formatBean.fileName}hz"
        // toInt throws on text that is not a number, and nothing here catches it.
        samplingRate = formatBean.fileName.toInt()
    }

    override fun o() {
        val intent = Intent(this, HomeActivity::class.java)
        intent.putExtra("INTENT_KER", "INTENT_AUDIO_ACCOMPANY")
        startActivity(intent)
        // Posts on the CLOSE_AUDIO_LIST channel so that any observer of that channel can react.
        // This screen then finishes itself.
        LiveDataBus.getChannel("CLOSE_AUDIO_LIST").postValue("CLOSE_AUDIO_LIST")
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Log.i("===", "requestCode:$requestCode")
        Log.i("===", "resultCode:$resultCode")
        // Logs both codes and then hands the result and resultCallback to mm0.f.
        mm0.f(
            requestCode,
            resultCode,
            data,
            resultCallback
        )
    }

    /**
     * Property initializers run during construction, so this field is set before onActivityResult
     * can be called, even though it is declared after that method.
     */
    private val resultCallback = ShareResultHandler(0)
    companion object{
        // Builds the conversion command for one input path from the activity's current settings.
        // For "/a/song.flac" the extension is "flac". A path with no dot yields the whole path,
        // because lastIndexOf returns -1 and the substring starts at 0.
        fun startConversion(videoActivity: AudioBatchFormatActivity, filePath: String) {
            if (videoActivity.binding.samplingRateText.text.equals("")) {
            }
            if (videoActivity.binding.bitRateText.text.equals("")) {
            }
            val map = HashMap<String, Any>()
            map["conversion_format"] = videoActivity.targetFormat
            map["bit_rate"] = videoActivity.bitRate
            map["sampling_rate"] = videoActivity.samplingRate
            map["sound_channel"] = videoActivity.soundChannel
            val fileExtension = filePath.substring(filePath.lastIndexOf(".") + 1, filePath.length)

            val videoCommand = FfmpegCommandBuilder.buildAudioConvertCommand(
                filePath,
                fileExtension,
                videoActivity.outputPath,
                videoActivity.targetFormat,
                videoActivity.samplingRate,
                videoActivity.bitRate,
                videoActivity.soundChannel
            )

            nu.a("", filePath, videoCommand, ActivityTaskListener(videoActivity,1))

        }
        const val INITIAL_STATE=0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Set status bar properties
        val decorView: View = window.decorView
        // These flags let the layout extend under the status bar. The transparent color then shows
        // the content through it.
        decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
        window.statusBarColor = Color.TRANSPARENT  // Status bar color
    }
}
