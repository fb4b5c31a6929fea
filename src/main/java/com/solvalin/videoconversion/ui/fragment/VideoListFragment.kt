/*
 * Shows video files from the app's external "video" folder, together with the entries in d10.i.f,
 * as a sortable list, and handles share, rename, play and delete for each item. onViewCreated sets
 * up the RecyclerView and WorkVideoAdapter and wires clicks through listener objects built around
 * this fragment. When the stored flag allows it, it also shows a loading dialog and calls rr0.j
 * with a VideoListAction. onMediaScanFinish later dismisses that dialog, refills videoList and
 * sorts it. The sort callback a(index) and refreshList reorder videoList in place and resubmit it
 * to the adapter. The dialogs are Lazy, so each one is created on its first use.
 */
package com.solvalin.videoconversion.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.util.Log
import android.view.View
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.chad.library.adapter.base.BaseQuickAdapter
import com.huawei.hms.videoeditor.ui.support.AppConfig
import com.huawei.hms.videoeditor.ui.support.FileTool
import com.huawei.hms.videoeditor.ui.support.d10
import com.huawei.hms.videoeditor.ui.support.dr
import com.huawei.hms.videoeditor.ui.support.es0
import com.huawei.hms.videoeditor.ui.support.fs0
import com.huawei.hms.videoeditor.ui.support.LiveDataBus
import com.huawei.hms.videoeditor.ui.support.MediaScanner
import com.huawei.hms.videoeditor.ui.support.VideoListAction
import com.huawei.hms.videoeditor.ui.support.VideoListHolder
import com.huawei.hms.videoeditor.ui.support.is0
import com.huawei.hms.videoeditor.ui.support.jq
import com.huawei.hms.videoeditor.ui.support.lm0
import com.huawei.hms.videoeditor.ui.support.kx
import com.huawei.hms.videoeditor.ui.support.ng0
import com.huawei.hms.videoeditor.ui.support.qf
import com.huawei.hms.videoeditor.ui.support.rr0
import com.huawei.hms.videoeditor.ui.support.t40
import com.solvalin.videoconversion.R
import com.solvalin.videoconversion.base.BaseBindingFragment
import com.solvalin.videoconversion.bean.MediaInfo
import com.solvalin.videoconversion.databinding.FragmentFolderListBinding
import com.solvalin.videoconversion.ui.activity.video.VideoShowActivity
import com.solvalin.videoconversion.ui.adapter.WorkVideoAdapter
import com.solvalin.videoconversion.view.EditHomeDialog
import com.solvalin.videoconversion.view.HintDialog
import com.solvalin.videoconversion.view.LoadingDialog
import com.solvalin.videoconversion.view.OtherConfimDialog
import java.io.File

