/*
 * Bottom sheet that lists strings in a vertical RecyclerView and lets the user reorder them by
 * long-press drag. The constructor copies the given list into items, attaches ChannelAdapter to
 * that same list, wires an ItemTouchHelper and shows the sheet itself. During a drag, each onMove
 * swaps neighbouring entries in items and saves the new order through AppConfig. The listener's
 * kind decides whether AudioMergeActivity's lists are rebuilt first. When the finger lifts,
 * clearView removes the drag highlight and rebinds every row.
 */
package com.solvalin.videoconversion.view

import android.content.Context
import android.graphics.Color
import android.os.Vibrator
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.huawei.hms.videoeditor.ui.support.ActivityTaskListener
import com.huawei.hms.videoeditor.ui.support.AppConfig
import com.solvalin.videoconversion.R
import com.solvalin.videoconversion.base.BaseActivityKt
import com.solvalin.videoconversion.ui.activity.audio.AudioMergeActivity
import com.solvalin.videoconversion.ui.adapter.ChannelAdapter
import java.util.Collections

/**
 * Callers only construct this dialog; the init block sets its content and calls show(), so no
 * separate show() call is needed.
 */
@Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS", "NO_THIS")
class BottomDialog(activity: BaseActivityKt<*>, list: ArrayList<String>, listener: ActivityTaskListener) :
    BottomSheetDialog(activity, R.style.BottomSheetDialog) {
    /**
     * The adapter is given this instance, so the swaps made in onMove change exactly what the
     * adapter binds.
     */
    val items = ArrayList<String>()
    /**
     * This is still null when the init block checks it, so the block always creates the adapter
     * there.
     */
    var adapter: ChannelAdapter? = null
    @JvmField
    val context: Context = activity
    /**
     * This val stays -1, while newPosition is updated on every drop in clearView.
     */
    val currentPosition = -1
    var newPosition = -1

    init {
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        // items is freshly created, so after these two calls it holds exactly the contents of
        // list, in the same order.
        items.clear()
        items.addAll(list)
        // With a null root, the layout params declared on the inflated root view are not applied.
        val view: View = LayoutInflater.from(activity).inflate(R.layout.dialog_bottom, null)
        // The !! throws if dialog_bottom has no view with id recyclerview.
        val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerview)!!
        val layoutManager: LinearLayoutManager = LinearLayoutManager(activity)
        layoutManager.orientation = RecyclerView.VERTICAL
        recyclerView.layoutManager = layoutManager
        // During construction adapter is always null, so only the first branch runs here.
        if (adapter == null) {
            adapter = ChannelAdapter(activity, items, listener)
            recyclerView.adapter = adapter
            recyclerView.isSelected = true
        } else {
            adapter?.notifyDataSetChanged()
        }
        val callback = object : ItemTouchHelper.Callback() {
            override fun isLongPressDragEnabled(): Boolean {
                //是否支持长按拖拽
                return true
            }

            // Swiping is reported as enabled, but getMovementFlags always returns swipe flags of
            // 0, so no swipe ever starts.
            override fun isItemViewSwipeEnabled(): Boolean {
                //是否支持滑动
                return true
            }

            override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: ViewHolder): Int {
                val dragFlags: Int
                val swipeFlags: Int
                // The layout manager set above is a LinearLayoutManager, so only the up and down
                // branch applies to this list.
                if (recyclerView.layoutManager is GridLayoutManager) {
                    //拖拽标志
                    dragFlags = ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
                } else {
                    //拖拽标志
                    dragFlags = ItemTouchHelper.UP or ItemTouchHelper.DOWN
                }
                swipeFlags = 0
                Log.w("ItemTouchHelper", "{getMovementFlags}dragFlags=$dragFlags;swipeFlags=$swipeFlags")
                // Packs both flag sets into the single int that ItemTouchHelper expects, for every
                // drag state.
                return makeMovementFlags(dragFlags, swipeFlags)
            }

            //当手指滑动时也就是拖拽到不同位置时 会回调此方法
            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: ViewHolder,
                target: ViewHolder,
            ): Boolean {
                val fromPosition = viewHolder.adapterPosition
                val toPosition = target.adapterPosition
                Log.w("ItemTouchHelper", "{onMove}fromPosition=$fromPosition;toPosition=$toPosition")
                //从上往下拖动（fromPosition小，toPostion大）
                if (fromPosition < toPosition) {
                    //所有参与排序的项全部依次上移
                    for (i in fromPosition until toPosition) {
                        // For example, dragging from 1 to 3 in [A,B,C,D] swaps (1,2) and then
                        // (2,3), which gives [A,C,D,B].
                        Collections.swap(items, i, i + 1)
                    }
                    //从下往上拖动（fromPostion大，toPostion小）
                } else {
                    //所有参与排序的项全部依次下移
                    for (i in fromPosition downTo toPosition + 1) {
                        // For example, dragging from 3 to 1 in [A,B,C,D] swaps (3,2) and then
                        // (2,1), which gives [A,D,B,C].
                        Collections.swap(items, i, i - 1)
                    }
                }
                //并且通知有数据移动了
                adapter!!.notifyItemMoved(fromPosition, toPosition)

                // Any kind other than 0 requires activity to be an AudioMergeActivity; otherwise
                // the cast throws ClassCastException. In that branch, tempList is emptied and
                // savedAudios is refilled from items.
                when (listener.kind){
                    0 -> {
                        // This runs on every onMove call, so a drag across several rows saves the
                        // list once for each step.
                        AppConfig.saveAudioList(items)
                    }
                    else -> {
                        val audioMergeActivity = listener.activity as AudioMergeActivity
                        audioMergeActivity.tempList.clear()
                        val savedAudios = audioMergeActivity.savedAudios
                        savedAudios.clear()
                        savedAudios.addAll(items)
                        // savedAudios now equals items, so this saves the same order as the kind 0
                        // branch.
                        AppConfig.saveAudioList(savedAudios)
                    }
                }


                // Returning true tells ItemTouchHelper that the move was applied, so the drag
                // continues from the target position.
                return true
            }

            //当某个itemView 的状态发生改变时 会回调此方法
            override fun onSelectedChanged(viewHolder: ViewHolder?, actionState: Int) {
                Log.w("ItemTouchHelper", "{onSelectedChanged}actionState=$actionState")
                //进入拖拽状态时
                if (actionState == 2) {
                    //在Android中要使用震动功能，必须要有VIBRATE权限
                    val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                    //震动70毫秒
                    vibrator.vibrate(70)
                    //在这里做些变色操作，提示用户现在已经可以对Item进行操作了
                    viewHolder!!.itemView.isPressed = true
                    // This highlight stays on the row until clearView paints over it when the drag
                    // ends.
                    viewHolder.itemView.setBackgroundColor(Color.parseColor("#f39700"))
                }
                super.onSelectedChanged(viewHolder, actionState)
            }

            // Left empty because the swipe flags are always 0.
            override fun onSwiped(viewHolder: ViewHolder, i: Int) {

            }

            //当用户松开手指时，拖拽动画已结束 回调此方法
            override fun clearView(recyclerView: RecyclerView, viewHolder: ViewHolder) {
                //清除 我们在onSelectedChanged 中所做的改变
                super.clearView(recyclerView, viewHolder)
                Log.w("ItemTouchHelper", "{clearView}viewHolder.getAdapterPosition=" + viewHolder.adapterPosition)
                viewHolder.itemView.isPressed = false
                // Records where the dragged row ended up once the drop completes.
                newPosition = viewHolder.adapterPosition
                Log.w("ItemTouchHelper", "{clearView}currentPagePosition=$currentPosition")
                Log.w("ItemTouchHelper", "{clearView}currentPageNewPosition=$newPosition")
                if (currentPosition != newPosition) {
                }
                // This sets a fixed background color, which replaces the drag highlight and any
                // background the row had before the drag.
                viewHolder.itemView.setBackgroundColor(Color.parseColor("#FFFFFF"))
                // A full rebind refreshes every row from items after the drop, including the
                // restyled view.
                adapter!!.notifyDataSetChanged()
            }
        }
        //使用item的拖拽触摸帮助方法初始化对象
        val helper = ItemTouchHelper(callback)
        //跟RecyclerView保持绑定关系
        helper.attachToRecyclerView(recyclerView)
        // Setting the content and showing happen in the constructor, so creating the dialog
        // displays it at once.
        setContentView(view)
        show()
    }
}
