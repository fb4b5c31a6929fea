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
 * A box laid over the video that a finger moves by its inside or resizes by an edge or corner.
 * The box stays inside the first minWidth by minHeight pixels of the view (the whole view while
 * they are 0). Its place and size are read in view pixels.
 */
class DragScaleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    View(context, attrs, defStyleAttr) {
    var minWidth = 0
    var minHeight = 0

    /**
     * Set when the screen comes back; the next size change then keeps the box where it was.
     */
    @JvmField
    var restarted = false
    private val box = DragBox(24 * resources.displayMetrics.density)
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    fun getLeftTopLocation(): IntArray = intArrayOf(box.rect.left.toInt(), box.rect.top.toInt())

    fun getCutWidth(): Int = box.rect.width().toInt()

    fun getCutHeight(): Int = box.rect.height().toInt()

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (!restarted) {
            // A new box takes the middle quarter of the area.
            box.rect.set(w / 4f, h / 4f, w * 3 / 4f, h * 3 / 4f)
        }
        restarted = false
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        box.bounds.set(0f, 0f, (if (minWidth > 0) minWidth else width).toFloat(), (if (minHeight > 0) minHeight else height).toFloat())
        box.drawOn(canvas, paint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        box.bounds.set(0f, 0f, (if (minWidth > 0) minWidth else width).toFloat(), (if (minHeight > 0) minHeight else height).toFloat())
        val handled = box.onTouch(event)
        invalidate()
        return handled
    }
}

/**
 * A rectangle that one finger moves by its inside or resizes by the edges within touchSlop of the
 * finger, kept inside bounds and at least touchSlop wide and high. CutView and DragScaleView
 * share it.
 */
internal class DragBox(private val touchSlop: Float) {
    val rect = RectF()
    val bounds = RectF()
    private var left = false
    private var top = false
    private var right = false
    private var bottom = false
    private var lastX = 0f
    private var lastY = 0f

    fun onTouch(event: MotionEvent): Boolean {
        val x = event.x
        val y = event.y
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                val inside = x > rect.left - touchSlop && x < rect.right + touchSlop &&
                    y > rect.top - touchSlop && y < rect.bottom + touchSlop
                if (!inside) return false
                left = kotlin.math.abs(x - rect.left) < touchSlop
                right = !left && kotlin.math.abs(x - rect.right) < touchSlop
                top = kotlin.math.abs(y - rect.top) < touchSlop
                bottom = !top && kotlin.math.abs(y - rect.bottom) < touchSlop
                lastX = x
                lastY = y
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = x - lastX
                val dy = y - lastY
                lastX = x
                lastY = y
                if (!left && !top && !right && !bottom) {
                    // The finger is inside: the box moves whole, stopping at the bounds.
                    val mx = dx.coerceAtMost(bounds.right - rect.right).coerceAtLeast(bounds.left - rect.left)
                    val my = dy.coerceAtMost(bounds.bottom - rect.bottom).coerceAtLeast(bounds.top - rect.top)
                    rect.offset(mx, my)
                } else {
                    if (left) rect.left = (rect.left + dx).coerceAtMost(rect.right - touchSlop).coerceAtLeast(bounds.left)
                    if (right) rect.right = (rect.right + dx).coerceAtMost(bounds.right).coerceAtLeast(rect.left + touchSlop)
                    if (top) rect.top = (rect.top + dy).coerceAtMost(rect.bottom - touchSlop).coerceAtLeast(bounds.top)
                    if (bottom) rect.bottom = (rect.bottom + dy).coerceAtMost(bounds.bottom).coerceAtLeast(rect.top + touchSlop)
                }
            }
        }
        return true
    }

    /**
     * Dims what lies outside the box and outlines it with corner marks.
     */
    fun drawOn(canvas: Canvas, paint: Paint) {
        paint.style = Paint.Style.FILL
        paint.color = Color.parseColor("#66000000")
        canvas.drawRect(bounds.left, bounds.top, bounds.right, rect.top, paint)
        canvas.drawRect(bounds.left, rect.bottom, bounds.right, bounds.bottom, paint)
        canvas.drawRect(bounds.left, rect.top, rect.left, rect.bottom, paint)
        canvas.drawRect(rect.right, rect.top, bounds.right, rect.bottom, paint)
        paint.style = Paint.Style.STROKE
        paint.color = Color.WHITE
        paint.strokeWidth = touchSlop / 12
        canvas.drawRect(rect, paint)
        paint.strokeWidth = touchSlop / 4
        val mark = touchSlop / 2
        for (cx in floatArrayOf(rect.left, rect.right)) {
            for (cy in floatArrayOf(rect.top, rect.bottom)) {
                val sx = if (cx == rect.left) mark else -mark
                val sy = if (cy == rect.top) mark else -mark
                canvas.drawLine(cx, cy, cx + sx, cy, paint)
                canvas.drawLine(cx, cy, cx, cy + sy, paint)
            }
        }
    }
}
