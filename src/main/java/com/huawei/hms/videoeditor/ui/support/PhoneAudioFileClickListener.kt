/*
 * Handles the taps on the phone audio file list screen, with one listener per control and the
 * index fixed at construction choosing what a tap does. Index 0 opens a sort dialog, 1 returns to
 * the root folder, 2 toggles select-all, 3 asks to delete the checked files, 4 starts the action
 * for the activity's mode, and any other index builds a bottom dialog for the checked files.
 * Selection lives in the isCheck flag of each item's data in activity.mData, and most branches
 * read or rewrite those flags, then update the selected-count label, the select-all text and the
 * bottom bar llbom. Empty or too small selections get the shared AppHelper toast instead of a
 * dialog or a new screen.
 */
package com.huawei.hms.videoeditor.ui.support

import android.view.Gravity
import android.view.View
import android.widget.Toast
import com.solvalin.videoconversion.bean.FileInfo
import com.solvalin.videoconversion.ui.activity.PhoneAudioFileListActivity
import com.solvalin.videoconversion.view.BottomDialog02
import com.solvalin.videoconversion.view.CommentDialog
import com.solvalin.videoconversion.view.ConfirmDialog
import com.solvalin.videoconversion.view.SortDialog02

/**
 * activity is the screen whose state every branch reads and changes; index picks the branch in
 * onClick.
 */
