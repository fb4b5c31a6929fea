/*
 * Keeps a list of audio file paths in MMKV and joins them end to end or mixes them into one new
 * .mp3, depending on the "type" extra read in initListener. The list is stored as a count under
 * saveListAudiosize plus one JSON-encoded string per index under saveListAudio0, saveListAudio1
 * and so on. addAudioToSavedList writes it, while mergeAudios, mixAudios and loadSavedAudioList
 * each read it back with the same loop. onResult starts processing: on success it picks
 * mergeAudios or mixAudios by mergeType, and each builds a command for a newly created output file
 * and passes it to nu.a. playingIndex tracks the row being played and is cleared in onPause and
 * onDestroy.
 */
package com.solvalin.videoconversion.ui.activity.audio

import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.util.Log
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.huawei.hms.videoeditor.ui.support.AppConfig
import com.huawei.hms.videoeditor.ui.support.FfmpegCommandBuilder
import com.huawei.hms.videoeditor.ui.support.FileTool
import com.huawei.hms.videoeditor.ui.support.ShareUtil
import com.huawei.hms.videoeditor.ui.support.b4
import com.huawei.hms.videoeditor.ui.support.AudioMergeClickListener
import com.huawei.hms.videoeditor.ui.support.AudioMergeItemClickListener
import com.huawei.hms.videoeditor.ui.support.dr
import com.huawei.hms.videoeditor.ui.support.e4
import com.huawei.hms.videoeditor.ui.support.f4
import com.huawei.hms.videoeditor.ui.support.LiveDataBus
import com.huawei.hms.videoeditor.ui.support.h4
import com.huawei.hms.videoeditor.ui.support.CompletionDispatcher
import com.huawei.hms.videoeditor.ui.support.kx
import com.huawei.hms.videoeditor.ui.support.mi0
import com.huawei.hms.videoeditor.ui.support.mm0
import com.huawei.hms.videoeditor.ui.support.n3
import com.huawei.hms.videoeditor.ui.support.nu
import com.huawei.hms.videoeditor.ui.support.pt
import com.huawei.hms.videoeditor.ui.support.rr0
import com.huawei.hms.videoeditor.ui.support.sf0
import com.huawei.hms.videoeditor.ui.support.uh
import com.huawei.hms.videoeditor.ui.support.ResultCallback2
import com.huawei.hms.videoeditor.ui.support.uy
import com.huawei.hms.videoeditor.ui.support.y3
import com.solvalin.videoconversion.R
import com.solvalin.videoconversion.base.BaseActivityKt
import com.solvalin.videoconversion.bean.MediaInfo
import com.solvalin.videoconversion.databinding.ActivityAudioMergeBinding
import com.solvalin.videoconversion.ui.adapter.AudioMergeAdapter02
import com.solvalin.videoconversion.view.BottomDialog
import com.tencent.mmkv.MMKV

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date

/**
 * Implements ResultCallback2 through onResult and sf0 through the share methods b, n, r and t.
 */
class AudioMergeActivity : BaseActivityKt<ActivityAudioMergeBinding>(), ResultCallback2, sf0 {
    @JvmField var adapter: AudioMergeAdapter02? = null
    lateinit var bottomDialog: BottomDialog
    @JvmField var audioPlayer: h4? = null
    @JvmField val mediaInfos = ArrayList<MediaInfo>()
    val tempList = ArrayList<String>()
    val savedAudios = ArrayList<String>()
    val lazyTarget = mi0(uh(this, 5))
    /**
     * Stays "" until initListener replaces it with the intent extra, which is null when the extra
     * is absent. Any value other than "hebing" or "hunyin" makes onResult do nothing on success.
     */
    @JvmField var mergeType: String? = ""
    /**
     * Empty until mergeAudios or mixAudios runs, then holds the path of the latest output file.
     */
    @JvmField var outputPath = ""
    /**
     * Index into mediaInfos of the row now playing, or -1 when nothing plays.
     */
    @JvmField var playingIndex = -1
    /**
     * The same instance goes to the QZone and QQ share calls and to mm0.f in onActivityResult.
     */
    val permissionCallback = n3(this, 2)

    override fun initData() {
        binding.btnFile.setOnClickListener(AudioMergeClickListener(this, 0))
        binding.lookAudio.setOnClickListener(AudioMergeClickListener(this, 1))
        binding.saveAudio.setOnClickListener(AudioMergeClickListener(this, 2))
    }

