/*
 * Lets the user browse external storage, tick audio files and turn them into one new MP3 by
 * concatenation or mixing. initView reads the mode extra, builds a horizontal breadcrumb list and
 * a vertical file list, then loads the storage root. showFolder and loadFiles keep mFolderData and
 * mData in step with the folder on screen, and each navigation click calls showFolder before
 * loadFiles. Ticks are stored on the FileInfo objects inside mData. When onResult reports success
 * in the "hebing" or "hunyin" mode, mergeAudio or mixAudio collects the chosen files into
 * mSelectedData, builds a command string in ffmpeg argument syntax and passes it, with a
 * ConversionCallback holding the output path, to nu.a.
 */
package com.solvalin.videoconversion.ui.activity

import android.annotation.SuppressLint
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
import com.huawei.hms.videoeditor.ui.support.ConversionCallback
import com.huawei.hms.videoeditor.ui.support.FileTool
import com.huawei.hms.videoeditor.ui.support.LiveDataBus
import com.huawei.hms.videoeditor.ui.support.PhoneAudioFileClickListener
import com.huawei.hms.videoeditor.ui.support.ResultCallback2
import com.huawei.hms.videoeditor.ui.support.kx
import com.huawei.hms.videoeditor.ui.support.nu
import com.huawei.hms.videoeditor.ui.support.pt
import com.huawei.hms.videoeditor.ui.support.toFileInfo
import com.solvalin.videoconversion.R
import com.solvalin.videoconversion.base.BaseActivityKt
import com.solvalin.videoconversion.bean.FileInfo
import com.solvalin.videoconversion.bean.MultipleItem
import com.solvalin.videoconversion.databinding.ActivityPhoneFileListBinding
import com.solvalin.videoconversion.ui.adapter.FileAdapter
import com.solvalin.videoconversion.ui.adapter.FolderAdapter
import com.solvalin.videoconversion.view.BottomDialog02
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlin.jvm.internal.Ref

/**
 * 文件列表.
 *
 */
class PhoneAudioFileListActivity : BaseActivityKt<ActivityPhoneFileListBinding>(), ResultCallback2 {
    /**
     * Rebuilt from the current folder's listing on each loadFiles call that finds entries.
     */
    private lateinit var fileInfoList: ArrayList<FileInfo>
    lateinit var rootFolder: File
    /**
     * Set by loadFiles to whichever folder was listed last.
     */
    lateinit var currentFolder: File
    private lateinit var folderAdapter: FolderAdapter
    lateinit var fileAdapter: FileAdapter
    var isSelectAll = false
    private var executor: ExecutorService? = null
    var bottomDialog: BottomDialog02? = null
    private var mPath = ""
    var mode: String? = ""
    /**
     * Backing list for fileAdapter. Items of type 1 are directories and type 2 are audio files;
     * loadFiles clears and refills it for each folder.
     */
    @JvmField val mData: ArrayList<MultipleItem> = ArrayList()
    /**
     * Breadcrumb segments of the current folder relative to mPath. For example, "Music/Album"
     * becomes ["Music", "Album"]; it is empty at the root.
     */
    private val mFolderData: MutableList<String> = ArrayList()
    @JvmField var sortType = 1
    /**
     * When non-empty, this list is used by mergeAudio and mixAudio instead of the ticked items.
     */
    private val mPreselectedData = ArrayList<FileInfo>() //预选数据源
    /**
     * Cleared and refilled at the start of every merge or mix, so it only holds the inputs of the
     * latest command.
     */
    private val mSelectedData = ArrayList<FileInfo>()

