/*
 * Shows the device's audio files so the user can pick one, with search, sorting and preview
 * playback. ActivityHolder.loadAudioList fills audioList, which is sorted by name and handed to
 * AudioAdapter. The adapter shows either the whole list or a filtered subset. Preview state lives
 * in playingPosition together with each row's isPlay flag, and every path that filters, reorders,
 * pauses or ends the screen stops the player first. The companion's f launches the screen for a
 * result and passes a tag that is read back into intentKer. A "CLOSE_AUDIO_LIST" event on
 * LiveDataBus finishes the screen.
 */
package com.solvalin.videoconversion.ui.activity.audio

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.chad.library.adapter.base.BaseQuickAdapter
import com.huawei.hms.videoeditor.ui.support.ActivityHolder
import com.huawei.hms.videoeditor.ui.support.AppHelper
import com.huawei.hms.videoeditor.ui.support.AudioFileRepository
import com.huawei.hms.videoeditor.ui.support.h4
import com.huawei.hms.videoeditor.ui.support.lm0
import com.huawei.hms.videoeditor.ui.support.DialogSupplier
import com.huawei.hms.videoeditor.ui.support.IntCallback
import com.huawei.hms.videoeditor.ui.support.LiveDataBus
import com.huawei.hms.videoeditor.ui.support.y3
import com.huawei.hms.videoeditor.ui.support.dr
import com.solvalin.videoconversion.R
import com.solvalin.videoconversion.base.BaseActivityKt
import com.solvalin.videoconversion.bean.MediaInfo
import com.solvalin.videoconversion.databinding.ActivityAudioList2Binding
import com.solvalin.videoconversion.ui.adapter.AudioAdapter
import com.tamsiree.rxkit.view.RxToast

