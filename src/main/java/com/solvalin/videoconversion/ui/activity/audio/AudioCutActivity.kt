/*
 * Lets the user pick a millisecond range of one audio file, preview it with a MediaPlayer, and
 * export either that range or everything outside it through an ffmpeg command string. The source
 * path arrives as the "type" intent extra, and initListener reads it, starts a one-frame waveform
 * render and then starts playback, which sets the selection end to the full duration. startTime
 * and endTime are the shared state: setSelection, the time labels and exportCutAudio all read
 * them, while speed, volume and fade seconds feed the export filters. Export runs directly, or,
 * when the "VIDEO_TAG_AUDIO_CUT" flag is on, a CommentDialog is shown first, and onResult exports
 * with the saved keepOutside choice when success is true.
 */
package com.solvalin.videoconversion.ui.activity.audio

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper
import android.os.Vibrator
import android.text.TextUtils
import android.util.Log
import android.view.View

import com.huawei.hms.videoeditor.ui.support.AudioCutClickListener
import com.huawei.hms.videoeditor.ui.support.ActivityTaskListener
import com.huawei.hms.videoeditor.ui.support.DialogFactory2
import com.huawei.hms.videoeditor.ui.support.FeatureFlags
import com.huawei.hms.videoeditor.ui.support.kx
import com.huawei.hms.videoeditor.ui.support.mi0
import com.huawei.hms.videoeditor.ui.support.EditScrollListener
import com.huawei.hms.videoeditor.ui.support.AudioCutCallback
import com.huawei.hms.videoeditor.ui.support.FfmpegCommandBuilder
import com.huawei.hms.videoeditor.ui.support.FileTool
import com.huawei.hms.videoeditor.ui.support.gm
import com.huawei.hms.videoeditor.ui.support.LiveDataBus
import com.huawei.hms.videoeditor.ui.support.nu
import com.huawei.hms.videoeditor.ui.support.pt
import com.huawei.hms.videoeditor.ui.support.uy
import com.huawei.hms.videoeditor.ui.support.CompletionDispatcher
import com.huawei.hms.videoeditor.ui.support.MessageHandler
import com.huawei.hms.videoeditor.ui.support.ResultCallback2
import com.huawei.hms.videoeditor.ui.support.n3
import com.huawei.hms.videoeditor.ui.support.SeekBarHandler
import com.huawei.hms.videoeditor.ui.support.ActionDispatcher2
import com.huawei.hms.videoeditor.ui.support.sf0
import com.huawei.hms.videoeditor.ui.support.ShareUtil
import com.huawei.hms.videoeditor.ui.support.UiTaskRunnable
import com.solvalin.videoconversion.R
import com.solvalin.videoconversion.base.BaseActivityKt
import com.solvalin.videoconversion.databinding.ActivityAudioCutBinding
import com.solvalin.videoconversion.view.CommentDialog
import com.solvalin.videoconversion.view.HintDialog

import java.io.File
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import com.huawei.hms.videoeditor.ui.support.mm0
import com.huawei.hms.videoeditor.ui.support.TimeFormatter

