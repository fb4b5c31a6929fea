package com.solvalin.videoconversion.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.huawei.hms.videoeditor.ui.support.nu

/**
 * A crop box over the image: a finger moves it by its inside or resizes it by an edge or corner.
 * The box is read as [left, top, right, bottom] within a rect of the view's size.
 */
class CutView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    View(context, attrs, defStyleAttr) {
    private val box = DragBox(24 * resources.displayMetrics.density)
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    fun getRectWidth(): Int = width

    fun getRectHeight(): Int = height

    fun getCutArr(): FloatArray = floatArrayOf(box.rect.left, box.rect.top, box.rect.right, box.rect.bottom)

    /**
     * Sets the box afresh: over the whole image, or for a ratio ratioWidth:ratioHeight (both above
     * 0) over the largest centred part with that ratio.
     */
    fun initView(ratioWidth: Int, ratioHeight: Int) {
        box.rect.set(box.bounds)
        if (ratioWidth > 0 && ratioHeight > 0) {
            val fit = nu.j(box.bounds.width(), box.bounds.height(), ratioWidth.toFloat(), ratioHeight.toFloat())
            box.rect.inset((box.bounds.width() - fit[0]) / 2, (box.bounds.height() - fit[1]) / 2)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        box.bounds.set(0f, 0f, w.toFloat(), h.toFloat())
        // The box starts as the whole image.
        box.rect.set(box.bounds)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        box.drawOn(canvas, paint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val handled = box.onTouch(event)
        invalidate()
        return handled
    }
}