    override fun initView() {
        rr0.e(this, f4(this, 0))
        audioPlayer = rr0.c()
        audioPlayer!!.setOnCompletionListener(CompletionDispatcher(this, 4))

        // savedAudios is still empty here, and this call runs before the channel observers are
        // registered.
        AppConfig.saveAudioList(savedAudios)
        // The leading space is part of the channel key, so whatever posts to it must use the exact
        // same string.
        LiveDataBus.getChannel(" REFRESH_AUDIO_CONVER").observe(
            this,
            b4(
                this,
                0
            )
        )
        LiveDataBus.getChannel(" REFRESH_AUDIO_SELET").observe(
            this,
            b4(
                this,
                1
            )
        )
        LiveDataBus.getChannel("WX_CODE_SHARE")
            .observeSticky(
                this,
                uy(
                    f4(this, 1),
                    4
                )
            )


    }

    override fun initListener() {
        // These flags let the layout extend under the status bar, and the bar is then made
        // transparent so the toolbar shows through.
        val option =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.decorView.systemUiVisibility = option
        window.statusBarColor = Color.TRANSPARENT

        setupToolbar(binding.toolbar, "")

        mergeType = intent.getStringExtra("type")

        // For any other type, the title and button keep the text from the layout.
        if (mergeType == "hebing") {
            binding.tvTitle.text = "音频合并"
            binding.saveAudio.text = "合并已选"
        }else if (mergeType == "hunyin") {
            binding.tvTitle.text = "音频混合"
            binding.saveAudio.text = "混合已选"
        }

        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = RecyclerView.VERTICAL
        binding.rlAudio.layoutManager = layoutManager
        val itemAnimator = binding.rlAudio.itemAnimator as SimpleItemAnimator
        itemAnimator.supportsChangeAnimations = false  //局部刷新，闪烁
        adapter = AudioMergeAdapter02(0)
        adapter!!.context = this
        binding.rlAudio.adapter = adapter

        // Row taps and the three child views iv_check, iv_play and avi each get their own
        // listener, and the second constructor argument tells them apart.
        adapter!!.setOnItemClickListener(dr(this, 4)::onClick)
        adapter!!.addOnItemChildClickListener(
            R.id.iv_check, AudioMergeItemClickListener(
                this,
                0
            )
        )
        adapter!!.addOnItemChildClickListener(
            R.id.iv_play, AudioMergeItemClickListener(
                this,
                1
            )
        )
        adapter!!.addOnItemChildClickListener(
            R.id.avi, AudioMergeItemClickListener(
                this,
                2
            )
        )
        adapter!!.setItemAnimation(BaseQuickAdapter.AnimationType.SlideInBottom)
        adapter!!.isEmptyViewEnable = true
        adapter!!.setEmptyViewLayout(this, R.layout.empty)


    }