class AudioCutActivity : BaseActivityKt<ActivityAudioCutBinding>(),
    sf0,
    ResultCallback2 {
    /**
     * Selection bounds in milliseconds of the source; exportCutAudio hands them to atrim with an
     * "ms" suffix and divides them by 1000 to get seconds.
     */
    @JvmField var startTime: Long = 0
    @JvmField var endTime: Long = 0
    private var sourcePath: String? = null
    @JvmField var mediaPlayer: MediaPlayer? = null

    /**
     * Whole seconds that the next export keeps, recomputed by exportCutAudio before it clamps the
     * fades.
     */
    var selectSeconds = 0// 时长
    /**
     * Fade lengths in seconds, used as afade d= values and clamped to selectSeconds so that a fade
     * never runs longer than the kept audio.
     */
    var fadeInSeconds = 0// 时长
    var fadeOutSeconds = 0// 时长
    var reserved = false
    /**
     * Becomes the extension of the output file, so the default export is ".mp3".
     */
    var format = "mp3"// 输出格式
    /**
     * Stored so that onResult can repeat the export with the same inside or outside choice.
     */
    var keepOutside = false// 是否保留外部
    /**
     * Set in initListener and deleted in onDestroy.
     */
    @JvmField var waveImagePath: String? = null// 波形图
    /**
     * Replaced on every exportCutAudio call, so it holds only the latest export.
     */
    @JvmField var outputPath = ""

    val hintDialog by lazy { HintDialog(this) }
    @JvmField val shareDialog = mi0(DialogFactory2(this, 1))
    private val progressDialog by lazy(DialogFactory2(this, 2))

    /**
     * Applied to the MediaPlayer on each startPlayback and passed to atempo in the export filter
     * chain.
     */
    var playbackSpeed = 1.0f// 播放速度
    var volume = 1.0f// 音量

    /**
     * Bound to the main looper, so the progressRunnable posted on it runs on the UI thread.
     */
    @JvmField val progressHandler: Handler = MessageHandler(this, Looper.getMainLooper(), 2)

    private val progressRunnable = UiTaskRunnable(this, 5)

    private val rewardCallback = n3(this, 0)

    /**
     * Every control shares AudioCutClickListener and differs only in the int passed with this
     * activity. The indices run 0, then 7 to 15, then 1 to 6, so they do not follow the order of
     * the views.
     */
    override fun initData() {

        binding.imStartAdd.setOnClickListener(AudioCutClickListener(this, 0))
        binding.imStartReduce.setOnClickListener(AudioCutClickListener(this, 7))
        binding.imEndAdd.setOnClickListener(AudioCutClickListener(this, 8))
        binding.imEndReduce.setOnClickListener(AudioCutClickListener(this, 9))

        binding.imPlay.setOnClickListener(AudioCutClickListener(this, 10))
        binding.viewSetStartTime.setOnClickListener(AudioCutClickListener(this, 11))
        binding.viewSetEndTime.setOnClickListener(AudioCutClickListener(this, 12))
        binding.danChuAdd.setOnClickListener(AudioCutClickListener(this, 13))
        binding.danRuAdd.setOnClickListener(AudioCutClickListener(this, 14))
        binding.danChuSub.setOnClickListener(AudioCutClickListener(this, 15))

        binding.danRuSub.setOnClickListener(AudioCutClickListener(this, 1))
        binding.changeStartTime.setOnClickListener(AudioCutClickListener(this, 2))
        binding.changeEndTime.setOnClickListener(AudioCutClickListener(this, 3))
        binding.viewDelete.setOnClickListener(AudioCutClickListener(this, 4))

        binding.viewSave.setOnClickListener(AudioCutClickListener(this, 5))
        binding.viewCheck.setOnClickListener(AudioCutClickListener(this, 6))

        binding.rgFormat.setOnCheckedChangeListener(gm(this, 2))
    }

    /**
     * Lets the layout extend under the status bar, makes that bar transparent, and then subscribes
     * to the "WX_CODE_SHARE" channel with this activity as owner.
     */
    override fun initView() {
        var decorView = window.decorView
        val option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        decorView.systemUiVisibility = option
        window.statusBarColor = Color.TRANSPARENT

        LiveDataBus.getChannel("WX_CODE_SHARE").observeSticky(this, uy(ActionDispatcher2(this, 4), 2))
    }

    override fun initListener() {
        val toolbar = binding.toolbar
        setupToolbar(toolbar, "")
        binding.tvTitle.text = "音频裁剪"
        // Read first because both the waveform command and startPlayback need it; sourcePath!!
        // below throws if the extra was never set.
        sourcePath = intent.getStringExtra("type")

        // The waveform's row goes into Pictures/Videoconversion, as FileTool writes image rows.
        val uri = FileTool.insertRenamedImageUri(this, ".jpg", SimpleDateFormat("yyyyMMdd_HHmmss").format(
            Date(System.currentTimeMillis())
        ) + "频谱图")
        waveImagePath = kx.l(this, uri)
        // 生成波形图
        val cmdList = ArrayList<String>()
        cmdList.add("-i")
        cmdList.add(FfmpegCommandBuilder.quoteIfSpaced(sourcePath!!))
        cmdList.add("-filter_complex")
        // compand evens out the levels before showwavespic draws the samples into an 800x180
        // picture in a single colour; -frames:v 1 keeps only that one image.
        cmdList.add("compand,showwavespic=s=800x180:colors=#567DF4")
        cmdList.add("-frames:v")
        cmdList.add("1")
        cmdList.add(FfmpegCommandBuilder.quoteIfSpaced(waveImagePath!!))
        // The command is passed as one space-joined string, which is why both paths go through
        // quoteIfSpaced.
        nu.a(
            "",
            sourcePath,
            cmdList.joinToString(" "),
            AudioCutCallback(this, 0)
        )

        // Runs right after the waveform command is handed off, and it sets endTime to the full
        // duration, so the first selection covers the whole file.
        startPlayback()
        binding.audioEditView.setOnScrollListener(EditScrollListener(this))

        binding.sbVoiceStep.setOnSeekBarChangeListener(SeekBarHandler(this, 0))
        binding.sbVolume.setOnSeekBarChangeListener(SeekBarHandler(this, 1))
    }

    /**
     * Integer division truncates, e.g. start 10,000 and end 95,500 give 85,500 ms, which becomes
     * 85.
     */
    private fun updateSelectSeconds() {
        selectSeconds = ((endTime - startTime) / 1000).toInt()
    }

    /**
     * Creates and starts the player on the first call and only resumes it later. Each call then
     * reapplies the speed and volume, resets endTime to the full duration, refreshes the labels
     * and restarts the progress loop.
     */
    private fun startPlayback() {
        try {
            if (mediaPlayer == null) {
                mediaPlayer = MediaPlayer()
                try {
                    mediaPlayer!!.setDataSource(sourcePath)
                } catch (e: Exception) {
                    e.printStackTrace()
                    hintDialog.showMessage("文件错误")
                    return
                }
                // prepare blocks until the file is ready. An exception here lands in the outer
                // catch, which only logs it, and the duration lines below still run.
                mediaPlayer!!.prepare()
                mediaPlayer!!.start()
            } else if (!mediaPlayer!!.isPlaying) {
                mediaPlayer!!.start()
            }
            binding.imPlay.setImageResource(R.mipmap.ic_zt)
            mediaPlayer!!.playbackParams = mediaPlayer!!.playbackParams.setSpeed(playbackSpeed)
            mediaPlayer!!.setVolume(volume, volume)
            mediaPlayer!!.setOnCompletionListener(CompletionDispatcher(this, 0))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // startTime is left as it is, while endTime is forced back to the file's full length on
        // each call.
        binding.audioEditView.setDuration(mediaPlayer!!.duration.toLong())
        endTime = mediaPlayer!!.duration.toLong()
        mediaPlayer!!.duration
        updateTimeLabels()
        // Removing before posting keeps at most one pending progressRunnable, however often this
        // method runs; the first tick comes 20 ms later.
        progressHandler.removeCallbacks(progressRunnable)
        progressHandler.postDelayed(progressRunnable, 20)
    }

    /**
     * Stores a new range, pauses any playback and moves the player to the new start so that a
     * later preview begins there.
     */
    fun setSelection(start: Long, end: Long) {
        startTime = start
        endTime = end
        binding.audioEditView.setSelectedRange(startTime, endTime)
        if (mediaPlayer != null) {
            if (mediaPlayer != null && mediaPlayer!!.isPlaying) {
                binding.imPlay.setImageResource(R.mipmap.ic_play)
                mediaPlayer?.pause()
            }
            // seekTo takes an int of milliseconds, so the Long start is narrowed here.
            mediaPlayer?.seekTo(startTime.toInt())
        }
        updateTimeLabels()
    }

    /**
     * Works out the kept length, clamps the fades, creates the output file, builds the ffmpeg
     * command for the inside or outside case, shows the progress dialog and runs the command.
     */
    fun exportCutAudio(b: Boolean) {
        keepOutside = b
        if (b) {
            // Keeping the outside drops the selected span, e.g. duration 180,000, start 30,000 and
            // end 60,000 give (180000 − 60000 + 30000) / 1000 = 150 s.
            selectSeconds = ((mediaPlayer!!.duration - endTime + startTime) / 1000).toInt()
        } else {
            updateSelectSeconds()
        }
        // E.g. a 10 s fade-in with only 8 s kept becomes 8.
        if (fadeInSeconds != 0 && fadeInSeconds > selectSeconds) {
            fadeInSeconds = selectSeconds
        }
        if (fadeOutSeconds != 0 && fadeOutSeconds > selectSeconds) {
            fadeOutSeconds = selectSeconds
        }
        val srcFile =
            FileTool.insertAudioUri(this,
                ".$format",
                SimpleDateFormat("yyMMdd_HHmmss").format(
                    Date(System.currentTimeMillis())
                ) + "音频剪辑"
            )
        outputPath = kx.l(this, srcFile).toString()
        val command = if (b) {
            // When the selection reaches the end, the outside part is just 0 to startTime, so a
            // plain trim of that span does the job and no concat is needed.
            if (endTime == mediaPlayer!!.duration.toLong()) {
                FfmpegCommandBuilder.buildAudioTrimCommand(
                    sourcePath!!,
                    0,
                    startTime,
                    fadeInSeconds,
                    fadeOutSeconds,
                    volume,
                    playbackSpeed,
                    outputPath
                )
            } else {
                // 保留选区外部：拼接选区前后两段
                val args = ArrayList<String>()
                val afterStartTiem = startTime
                val afterEndTime = endTime
                val duration = mediaPlayer!!.duration.toLong()
                val fadeInLength = fadeInSeconds
                val fadeOutLength = fadeOutSeconds
                val volumeLevel = volume
                val playbackRate = playbackSpeed
                val destPath = outputPath
                // The kept length as a double in seconds; with 150.0 kept and a 5 s fade-out,
                // stepDuration is 145.0, the point where the fade-out starts.
                val fadeDurationSeconds = (duration - afterEndTime + afterStartTiem).toDouble() / 1000
                val stepDuration = fadeDurationSeconds - fadeOutLength
                // Each part is reset to start at time zero with asetpts, so concat can place the
                // tail right after the head.
                val trimA =
                    "[0:a]atrim=0ms:" + afterStartTiem + "ms,asetpts=PTS-STARTPTS[a0]"
                val trimB = "[1:a]atrim=" + afterEndTime + "ms:" + duration + "ms,asetpts=PTS-STARTPTS[a1]"
                val concatStep = "[a2]volume=$volumeLevel[a3]"
                var audioFilter = ""
                // The four branches differ only in which afade stages they insert. The labels are
                // renumbered so each chain runs volume, then fades, then atempo last, and the
                // fades are therefore timed on the kept audio before the speed change.
                if (fadeInLength != 0 && fadeOutLength != 0) {
                    val step2 = "[a3]afade=t=in:ss=0:d=$fadeInLength[a4]"
                    val step3 = "[a4]afade=t=out:st=$stepDuration:d=$fadeOutLength[a5]"
                    val step4 = "[a5]atempo=$playbackRate"
                    audioFilter = "$trimA;$trimB;[a0][a1]concat=n=2:v=0:a=1[a2];$concatStep;$step2;$step3;$step4"
                } else if (fadeInLength != 0 && fadeOutLength == 0) {
                    val step2 = "[a3]afade=t=in:ss=0:d=$fadeInLength[a4]"
                    val step3 = "[a4]atempo=$playbackRate"
                    audioFilter = "$trimA;$trimB;[a0][a1]concat=n=2:v=0:a=1[a2];$concatStep;$step2;$step3"
                } else if (fadeInLength == 0 && fadeOutLength != 0) {
                    val step2 = "[a3]afade=t=out:st=$stepDuration:d=$fadeOutLength[a4]"
                    val step3 = "[a4]atempo=$playbackRate"
                    audioFilter = "$trimA;$trimB;[a0][a1]concat=n=2:v=0:a=1[a2];$concatStep;$step2;$step3"
                } else {
                    audioFilter = "$trimA;$trimB;[a0][a1]concat=n=2:v=0:a=1[a2];$concatStep;[a3]atempo=$playbackRate"
                }
                // The same file is opened twice so that [0:a] and [1:a] in the filter each read
                // their own copy; -vn drops any video stream.
                args.add("-i")
                args.add(FfmpegCommandBuilder.quoteIfSpaced(sourcePath!!))
                args.add("-i")
                args.add(FfmpegCommandBuilder.quoteIfSpaced(sourcePath!!))
                args.add("-filter_complex")
                args.add(audioFilter)
                args.add("-vn")
                args.add("-preset")
                args.add("superfast")
                args.add(FfmpegCommandBuilder.quoteIfSpaced(destPath))
                args.joinToString(" ")
            }
        } else {
            // Keeping the inside trims straight from startTime to endTime.
            FfmpegCommandBuilder.buildAudioTrimCommand(
                sourcePath!!,
                startTime,
                endTime,
                fadeInSeconds,
                fadeOutSeconds,
                volume,
                playbackSpeed,
                outputPath
            )
        }
        // Shown before the command is handed off.
        showLoadingDialog("正在转换中...1%")
        nu.a(
            "VIDEO_TAG_AUDIO_CUT",
            sourcePath,
            command,
            AudioCutCallback(this, 1)
        )
    }

    /**
     * Saves the choice first because the CommentDialog path exports later from onResult, not from
     * here.
     */
    fun exportOrShowComment(keepOutside: Boolean) {
        this.keepOutside = keepOutside
        if (FeatureFlags.isEnabled("VIDEO_TAG_AUDIO_CUT")) {

            CommentDialog(
                this,
                "WATCH_TV_AUDIO_CUT",
                ActivityTaskListener(this, 1)
            ).show()
        } else {
            exportCutAudio(keepOutside)
        }
    }

    /**
     * 更新时间显示
     */
    private fun updateTimeLabels() {
        // All five labels come from the same two fields, so every change to startTime or endTime
        // needs this call.
        binding.tvStartTime.text = TimeFormatter.formatTime(startTime)
        binding.tvSelectTime.text = TimeFormatter.formatTime(endTime - startTime)
        binding.tvEndTime.text = TimeFormatter.formatTime(endTime)
        binding.changeEndTime.text = TimeFormatter.formatTime(endTime)
        binding.changeStartTime.text = TimeFormatter.formatTime(startTime)
    }


    /**
     * A 20 ms buzz from the system vibrator service.
     */
    private fun vibrate2() {
        (getSystemService(VIBRATOR_SERVICE) as Vibrator).vibrate(20)
    }


    /**
     * Stops and releases the player, deletes the temporary waveform image, and cancels the pending
     * progress ticks so that none runs after teardown.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (mediaPlayer != null) {
            mediaPlayer!!.stop()
            mediaPlayer!!.release()
            mediaPlayer = null
        }
        val f = File(waveImagePath!!)
        if (f.exists() && f.isFile) {
            f.delete()
        }
        progressHandler.removeCallbacks(progressRunnable)
    }

    /**
     * Starts a share to a WeChat friend; t does the same for the WeChat timeline.
     */
    override fun r() {
        ShareUtil.shareToWeChatFriend(this)
    }

    override fun t() {
        ShareUtil.shareToWeChatTimeline(this)
    }

    /**
     * The QQ friend share and the QZone share in b both pass rewardCallback, the same object that
     * onActivityResult hands to mm0.f.
     */
    override fun n() {
        ShareUtil.shareToQQFriend(this, rewardCallback)
    }


    /**
     * On success it exports with the keepOutside value saved earlier; on failure it only logs the
     * message and code.
     */
    override fun onResult(success: Boolean, message: String?, code: Int?) {
        if (success) {
            exportCutAudio(keepOutside)
            if(!TextUtils.isEmpty("WATCH_TV_AUDIO_CUT")){
                pt.A(0,"WATCH_TV_AUDIO_CUT", 1,"WATCH_TV_AUDIO_CUT")
            }
        } else {
            Log.e("IncentiveTools:", message + "_____" + code)
        }
    }

    override fun b() {
        ShareUtil.shareToQZone(this, rewardCallback)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        mm0.f(requestCode, resultCode, data, rewardCallback)
    }

    companion object {
        /** Opens the cutter on the audio file at path. */
        fun b(context: Context, path: String) {
            val intent = Intent(context, AudioCutActivity::class.java)
            intent.putExtra("type", path)
            context.startActivity(intent)
        }
    }
}