    @SuppressLint("NotifyDataSetChanged")
    override fun initData() {
        // Each control gets its own listener instance, told apart only by the integer 0 to 5.
        binding.ivPaixu.setOnClickListener(PhoneAudioFileClickListener(this, 0))
        binding.tvBackFile.setOnClickListener(PhoneAudioFileClickListener(this, 1))
        binding.all.setOnClickListener(PhoneAudioFileClickListener(this, 2))
        binding.viewDelete.setOnClickListener(PhoneAudioFileClickListener(this, 3))
        binding.btnNext.setOnClickListener(PhoneAudioFileClickListener(this, 4))
        binding.lookAudio.setOnClickListener(PhoneAudioFileClickListener(this, 5))
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initView() {
        //1.获取数据
        mode = intent.getStringExtra("INTENT_KER")
        // Every path built later (breadcrumbs, showFolder's prefix stripping) is relative to this
        // root.
        mPath = Environment.getExternalStorageDirectory().path
        Log.i("====", "mPath:$mPath")
        with(File(mPath)) {
            // rootFolder is assigned only if the directory exists or can be created.
            // loadFiles(rootFolder) below relies on that assignment having happened.
            if (exists() || mkdirs()) {
                rootFolder = File(mPath)
            }
        }
        //2.初始化文件夹路径
        with(binding.filenameRecyclerView) {
            val layoutManager2 = LinearLayoutManager(this@PhoneAudioFileListActivity)
            layoutManager2.orientation = LinearLayoutManager.HORIZONTAL
            this.layoutManager = layoutManager2
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            folderAdapter = FolderAdapter()
            adapter = folderAdapter
            folderAdapter.setOnItemClickListener { _, _, position ->
                if (position == mFolderData.lastIndex && position != 0) return@setOnItemClickListener
                val breadcrumb = StringBuffer()
                breadcrumb.append(mPath).append("/")
                // Joins the segments up to the tapped one. With mPath "/storage/emulated/0",
                // segments ["Music","Album","Disc1"] and position 1, this gives
                // "/storage/emulated/0/Music/Album".
                for (i in 0..position) {
                    breadcrumb.append(mFolderData[i])
                    if (i != position)
                        breadcrumb.append("/")
                }
                showFolder(breadcrumb.toString())
                loadFiles(File(breadcrumb.toString()))
            }
            folderAdapter.submitList(mFolderData) //向已绑定适配器的rcv提交一个新的列表。
            folderAdapter.notifyDataSetChanged()
            folderAdapter.setItemAnimation(BaseQuickAdapter.AnimationType.SlideInBottom)
            folderAdapter.isEmptyViewEnable = false//设置是否启用空布局
            folderAdapter.setEmptyViewLayout(this@PhoneAudioFileListActivity, R.layout.empty)//设置空文件布局
        }
        with(binding.recyclerView) {
            val layoutManager2 = LinearLayoutManager(this@PhoneAudioFileListActivity)
            layoutManager2.orientation = LinearLayoutManager.VERTICAL
            this.layoutManager = layoutManager2
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            // The three audio-processing modes construct the adapter with "0"; every other mode,
            // including a missing extra, uses "1".
            if(mode.equals("AUDIO_TAG_FORMAT") || mode.equals("hebing") || mode.equals("hunyin")){
                fileAdapter = FileAdapter(this@PhoneAudioFileListActivity,"0")
            }else{
                fileAdapter = FileAdapter(this@PhoneAudioFileListActivity,"1")
            }
            adapter = fileAdapter
            fileAdapter.setOnItemClickListener { adapter1, _, position ->
                    val data = (adapter1.items[position] as MultipleItem).data
                    if (data.isDirectory) {
                        showFolder(data.filePath)
                        loadFiles(File(data.filePath))
                    } else {
                        // The tick lives on the FileInfo itself. Only that row is refreshed, not
                        // the whole list.
                        data.isCheck = !data.isCheck
                        adapter1.notifyItemChanged(position)
                    }
                }
            // The check icon behaves exactly like a row tap: directories navigate and files toggle
            // their tick.
            fileAdapter.addOnItemChildClickListener(R.id.iv_check){adapter, _, position ->
                val data = (adapter.items[position] as MultipleItem).data
                if (data.isDirectory) {
                    showFolder(data.filePath)
                    loadFiles(File(data.filePath))
                } else {
                    data.isCheck = !data.isCheck
                    adapter.notifyItemChanged(position)
                }
            }

            fileAdapter.setItemAnimation(BaseQuickAdapter.AnimationType.SlideInBottom)
            fileAdapter.isEmptyViewEnable = true//设置是否启用空布局
            fileAdapter.setEmptyViewLayout(this@PhoneAudioFileListActivity, R.layout.empty)//设置空文件布局
        }
        //4.初始数据源
        loadFiles(rootFolder)
        executor = Executors.newSingleThreadExecutor()

        // Only the button text and the visibility of lookAudio depend on mode. Other modes keep
        // the layout defaults.
        when (mode) {
            "AUDIO_TAG_FORMAT" -> {//音频格式
                binding.btnNext.text = "下一步"
            }
            "hebing" -> {//音频合并
                binding.btnNext.text = "合并已选"
                binding.lookAudio.visibility = View.VISIBLE
            }
            "hunyin" -> {//音频混合
                binding.btnNext.text = "混合已选"
                binding.lookAudio.visibility = View.VISIBLE
            }
        }

        // Any event on this channel closes the screen.
        LiveDataBus.getChannel("LOOK_AUDIO").observe(this) {
            finish()
        }
    }

    override fun initListener() {

        // Lets the layout draw behind the transparent status bar while keeping insets stable.
        window.decorView.systemUiVisibility = (
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
        window.statusBarColor = Color.TRANSPARENT
        //设置标题栏
        setupToolbar(binding.toolbar, "文件选择")
        binding.toolbar.setTitleTextColor(getColor(R.color.app_white))
    }

    /** 获取选中的文件 */
    fun getCheckedFileInfos(): List<FileInfo>? {
        // Returns null when the current folder has no listed items. Otherwise it returns the
        // ticked entries in display order, possibly none. Ticks made in previously visited folders
        // are not counted, because loadFiles replaces mData.
        if (mData.size == 0) return null
        return ArrayList<FileInfo>().apply {
            mData.forEach {
                if (it.data.isCheck) add(it.data)
            }
        }
    }

    /**音频合并*/
    fun mergeAudio() {
        showLoadingDialog("音频正在处理...")
        val selectedData = mSelectedData
        selectedData.clear()
        if (mPreselectedData.size > 0) {
            val preselectedData = mPreselectedData
            selectedData.addAll(preselectedData)
        } else {
            val checkedFileInfos =  getCheckedFileInfos()
            selectedData.addAll(checkedFileInfos!!)
        }
        // The output name is a timestamp from two-digit year to seconds, followed by the merge
        // label.
        val time = SimpleDateFormat("yyMMdd_HHmmss").format(Date(System.currentTimeMillis()))
        val fileName = time + "音频合并"

        // The holder carries the output path into ConversionCallback so the callback can refer to
        // the produced file.
        val resultHolder = Ref.ObjectRef<String>()
        val audioUri = FileTool.insertAudioUri(this, ".mp3", fileName)
        val savePath = kx.l(this, audioUri).toString()
        resultHolder.element = savePath

        val args = mutableListOf<String>()
        selectedData.forEach {
            args.add("-i")
            // A path containing a space is wrapped in double quotes, so "/a/my song.mp3" stays a
            // single argument once the list is joined with spaces.
            args.add(if (it.filePath.contains(" ")) "\"${it.filePath}\"" else it.filePath)
        }
        args.run {
            add("-filter_complex")
            val filterParams = StringBuilder()
                .run {
                    // Each input contributes its first stream. With three files, the filter
                    // becomes "[0:0][1:0][2:0]concat=n=3:v=0:a=1[out]": audio only, with the
                    // inputs played one after another.
                    append(selectedData.indices.joinToString("") { "[$it:0]" })
                    append("concat=n=${selectedData.size}:v=0:a=1[out]")
                    toString()
                }
            add(filterParams)
            add("-map")
            add("[out]")
        }
        args.add("-preset")
        args.add("superfast")
        args.add(if (savePath.contains(" ")) "\"${savePath}\"" else savePath)
        // The arguments are joined with single spaces; the quoting above is the only thing keeping
        // paths with spaces intact.
        val command: String = args.joinToString(" ")

        nu.a(
            "AUDIO_TAG_MERGE", "", command, ConversionCallback(this, resultHolder, 0)
        )


    }

    /**音频混合*/
    fun mixAudio() {
        showLoadingDialog("音频正在处理...")
        val selectedData = mSelectedData
        selectedData.clear()
        if (mPreselectedData.size > 0) {
            val preselectedData = mPreselectedData
            selectedData.addAll(preselectedData)
        } else {
            val checkedFileInfos =  getCheckedFileInfos()
            selectedData.addAll(checkedFileInfos!!)
        }
        // Input selection, naming and quoting follow mergeAudio; only the filter and the callback
        // index differ.
        val time = SimpleDateFormat("yyMMdd_HHmmss").format(Date(System.currentTimeMillis()))
        val fileName = time + "音频混合"

        val resultHolder = Ref.ObjectRef<String>()
        val audioUri = FileTool.insertAudioUri(this, ".mp3", fileName)
        val savePath = kx.l(this, audioUri).toString()
        resultHolder.element = savePath

        val args = mutableListOf<String>()
        selectedData.forEach {
            args.add("-i")
            args.add(if (it.filePath.contains(" ")) "\"${it.filePath}\"" else it.filePath)
        }
        args.run {
            add("-filter_complex")
            val filterParams = StringBuilder()
                .run {
                    // With two files, the filter becomes
                    // "[0:0][1:0]amix=inputs=2:duration=longest[out]", so the inputs play together
                    // and the result lasts as long as the longest input.
                    append(selectedData.indices.joinToString("") { "[$it:0]" })
                    append("amix=inputs=${selectedData.size}:duration=longest[out]")
                    toString()
                }
            add(filterParams)
            add("-map")
            add("[out]")
        }
        args.add("-preset")
        args.add("superfast")
        args.add(if (savePath.contains(" ")) "\"${savePath}\"" else savePath)
        val command: String = args.joinToString(" ")

        nu.a("AUDIO_TAG_MIXAUDIO","",command,ConversionCallback(this, resultHolder, 1))

    }

    @SuppressLint("NotifyDataSetChanged")
    fun showFolder(path: String) {
        with(path == mPath) {
            if (!this) {
                // Strips the root prefix and splits the rest. "/storage/emulated/0/Music/Album/"
                // gives ["Music","Album"], since dropLastWhile removes the empty piece after a
                // trailing slash.
                val dirPath = path.replace("$mPath/", "")
                mFolderData.clear()
                mFolderData.addAll(listOf(*dirPath.split("/".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()))
                folderAdapter.notifyDataSetChanged()
            } else {
                // At the root, the breadcrumb is emptied.
                mFolderData.clear()
                folderAdapter.notifyDataSetChanged()
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun loadFiles(folder: File) {
        mData.clear()
        currentFolder = folder
        Log.i("=====", " folder.path:${folder.path}")
        val files = folder.listFiles()
        // listFiles returns null for an unreadable path or a non-directory. Both that case and an
        // empty folder show the adapter's empty layout.
        if (files.isNullOrEmpty()) {
            Log.i("=====", "解压文件list0")
            fileAdapter.submitList(mData)
            fileAdapter.notifyDataSetChanged()
            return
        } else {
            fileInfoList = files.toFileInfo()
            // Entries are added in the order returned by nu.e.
            for (index in 0 until nu.e(fileInfoList)!!.size) {
                // Every directory is listed, whatever its name.
                if (nu.e(fileInfoList)!![index].isDirectory) {
                    mData.add(
                        MultipleItem(
                            1, nu.e(fileInfoList)!![index]
                        )
                    )
                } else {
                    val lastIndexOf = nu.e(fileInfoList)!![index].filePath!!
                    val substring = FileTool.getFileExtension(lastIndexOf)
                    // Files are kept only when their extension is one of these exact strings; any
                    // other file is left out of mData.
                    when (substring) {
                        "mp3","aac","flac","wav","m4a","amr","awb" -> {
                            mData.add(
                                MultipleItem(
                                    2, nu.e(fileInfoList)!![index]
                                )
                            )
                        }
                    }
                }
            }
            // The same mData instance is resubmitted, so notifyDataSetChanged is needed to redraw
            // it.
            fileAdapter.submitList(mData)
            fileAdapter.notifyDataSetChanged()
        }
    }

    override fun onResult(isSuccess: Boolean, path: String?, position: Int?) {
        if (isSuccess) {
            // After success, "hebing" starts a merge and "hunyin" starts a mix; any other mode
            // does nothing here.
            when (mode) {
                "hebing" -> {
                    mergeAudio()
                    if (!TextUtils.isEmpty("WATCH_TV_AUDIO_MERGE")) {
                        pt.A(0, "WATCH_TV_AUDIO_MERGE", 1, "WATCH_TV_AUDIO_MERGE")
                    }
                }
                "hunyin" -> {
                    mixAudio()
                    if (!TextUtils.isEmpty("WATCH_TV_AUDIO_MIX")) {
                        pt.A(0, "WATCH_TV_AUDIO_MIX", 1, "WATCH_TV_AUDIO_MIX")
                    }
                }
            }
        }else{
            // On failure, only the reported path is logged.
            Log.i("====", "AudioMerge:$path")
        }
    }

    companion object {
        /** Opens the phone storage browser for audio in mode (its "INTENT_KER"). */
        fun start(context: Context, mode: String?) {
            val intent = Intent(context, PhoneAudioFileListActivity::class.java)
            // The key must match the one initView reads into mode.
            intent.putExtra("INTENT_KER", mode)
            context.startActivity(intent)
        }
    }
}
