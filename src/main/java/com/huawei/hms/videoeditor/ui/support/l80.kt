package com.huawei.hms.videoeditor.ui.support

import android.content.Intent
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.solvalin.videoconversion.bean.MediaInfo
import com.solvalin.videoconversion.bean.MultipleItem
import com.solvalin.videoconversion.ui.activity.PhoneAudioFileListActivity02
import com.solvalin.videoconversion.ui.activity.video.VideoMultiListActivity
import com.solvalin.videoconversion.ui.activity.video.VideoShowActivity

/**
 * Taps on a child view of a list row. 1: the check box of an audio file, which adds the file to the
 * saved selection or removes it and updates the selection bar. 3: the play icon of a video, which
 * opens it in the player.
 */
class l80<T>(@JvmField val target: Any, @JvmField val kind: Int) : BaseQuickAdapter.OnItemChildClickListener<T> {

    override fun onItemClick(adapter: BaseQuickAdapter<T, *>, view: View, position: Int) {
        when (kind) {
            1 -> {
                val activity = target as PhoneAudioFileListActivity02
                val info = (adapter.getItem(position) as MultipleItem).data
                info.isCheck = !info.isCheck
                adapter.notifyItemChanged(position)
                val paths = PhoneAudioFileListActivity02.getSavedAudioList()
                if (info.isCheck) {
                    if (!paths.contains(info.filePath)) paths.add(info.filePath)
                } else {
                    paths.remove(info.filePath)
                }
                AppConfig.saveAudioList(paths)
                if (paths.size > 0) {
                    activity.binding.llbom.visibility = View.VISIBLE
                    activity.binding.imageNumber.text = "已选(" + paths.size + ")"
                } else {
                    activity.binding.llbom.visibility = View.GONE
                }
            }
            else -> {
                val activity = target as VideoMultiListActivity
                val info = adapter.getItem(position) as MediaInfo
                val intent = Intent(activity, VideoShowActivity::class.java)
                intent.putExtra("INTENT_VIDEO_PATH", info.path)
                intent.putExtra("INTENT_VIDEO_POSITION", 0)
                activity.startActivity(intent)
            }
        }
    }
}
