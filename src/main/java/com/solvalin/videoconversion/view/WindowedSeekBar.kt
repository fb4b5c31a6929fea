/*
 * Draws a grey track with a coloured span between two round thumbs and lets one finger drag
 * whichever thumb is nearer. Thumb positions are held as Double percents. initThumbs, setLeftThumb
 * and setRightThumb place them from code without notifying, while a drag reports truncated whole
 * percents on ACTION_UP. mWindowedWidth is only stored and returned by getWidth1; drawing and
 * touch use the view's own width.
 */
package com.solvalin.videoconversion.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.huawei.hms.videoeditor.ui.support.RangeChangeListener
import kotlin.math.abs

/**
 * A track of width mWindowedWidth with a left and a right thumb, placed in percent of the track.
 * When a finger lets go of a thumb, the listener gets both thumbs in whole percent.
 */
class WindowedSeekBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    View(context, attrs, defStyleAttr) {
    @JvmField
    var mWindowedWidth = 0
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * The track is inset by this on each side so the thumbs fit inside the view.
     */
    private val thumbRadius = 10 * resources.displayMetrics.density
    private var leftPercent = 0.0
    private var rightPercent = 100.0
    private var draggingLeft = true
    private var listener: RangeChangeListener? = null

    private val trackLength: Float
        get() = width - 2 * thumbRadius

    fun getWidth1(): Int = mWindowedWidth

    /**
     * Puts the thumbs at both ends of the track.
     */
    fun initThumbs() {
        leftPercent = 0.0
        rightPercent = 100.0
        invalidate()
    }

    fun setLeftThumb(percent: Double) {
        // No clamping here: a value outside 0..100, or past the other thumb, is drawn as given.
        leftPercent = percent
        invalidate()
    }

    fun setRightThumb(percent: Double) {
        rightPercent = percent
        invalidate()
    }

    fun setSeekBarChangeListener(listener: RangeChangeListener) {
        this.listener = listener
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val y = height / 2f
        // 50 percent of a 600 px track with radius 30 puts the thumb at 30 + 300 = 330.
        val leftX = thumbRadius + (leftPercent / 100 * trackLength).toFloat()
        val rightX = thumbRadius + (rightPercent / 100 * trackLength).toFloat()
        // Line thickness is half the thumb radius.
        paint.strokeWidth = thumbRadius / 2
        paint.color = Color.LTGRAY
        canvas.drawLine(thumbRadius, y, thumbRadius + trackLength, y, paint)
        paint.color = Color.parseColor("#567DF4")
        canvas.drawLine(leftX, y, rightX, y, paint)
        canvas.drawCircle(leftX, y, thumbRadius, paint)
        canvas.drawCircle(rightX, y, thumbRadius, paint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (trackLength <= 0) return false
        // Inverts the drawing formula: x 330 on that track gives 50, and touches beyond the ends
        // clamp to 0 or 100.
        val percent = ((event.x - thumbRadius) / trackLength * 100).toDouble().coerceIn(0.0, 100.0)
        when (event.actionMasked) {
            // The nearer thumb is dragged; a tie goes to the left one.
            MotionEvent.ACTION_DOWN -> draggingLeft = abs(percent - leftPercent) <= abs(percent - rightPercent)
            MotionEvent.ACTION_MOVE -> {
                if (draggingLeft) {
                    // The left thumb stops at the right one, and the right thumb stops at the left
                    // one.
                    leftPercent = percent.coerceAtMost(rightPercent)
                } else {
                    rightPercent = percent.coerceAtLeast(leftPercent)
                }
                invalidate()
            }
            // toInt truncates, so 49.9 is reported as 49.
            MotionEvent.ACTION_UP -> listener?.onRangeChange(leftPercent.toInt(), rightPercent.toInt())
        }
        return true
    }
}
