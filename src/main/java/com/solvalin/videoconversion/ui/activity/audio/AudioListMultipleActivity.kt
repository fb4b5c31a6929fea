/*
 * Shows the device's audio files as a multi-select list with preview playback.
 * ActivityHolder.loadAudioList fills audioList, which is sorted by name and handed unfiltered to
 * AudioMergeAdapter, so adapter positions and audioList indices match. A row tap or its check icon
 * flips that item's select flag, and getSelectedAudios collects the flagged items. The save and
 * file buttons each get an AudioListClickListener2, with modes 0 and 1. Preview state uses
 * playingPosition with each row's isPlay flag and is reset on completion, on pause and on destroy.
 * A "LOOK_AUDIO" event scrolls to the last row.
 */
package com.solvalin.videoconversion.ui.activity.audio

import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.chad.library.adapter.base.BaseQuickAdapter
import com.huawei.hms.videoeditor.ui.support.ActivityHolder
import com.huawei.hms.videoeditor.ui.support.AudioListClickListener2
import com.huawei.hms.videoeditor.ui.support.h4
import com.huawei.hms.videoeditor.ui.support.LiveDataBus
import com.huawei.hms.videoeditor.ui.support.y3
import com.solvalin.videoconversion.R
import com.solvalin.videoconversion.base.BaseActivityKt
import com.solvalin.videoconversion.bean.MediaInfo
import com.solvalin.videoconversion.databinding.ActivityAudioListMultipleBinding
import com.solvalin.videoconversion.ui.adapter.AudioMergeAdapter
import com.tamsiree.rxkit.view.RxToast

class AudioListMultipleActivity : BaseActivityKt<ActivityAudioListMultipleBinding>() {

    @JvmField var adapter: AudioMergeAdapter? = null
    private var audioPlayer: h4? = null
    @JvmField val audioList = ArrayList<MediaInfo>()
    /**
     * Is -1 when nothing is playing; otherwise it is the audioList index of the row whose isPlay
     * is true.
     */
    @JvmField var playingPosition = -1

    override fun initData() {
        // The audio tab opens this picker for format conversion: the picks go to the format screens.
        binding.saveAudio.setOnClickListener(AudioListClickListener2(this, 0))

        // The guard matters because an empty list would give position -1.
        LiveDataBus.getChannel("LOOK_AUDIO").observe(this) {
            if (audioList.isNotEmpty()) {
                binding.rlAudio.smoothScrollToPosition(audioList.size - 1)
            }
        }

        binding.btnFile.setOnClickListener(AudioListClickListener2(this, 1))
    }

    override fun initView() {
        ActivityHolder.loadAudioList(this) { audios ->
            audioList.clear()
            audioList.addAll(audios)
            // compareValues puts a null displayName first. The order is case-sensitive, so "B.mp3"
            // sorts before "a.mp3".
            audioList.sortWith { c1, c2 -> compareValues(c1.displayName, c2.displayName) }
            // This callback dereferences adapter, so initListener must have created it before the
            // load completes.
            adapter!!.submitList(audioList)
        }
        audioPlayer = ActivityHolder.getPlayer()
        audioPlayer!!.setOnCompletionListener {
            if (playingPosition > -1) {
                audioPlayer!!.stop()
                // Indexing audioList works here because the adapter was given this same list, with
                // no filter.
                audioList[playingPosition].isPlay = false
                adapter!!.notifyItemChanged(playingPosition)
                playingPosition = -1
            }
        }
        intent.getStringExtra("type")
    }

    override fun initListener() {
        // Draw the content behind a transparent status bar
        val decorView = window.decorView
        decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.statusBarColor = Color.TRANSPARENT

        setupToolbar(binding.toolbar, "")

        binding.tvTitle.text = "音频选择"

        val layout = LinearLayoutManager(this).apply {
            orientation = LinearLayoutManager.VERTICAL
        }

        binding.rlAudio.layoutManager = layout

        val defaultItemAnimator = binding.rlAudio.itemAnimator
        (defaultItemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        adapter = AudioMergeAdapter(0).apply { context = this@AudioListMultipleActivity }

        binding.rlAudio.adapter = adapter

        // A tap on the row or on iv_check flips the same flag, so two taps leave the item
        // unselected again.
        adapter!!.setOnItemClickListener { _, view, position ->
            val music = adapter!!.items[position]
            music.select = !music.select
            adapter!!.notifyItemChanged(position)
        }

        adapter!!.addOnItemChildClickListener(R.id.iv_check) { _, view, position ->
            val music = adapter!!.items[position]
            music.select = !music.select
            adapter!!.notifyItemChanged(position)
        }

        // Toggles the preview. Tapping the playing row only stops it; tapping another row stops
        // the old one and starts the new one.
        adapter!!.addOnItemChildClickListener(R.id.iv_play) { _, view, position ->
            if (playingPosition > -1) {
                audioPlayer!!.stop()
                val preMusic = adapter!!.items
                preMusic[playingPosition].isPlay = false
                adapter!!.notifyItemChanged(playingPosition)
                if (playingPosition == position) {
                    playingPosition = -1
                    return@addOnItemChildClickListener
                } else playingPosition = -1
            }
            val music = adapter!!.items[position]
            music.isPlay = true
            adapter!!.notifyItemChanged(position)
            playingPosition = position
            audioPlayer!!.play(music)
        }

        // Uses the same toggle as iv_play for the row's avi view.
        adapter!!.addOnItemChildClickListener(R.id.avi) { _, view, position ->
            if (playingPosition > -1) {
                audioPlayer!!.stop()
                val preMusic = adapter!!.items
                preMusic[playingPosition].isPlay = false
                adapter!!.notifyItemChanged(playingPosition)
                if (playingPosition == position) {
                    playingPosition = -1
                    return@addOnItemChildClickListener
                } else playingPosition = -1
            }
            val music = adapter!!.items[position]
            music.isPlay = true
            adapter!!.notifyItemChanged(position)
            playingPosition = position
            audioPlayer!!.play(music)
        }

        adapter!!.setItemAnimation(BaseQuickAdapter.AnimationType.SlideInBottom)
        adapter!!.isEmptyViewEnable = true
        adapter!!.setEmptyViewLayout(this, R.layout.empty)
    }

    /**
     * Returns the selected items in the current sort order, as the same MediaInfo objects held in
     * audioList. The list is empty when nothing is selected.
     */
    fun getSelectedAudios(): ArrayList<MediaInfo> {
        val selectedAudios = ArrayList<MediaInfo>()
        for (i in audioList.indices) {
            if (audioList[i].select) {
                selectedAudios.add(audioList[i])
            }
        }
        return selectedAudios
    }

    override fun onPause() {
        super.onPause()
        // Leaving the foreground stops the preview and clears the row's play state.
        if (playingPosition > -1) {
            audioPlayer!!.stop()
            audioList[playingPosition].isPlay = false
            adapter!!.notifyItemChanged(playingPosition)
            playingPosition = -1
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops any playing row before the player is released below.
        if (playingPosition > -1) {
            audioPlayer!!.stop()
            adapter!!.notifyItemChanged(playingPosition)
            playingPosition = -1
        }
        // release is reached on every destroy, whether or not a row was playing.
        audioPlayer?.release()
    }

    companion object {
        @JvmField
        val multipleConfig = y3(1, 0)
    }

}
