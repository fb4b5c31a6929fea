/*
 * Handles clicks on the audio merge screen; the action number fixed at construction picks the
 * behavior. Action 0 opens the phone audio picker for the activity's merge type. Action 1 rebuilds
 * a string list from MMKV and shows it in a BottomDialog. Any other action checks the saved audio
 * list and starts a merge or a mix, behind a CommentDialog when the matching feature flag is on.
 */
package com.huawei.hms.videoeditor.ui.support

import android.view.Gravity
import android.view.View
import android.widget.Toast
import com.google.gson.Gson
import com.solvalin.videoconversion.ui.activity.PhoneAudioFileListActivity02
import com.solvalin.videoconversion.ui.activity.audio.AudioMergeActivity
import com.solvalin.videoconversion.view.BottomDialog
import com.solvalin.videoconversion.view.CommentDialog
import com.tencent.mmkv.MMKV

class AudioMergeClickListener(
    @JvmField val activity: AudioMergeActivity,
    @JvmField val action: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0 -> PhoneAudioFileListActivity02.start(activity, activity.mergeType)

            1 -> {
                val mmkv = MMKV.defaultMMKV()
                val saveAudioList = ArrayList<String>()
                // The list is stored as a count under saveListAudiosize plus one JSON string per
                // key (saveListAudio0, saveListAudio1 and so on). Missing keys are skipped, and
                // values that fail to parse are logged and dropped, so a count of 3 with key 1
                // absent gives two entries.
                val size = mmkv.getInt("saveListAudiosize", 0)
                for (i in 0 until size) {
                    if (mmkv.getString("saveListAudio$i", null) != null) {
                        try {
                            saveAudioList.add(
                                Gson().fromJson(mmkv.getString("saveListAudio$i", null), String::class.java) as String
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }

                activity.bottomDialog = BottomDialog(
                    activity,
                    saveAudioList,
                    ActivityTaskListener(activity, 1)
                )
            }
            else -> if (AudioMergeActivity.loadSavedAudioList().size < 2) {
                // Fewer than two saved audios cannot be combined; with a merge type other than
                // hebing or hunyin, no toast is shown and nothing happens.
                val mergeType = activity.mergeType
                if (mergeType == "hebing") {
                    AudioMergeClickListener.showToast(activity, "至少选择2个音频合并！")
                } else if (mergeType == "hunyin") {
                    AudioMergeClickListener.showToast(activity, "至少选择2个音频混合！")
                }
            } else {
                val mergeType = activity.mergeType
                if (mergeType == "hebing") {
                    // With the flag on, mergeAudios is not called directly; instead a
                    // CommentDialog is shown whose callback is built with index 0 (index 1 for the
                    // mix case below).
                    if (FeatureFlags.isEnabled("AUDIO_TAG_MERGE")){
                        CommentDialog(activity, "WATCH_TV_AUDIO_MERGE", MergeResultCallback(activity, 0)).show()
                    }else{
                        activity.mergeAudios()
                    }
                } else if (mergeType == "hunyin") {
                    if (FeatureFlags.isEnabled("AUDIO_TAG_MIXAUDIO")){
                        CommentDialog(activity, "WATCH_TV_AUDIO_MIX", MergeResultCallback(activity, 1)).show()
                    }else{
                        activity.mixAudios()
                    }
                }
            }
        }
    }
    companion object {
        /**
         * Reuses the single toast held in AppHelper, changing its text rather than stacking new
         * toasts, and raises it 64 dp from the bottom. The +0.5f rounds the pixel value: at
         * density 2.75 that gives 176.5, truncated to 176 px.
         */
        private fun showToast(activity: AudioMergeActivity, msg: String) {
            if (AppHelper.toast == null) {
                AppHelper.toast =
                    Toast.makeText(activity, msg, Toast.LENGTH_LONG)
            } else {
                AppHelper.toast!!.setText(msg)
            }
            AppHelper.toast!!.setGravity(
                Gravity.BOTTOM, 0, (64.0f * activity.resources.displayMetrics.density + 0.5f).toInt()
            )
            AppHelper.toast!!.show()
        }
    }
}
