/*
 * Filters one of six list screens by display name as the user types; the type number set at
 * construction chooses which activity the watcher casts to. An empty query puts the screen's
 * source list back on the adapter and forces a full redraw. Otherwise, each item whose display
 * name passes StringSearch.matches is copied into a new list, which is posted to the screen's list
 * view inside a TaskRunnable2 with a code number that differs per screen. Only onTextChanged does
 * any work; the other two callbacks are empty.
 */
package com.huawei.hms.videoeditor.ui.support

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.solvalin.videoconversion.base.BaseActivityKt
import com.solvalin.videoconversion.bean.MediaInfo
import com.solvalin.videoconversion.databinding.ActivityAudioList2Binding
import com.solvalin.videoconversion.databinding.ActivityFileListBinding
import com.solvalin.videoconversion.databinding.ActivityImgListBinding
import com.solvalin.videoconversion.databinding.ActivityVideoListBinding
import com.solvalin.videoconversion.ui.activity.M3u8FileListActivity
import com.solvalin.videoconversion.ui.activity.audio.AudioListActivity
import com.solvalin.videoconversion.ui.activity.image.ImgListActivity
import com.solvalin.videoconversion.ui.activity.image.ImgListMultipleActivity
import com.solvalin.videoconversion.ui.activity.video.VideoListActivity
import com.solvalin.videoconversion.ui.activity.video.VideoMultiListActivity

/**
 * The type must match the activity's concrete class: 0 is M3u8FileListActivity, 1
 * AudioListActivity, 2 ImgListActivity, 3 ImgListMultipleActivity, 4 VideoListActivity, and any
 * other value VideoMultiListActivity. A mismatch fails the cast with a ClassCastException.
 */