class AudioListActivity : BaseActivityKt<ActivityAudioList2Binding>(), Toolbar.OnMenuItemClickListener,
    IntCallback {

    /**
     * Built in initListener and used with !! everywhere, so it must exist before the loadAudioList
     * callback or any click fires.
     */
    @JvmField var adapter: AudioAdapter? = null
    @JvmField var audioPlayer: h4? = null
    /**
     * Holds the full, unfiltered set of loaded audio. The adapter may show only a search-filtered
     * subset of it.
     */
    @JvmField val audioList = ArrayList<MediaInfo>()
    /**
     * Is -1 when nothing is playing; otherwise it is the index in adapter.items of the one row
     * whose isPlay is true.
     */
    @JvmField var playingPosition = -1
    private val helper by lazy { DialogSupplier(this) }

    /**
     * Holds the tag passed under "INTENT_KER" by the companion's f.
     */
    @JvmField var intentKer = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Draw the content behind a transparent status bar
        val decorView = window.decorView
        decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.statusBarColor = Color.TRANSPARENT
    }

    override fun initData() {
        binding.btnFile.setOnClickListener { AudioFileRepository.selectAudioFile(this) }
    }

    override fun initView() {
        // Clearing before addAll keeps a repeated load from duplicating rows.
        ActivityHolder.loadAudioList(this) { audios ->
            audioList.clear()
            audioList.addAll(audios)
            sortAndRefresh()
        }
        intentKer = intent.getStringExtra("INTENT_KER").toString()
        audioPlayer = ActivityHolder.getPlayer()
        // When a track ends on its own, the row's play state is cleared. The guard skips this when
        // no row is tracked.
        audioPlayer!!.setOnCompletionListener {
            if (playingPosition > -1) {
                audioPlayer!!.stop()
                adapter!!.items[playingPosition].isPlay = false
                adapter!!.notifyItemChanged(playingPosition)
                playingPosition = -1
            }
        }
        LiveDataBus.getChannel("CLOSE_AUDIO_LIST")
            .observe(this) {
                finish()
            }
    }

    override fun initListener() {
        binding.btnSearch.setOnClickListener { helper.showSearchPop() }
        binding.btnClose.setOnClickListener { helper.showClosePop() }
        binding.btnReturn.setOnClickListener { onBackPressed() }

        binding.etSearch.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Runs after every edit and rebuilds the shown list from the full audioList, never
            // from the previous filter result.
            override fun afterTextChanged(s: Editable?) {
                val text = s.toString()
                // The match ignores case, so "mix" matches "Remix.mp3". A null displayName never
                // matches. Empty text keeps every row with a non-null name.
                val filteredList = audioList.filter { it.displayName?.contains(text, true) == true }
                // Playback stops before submitList because playingPosition indexes the old item
                // list and would point at a different row after filtering.
                if (playingPosition > -1) {
                    audioPlayer!!.stop()
                    adapter!!.items[playingPosition].isPlay = false
                    playingPosition = -1
                }
                adapter!!.submitList(filteredList)
                if (filteredList.isEmpty()) {
                    RxToast.normal("未找到相关音频")
                }
            }
        })

        // Hide the soft keyboard when the search action is pressed
        binding.etSearch.setOnEditorActionListener { view, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // getSystemService can return null, hence the safe call. Returning true marks the
                // search action as handled.
                ContextCompat.getSystemService(this, InputMethodManager::class.java)
                    ?.hideSoftInputFromWindow(view.windowToken, 0)
                true
            } else {
                false
            }
        }

        val layout = LinearLayoutManager(this).apply {
            orientation = LinearLayoutManager.VERTICAL
        }

        binding.viewList.layoutManager = layout

        val defaultItemAnimator = binding.viewList.itemAnimator
        (defaultItemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        adapter = AudioAdapter(0).apply { context = this@AudioListActivity }

        binding.viewList.adapter = adapter

        val myDrawable = ContextCompat.getDrawable(this, R.drawable.baseline_arrow_back_24)
        myDrawable?.setColorFilter(
            ContextCompat.getColor(this, R.color.app_white),
            PorterDuff.Mode.SRC_ATOP
        )

        supportActionBar?.setHomeAsUpIndicator(myDrawable)

        // A tap on the whole row only shows a hint. Picking goes through the tvNumber button.
        adapter!!.setOnItemClickListener { _, _, _ ->
            RxToast.warning("请点击选择按钮~~~~")
        }
        // The row's select button (tvNumber) opens the tool that intentKer names with the audio.
        adapter!!.addOnItemChildClickListener(R.id.tvNumber, dr(this, 2)::onClick)

        // Toggles the preview. If row 2 is playing and row 5 is tapped, row 2 is stopped and
        // cleared, then row 5 starts. Tapping row 2 again while it plays only stops it and
        // returns.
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
            playingPosition = position
            adapter!!.notifyItemChanged(position)
            audioPlayer!!.play(music)
        }

        // Uses the same toggle as iv_play, so the avi view in a row starts and stops the preview
        // in the same way.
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
            playingPosition = position
            adapter!!.notifyItemChanged(position)
            audioPlayer!!.play(music)
        }

        binding.sortImgLay.setOnClickListener { view -> helper.showSortPop(view) }

        adapter!!.setItemAnimation(BaseQuickAdapter.AnimationType.SlideInBottom)
        // When the submitted list is empty, for example after a search with no match, the empty
        // layout replaces the rows.
        adapter!!.isEmptyViewEnable = true
        adapter!!.setEmptyViewLayout(this, R.layout.empty)
    }

    // Sorts the audio list by name and shows it again
    fun sortAndRefresh() {
        // compareValues puts a null displayName first, and the String order is case-sensitive, so
        // "Zoo" sorts before "apple".
        audioList.sortWith { c1, c2 -> compareValues(c1.displayName, c2.displayName) }
        // The list is reordered in place and resubmitted, so notifyDataSetChanged forces every row
        // to rebind.
        adapter!!.submitList(audioList)
        adapter!!.notifyDataSetChanged()
    }

    override fun onPause() {
        super.onPause()
        // Stops the preview whenever the screen leaves the foreground and resets the row so it no
        // longer shows as playing.
        if (playingPosition > -1) {
            audioPlayer!!.stop()
            (adapter!!.items as ArrayList<MediaInfo>)[playingPosition].isPlay = false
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
        // The player is released whenever the screen is destroyed.
        audioPlayer?.release()
    }

    override fun onMenuItemClick(item: MenuItem?): Boolean {
        when (item!!.itemId) {
        }
        return false
    }

    fun onDataEmpty() {

    }

    fun onBack() {
        AppHelper.openAppMarket(this)
    }

    /**
     * Index 1 sorts by date, newest first, 2 by name ascending, 3 by size, largest first, and 4 by
     * duration ascending. Playback is stopped first because reordering would leave
     * playingPosition on a different row.
     */
    override fun onIndexSelected(index: Int) {
        when (index) {
            1 -> {
                val items = adapter!!.items as ArrayList<MediaInfo>
                if (playingPosition > -1) {
                    audioPlayer!!.stop()
                    items[playingPosition].isPlay = false
                    playingPosition = -1
                }
                audioList.sortWith(lm0(4))
                // Resubmitting the full audioList drops any search filter that was shown.
                adapter!!.submitList(audioList)
                adapter!!.notifyDataSetChanged()
            }

            2 -> {
                val items = adapter!!.items as ArrayList<MediaInfo>
                if (playingPosition > -1) {
                    audioPlayer!!.stop()
                    items[playingPosition].isPlay = false
                    playingPosition = -1
                }
                sortAndRefresh()
            }

            3 -> {
                val items = adapter!!.items as ArrayList<MediaInfo>
                if (playingPosition > -1) {
                    audioPlayer!!.stop()
                    items[playingPosition].isPlay = false
                    playingPosition = -1
                }
                // The arguments are swapped for descending order: sizes 3, 9, 5 become 9, 5, 3.
                audioList.sortWith { c1, c2 -> compareValues(c2.size, c1.size) }
                adapter!!.submitList(audioList)
                adapter!!.notifyDataSetChanged()
            }

            4 -> {
                val items = adapter!!.items as ArrayList<MediaInfo>
                if (playingPosition > -1) {
                    audioPlayer!!.stop()
                    items[playingPosition].isPlay = false
                    playingPosition = -1
                }
                // Ascending order: durations 40, 10, 25 become 10, 25, 40.
                audioList.sortWith { c1, c2 -> compareValues(c1.duration, c2.duration) }
                adapter!!.submitList(audioList)
                adapter!!.notifyDataSetChanged()
            }
        }
    }

    companion object {
        @JvmField
        val defaultConfig = y3(0, 0)

        /** Opens the audio list for a pick that comes back to activity under requestCode. */
        fun f(activity: Activity, requestCode: Int, tag: String) {
            // The tag is read back in initView as intentKer. Any result reaches the caller's
            // onActivityResult under requestCode.
            val intent = Intent(activity, AudioListActivity::class.java)
            intent.putExtra("INTENT_KER", tag)
            activity.startActivityForResult(intent, requestCode)
        }
    }

}
