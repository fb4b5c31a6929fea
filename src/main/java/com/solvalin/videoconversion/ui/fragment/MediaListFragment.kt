/*
 * Shows a vertical list of audio MediaInfo entries through WorkAudioAdapter and handles the sort,
 * share, rename, open and delete actions that arrive through the t40, ng0 and qf overrides.
 * onViewCreated wires up the RecyclerView, the click listeners, the empty view and two LiveDataBus
 * observers, and reloadAudioList refills the list from d10.i. audioList is the state they share:
 * sorting, deletion and reload change that one list in place and then hand it to the adapter
 * again. Rename and delete post "REFRESH_AUDIO_LIST", a channel this fragment also observes.
 */
package com.solvalin.videoconversion.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.chad.library.adapter.base.BaseQuickAdapter
import com.huawei.hms.videoeditor.ui.support.AppConfig
import com.huawei.hms.videoeditor.ui.support.FileTool
import com.huawei.hms.videoeditor.ui.support.d10
import com.huawei.hms.videoeditor.ui.support.dr
import com.huawei.hms.videoeditor.ui.support.MediaListObserver
import com.huawei.hms.videoeditor.ui.support.MediaListClickListener
import com.huawei.hms.videoeditor.ui.support.LiveDataBus
import com.huawei.hms.videoeditor.ui.support.MediaListRefreshHandler
import com.huawei.hms.videoeditor.ui.support.MediaScanner
import com.huawei.hms.videoeditor.ui.support.MediaListHolder
import com.huawei.hms.videoeditor.ui.support.DialogFactory
import com.huawei.hms.videoeditor.ui.support.jq
import com.huawei.hms.videoeditor.ui.support.lm0
import com.huawei.hms.videoeditor.ui.support.kx
import com.huawei.hms.videoeditor.ui.support.mi0
import com.huawei.hms.videoeditor.ui.support.ng0
import com.huawei.hms.videoeditor.ui.support.qf
import com.huawei.hms.videoeditor.ui.support.rr0
import com.huawei.hms.videoeditor.ui.support.t40
import com.solvalin.videoconversion.R
import com.solvalin.videoconversion.base.BaseBindingFragment
import com.solvalin.videoconversion.bean.MediaInfo
import com.solvalin.videoconversion.databinding.FragmentFolderListBinding
import com.solvalin.videoconversion.ui.activity.audio.AudioShowActivity
import com.solvalin.videoconversion.ui.adapter.WorkAudioAdapter
import com.solvalin.videoconversion.view.EditHomeDialog
import com.solvalin.videoconversion.view.HintDialog
import java.io.File

class MediaListFragment : BaseBindingFragment<FragmentFolderListBinding>(), t40, ng0, qf {
    @JvmField
    var audioAdapter: WorkAudioAdapter? = null
    @JvmField var isEditMode = false
    @JvmField var isAllSelected = false
    private val hintDialog = mi0(DialogFactory(this, 1))
    /**
     * The one list instance that is sorted, filtered and refilled, then resubmitted to
     * audioAdapter after each change.
     */
    @JvmField var audioList = ArrayList<MediaInfo>()
    /**
     * Must hold the file to rename before d is called, and d replaces it with the new path only
     * after the rename and both deletions succeed.
     */
    var currentFilePath = ""
    private val editHomeDialog = mi0(DialogFactory(this, 0))
    @JvmField val deleteDialog = mi0(DialogFactory(this, 3))
    private val itemIndex = 1
    /**
     * Only indexes 1 to 4 do anything; any other value leaves the label and the order unchanged.
     * For example, index 2 sets the sort label and sorts audioList with lm0(13). Because each case
     * sorts in place, notifyDataSetChanged redraws every row in the new order.
     */
    override fun a(index: Int) {
        when (index) {
            1 -> {
                this.binding.sortShow.text = "日期"
                audioList.sortWith(jq(3))
                audioAdapter!!.submitList(audioList)
                audioAdapter!!.notifyDataSetChanged()
            }
            2 -> {
                this.binding.sortShow.text = "名称"
                audioList.sortWith(lm0(13))
                audioAdapter!!.submitList(audioList)
                audioAdapter!!.notifyDataSetChanged()
            }
            3 -> {
                this.binding.sortShow.text = "大小"
                audioList.sortWith(jq(2))
                audioAdapter!!.submitList(audioList)
                audioAdapter!!.notifyDataSetChanged()
            }
            4 -> {
                this.binding.sortShow.text = "时长"
                audioList.sortWith(jq(1))
                audioAdapter!!.submitList(audioList)
                audioAdapter!!.notifyDataSetChanged()
            }
        }
    }

    override fun c(path: String) {
        // Builds a share intent with a content URI from FileProvider under the authority
        // packageName + ".fileprovider". getUriForFile throws IllegalArgumentException if the path
        // is not under one of that provider's configured roots.
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.putExtra(
            Intent.EXTRA_STREAM,
            FileProvider.getUriForFile(
                this.requireContext(),
                this.requireActivity().packageName + ".fileprovider",
                File(path)
            )
        )
        // The wildcard MIME type lets any app that takes ACTION_SEND appear in the chooser.
        shareIntent.type = "*/*"
        val shareTitle = "分享到"
        this.startActivity(Intent.createChooser(shareIntent, shareTitle))
    }

