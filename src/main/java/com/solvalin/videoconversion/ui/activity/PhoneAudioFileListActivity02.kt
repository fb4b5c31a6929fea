/*
 * Browses external storage as a two-level list: a horizontal breadcrumb strip of path segments and
 * a vertical list with folders plus files whose extension marks them as audio. Tapping items goes
 * through FileListItemClickListener, which calls back into loadFiles and loadFolder to move
 * between folders. The launch mode from the intent picks the file adapter variant and the bottom
 * button label. The saved selection lives in MMKV as a count key plus indexed JSON strings, read
 * by getSavedAudioList. When onResult reports success, the mode decides whether the saved paths
 * are merged or mixed into a new audio entry.
 */
package com.solvalin.videoconversion.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Environment
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.huawei.hms.videoeditor.ui.support.AppConfig
import com.huawei.hms.videoeditor.ui.support.FfmpegCommandBuilder
import com.huawei.hms.videoeditor.ui.support.FileTool
import com.huawei.hms.videoeditor.ui.support.az
import com.huawei.hms.videoeditor.ui.support.LiveDataBus
import com.huawei.hms.videoeditor.ui.support.kx
import com.huawei.hms.videoeditor.ui.support.l80
import com.huawei.hms.videoeditor.ui.support.nu
import com.huawei.hms.videoeditor.ui.support.pt
import com.huawei.hms.videoeditor.ui.support.AudioListClickListener
import com.huawei.hms.videoeditor.ui.support.FileListItemClickListener
import com.huawei.hms.videoeditor.ui.support.u80
import com.huawei.hms.videoeditor.ui.support.ResultCallback2
import com.huawei.hms.videoeditor.ui.support.wi0
import com.solvalin.videoconversion.R
import com.solvalin.videoconversion.base.BaseActivityKt
import com.solvalin.videoconversion.bean.FileInfo
import com.solvalin.videoconversion.bean.MultipleItem
import com.solvalin.videoconversion.databinding.ActivityPhoneFileListBinding
import com.solvalin.videoconversion.ui.adapter.FileAdapter
import com.solvalin.videoconversion.ui.adapter.FolderAdapter
import com.solvalin.videoconversion.view.BottomDialog
import com.tencent.mmkv.MMKV
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlin.jvm.internal.Ref

/**
 * Implements ResultCallback2, so onResult is the entry point that starts merging or mixing in the
 * hebing and hunyin modes.
 */
class PhoneAudioFileListActivity02 : BaseActivityKt<ActivityPhoneFileListBinding>(), ResultCallback2 {
    /**
     * Browsing root, assigned only when the external storage directory already exists or mkdirs
     * succeeds; otherwise it stays null.
     */
    @JvmField var mRoot: File? = null
    /**
     * Folder most recently passed to loadFiles, i.e. the one currently listed.
     */
    @JvmField var mFolder: File? = null
    /**
     * Converted listing from wi0.b, replaced only when a folder has at least one entry.
     */
    private var files = ArrayList<FileInfo>()
    private lateinit var mFolderAdapter: FolderAdapter
    lateinit var mAdapter: FileAdapter
    @JvmField var isAllSelected = false
    var executor: ExecutorService? = null
    @JvmField var sortType = 1

    @JvmField var bottomDialog: BottomDialog? = null
    /**
     * External storage path that loadFolder strips from folder paths to build breadcrumb segments.
     */
    @JvmField var mPath: String = ""
    /**
     * Launch mode read from the "INTENT_KER" extra; the shown code checks for "AUDIO_TAG_FORMAT",
     * "hebing" and "hunyin".
     */
    @JvmField var intentMode: String? = ""
    /**
     * Single list instance handed to mAdapter and refilled in place by loadFiles: type 1 marks a
     * folder and type 2 an audio file.
     */
    @JvmField var mMultipleItems = java.util.ArrayList<MultipleItem>()
    /**
     * Breadcrumb segments backing mFolderAdapter; it is mutated in place, so every change needs
     * notifyDataSetChanged.
     */
    @JvmField var mPathList: MutableList<String?> = java.util.ArrayList<String?>()