class PhoneAudioFileClickListener(val activity: PhoneAudioFileListActivity, val index: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (index) {
            0 -> {
                // ActivityTaskListener with 0 is given to SortDialog02 as its listener.
                val listener = ActivityTaskListener(activity, 0)
                val sortDialog02 = SortDialog02(activity, listener)
                sortDialog02.show()
            }
            1 -> {
                //返回首页
                activity.showFolder(activity.rootFolder!!.getPath())
                // Goes back to the SD card root, so rootFolder must be set. The counter and
                // the bottom bar are reset along with it.
                activity.loadFiles(activity.rootFolder!!)
                activity.binding.imageNumber.text = "已选(0)"
                activity.binding.llbom.visibility = View.GONE
            }
            2 -> {
                // isSelectAll records the current mode: when true the tap clears every flag,
                // otherwise it sets them all, and it is flipped only at the end, after the adapter
                // redraw.
                if (activity.isSelectAll) {
                    val multipleItems = activity.mData
                    if (!multipleItems.isNullOrEmpty()) {
                        for (multipleItem in multipleItems) {
                            // Null items and items without data are passed over when clearing.
                            multipleItem?.getData()?.isCheck = false
                        }
                    }
                    activity.binding.imageNumber.text = "已选(0)"
                    activity.binding.all.text = "全选"
                    activity.binding.llbom.visibility = View.GONE
                }else{
                    val multipleItems = activity.mData
                    if (!multipleItems.isNullOrEmpty()) {
                        for (item in multipleItems){
                            item!!.data!!.isCheck = true
                        }
                    }
                    // The count shown is the size of mData, every item rather than only checked
                    // ones, so a list of 5 items shows 5; the bottom bar's visibility is not
                    // changed on this path.
                    activity.binding.imageNumber.text = "已选(${multipleItems!!.size})"
                    activity.binding.all.text = "取消全选"
                }
                // notifyDataSetChanged redraws every row so the checkboxes match the flags just
                // changed.
                activity.fileAdapter!!.notifyDataSetChanged()
                activity.isSelectAll = !activity.isSelectAll
            }
            3 -> {

                // Paths of checked items are gathered only to choose between the toast and the
                // confirm dialog; the list is not passed on.
                val multipleItems = activity.mData
                val strings = ArrayList<String>()
                if (!multipleItems.isNullOrEmpty()) {
                    for (item in multipleItems) {
                        if (item?.getData() != null) {
                            if (item.getData().isCheck) {
                                strings.add(item.getData().getFilePath())
                            }
                        }
                    }
                }
                if (strings.isEmpty()){
                    val toast = AppHelper.toast
                    if (toast == null) {
                        AppHelper.toast = Toast.makeText(activity, "请选择文件！", Toast.LENGTH_LONG)
                    } else {
                        toast.setText("请选择文件！")
                    }
                    AppHelper.toast!!.setGravity(Gravity.BOTTOM,0,(64*activity.resources.displayMetrics.density+ 0.5f).toInt())
                    AppHelper.toast!!.show()
                }else{
                    // DataBuffer with 0 is the confirm dialog's listener.
                    val listener = DataBuffer(activity, 0)
                    val dialogConfirm = ConfirmDialog(activity, listener)
                    dialogConfirm.showDialog("提示", "确定删除已选文件？", "确定")
                }

            }

            4 ->{
                // Here the selection is checked through getCheckedFileInfos rather than the
                // isCheck loop used by index 3.
                val checkedFileInfos = activity.getCheckedFileInfos()
                if (checkedFileInfos!!.size <= 0) {
                    val toast = AppHelper.toast
                    if (toast == null) {
                        AppHelper.toast = Toast.makeText(activity, "请选择文件！", Toast.LENGTH_LONG)
                    } else {
                        toast.setText("请选择文件！")
                    }
                    AppHelper.toast!!.setGravity(Gravity.BOTTOM,0,(64*activity.resources.displayMetrics.density+ 0.5f).toInt())
                    AppHelper.toast!!.show()
                } else {
                    // The mode string picks the action; a mode not listed here does nothing once
                    // the selection check has passed.
                    when(activity.mode){
                        "AUDIO_TAG_FORMAT"->{
                            val multipleItems = activity.mData
                            // More than one checked path goes to batch processing with the
                            // FileInfo list; otherwise the single-file format screen gets the
                            // first path and "0".
                            val filePaths = DataBuffer.getCheckedFiles(multipleItems)
                            if (filePaths!!.size > 1) {
                                ActivityLauncher.launchBatch(activity, activity.getCheckedFileInfos() as ArrayList<FileInfo>?)
                            } else {
                                // The checked paths are fetched a second time here, and element 0
                                // is the one file.
                                val filePathList = DataBuffer.getCheckedFiles(multipleItems)
                                ActivityLauncher.launchAudioFormat(activity, filePathList!![0], "0")
                            }
                        }
                        "hebing"->{
                            // Both hebing and hunyin need at least two checked paths: with only 1
                            // the toast is shown and nothing starts.
                            val strings = ArrayList<String>()
                            val multipleItems = activity.mData
                            if (!multipleItems.isNullOrEmpty()) {
                                for (item in multipleItems) {
                                    if (item?.getData() != null) {
                                        if (item.getData().isCheck) {
                                            strings.add(item.getData().getFilePath())
                                        }
                                    }
                                }
                            }
                            if (strings.size < 2){
                                val toast = AppHelper.toast
                                if (toast == null) {
                                    AppHelper.toast = Toast.makeText(activity, "至少选择两个文件合并！", Toast.LENGTH_LONG)
                                } else {
                                    toast.setText("至少选择两个文件合并！")
                                }
                                AppHelper.toast!!.setGravity(Gravity.BOTTOM,0,(64*activity.resources.displayMetrics.density+ 0.5f).toInt())
                                AppHelper.toast!!.show()
                            }else{
                                // With the AUDIO_TAG_MIXAUDIO flag on, a CommentDialog keyed
                                // WATCH_TV_AUDIO_MERGE is shown with AudioMixListener 0 as its
                                // listener; with it off the merge starts at once.
                                if (FeatureFlags.isEnabled("AUDIO_TAG_MIXAUDIO")){
                                    val listener = AudioMixListener(activity, 0)
                                    val msgDialog = CommentDialog(activity,"WATCH_TV_AUDIO_MERGE",listener)
                                    msgDialog.show()
                                }else{
                                    activity.mergeAudio()
                                }

                            }
                        }
                        "hunyin"->{
                            val strings = ArrayList<String>()
                            val multipleItems = activity.mData
                            if (!multipleItems.isNullOrEmpty()) {
                                for (item in multipleItems) {
                                    if (item?.getData() != null) {
                                        if (item.getData().isCheck) {
                                            strings.add(item.getData().getFilePath())
                                        }
                                    }
                                }
                            }
                            if (strings.size < 2){
                                val toast = AppHelper.toast
                                if (toast == null) {
                                    AppHelper.toast = Toast.makeText(activity, "至少选择两个文件混合！", Toast.LENGTH_LONG)
                                } else {
                                    toast.setText("至少选择两个文件混合！")
                                }
                                AppHelper.toast!!.setGravity(Gravity.BOTTOM,0,(64*activity.resources.displayMetrics.density+ 0.5f).toInt())
                                AppHelper.toast!!.show()
                            }else{
                                if (FeatureFlags.isEnabled("AUDIO_TAG_MIXAUDIO")){
                                    // Same flag gate as the merge branch, using listener code 1
                                    // and key WATCH_TV_AUDIO_MIX, and falling back to mixAudio.
                                    val listener = AudioMixListener(activity, 1)
                                    val msgDialog = CommentDialog(activity,"WATCH_TV_AUDIO_MIX",listener)
                                    msgDialog.show()
                                }else{
                                    activity.mixAudio()
                                }

                            }
                        }
                    }

                }
            }
            else -> {
                val checkedFileInfos = activity.getCheckedFileInfos()

                val listener = AudioFileListHolder(activity)
                // The dialog is kept on the activity as bottomDialog, with AudioFileListHolder as
                // its listener and the checked FileInfo list as its data.
                activity.bottomDialog = BottomDialog02(activity,checkedFileInfos as ArrayList<FileInfo>,listener)
            }
        }
    }

}
