/*
 * Browses shared external storage from its root, listing subfolders and files whose extension is
 * one of the listed video types, and lets the user check videos to delete them or carry them on to
 * another screen. loadFiles refills fileItems and sets currentDir, while updatePathSegments
 * rebuilds the breadcrumb names, so every move calls both, loadFiles first. Checked state lives on
 * each row's FileInfo, and getCheckedFiles reads it back for the delete and next buttons. The
 * "INTENT_KER" extra, kept in fileType, picks the adapter mode and where next leads.
 */
package com.solvalin.videoconversion.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Environment
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.chad.library.adapter.base.BaseQuickAdapter
import com.huawei.hms.videoeditor.ui.support.FileListItemClickListener2
import com.huawei.hms.videoeditor.ui.support.FileTool
import com.huawei.hms.videoeditor.ui.support.wi0
import com.solvalin.videoconversion.R
import com.solvalin.videoconversion.ui.activity.video.VideoBatchFormatActivity
import com.solvalin.videoconversion.base.BaseActivityKt
import com.solvalin.videoconversion.bean.FileInfo
import com.solvalin.videoconversion.bean.MultipleItem
import com.solvalin.videoconversion.databinding.ActivityPhoneFileListBinding
import com.solvalin.videoconversion.ui.adapter.FileAdapter
import com.solvalin.videoconversion.ui.adapter.FolderAdapter
import com.huawei.hms.videoeditor.ui.support.LiveDataBus
import java.io.File
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class PhoneVideoFileListActivity : BaseActivityKt<ActivityPhoneFileListBinding>() {

    companion object {
        /** Opens the phone storage browser for video in mode (its "INTENT_KER"). */
        fun start(context: Context, mode: String?) {
            val intent = Intent(context, PhoneVideoFileListActivity::class.java)
            intent.putExtra("INTENT_KER", mode)
            context.startActivity(intent)
        }
    }

    /**
     * Directory last passed to loadFiles; the back button compares its path with rootPath to
     * decide between closing and going up.
     */
    @JvmField var currentDir: File? = null
    private var folderAdapter: FolderAdapter? = null
    @JvmField var fileAdapter: FileAdapter? = null
    /**
     * Flips on each sort tap; true means ascending by path.
     */
    private var isSorted = false
    @JvmField var sortType = 1
    private var executor: ExecutorService? = null
    /**
     * One builder is reused for every delete prompt; message and buttons are set again before each
     * show, so the confirm lambda always sees the current selection.
     */
    private val dialogBuilder by lazy { AlertDialog.Builder(this) }

    /**
     * Top limit of browsing: the back button stops here, and breadcrumb paths are built relative
     * to it.
     */
    @JvmField val rootPath = Environment.getExternalStorageDirectory().path
    private val rootDir = File(rootPath)
    /**
     * Stays "" until initView reads the extra, and becomes null if the extra is absent.
     */
    @JvmField var fileType: String? = ""

    /**
     * Rows of the directory shown now; loadFiles clears and refills it, so checks never survive a
     * move to another folder.
     */
    @JvmField val fileItems = arrayListOf<MultipleItem>()
    /**
     * Folder names below rootPath, one per breadcrumb; updatePathSegments edits it in place and
     * only notifies folderAdapter, never submitting it again.
     */
    @JvmField val pathSegments: MutableList<String> = mutableListOf()

    /**
     * 当前页码
     */
    private var pageNumber = 1

    override fun initData() {
        // 按文件路径排序，再次点击反向排序
        binding.ivPaixu.setOnClickListener {
            isSorted = !isSorted
            if (isSorted) {
                // Folders and videos are sorted together; a row with no data has a null key and
                // sorts first.
                fileItems.sortBy { it.data?.filePath }
            } else {
                fileItems.sortByDescending { it.data?.filePath }
            }
            fileAdapter?.notifyDataSetChanged()
        }

        binding.tvBackFile.setOnClickListener {
            if (currentDir?.path == rootPath) {
                finish()
            } else {
                // loadFiles must run first, since updatePathSegments reads currentDir, which
                // loadFiles has just moved to the parent.
                loadFiles(currentDir?.parentFile)
                updatePathSegments(currentDir?.path)
            }
        }

        binding.all.setOnClickListener {
            // Inverts each row's check rather than setting all, so with some rows checked the
            // selection swaps; the count label and bottom bar are not refreshed here.
            fileAdapter?.items?.forEach { multipleItem ->
                multipleItem.data?.let {
                    it.isCheck = !it.isCheck
                }
            }
            fileAdapter?.notifyDataSetChanged()
        }

        binding.viewDelete.setOnClickListener {
            // Null when the folder is empty, an empty list when nothing is checked; isNullOrEmpty
            // treats both alike.
            val selectedFiles = getCheckedFiles()
            if (selectedFiles.isNullOrEmpty()) {
                toast("请选择文件，再删除")
                return@setOnClickListener
            }

            dialogBuilder.setMessage("确定删除选中文件吗？")
                .setPositiveButton(android.R.string.ok) { _, _ ->
                    selectedFiles.forEach {
                        // selectedFiles is a separate list taken before the loop, so loadFiles
                        // clearing fileItems mid-loop leaves this iteration intact; with three
                        // deletions the folder is reloaded up to three times.
                        val file = File(it.filePath)
                        if (file.exists()) {
                            val delete = file.delete()
                            if (delete) {
                                updatePathSegments(currentDir?.path)
                                loadFiles(currentDir)
                            }
                        }

                        // Posted once per selected file, whether or not its delete succeeded.
                        LiveDataBus.getChannel("DELETE_REFRESH").postValue(true)
                    }
                }
                .setNegativeButton(android.R.string.cancel, null)
                .show()
        }

        binding.btnNext.setOnClickListener {
            val selectedFiles = getCheckedFiles()
            if (!selectedFiles.isNullOrEmpty()) {
                // Format mode hands over the whole selection; any other mode goes through
                // videoKoText, which uses only the first checked file.
                if (fileType == "VIDEO_TAG_FORMAT") {
                    finishWithResult(selectedFiles?.associateBy { it.filePath })
                } else {
                    jump {
                        videoKoText(selectedFiles?.associateBy { it.filePath }, fileType)
                    }
                }
                // Posted after either branch has started the next screen.
                LiveDataBus.getChannel("JUMP_UPDATA").postValue(true)
            } else {
                // Only reached when the selection is null or empty, so the toast always shows.
                selectedFiles.let {
                    if (it.isNullOrEmpty()) {
                        toast("请选择文件")
                    }
                }
            }
        }
    }

    override fun initView() {
        // Null if the caller passed no extra, which selects the non-format adapter below.
        fileType = intent.getStringExtra("INTENT_KER")

        binding.filenameRecyclerView.layoutManager = LinearLayoutManager(this).apply {
            orientation =
                LinearLayoutManager.HORIZONTAL
        }
        (binding.filenameRecyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        folderAdapter = FolderAdapter().apply {
            setItemAnimation(BaseQuickAdapter.AnimationType.SlideInBottom)
            // No placeholder for the breadcrumb bar, since at rootPath it is meant to be empty.
            isEmptyViewEnable = false
            setEmptyViewLayout(this@PhoneVideoFileListActivity, R.layout.empty)
        }.also {
            binding.filenameRecyclerView.adapter = it
        }!!.also {
            it.setOnItemClickListener { _, _, position ->
                val subList = it.items.subList(0, position + 1)
                // Joins the names up to and including the tapped one; with segments DCIM, Camera,
                // X and position 1 this gives rootPath/DCIM/Camera/, and the trailing slash is
                // then cut off.
                var subRootPath = ""
                for (mutableData in subList) {
                    subRootPath += mutableData + "/"
                }
                subRootPath = "$rootPath/${subRootPath}"
                val subDirPath = subRootPath.substring(0, subRootPath.length - 1)
                loadFiles(File(subDirPath))
                updatePathSegments(subDirPath)
            }
            it.submitList(pathSegments)
            it.notifyDataSetChanged()
        }

        //处理 RecyclerView
        //设置布局管理器和适配器
        binding.recyclerView.layoutManager = LinearLayoutManager(this).apply {
            orientation =
                LinearLayoutManager.VERTICAL
        }
        (binding.recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        // The adapter's mode string is "0" only for "VIDEO_TAG_FORMAT".
        when (fileType) {
            "VIDEO_TAG_FORMAT" -> fileAdapter = FileAdapter(this, "0")
            else -> fileAdapter = FileAdapter(this, "1")
        }

        fileAdapter?.apply {
            setItemAnimation(BaseQuickAdapter.AnimationType.SlideInBottom)
            isEmptyViewEnable = true
            setEmptyViewLayout(this@PhoneVideoFileListActivity, R.layout.empty)
            //设置点击文件夹图标或文件夹文件名事件监听器
            // A directory row opens the folder; a video row opens the tool fileType names (for
            // "VIDEO_TAG_FORMAT" it is checked only through iv_check).
            setOnItemClickListener(FileListItemClickListener2(this@PhoneVideoFileListActivity, 1)::onClick)

            addOnItemChildClickListener(R.id.iv_check) { _, _, position ->
                val mutableData = items[position]
                mutableData.data?.let {
                    mutableData.data!!.isCheck = !it.isCheck
                }
                notifyItemChanged(position)
                // The bar with select all, delete and next shows while a file is checked.
                val checked = getCheckedFiles()?.size ?: 0
                // Counts checks across fileItems, that is only the folder on screen.
                binding.imageNumber.text = "已选($checked)"
                binding.llbom.visibility = if (checked > 0) View.VISIBLE else View.GONE
            }
        }.also { binding.recyclerView.adapter = it }

        // 加载文件列表
        loadFiles(rootDir)

        executor = Executors.newSingleThreadExecutor()

        // Format mode relabels the next button.
        if (fileType == "VIDEO_TAG_FORMAT") {
            binding.btnNext.text = "下一步"
        }

        // Only a true value hides the sort button; it is never shown again here.
        LiveDataBus.getChannel("LOOK_VIDEO").observe(this) {
            if (it == true) {
                binding.ivPaixu.visibility = View.GONE
            }
        }
    }

    override fun initListener() {
        // 内容延伸到状态栏下方，并设置状态栏透明
        val decorView = window.decorView
        // Content is laid out under the status bar, which is made transparent so the toolbar shows
        // through.
        val option = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        decorView.systemUiVisibility = option
        window.statusBarColor = Color.TRANSPARENT
        setupToolbar(binding.toolbar, "文件选择")
        // 设置标题文字颜色为白色
        binding.toolbar.setTitleTextColor(getColor(R.color.app_white))
    }

    /**
     * Scans only fileItems, so checks from a folder left earlier are not included.
     */
    private fun getCheckedFiles(): MutableList<FileInfo>? {
        //定义变量表示选中的文件
        val selectedFiles = mutableListOf<FileInfo>()
        if (fileItems.size == 0) return null
        for (fileInfo in fileItems) {
            if (fileInfo.data?.isCheck == true) {
                selectedFiles.add(fileInfo.data!!)
            }
        }
        return selectedFiles
    }

    /**
     * 根据最后加载的文件更新路径段标题
     */
    fun updatePathSegments(lastFilePath: String?) {
        // Null, empty or the root itself leave no breadcrumbs.
        if (TextUtils.isEmpty(lastFilePath) || lastFilePath == rootPath) {
            pathSegments.clear()
            folderAdapter?.notifyDataSetChanged()
        } else {
            // Every occurrence of rootPath/ is removed; rootPath/DCIM/Camera becomes DCIM/Camera
            // and splits into DCIM and Camera, and only trailing empty pieces are dropped.
            val subPath = lastFilePath!!.replace("$rootPath/", "")
            pathSegments.clear()
            pathSegments.addAll(
                subPath.split("/".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray().copyOf().toList()
            )
            folderAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * 加载指定目录中的文件列表
     */
    fun loadFiles(dir: File?) {
        // currentDir is set even when dir is null or unreadable, so back and breadcrumbs still
        // work from there.
        fileItems.clear()
        currentDir = dir
        // listFiles gives null for a null dir, a non-directory or an unreadable folder; the
        // cleared list is then shown with the empty view.
        val files = dir?.listFiles()
        if (files == null || files.size == 0) {
            fileAdapter?.submitList(fileItems)
            fileAdapter?.notifyDataSetChanged()
        } else {
            // 将目录和视频文件添加到文件列表中
            for (fileInfo in wi0.b(files)) {
                if (fileInfo.isDirectory) {
                    fileItems.add(MultipleItem(1, fileInfo))
                } else {
                    val fileExtension = FileTool.getFileExtension(fileInfo.filePath)
                    // The match is case-sensitive: only AVI has an upper-case entry, so for
                    // example MP4 is not listed.
                    when (fileExtension) {
                        "ts","AVI","avi", "flv", "mkv", "mp4", "mov", "wmv", "mpeg" -> {
                            fileItems.add(MultipleItem(2, fileInfo))
                        }
                    }
                }
            }
            fileAdapter?.submitList(fileItems)
            fileAdapter?.notifyDataSetChanged()
        }
    }

    private fun toast(msg: String) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
    }

    /**
     * Opens the batch format screen on the chosen files ("INTENT_KER"; type "-1" tells it the list
     * holds FileInfo rows) and closes.
     */
    private fun finishWithResult(files: Map<String?, FileInfo>?) {
        val intent = Intent(this, VideoBatchFormatActivity::class.java)
        // associateBy keeps the first insertion order of fileItems, with one entry per path, so
        // the files arrive in list order.
        intent.putParcelableArrayListExtra("INTENT_KER", ArrayList(files?.values ?: emptyList()))
        intent.putExtra("type", "-1")
        startActivity(intent)
        // Closes the browser so going back from the batch screen does not return here.
        finish()
    }

    /** Runs the step that opens the next screen. */
    private inline fun jump(open: () -> Unit) {
        open()
    }

    /**
     * Opens the tool that the tag names with the first chosen file, the way a tap on its row does
     * (FileListItemClickListener2 reads the tag from fileType).
     */
    private fun videoKoText(files: Map<String?, FileInfo>?, tag: String?) {
        val first = files?.values?.firstOrNull() ?: return
        // Identity match finds the row holding that FileInfo; because the selection was taken from
        // fileItems, the index exists.
        val position = fileItems.indexOfFirst { it.data === first }
        // Treats the next button as the tapped view, so the listener acts as if that row had been
        // clicked.
        FileListItemClickListener2(this, 1).onClick(fileAdapter!!, binding.btnNext, position)
    }

}
