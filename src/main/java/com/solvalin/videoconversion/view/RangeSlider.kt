/*
 * Keeps each thumb as a fraction from 0 to 1 of a track that is inset by one thumb radius at each
 * end, so a thumb at either end is drawn whole. Touches map x to a fraction, and onDraw maps the
 * fractions back to pixels.
 */
package com.solvalin.videoconversion.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlin.math.abs

/**
 * A track with two thumbs; a finger moves the nearer thumb, and the left one never passes the
 * right one.
 */
class RangeSlider @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    View(context, attrs, defStyleAttr) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val thumbRadius = 8 * resources.displayMetrics.density
    /**
     * Invariant: leftFraction <= rightFraction, kept by clamping each move against the other
     * thumb.
     */
    private var leftFraction = 0f
    private var rightFraction = 1f
    private var draggingLeft = true

    private val trackStart: Float
        get() = thumbRadius
    /**
     * Example: width 216 px at density 1 gives radius 8 and length 200, so x 108 maps to fraction
     * 0.5. Before layout the width is 0, the length is negative, and touches are refused.
     */
    private val trackLength: Float
        get() = width - 2 * thumbRadius

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val y = height / 2f
        val leftX = trackStart + leftFraction * trackLength
        val rightX = trackStart + rightFraction * trackLength
        paint.strokeWidth = thumbRadius / 2
        paint.color = Color.LTGRAY
        canvas.drawLine(trackStart, y, trackStart + trackLength, y, paint)
        paint.color = Color.parseColor("#567DF4")
        canvas.drawLine(leftX, y, rightX, y, paint)
        canvas.drawCircle(leftX, y, thumbRadius, paint)
        canvas.drawCircle(rightX, y, thumbRadius, paint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (trackLength <= 0) return false
        val fraction = ((event.x - trackStart) / trackLength).coerceIn(0f, 1f)
        when (event.actionMasked) {
            // The nearer thumb is taken; on a tie, such as both thumbs sitting together, the left
            // one is taken.
            MotionEvent.ACTION_DOWN -> draggingLeft = abs(fraction - leftFraction) <= abs(fraction - rightFraction)
            MotionEvent.ACTION_MOVE -> {
                // With both thumbs at one spot the chosen thumb could be clamped in place, so the
                // direction decides instead: a finger left of them takes the left thumb, anything
                // else the right.
                if (leftFraction == rightFraction) draggingLeft = fraction < leftFraction
                if (draggingLeft) {
                    leftFraction = fraction.coerceAtMost(rightFraction)
                } else {
                    rightFraction = fraction.coerceAtLeast(leftFraction)
                }
                invalidate()
            }
        }
        return true
    }
}
