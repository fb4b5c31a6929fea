/*
 * Handles a tap on the remove control of one row in a selected-items list and undoes that
 * selection wherever it is shown. kind 0 means a ChannelAdapter of path strings, whose
 * ActivityTaskListener points at PhoneAudioFileListActivity02 (listener kind 0) or otherwise at
 * AudioMergeActivity; any other kind means a ChannelAdapter02 of FileInfo. Each branch toggles the
 * matching rows in the host activity, refreshes the count label, closes the bottom bar and dialog
 * once nothing is selected, and removes the row from the adapter. The audio branches also rewrite
 * the saved path list kept in MMKV.
 */
package com.huawei.hms.videoeditor.ui.support

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.solvalin.videoconversion.bean.FileInfo
import com.solvalin.videoconversion.ui.activity.PhoneAudioFileListActivity02
import com.solvalin.videoconversion.ui.activity.audio.AudioMergeActivity
import com.solvalin.videoconversion.ui.adapter.ChannelAdapter
import com.solvalin.videoconversion.ui.adapter.ChannelAdapter02
import com.tencent.mmkv.MMKV

/**
 * position is fixed when the listener is built and indexes both the adapter's items and, for kind
 * 0, the saved list in MMKV.
 */
class RemoveItemClickListener(
    val adapter: RecyclerView.Adapter<*>,
    val position: Int,
    val kind: Int
) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                val adapter = adapter as ChannelAdapter
                val list = adapter.items
                val filepath = list[position] as String?
                val listener = adapter.listener as ActivityTaskListener

                when (listener.kind) {
                    0 -> {
                        val activity = listener.activity as PhoneAudioFileListActivity02

                        // Every row with the same path is toggled and redrawn, because the loop
                        // does not stop at the first match; a checked row becomes unchecked.
                        for (i in activity.mMultipleItems.indices) {
                            if (activity.mMultipleItems[i].data!!.filePath == filepath!!) {
                                activity.mMultipleItems[i].data!!.isCheck = !activity.mMultipleItems[i].data!!.isCheck
                                activity.mAdapter!!.notifyItemChanged(i)
                            }
                        }
                        // Rebuilds the saved list from "saveListAudiosize" and the keys
                        // "saveListAudio0", "saveListAudio1" and so on, with Gson decoding each
                        // value as a JSON string. Missing or unparsable entries are skipped, so
                        // the rebuilt list can be shorter than the stored size.
                        val kv = MMKV.defaultMMKV()
                        val filePaths = mutableListOf<String>()
                        val listSize = kv.getInt("saveListAudiosize", 0)
                        for (i in 0 until listSize) {
                            val filePath = kv.getString("saveListAudio$i", null)
                            if (filePath != null) {
                                try {
                                    val converter = Gson()
                                    val json = kv.getString("saveListAudio$i", null)
                                    val filePath = converter.fromJson(json, String::class.java) as String
                                    filePaths.add(filePath)
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        }
                        // Drops the entry at the row's position and writes the rest back, so the
                        // saved order must match the adapter's order.
                        filePaths.removeAt(position)
                        AppConfig.saveAudioList(filePaths)

                        // The count is read again from storage after saving; for example, 3
                        // entries left gives "已选(3)".
                        activity.binding.imageNumber.text =
                            "已选(" + PhoneAudioFileListActivity02.getSavedAudioList().size + ")"

                        // When nothing remains, the bottom bar is hidden and the dialog is closed;
                        // bottomDialog must be non-null at this point.
                        if (PhoneAudioFileListActivity02.getSavedAudioList().size < 1) {
                            activity.binding.llbom.visibility = View.GONE
                            activity.bottomDialog!!.dismiss()
                        }
                    }

                    else-> {
                        // Follows the same steps as the branch above, but works on
                        // AudioMergeActivity's mediaInfos and select flag and shows the count in
                        // lookAudio after the empty check.
                        val activity = listener.activity as AudioMergeActivity
                        for (i in activity.mediaInfos.indices) {
                            if (activity .mediaInfos[i].path == filepath!!) {
                                activity.mediaInfos[i].select = !(activity.mediaInfos[i].select)
                                activity.adapter!!.notifyItemChanged(i)
                            }
                        }
                        val kv = MMKV.defaultMMKV()
                        val filePaths = mutableListOf<String>()
                        val listSize = kv.getInt("saveListAudiosize", 0)
                        for (i in 0 until listSize) {
                            val filePath = kv.getString("saveListAudio$i", null)
                            if (filePath != null) {
                                try {
                                    val converter = Gson()
                                    val json = kv.getString("saveListAudio$i", null)
                                    val filePath = converter.fromJson(json, String::class.java) as String
                                    filePaths.add(filePath)
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        }
                        filePaths.removeAt(position)
                        AppConfig.saveAudioList(filePaths)
                        if (AudioMergeActivity.loadSavedAudioList().size < 1) {
                            activity.binding.llTitle.visibility = View.GONE
                            activity.bottomDialog!!.dismiss()
                        }
                        activity.binding.lookAudio.text =
                            "查看已选(" + AudioMergeActivity.loadSavedAudioList().size + ")"
                    }
                }

                // Removal is announced for the one row, and then a full refresh rebinds every
                // visible row against the shortened list.
                list.removeAt(position)
                adapter.notifyItemRemoved(position)
                adapter.notifyDataSetChanged()

            }

            else -> {
                val adapter = adapter as ChannelAdapter02
                val list = adapter.items
                val filepath = list[position] as FileInfo?
                val listener = adapter.listener

                // This branch keeps no saved list: rows are matched by filePath, and the count
                // comes from the activity's checked FileInfos after the toggle.
                for (i in listener.activity.mData.indices) {
                    if (listener.activity.mData[i].data!!.filePath == filepath!!.filePath) {
                        listener.activity.mData[i].data!!.isCheck =
                            !(listener.activity.mData[i].data!!.isCheck)
                        listener.activity.fileAdapter!!.notifyItemChanged(i)
                    }
                }
                listener.activity.binding.imageNumber.text =
                    "已选" + "(${listener.activity.getCheckedFileInfos()!!.size}" + ")"

                if (listener.activity.getCheckedFileInfos()!!.size < 1) {
                    listener.activity.binding.llbom.visibility = View.GONE
                    listener.activity.bottomDialog!!.dismiss()
                }

                list.removeAt(position)
                adapter.notifyItemRemoved(position)
                adapter.notifyDataSetChanged()
            }
        }
    }

}