    /**
     * All six views share AudioListClickListener, told apart only by the index 1 to 6; index 0 is
     * used for the toolbar in initListener.
     */
    override fun initData() {
        binding.ivPaixu.setOnClickListener(AudioListClickListener(this, 1))
        binding.tvBackFile.setOnClickListener(AudioListClickListener(this, 2))
        binding.all.setOnClickListener(AudioListClickListener(this, 3))
        binding.viewDelete.setOnClickListener(AudioListClickListener(this, 4))
        binding.btnNext.setOnClickListener(AudioListClickListener(this, 5))
        binding.lookAudio.setOnClickListener(AudioListClickListener(this, 6))
    }

    override fun initView() {
        intentMode = intent.getStringExtra("INTENT_KER")
        mPath = Environment.getExternalStorageDirectory().path
        Log.i("====", "mPath:$mPath")
        val mObj = File(mPath)
        if (mObj.exists() || mObj.mkdirs()) {
            val path = mPath
            mRoot = File(path)
        }

        val mManagerF = LinearLayoutManager(this)
        mManagerF.orientation = LinearLayoutManager.HORIZONTAL
        binding.filenameRecyclerView.layoutManager = mManagerF
        val defaultItemAnimatorF = binding.filenameRecyclerView.itemAnimator
        (defaultItemAnimatorF as SimpleItemAnimator).supportsChangeAnimations = false
        mFolderAdapter = FolderAdapter()
        binding.filenameRecyclerView.adapter = mFolderAdapter
        mFolderAdapter.setOnItemClickListener(FileListItemClickListener(this, 0)::onClick)
        // Submits the same list object that loadFolder later clears and refills, so the adapter
        // sees those edits once notified.
        mFolderAdapter.submitList(mPathList)
        mFolderAdapter.notifyDataSetChanged()
        mFolderAdapter.setItemAnimation(BaseQuickAdapter.AnimationType.SlideInBottom)
        // At the root the breadcrumb list is empty, and no empty placeholder is shown in the
        // strip.
        mFolderAdapter.isEmptyViewEnable = false
        mFolderAdapter.setEmptyViewLayout(this, R.layout.empty)

        val mManager = LinearLayoutManager(this)
        mManager.orientation = LinearLayoutManager.VERTICAL
        binding.recyclerView.layoutManager = mManager
        val defaultItemAnimator = binding.recyclerView.itemAnimator
        (defaultItemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        // The three selection modes get adapter flag "0"; any other or missing mode gets "1".
        mAdapter = when (intentMode) {
            "AUDIO_TAG_FORMAT", "hebing", "hunyin" -> {
                FileAdapter(this, "0")
            }

            else -> {
                FileAdapter(this, "1")
            }
        }

        binding.recyclerView.adapter = mAdapter
        mAdapter.setOnItemClickListener(FileListItemClickListener(this, 1)::onClick)
        mAdapter.addOnItemChildClickListener(R.id.iv_check, l80(this, 1))


        mAdapter.setItemAnimation(BaseQuickAdapter.AnimationType.SlideInBottom)
        mAdapter.isEmptyViewEnable = true
        mAdapter.setEmptyViewLayout(this, R.layout.empty)
        // mAdapter must be assigned before this call because loadFiles submits to it.
        loadFiles(mRoot!!)

        executor = Executors.newSingleThreadExecutor()


        // Modes not listed keep the layout's default button label and lookAudio visibility.
        when (intentMode) {
            "AUDIO_TAG_FORMAT" -> {
                binding.btnNext.text = "下一步"
            }

            "hunyin" -> {
                binding.btnNext.text = "混合已选"
                binding.lookAudio.visibility = View.VISIBLE
            }

            "hebing" -> {
                binding.btnNext.text = "合并已选"
                binding.lookAudio.visibility = View.VISIBLE
            }
        }

        // The observer is tied to this activity's lifecycle.
        LiveDataBus.getChannel("LOOK_AUDIO").observe(this, az(this, 3))

        // Example: with three saved paths the bottom bar shows and the counter reads "已选(3)"; with
        // none the bar is hidden.
        if (getSavedAudioList().size > 0) {
            binding.llbom.visibility = View.VISIBLE
            binding.imageNumber.text = "已选(" + getSavedAudioList().size + ")"
        } else {
            binding.llbom.visibility = View.GONE
        }
    }

    /**
     * Lets the layout extend under a transparent status bar and sets up the toolbar with
     * navigation index 0.
     */
    override fun initListener() {
        val decorView = window.decorView
        val option =
            (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        decorView.systemUiVisibility = option
        window.statusBarColor = Color.TRANSPARENT
        setupToolbar(binding.toolbar, "文件选择")
        binding.toolbar.setNavigationOnClickListener(AudioListClickListener(this, 0))
        binding.toolbar.setTitleTextColor(getColor(R.color.app_white))

    }

    /**
     * Output name is a timestamp in the order year, month, day, then hour, minute, second,
     * combined with a label by pt.n.
     */
    fun mergeAudio() {
        showLoadingDialog("音频正在处理...")
        val date = Date(System.currentTimeMillis())
        val simpleDateFormat = SimpleDateFormat("yyMMdd_HHmmss")
        val saveName = pt.n(simpleDateFormat.format(date), "音频合并")
        // Wrapped in a Ref holder so that u80 receives the same object that holds the output path.
        val outPath = Ref.ObjectRef<String>()
        // Creates an ".mp3" audio entry first; kx.l turns its uri into the path string the command
        // writes to.
        val outUri = FileTool.insertAudioUri(this, ".mp3", saveName)
        outPath.element = kx.l(this, outUri).toString()
        val audioPathList = getSavedAudioList()
        // Concatenates every saved path in stored order, as returned by getSavedAudioList.
        val command = FfmpegCommandBuilder.buildConcatCommand(outPath.element, audioPathList)
        // Callback index 0 marks merging; mixAudio passes 1.
        val tcCallback = u80(this, outPath, 0)
        nu.a("AUDIO_TAG_MERGE", "", command, tcCallback)

    }

    /**
     * Same flow as mergeAudio; only the label, the amix command, the task tag and callback index 1
     * differ.
     */
    fun mixAudio() {
        showLoadingDialog("音频正在处理...")
        val date = Date(System.currentTimeMillis())
        val simpleDateFormat = SimpleDateFormat("yyMMdd_HHmmss")
        val saveName = pt.n(simpleDateFormat.format(date), "音频混合")
        val outPath = Ref.ObjectRef<String>()
        val outUri = FileTool.insertAudioUri(this, ".mp3", saveName)
        outPath.element = kx.l(this, outUri).toString()
        val audioPathList = getSavedAudioList()
        val command = FfmpegCommandBuilder.buildAmixCommand(outPath.element, audioPathList)
        val tcCallback = u80(this, outPath, 1)
        nu.a("AUDIO_TAG_MIXAUDIO", "", command, tcCallback)
    }

    /**
     * Example: with mPath "/storage/emulated/0" and folder "/storage/emulated/0/Music/Rec", the
     * prefix strip leaves "Music/Rec", giving segments Music and Rec; passing mPath itself empties
     * the strip.
     */
    fun loadFolder(folder: String) {
        if (folder == mPath) {

            mPathList.clear()
            mFolderAdapter.notifyDataSetChanged()

        } else {
            val pathList = folder.replace(mPath + "/", "")

            mPathList.clear()

            val split = if (!pathList.contains("/")) {
                listOf(pathList)
            } else {
                pathList.split("/")
            }
            // Drops trailing empty segments, so "Music/" yields only Music.
            mPathList.addAll(split.dropLastWhile { it.isEmpty() })
            mFolderAdapter.notifyDataSetChanged()

        }
    }

    /**
     * listFiles returns null when the path is not a readable directory; that case and an empty
     * folder both submit an empty list, which shows the empty view.
     */
    fun loadFiles(file: File) {

        mMultipleItems.clear()
        mFolder = file
        Log.i("=====", " folder.path:" + file.path)
        val files = file.listFiles()
        if (files == null || files.isEmpty()) {
            Log.i("=====", "解压文件list0")
            mAdapter.submitList(mMultipleItems)
            mAdapter.notifyDataSetChanged()
        } else {

            this.files = wi0.b(files)
            val FINALFiles: List<FileInfo> = nu.e(this.files)!!

            for (i in FINALFiles.indices) {
                // Directories are always added, whatever their name.
                if (nu.e(this.files)!![i].isDirectory) {
                    mMultipleItems.add(MultipleItem(1, nu.e(this.files)!![i]))
                } else {

                    // The extension must equal one of these lowercase strings; other files are
                    // left out of the list.
                    when (FileTool.getFileExtension(nu.e(this.files)!![i].filePath!!)) {
                        "aac", "amr", "awb", "m4a", "mp3", "wav", "flac" -> mMultipleItems.add(
                            MultipleItem(
                                2,
                                nu.e(this.files)!![i]
                            )
                        )
                    }
                }
            }

            mAdapter.submitList(mMultipleItems)
            mAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Success starts merging or mixing for the matching mode and then reports the event through
     * pt.A; other modes do nothing, and failure only logs msg.
     */
    override fun onResult(result: Boolean, msg: String?, msgcode: Int?) {

        if (result) {
            if (intentMode == "hebing") {
                mergeAudio()
                val eventId = "WATCH_TV_AUDIO_MERGE"
                if (!TextUtils.isEmpty(eventId)) {
                    pt.A(0, "WATCH_TV_AUDIO_MERGE", 1, eventId)
                }
            } else if (intentMode == "hunyin") {
                mixAudio()
                val eventId = "WATCH_TV_AUDIO_MIX"
                if (!TextUtils.isEmpty(eventId)) {
                    pt.A(0, "WATCH_TV_AUDIO_MIX", 1, eventId)
                }

            }
        } else {
            Log.i("====", "AudioMerge:$msg")

        }
    }


    /**
     * Shared helpers that the activity and other callers can use without an instance.
     */
    companion object : com.huawei.hms.videoeditor.ui.support.ActivityTag() {
        /**
         * Reads the count from "saveListAudiosize" (default 0), then keys "saveListAudio0" up to
         * count minus one. Each value is a JSON string decoded with Gson. Missing keys are
         * skipped, and entries that fail to parse are printed and skipped, so the result can be
         * shorter than the count.
         */
        fun getSavedAudioList(): ArrayList<String?> {
            val spUtil = AppConfig.mmkv
            val mmkv = MMKV.defaultMMKV()
            val audioPathList = java.util.ArrayList<String?>()
            val itemCount = mmkv.getInt("saveListAudiosize", 0)
            for (i in 0..<itemCount) {
                if (mmkv.getString("saveListAudio$i", null) != null) {
                    try {
                        audioPathList.add(
                            Gson().fromJson(
                                mmkv.getString("saveListAudio$i", null),
                                String::class.java
                            ) as String
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }


            return audioPathList
        }

        /** Opens the browser for picking audio to merge or mix (mode is "hebing" or "hunyin"). */
        fun start(context: Context, mode: String?) {
            val intent = Intent(context, PhoneAudioFileListActivity02::class.java)
            // Same key that initView reads back into intentMode.
            intent.putExtra("INTENT_KER", mode)
            context.startActivity(intent)
        }
    }

}