class SearchTextWatcher(
    @JvmField val activity: BaseActivityKt<*>,
    @JvmField val type: Int
) : TextWatcher {
    override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {
    }

    /**
     * Called after each edit with the whole current text in s. The filter always starts again from
     * the source list, so typing a third character filters the full list, not the earlier result,
     * and deleting characters widens the result again.
     */
    override fun onTextChanged(s: CharSequence, i: Int, i2: Int, i3: Int) {
        when (type) {
            0 -> {
                val mActivity = activity as M3u8FileListActivity
                // Passing the source list back and then calling notifyDataSetChanged makes every
                // row rebind, not only the ones that differ.
                if (s.toString().isEmpty()) {
                    mActivity.adapter!!.submitList(mActivity.fileList)
                    mActivity.adapter!!.notifyDataSetChanged()
                } else {
                    // Matches go into a fresh list that keeps the order of fileList. It is posted
                    // to viewList rather than applied here, so the adapter change runs in a later
                    // main-thread message after this callback returns.
                    val arrayList = ArrayList<MediaInfo>()
                    val mItems = mActivity.fileList
                    for (mediaInfo in mItems) {
                        val displayName = mediaInfo.displayName
                        val search = s.toString()
                        if (StringSearch.matches(displayName, search)) {
                            arrayList.add(mediaInfo)
                        }
                    }
                    (mActivity.binding as ActivityFileListBinding).viewList.post(
                            TaskRunnable2(
                                    14,
                                    mActivity,
                                    arrayList
                            )
                    )
                }
            }

            1 -> {
                val mActivity = activity as AudioListActivity
                val mAdapter = mActivity.adapter!!
                val items = mAdapter.items
                val list = items as ArrayList<MediaInfo>
                // A playing preview is stopped first, because playingPosition indexes the rows
                // currently shown; once the list is swapped, that index would point at a different
                // item, so it is reset to -1 while the old list is still in place.
                if (mActivity.playingPosition > -1) {
                    mActivity.audioPlayer!!.stop()
                    list[mActivity.playingPosition].isPlay =
                        false
                    mActivity.playingPosition = -1
                }
                if (s.toString().isEmpty()) {
                    mActivity.adapter!!.submitList(mActivity.audioList)
                    mActivity.adapter!!.notifyDataSetChanged()
                } else {
                    val arrayList2 = ArrayList<MediaInfo>()
                    val audioList = mActivity.audioList
                    for (mediaInfo2 in audioList) {
                        val displayName = mediaInfo2.displayName
                        val search2 = s.toString()
                        if (StringSearch.matches(displayName, search2)) {
                            arrayList2.add(mediaInfo2)
                        }
                    }
                    (mActivity.binding as ActivityAudioList2Binding).viewList.post(
                            TaskRunnable2(
                                    15,
                                    mActivity,
                                    arrayList2
                            )
                    )
                }
            }

            // Types 2 and 3 both cast binding to ActivityImgListBinding, and type 4 and the
            // default case both use ActivityVideoListBinding, so a screen using another layout
            // binding fails here.
            2 -> {
                val mActivity = activity as ImgListActivity
                if (s.toString().isEmpty()) {
                    mActivity.adapter!!.submitList(mActivity.imgList)
                    mActivity.adapter!!.notifyDataSetChanged()
                } else {
                    val arrayList3 = ArrayList<MediaInfo>()
                    val imgList = mActivity.imgList
                    for (mediaInfo3 in imgList) {
                        val displayName = mediaInfo3.displayName
                        val search3 = s.toString()
                        if (StringSearch.matches(displayName, search3)) {
                            arrayList3.add(mediaInfo3)
                        }
                    }
                    (mActivity.binding as ActivityImgListBinding).viewList.post(
                            TaskRunnable2(
                                    17,
                                    mActivity,
                                    arrayList3
                            )
                    )
                }
            }

            3 -> {
                val mActivity = activity as ImgListMultipleActivity
                // clearSelection runs on every edit, whether or not the query is empty, before the
                // list changes.
                mActivity.clearSelection()
                if (s.toString().isEmpty()) {
                    // In this case both the empty-query path and the filter use selectedList as
                    // their source, not a separate full list.
                    mActivity.adapter!!.submitList(mActivity.selectedList)
                    mActivity.adapter!!.notifyDataSetChanged()
                } else {
                    val arrayList4 = ArrayList<MediaInfo>()
                    val selectedList2 = mActivity.selectedList
                    for (mediaInfo4 in selectedList2) {
                        val displayName = mediaInfo4.displayName
                        val search4 = s.toString()
                        if (StringSearch.matches(displayName, search4)) {
                            arrayList4.add(mediaInfo4)
                        }
                    }
                    (mActivity.binding as ActivityImgListBinding).viewList.post(
                            TaskRunnable2(
                                    18,
                                    mActivity,
                                    arrayList4
                            )
                    )
                }
            }

            4 -> {
                val mActivity = activity as VideoListActivity
                if (s.toString().isEmpty()) {
                    mActivity.adapter!!.submitList(mActivity.items)
                    mActivity.adapter!!.notifyDataSetChanged()
                } else {
                    val arrayList5 = ArrayList<MediaInfo>()
                    val items2 = mActivity.items
                    for (mediaInfo5 in items2) {
                        val displayName = mediaInfo5.displayName
                        val search5 = s.toString()
                        if (StringSearch.matches(displayName, search5)) {
                            arrayList5.add(mediaInfo5)
                        }
                    }
                    (mActivity.binding as ActivityVideoListBinding).viewList.post(
                            TaskRunnable2(
                                    19,
                                    mActivity,
                                    arrayList5
                            )
                    )
                }
            }

            else -> {
                val mActivity = activity as VideoMultiListActivity
                // On every edit, including one that empties the query, each item's select flag is
                // reset, the counter is set to 0个 and the bottom bar is hidden. The filtered or
                // restored list therefore starts with nothing selected and the bar matches that
                // count.
                val items = mActivity.adapter!!.items
                for (mediaInfo6 in items) {
                    mediaInfo6.select = false
                }

                (mActivity.binding as ActivityVideoListBinding).tvNumber.text = "0个"
                (mActivity.binding as ActivityVideoListBinding).llBottom.visibility =
                    View.GONE
                if (s.toString().isEmpty()) {
                    mActivity.adapter!!.submitList(mActivity.items)
                    mActivity.adapter!!.notifyDataSetChanged()
                } else {
                    val arrayList6 = ArrayList<MediaInfo>()
                    val items4 = mActivity.items
                    for (mediaInfo7 in items4) {
                        val displayName = mediaInfo7.displayName
                        val search6 = s.toString()
                        if (StringSearch.matches(displayName, search6)) {
                            arrayList6.add(mediaInfo7)
                        }
                    }
                    (mActivity.binding as ActivityVideoListBinding).viewList.post(
                            TaskRunnable2(
                                    20,
                                    mActivity,
                                    arrayList6
                            )
                    )
                }
            }
        }
    }

    override fun afterTextChanged(editable: Editable?) {
    }

}
