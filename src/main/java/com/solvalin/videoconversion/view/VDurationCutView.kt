/*
 * Draws a selectable range over a track and lets one finger move whichever edge is nearer. Both
 * edges are kept as fractions from 0 to 1 of the track, so they hold across size changes.
 * onTouchEvent updates them and redraws, and only ACTION_UP turns them into milliseconds through
 * durationMs. setMediaFileInfo resets the range without calling the listener.
 */
package com.solvalin.videoconversion.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.huawei.hms.videoeditor.ui.support.mq0
import com.solvalin.videoconversion.bean.LocalVideoBean
import kotlin.math.abs

/**
 * A timeline of the video with a start and an end handle. The listener gets the range in
 * milliseconds whenever a handle is let go (not when the video is set: the screens seek their
 * player to the range, which is not ready yet while they set the video up).
 */
class VDurationCutView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    View(context, attrs, defStyleAttr) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Handles sit outside the track on each side, so the track runs from handleWidth to width
     * minus handleWidth.
     */
    private val handleWidth = 12 * resources.displayMetrics.density
    private var durationMs = 0L
    private var startFraction = 0f
    private var endFraction = 1f
    private var draggingStart = true
    private var listener: mq0? = null

    private val trackLength: Float
        get() = width - 2 * handleWidth

    fun setRangeChangeListener(listener: mq0) {
        this.listener = listener
    }

    /**
     * Selects the whole video.
     */
    fun setMediaFileInfo(info: LocalVideoBean?) {
        // A null info gives duration 0, so every reported range is 0 to 0.
        durationMs = info?.duration ?: 0L
        startFraction = 0f
        endFraction = 1f
        invalidate()
    }

    private fun notifyRange() {
        // Fractions times durationMs, truncated: 0.25 of 60,000 ms is reported as 15000.
        listener?.v((startFraction * durationMs).toInt(), (endFraction * durationMs).toInt())
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val startX = handleWidth + startFraction * trackLength
        val endX = handleWidth + endFraction * trackLength
        paint.style = Paint.Style.FILL
        paint.color = Color.DKGRAY
        canvas.drawRect(handleWidth, 0f, handleWidth + trackLength, height.toFloat(), paint)
        paint.color = Color.parseColor("#80567DF4")
        canvas.drawRect(startX, 0f, endX, height.toFloat(), paint)
        paint.color = Color.parseColor("#567DF4")
        // The start handle lies left of startX and the end handle right of endX, so neither covers
        // the range.
        canvas.drawRect(startX - handleWidth, 0f, startX, height.toFloat(), paint)
        canvas.drawRect(endX, 0f, endX + handleWidth, height.toFloat(), paint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Before layout, or when the view is narrower than two handles, touches are refused.
        if (trackLength <= 0) return false
        // x at handleWidth maps to 0 and x at width minus handleWidth maps to 1; touches on the
        // handles clamp to those.
        val fraction = ((event.x - handleWidth) / trackLength).coerceIn(0f, 1f)
        when (event.actionMasked) {
            // Picks the nearer edge; on a tie, such as both edges at one spot, start is chosen.
            MotionEvent.ACTION_DOWN -> draggingStart = abs(fraction - startFraction) <= abs(fraction - endFraction)
            MotionEvent.ACTION_MOVE -> {
                if (draggingStart) {
                    // Edges may meet but never cross.
                    startFraction = fraction.coerceAtMost(endFraction)
                } else {
                    endFraction = fraction.coerceAtLeast(startFraction)
                }
                invalidate()
            }
            // Only a lift reports the range; ACTION_CANCEL is not handled.
            MotionEvent.ACTION_UP -> notifyRange()
        }
        return true
    }
}
