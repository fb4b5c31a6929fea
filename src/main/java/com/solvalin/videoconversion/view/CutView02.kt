package com.solvalin.videoconversion.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * Outlines the video's area, inset by the src margins, and draws guide lines at x = vmin and
 * vmax and y = hmin and hmax. The caller sets the fields, then initView and invalidate.
 */
class CutView02 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    View(context, attrs, defStyleAttr) {
    var srcLeft = 0f
    var srcTop = 0f
    var srcRight = 0f
    var srcBottom = 0f
    var cutType = ""
    var wminLinesLineswidth = 0
    var wminLinesLinesheight = 0
    var vminLinesLineswidth = 0
    var vmaxLinesLineswidth = 0
    var hminLinesLinesheight = 0f
    var hmaxLinesLinesheight = 0f
    private val frame = RectF()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = Color.WHITE
    }

    /**
     * Places the outline from the src margins and the current size.
     */
    fun initView() {
        frame.set(srcLeft, srcTop, width - srcRight, height - srcBottom)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        paint.pathEffect = null
        paint.strokeWidth = 2 * resources.displayMetrics.density
        canvas.drawRect(frame, paint)
        if (wminLinesLineswidth > 0 && wminLinesLinesheight > 0) {
            paint.pathEffect = DashPathEffect(floatArrayOf(12f, 8f), 0f)
            paint.strokeWidth = resources.displayMetrics.density
            canvas.drawLine(vminLinesLineswidth.toFloat(), 0f, vminLinesLineswidth.toFloat(), height.toFloat(), paint)
            canvas.drawLine(vmaxLinesLineswidth.toFloat(), 0f, vmaxLinesLineswidth.toFloat(), height.toFloat(), paint)
            canvas.drawLine(0f, hminLinesLinesheight, width.toFloat(), hminLinesLinesheight, paint)
            canvas.drawLine(0f, hmaxLinesLinesheight, width.toFloat(), hmaxLinesLinesheight, paint)
        }
    }
}