    /**
     * Any exception in the steps below, including one thrown by requireActivity, shows the failure
     * hint. In that case the edit dialog stays open with its text, and currentFilePath is left
     * unchanged.
     */
    override fun d(fileName: String) {
        try {
            val fileExtension = FileTool.getFileExtension(currentFilePath)
            // The new name is a dot plus whatever FileTool.getFileExtension returns for the current
            // path; for example, "mp3" gives ".mp3".
            val newName = ".$fileExtension"
            val newAudioUri =
                FileTool.insertRenamedAudioUri(requireActivity(), newName, fileName)
            // newFilePath is the path kx.l gives for the newly inserted URI, and the old file is
            // renamed onto it.
            val newFilePath = kx.l(requireActivity(), newAudioUri)

            // FileTool.renameFile runs before the old file is removed, so a throw here leaves the
            // original in place.
            FileTool.renameFile(currentFilePath, newFilePath.toString())
            // Removes both the file on disk and its media store entry for the old path, so the old
            // item no longer appears in the list.
            FileTool.deleteFile(currentFilePath)
            FileTool.deleteAudioByPath(requireActivity(), currentFilePath)
            currentFilePath = newFilePath.toString()
            // Scans the new path so the media store can find the renamed file.
            MediaScanner(requireContext(), newFilePath.toString())
            (hintDialog.value as HintDialog).show("重命名成功！")
            LiveDataBus.getChannel("REFRESH_AUDIO_LIST").postValue("REFRESH_AUDIO_LIST")
            (editHomeDialog.value as EditHomeDialog).binding.editFileName.text =
                SpannableStringBuilder()
            (editHomeDialog.value as EditHomeDialog).dismiss()
        } catch (e: Exception) {
            (hintDialog.value as HintDialog).show("重命名失败！请重新命名")
        }
    }

    /**
     * Opens AudioShowActivity and passes the path under the extra key "INTENT_KER".
     */
    override fun e(path: String) {
        val intent = Intent(context, AudioShowActivity::class.java)
        intent.putExtra("INTENT_KER", path)
        startActivity(intent)
    }

    override fun f(path: String) {
        // Removes the file and then its media store entry by path.
        FileTool.deleteFile(path)
        FileTool.deleteAudioByPath(requireContext(), path)

        LiveDataBus.getChannel("REFRESH_AUDIO_LIST").postValue("REFRESH_AUDIO_LIST")
        // Refresh the list after deleting the file
        audioList.removeAll { it.path == path }
        audioAdapter!!.submitList(audioList)
        audioAdapter!!.notifyDataSetChanged()
    }

    override fun j() {
    }

    override fun s() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.i("MediaListFragment", "onViewCreated")

        // Loads audio only when the stored TAG_PERMISSION flag is true; mmkv!! throws if
        // AppConfig.mmkv has not been set.
        if (AppConfig.mmkv!!.decodeBool("TAG_PERMISSION")) {
            rr0.f(requireActivity(), MediaListRefreshHandler(this, 2))
        }
        val mTitleLayoutManager = LinearLayoutManager(this.requireContext())
        //设置水平或者垂直方向排列
        mTitleLayoutManager.orientation = LinearLayoutManager.VERTICAL

        binding.viewList.layoutManager = mTitleLayoutManager
        val itemAnimator = binding.viewList.itemAnimator
        (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        // This is null if the fragment has no activity, and then the !! on the next adapter call
        // throws.
        audioAdapter = activity?.let { WorkAudioAdapter(it) }
        binding.viewList.adapter = audioAdapter

        audioAdapter!!.setOnItemClickListener(dr(this, 13)::onClick)
        binding.videoEdit.setOnClickListener(MediaListClickListener(this, 0))
        binding.allEdit.setOnClickListener(MediaListClickListener(this, 1))
        audioAdapter!!.selectListener = MediaListHolder(this)
        audioAdapter!!.deleteListener = MediaListHolder(this)
        binding.deletleLayout.setOnClickListener(MediaListClickListener(this, 2))
        val v = this.layoutInflater.inflate(R.layout.b_emty, binding.viewList.parent as ViewGroup, false)
        audioAdapter!!.setItemAnimation(BaseQuickAdapter.AnimationType.SlideInBottom)
        audioAdapter!!.isEmptyViewEnable = true
        // With isEmptyViewEnable set, the adapter shows R.layout.empty whenever the submitted list
        // is empty, such as after the last delete.
        audioAdapter!!.setEmptyViewLayout(requireActivity(), R.layout.empty)
        binding.sortLay.setOnClickListener(MediaListClickListener(this, 3))

        //刷新界面
        LiveDataBus.getChannel(" REFRESH_AUDIO_CONVER").observe(this, MediaListObserver(this, 0))
        //刷新界面
        LiveDataBus.getChannel("REFRESH_AUDIO_LIST").observe(this, MediaListObserver(this, 1))
    }

    companion object {
        const val DEFAULT_POSITION = 0
        @JvmStatic
        fun reloadAudioList(fragmentMain: MediaListFragment) {
            // Clears the list before copying, so a repeated reload replaces the entries instead of
            // adding them twice.
            fragmentMain.audioList.clear()
            val repository = d10.i
            fragmentMain.audioList.addAll(repository.e)
            Log.i("======MediaListFragment", "audio=" + fragmentMain.audioList.size)
            // After addAll the range matches audioList's size, so each index logged is within
            // bounds.
            val range = 0 until repository.e.size
            for (i in range) {
                Log.i("MediaListFragment", "audio=" + fragmentMain.audioList[i])
            }
            fragmentMain.audioAdapter!!.submitList(fragmentMain.audioList)
            fragmentMain.audioAdapter!!.notifyDataSetChanged()
        }
    }
}
