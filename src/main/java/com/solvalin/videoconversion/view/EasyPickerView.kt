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
 * A wheel of texts: dragging up or down turns it one row at a time, and the row in the middle is
 * the chosen one.
 */
class EasyPickerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    View(context, attrs, defStyleAttr) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textAlign = Paint.Align.CENTER
        textSize = 18 * resources.displayMetrics.scaledDensity
    }
    private var dataList: List<String> = emptyList()
    /** The row in the middle, the chosen one. */
    var curIndex = 0
        private set
    private var offsetY = 0f
    private var lastY = 0f
    private val rowHeight: Float
        get() = paint.textSize * 2

    fun setDataList(list: List<String>) {
        dataList = list
        curIndex = 0
        offsetY = 0f
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val centerY = height / 2f
        val rows = (height / rowHeight).toInt() / 2 + 1
        for (i in -rows..rows) {
            val index = curIndex + i
            if (index < 0 || index >= dataList.size) continue
            val y = centerY + i * rowHeight + offsetY
            // Rows fade with their distance from the middle.
            val fade = 1f - (abs(y - centerY) / (height / 2f)).coerceIn(0f, 1f)
            paint.color = if (i == 0) Color.BLACK else Color.GRAY
            paint.alpha = (255 * (0.3f + 0.7f * fade)).toInt()
            canvas.drawText(dataList[index], width / 2f, y - (paint.ascent() + paint.descent()) / 2, paint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> lastY = event.y
            MotionEvent.ACTION_MOVE -> {
                offsetY += event.y - lastY
                lastY = event.y
                // A drag of half a row or more moves the choice by one row.
                while (offsetY > rowHeight / 2 && curIndex > 0) {
                    curIndex--
                    offsetY -= rowHeight
                }
                while (offsetY < -rowHeight / 2 && curIndex < dataList.size - 1) {
                    curIndex++
                    offsetY += rowHeight
                }
                invalidate()
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                offsetY = 0f
                invalidate()
            }
        }
        return true
    }
}