    /**
     * Reads the stored list, appends path without checking for duplicates, then passes the whole
     * list to AppConfig.saveAudioList. A path already in the list appears twice.
     */
    fun addAudioToSavedList(path: String): ArrayList<String> {
        // Missing indexes are skipped and unparsable entries are printed and skipped, so the
        // rebuilt list can be shorter than the stored count: with a count of 3 and no
        // saveListAudio1, only two paths are read before the new one is appended.
        val settingsMap = MMKV.defaultMMKV()
        val currentList = ArrayList<String>()

        //读取保存音频列表
        for (i in 0 until settingsMap.getInt("saveListAudiosize", 0)) {
            if (settingsMap.getString("saveListAudio$i", null) != null) {
                try {
                      val string = settingsMap.getString("saveListAudio$i", null)
                    currentList.add(Gson().fromJson(string, String::class.java) as String)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        //添加新音频
        currentList.add(path)

        //保存音频列表
        AppConfig.saveAudioList(currentList)

        return currentList
    }

    /**
     * Shows the loading dialog first, then reads the stored paths and builds a concat command that
     * writes to a newly inserted audio entry. With zero stored paths the command is still built
     * from an empty list.
     */
    fun mergeAudios(){
        showLoadingDialog("音频正在处理...")
        val settingsMap = MMKV.defaultMMKV()
        val savedAudioPaths = ArrayList<String>()

        for (i in 0 until settingsMap.getInt("saveListAudiosize", 0)) {
            if (settingsMap.getString("saveListAudio$i", null) != null) {
                try {
                    val string = settingsMap.getString("saveListAudio$i", null)
                    savedAudioPaths.add(Gson().fromJson(string, String::class.java) as String)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        // The timestamp goes two-digit year, month, day, an underscore, then hour, minute and
        // second, and the suffix marks the file as a merge.
        val simpleDateFormat = SimpleDateFormat("yyMMdd_HHmmss")
        //获取音频的保存地址
        val uri = FileTool.insertAudioUri(this, ".mp3", simpleDateFormat.format(Date(System.currentTimeMillis())) + "音频合并")
        // kx.l turns the inserted URI into the string path that the command writes to. Storing it
        // in outputPath keeps it available after this method returns.
        val outputFile = kx.l(this, uri).toString()
        outputPath = outputFile

        val command = FfmpegCommandBuilder.buildConcatCommand(outputFile, savedAudioPaths)
        // The tag and the e4 selector (0 here, 1 in mixAudios) are the only things that set this
        // call apart from the one in mixAudios.
        nu.a("AUDIO_TAG_MERGE", outputFile, command, e4(this,0))
    }

    /**
     * Same steps as mergeAudios, except that buildAmixCommand is used, so the inputs are combined
     * into one track instead of played in sequence, and the name suffix and tag differ.
     */
    fun mixAudios(){
        showLoadingDialog("音频正在处理...")
        val settingsMap = MMKV.defaultMMKV()
        val savedAudioPaths = ArrayList<String>()

        for (i in 0 until settingsMap.getInt("saveListAudiosize", 0)) {
            if (settingsMap.getString("saveListAudio$i", null) != null) {
                try {
                    val string = settingsMap.getString("saveListAudio$i", null)
                    savedAudioPaths.add(Gson().fromJson(string, String::class.java) as String)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        val simpleDateFormat = SimpleDateFormat("yyMMdd_HHmmss")

        val uri = FileTool.insertAudioUri(this, ".mp3", simpleDateFormat.format(Date(System.currentTimeMillis())) + "音频混合")
        val outputFile = kx.l(this, uri).toString()
        outputPath = outputFile

        val command = FfmpegCommandBuilder.buildAmixCommand(outputFile, savedAudioPaths)
        nu.a("AUDIO_TAG_MIXAUDIO", outputFile, command, e4(this,1))
    }

    /**
     * b and n pass permissionCallback so results can come back through onActivityResult, while r
     * and t pass only the activity.
     */
    override fun b() {
        ShareUtil.shareToQZone(this, permissionCallback)
    }

    /**
     * On success, exactly one processing method runs, chosen by mergeType, and then pt.A is called
     * with the matching WATCH_TV key. On failure only result is logged, and errorCode is not read.
     */
    override fun onResult(success: Boolean, result: String?, errorCode: Int?) {
        if (success) {
            when(mergeType){
                "hebing" -> {
                    mergeAudios()
                    if (!TextUtils.isEmpty("WATCH_TV_AUDIO_MERGE")) {
                        pt.A(0, "WATCH_TV_AUDIO_MERGE",1,"WATCH_TV_AUDIO_MERGE")
                    }
                }
                "hunyin" ->{
                    mixAudios()
                    if (!TextUtils.isEmpty("WATCH_TV_AUDIO_MIX")) {
                        pt.A(0, "WATCH_TV_AUDIO_MIX",1,"WATCH_TV_AUDIO_MIX")
                    }
                }
                else -> {}
            }
        } else {
            Log.i("====", "AudioMerge:$result")
        }
    }

    override fun n() {
        ShareUtil.shareToQQFriend(this, permissionCallback)
    }

    override fun r() {
        ShareUtil.shareToWeChatFriend(this)
    }

    override fun t() {
        ShareUtil.shareToWeChatTimeline(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // permissionCallback is shared with the ShareUtil calls, so results coming back through here
        // reach the same handler.
        mm0.f(requestCode, resultCode, data, permissionCallback)
    }

    override fun onDestroy() {
        super.onDestroy()
        // This runs only when onPause did not already reset playingIndex. Unlike onPause, it does
        // not clear isPlay on the item.
        if (playingIndex > -1) {
            audioPlayer!!.stop()
            adapter!!.notifyItemChanged(playingIndex)
            playingIndex = -1
        }
        // The player is released whenever the screen is destroyed.
        audioPlayer?.release()
    }

    override fun onPause() {
        super.onPause()
        // playingIndex must be a valid index into mediaInfos here. It is reset to -1 so that
        // onDestroy does not stop the player a second time.
        if (playingIndex > -1) {
            audioPlayer!!.stop()
            mediaInfos[playingIndex].isPlay = false
            adapter!!.notifyItemChanged(playingIndex)
            playingIndex = -1
        }
    }

    companion object {
        @JvmField
        val EMPTY_CONFIG = y3(2, 0)

        @JvmStatic
        fun loadSavedAudioList(): java.util.ArrayList<String> {
            // Builds a new list on each call using the same loop as addAudioToSavedList. It
            // returns an empty list when saveListAudiosize was never written, because the count
            // then defaults to 0.
            val map = MMKV.defaultMMKV()
            val arrayList2 = ArrayList<String>()
            for (i in 0 until map.getInt("saveListAudiosize", 0)) {
                if (map.getString("saveListAudio$i", null) != null) {
                    try {
                        val string = map.getString("saveListAudio$i", null)
                        arrayList2.add(Gson().fromJson(string, String::class.java) as String)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            return arrayList2
        }


    }


}
