/*
 * Maps milliseconds to x linearly over contentWidth, which onSizeChanged derives from the view
 * width minus a startOffset margin on each side. Times are the state; placeHandles rebuilds the
 * handle rects from them whenever the size or a time changes, and onDraw and onTouchEvent read
 * only those rects, so nothing is drawn or touchable until the first size is known. A drag
 * rewrites startTime or endTime from the finger's x, and the listener hears only the final pair.
 */
package com.solvalin.videoconversion.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/**
 * The audio's timeline between startOffset and startOffset + contentWidth, with a start handle
 * left of the selection, an end handle whose left edge is the selection's end, and a play cursor
 * that its owner moves through cursorRect and refreshCursor. Letting go of a handle reports the
 * selection in milliseconds.
 */
class AudioEditView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    View(context, attrs, defStyleAttr) {

    interface OnScrollListener {
        fun onScroll(startTime: Long, endTime: Long)
    }

    /**
     * Stays 0 until the first onSizeChanged; placeHandles does nothing while it is 0, so times set
     * earlier wait for layout.
     */
    var viewWidth = 0
    var duration = 0L
        private set
    /**
     * Serves both as the margin on each side of the timeline and as each handle's width.
     */
    val startOffset = 16 * resources.displayMetrics.density
    var contentWidth = 0f
    val cursorWidth = 2 * resources.displayMetrics.density
    var startRect: RectF? = null
    var endRect: RectF? = null
    /**
     * Built at the selection start only when null, so later placeHandles calls leave the owner's
     * cursor position alone.
     */
    var cursorRect: RectF? = null
    private var startTime = 0L
    private var endTime = 0L
    private var dragging = 0
    private var listener: OnScrollListener? = null
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    fun setOnScrollListener(listener: OnScrollListener) {
        this.listener = listener
    }

    /**
     * Selects the whole audio.
     */
    fun setDuration(duration: Long) {
        this.duration = duration
        setSelectedRange(0, duration)
    }

    fun setSelectedRange(start: Long, end: Long) {
        startTime = start
        endTime = end
        placeHandles()
        invalidate()
    }

    fun refreshCursor() {
        invalidate()
    }

    /**
     * With density 2 and a 1000 px view, contentWidth is 936, so 5000 of 10000 ms maps to 32 + 468
     * = 500.
     */
    private fun timeToX(time: Long): Float =
        if (duration > 0) startOffset + time * contentWidth / duration else startOffset

    /**
     * Inverse of timeToX, clamped to 0..duration so a finger past either end pins the time there.
     */
    private fun xToTime(x: Float): Long =
        if (contentWidth > 0) ((x - startOffset) / contentWidth * duration).toLong().coerceIn(0, duration) else 0

    private fun placeHandles() {
        if (viewWidth == 0) return
        val startX = timeToX(startTime)
        val endX = timeToX(endTime)
        startRect = RectF(startX - startOffset, 0f, startX, height.toFloat())
        endRect = RectF(endX, 0f, endX + startOffset, height.toFloat())
        if (cursorRect == null) {
            cursorRect = RectF(startX - cursorWidth / 2, 0f, startX + cursorWidth / 2, height.toFloat())
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        viewWidth = w
        contentWidth = w - 2 * startOffset
        // Dropped so placeHandles puts the cursor back at the selection start for the new size.
        cursorRect = null
        placeHandles()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val start = startRect ?: return
        val end = endRect ?: return
        paint.color = Color.DKGRAY
        canvas.drawRect(startOffset, 0f, startOffset + contentWidth, height.toFloat(), paint)
        paint.color = Color.parseColor("#80567DF4")
        canvas.drawRect(start.right, 0f, end.left, height.toFloat(), paint)
        paint.color = Color.parseColor("#567DF4")
        canvas.drawRect(start, paint)
        canvas.drawRect(end, paint)
        cursorRect?.let {
            paint.color = Color.WHITE
            canvas.drawRect(it, paint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val start = startRect ?: return false
        val end = endRect ?: return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // 1 drags the start handle, 2 the end handle.
                dragging = when {
                    // Each hit zone is twice the handle's width, reaching one handle width beyond
                    // the handle; where the zones meet, the start handle is tested first and wins.
                    event.x >= start.left - startOffset && event.x <= start.right -> 1
                    event.x >= end.left && event.x <= end.right + startOffset -> 2
                    else -> 0
                }
                // Declining the down leaves the rest of the gesture to other views.
                return dragging != 0
            }
            MotionEvent.ACTION_MOVE -> {
                // The start handle stays left of the end handle and the end handle right of it.
                if (dragging == 1) {
                    startTime = xToTime(event.x).coerceAtMost(endTime)
                } else if (dragging == 2) {
                    endTime = xToTime(event.x).coerceAtLeast(startTime)
                }
                placeHandles()
                invalidate()
            }
            MotionEvent.ACTION_UP -> {
                if (dragging != 0) listener?.onScroll(startTime, endTime)
                dragging = 0
            }
        }
        return true
    }
}
