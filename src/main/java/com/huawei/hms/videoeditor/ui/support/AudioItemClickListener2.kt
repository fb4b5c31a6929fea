/*
 * Handles child clicks in an audio list: type 0 moves the playing mark to the tapped row and plays
 * that item, while any other type clears the mark and stops playback. The list's isPlay flags and
 * the activity's playingPosition must agree, with -1 meaning nothing is playing.
 */
package com.huawei.hms.videoeditor.ui.support

import android.util.Log
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.solvalin.videoconversion.bean.MediaInfo
import com.solvalin.videoconversion.ui.activity.audio.AudioListActivity

class AudioItemClickListener2(val activity: AudioListActivity, val type: Int) : BaseQuickAdapter.OnItemChildClickListener<MediaInfo> {



    override fun onItemClick(adapter: BaseQuickAdapter<MediaInfo, *>, view: View, position: Int) {
        when (type) {
            0 -> {
                val list: ArrayList<MediaInfo> =
                    adapter.items as ArrayList<MediaInfo>
                Log.i("====", "PlayingPosition:" + activity.playingPosition + "  position:" + position)
                // 设置正在播放效果
                if (activity.playingPosition != -1) {
                    // The previous row is cleared and redrawn first so that only one row shows as
                    // playing; e.g. with row 2 playing, a tap on row 5 turns row 2 off, then row 5
                    // on.
                    list[activity.playingPosition].isPlay = false
                    activity.adapter!!.notifyItemChanged(activity.playingPosition)
                }
                activity.playingPosition = position

                list[position].isPlay = true
                activity.audioPlayer!!.play(list[activity.playingPosition])
                activity.adapter!!.notifyItemChanged(position)
            }

            else -> {
                val list: ArrayList<MediaInfo> =
                    adapter.items as ArrayList<MediaInfo>
                list[activity.playingPosition].isPlay = false
                activity.adapter!!.notifyItemChanged(activity.playingPosition)
                activity.playingPosition = -1
                activity.audioPlayer!!.stop()
            }
        }
    }
}