class VideoListFragment : BaseBindingFragment<FragmentFolderListBinding>(), t40,
    ng0, qf {
    /**
     * Stays null until onViewCreated runs, or if the fragment has no activity then. The many !!
     * uses in other methods assume it has been set.
     */
    @JvmField var adapter: WorkVideoAdapter? = null
    /**
     * This is the list the adapter shows. The sort paths sort this same instance in place and
     * resubmit it, so its order always matches what is on screen.
     */
    @JvmField val videoList = ArrayList<MediaInfo>()
    /**
     * Read through .value. The cast throws ClassCastException if is0 does not produce an
     * OtherConfimDialog.
     */
    val confirmDialog = lazy {
        is0(
            this, 2
        ).invoke() as OtherConfimDialog
    }

    @JvmField var isSelectMode = false
    @JvmField var isAllSelected = false

    override fun onResume() {
        super.onResume()
    }

    val renameDialog = lazy { is0(this, 0).invoke() as EditHomeDialog }
    val deleteDialog = lazy { is0(this, 3).invoke() }
    /**
     * Source path for a rename in d, which derives the extension from it and deletes it. It is
     * empty until assigned, and after a successful rename d replaces it with the new name.
     */
    var currentPath = ""
    val hintDialog = lazy { is0(this, 1).invoke() as HintDialog }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //初始化数据
        Log.i("VideoListFragment", "onViewCreated")
        val mmkv = AppConfig.mmkv
        Log.i("==", "获取数据11111")
        // The loading dialog is only shown when the "TAG_PERMISSION" flag is set.
        // onMediaScanFinish dismisses it. The !! throws if AppConfig.mmkv is null.
        if (mmkv!!.decodeBool("TAG_PERMISSION")) {
            Log.i("==", "获取数据22222")
            if (loadingDialog == null) {
                loadingDialog = LoadingDialog(requireActivity())
            }
            loadingDialog?.binding?.viewMsg?.text = "加载中..."
            if (!loadingDialog!!.isShowing) {
                loadingDialog?.show()
            }
            rr0.j(requireActivity(), VideoListAction(this, 2))
        }
        val linearLayoutManager = LinearLayoutManager(activity)
        linearLayoutManager.orientation = RecyclerView.VERTICAL
        binding.viewList.layoutManager = linearLayoutManager
        (binding.viewList.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        // The adapter starts with an empty list and is filled only when videoList is submitted by
        // the sort or delete paths.
        adapter = activity?.let {
            WorkVideoAdapter(it).apply {
                dataList = arrayListOf<MediaInfo>()
                lastModifiedTime = 1L
            }
        }
        binding.viewList.adapter = adapter
        adapter!!.setOnItemClickListener(dr(this, 14)::onClick)
        binding.videoEdit.setOnClickListener(es0(this, 0))
        binding.allEdit.setOnClickListener(es0(this, 1))
        adapter!!.clickListener = VideoListHolder(this)
        adapter!!.selectListener = VideoListHolder(this)
        binding.deletleLayout.setOnClickListener(es0(this, 2))
        adapter!!.setItemAnimation(BaseQuickAdapter.AnimationType.SlideInBottom)
        adapter!!.isEmptyViewEnable = true
        adapter!!.setEmptyViewLayout(requireActivity(), R.layout.empty)
        binding.sortLay.setOnClickListener(es0(this, 3))
        // Both observers are bound to viewLifecycleOwner, so LiveData removes them when this view
        // is destroyed.
        LiveDataBus.getChannel("REFRESH_VIDEO_CONVER")
            .observe(viewLifecycleOwner, fs0(this, 0))

        LiveDataBus.getChannel("REFRESH_VIDEO_LIST")
            .observe(viewLifecycleOwner, fs0(this, 1))
    }

    /**
     * index picks the sort mode and updates the label. Only 1 to 4 do anything; any other value,
     * such as DEFAULT_SORT 0, leaves list and label unchanged. For example, a(3) shows "大小" and
     * sorts videoList with jq(4).
     */
    override fun a(index: Int) {
        when (index) {
            4 -> {//时长排序
                binding.sortShow.text = "时长"
                val videosData = videoList
                videosData.sortWith(jq(5))
                adapter!!.submitList(videosData)
                adapter!!.notifyDataSetChanged()
            }

            3 -> {//大小排序
                binding.sortShow.text = "大小"
                val videosData = videoList
                videosData.sortWith(jq(4))
                adapter!!.submitList(videosData)
                adapter!!.notifyDataSetChanged()
            }

            2 -> {
                binding.sortShow.text = "名称"
                // The name mode uses the lm0(13) comparator, unlike the other modes, which use jq.
                videoList.sortWith(lm0(13))
                adapter!!.submitList(videoList)
                adapter!!.notifyDataSetChanged()
            }
            // The date mode shares refreshList, so choosing it gives the same order a fresh scan
            // produces.
            1 -> {
                binding.sortShow.text = "日期"
                refreshList()
            }
        }
    }

    // 排序并刷新视频列表
    fun refreshList() {
        val videosData = videoList
        videosData.sortWith(jq(6))
        adapter!!.submitList(videosData)
        adapter!!.notifyDataSetChanged()
    }

    /**
     * Reading .value here creates the dialog if it was never opened, just to dismiss it.
     */
    override fun j() {
        confirmDialog.value.dismiss()
    }

    override fun s() {
        confirmDialog.value.dismiss()
    }

    override fun c(path: String) {
        val shareIntent = Intent(Intent.ACTION_SEND).apply {
            putExtra(
                Intent.EXTRA_STREAM, FileProvider.getUriForFile(
                    requireContext(), requireActivity().getPackageName() + ".fileprovider", File(path)
                )
            )
            type = "*/*"
        }

        startActivity(Intent.createChooser(shareIntent, "分享到"))
    }

    /**
     * fileName is the user's new name. The extension comes from currentPath: suffix is "." plus
     * what getFileExtension returns for it, and that suffix goes with fileName to
     * insertRenamedVideoUri. kx.l turns the returned value into the string that becomes the new
     * path. currentPath is then updated, the media scanner is told, and a list refresh is posted.
     */
    override fun d(fileName: String) {
        val editHomeDialog = renameDialog
        val hintDialog = hintDialog
        try {
            val currentPathTemp = fileName
            val suffix = "." + FileTool.getFileExtension(
                currentPath
            )
            val newPath = currentPathTemp.let {
                FileTool.insertRenamedVideoUri(
                    requireActivity(), suffix, it
                )
            }
            val newName = kx.l(requireActivity(), newPath).toString()
            FileTool.renameFile(currentPath, newName)
            FileTool.deleteFile(currentPath)
            FileTool.deleteVideoByPath(
                requireActivity(), currentPath
            )
            currentPath = newName
            MediaScanner(requireContext(), newName)
            hintDialog.value.showHint("重命名成功！")
            LiveDataBus.getChannel("REFRESH_VIDEO_LIST")
                .postValue("REFRESH_VIDEO_LIST")
            // Clears the input before dismissing, because the lazy dialog instance is reused and
            // would otherwise reopen with the old text.
            editHomeDialog.value.binding.editFileName.text = SpannableStringBuilder()
            editHomeDialog.value.dismiss()
        } catch (e: Exception) {
            hintDialog.value.showHint("重命名失败！请重新命名")
        }
    }

    /**
     * Plays the item by opening VideoShowActivity with its path and a fixed position of 0.
     */
    override fun e(path: String) {
        val intent = Intent()
        intent.setClass(requireActivity(), VideoShowActivity::class.java)
        intent.putExtra("INTENT_VIDEO_PATH", path)
        intent.putExtra("INTENT_VIDEO_POSITION", 0)
        requireActivity().startActivity(intent)
    }

    //删除文件即重新刷新列表
    override fun f(path: String) {
        // The list refresh is posted to the bus, and the matching entries are also removed locally
        // right away. removeAll drops every entry with an equal path, duplicates included.
        FileTool.deleteFile(path)
        FileTool.deleteVideoByPath(requireContext(), path)
        LiveDataBus.getChannel("REFRESH_VIDEO_LIST")
            .postValue("REFRESH_VIDEO_LIST")

        this.videoList.removeAll { it.path == path }
        adapter!!.submitList(videoList)
        adapter!!.notifyDataSetChanged()
    }

    companion object {
        const val DEFAULT_SORT = 0

        /**
         * Static entry point that takes the fragment explicitly. requireActivity throws if the
         * fragment is detached. dir!! throws when getExternalFilesDir returns null, which it does
         * when shared storage is unavailable.
         */
        fun onMediaScanFinish(fragment: VideoListFragment) {
            Log.i("======VideoListFragment", "onMediaScanFinish")
            val dir = fragment.requireActivity().getExternalFilesDir("video")
            val videoPath = dir!!.absolutePath
            val outFile = File(videoPath)
            // listFiles returns null when the folder is missing or unreadable; the null check then
            // leaves list empty.
            val files = outFile.listFiles()
            val list:ArrayList<MediaInfo> = ArrayList()
            // 遍历视频文件夹，获取的文件列表，转化成List
            if (files != null) {
                for (file in files) {
                    val filePath: String = file.path
                    // Converts milliseconds to whole seconds; for example, 1500123 ms becomes
                    // 1500.
                    val lastModify: Long = file.lastModified() / 1000
                    val length: Long = file.length()
                    val name: String = file.name
                    list.add(MediaInfo(0L,filePath,lastModify,length,0L,name,false,false,""))
                }
            }
            // Exceptions from dismissing are printed and swallowed so the list is still rebuilt.
            try {
                if (fragment.loadingDialog != null && fragment.loadingDialog!!.isShowing) {
                    fragment.loadingDialog?.dismiss()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Rebuilds videoList with the d10.i.f entries first and the folder files after.
            // Nothing removes duplicates, so a path present in both sources appears twice.
            fragment.videoList.clear()
            fragment.videoList.addAll(d10.i.f)
            fragment.videoList.addAll(list)
            for (videoData in fragment.videoList) {
                Log.i("===VideoListFragment", "onMediaScanFinish size=" + videoData.size + ",time=" + videoData.dateModified)
            }
            // The insertion order above is replaced by the jq(6) order here.
            fragment.refreshList()
        }
    }
}
