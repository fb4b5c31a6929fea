/*
 * Overlays movable stickers on a FrameLayout's children and turns touches into changes to the
 * selected sticker's matrix. At ACTION_DOWN, onTouchEvent decides whether the gesture belongs to a
 * corner icon of handlingSticker, to a drag of the topmost sticker under the finger, or to
 * nothing; a second finger switches to a pinch. Each mode records downMatrix, midPoint,
 * oldDistance and oldRotation when it starts, and every move rebuilds the matrix from downMatrix
 * instead of adding to the previous frame. dispatchDraw paints the stickers in list order, then
 * the selected one's border and icons from the same screen corners the hit test uses.
 */
package com.solvalin.videoconversion.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PointF
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import com.huawei.hms.videoeditor.ui.support.DrawableSticker
import com.huawei.hms.videoeditor.ui.support.Sticker
import com.huawei.hms.videoeditor.ui.support.StickerOperationListener
import com.huawei.hms.videoeditor.ui.support.StickerTouchHandler
import kotlin.math.atan2
import kotlin.math.sqrt

/**
 * Draws its stickers over its children. One finger on a sticker selects and drags it, two
 * fingers scale and rotate it, and a finger on one of the selected sticker's corner icons hands
 * the gesture to that icon. An icon's stickerIndex picks its corner: 0 top left, 1 top right,
 * 2 bottom left, 3 bottom right.
 */
class StickerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {
    /**
     * List order is z-order: later entries draw on top and win hit tests, because the search runs
     * from the end.
     */
    private val stickers = ArrayList<Sticker>()
    /**
     * Icons for DrawableSticker instances, and for every sticker while textIcons is empty.
     */
    private var drawableIcons: List<StickerTouchHandler> = emptyList()
    private var textIcons: List<StickerTouchHandler> = emptyList()
    /**
     * Serves as both the hit radius and half the drawn icon size, 12 dp in pixels; at density 3
     * this is 36 px.
     */
    private val iconRadius = 12 * resources.displayMetrics.density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        strokeWidth = resources.displayMetrics.density
    }
    /**
     * Scratch buffers reused by every hit test and draw: points holds the sticker's own corners
     * and corners their screen positions, as x,y pairs.
     */
    private val points = FloatArray(8)
    private val corners = FloatArray(8)
    private var touchedIcon: StickerTouchHandler? = null
    /**
     * One of the companion's NONE, DRAG, ZOOM and ICON; set on down and pointer events, read on
     * move.
     */
    private var mode = NONE
    /**
     * Finger position at ACTION_DOWN; DRAG moves the sticker by the offset from here.
     */
    private var downX = 0f
    private var downY = 0f

    @JvmField
    var handlingSticker: Sticker? = null
    @JvmField
    var showBorder = true
    @JvmField
    var showIcons = true
    @JvmField
    var config: StickerOperationListener? = null

    /**
     * Gesture state read by the icons: the centre the gesture turns around, the sticker's matrix
     * when it began, and the distance and angle from that centre when it began.
     */
    @JvmField
    val midPoint = PointF()
    @JvmField
    val downMatrix = Matrix()
    @JvmField
    val moveMatrix = Matrix()
    @JvmField
    var oldDistance = 0f
    @JvmField
    var oldRotation = 0f

    init {
        setWillNotDraw(false)
    }

    fun getOnStickerOperationListener(): StickerOperationListener? = config

    fun getCurrentSticker(): Sticker? = handlingSticker

    fun setDrawableStickerIcons(icons: List<StickerTouchHandler>) {
        drawableIcons = icons
        invalidate()
    }

    fun setTextStickerIcons(icons: List<StickerTouchHandler>) {
        textIcons = icons
        invalidate()
    }

    /**
     * Puts sticker on top of the others, centred in the view, and selects it.
     */
    fun addSticker(sticker: Sticker) {
        // Replaces any earlier matrix. A 200×100 sticker in a 1080×1920 view is translated to
        // (440, 910); before layout width and height are 0, so it lands at (-100, -50).
        sticker.matrix.setTranslate((width - sticker.width) / 2f, (height - sticker.height) / 2f)
        stickers.add(sticker)
        handlingSticker = sticker
        invalidate()
    }

    fun remove(sticker: Sticker?): Boolean {
        // Null, or a sticker not in the list, returns false and leaves the selection alone.
        if (sticker == null || !stickers.remove(sticker)) return false
        // Compared by identity; removing any other sticker keeps the current selection.
        if (handlingSticker === sticker) handlingSticker = null
        invalidate()
        return true
    }

    private fun iconsOf(sticker: Sticker): List<StickerTouchHandler> =
        if (sticker !is DrawableSticker && textIcons.isNotEmpty()) textIcons else drawableIcons

    /**
     * Fills corners with the sticker's four corners on screen: top left, top right, bottom left,
     * bottom right.
     */
    private fun screenCorners(sticker: Sticker) {
        // Both arrays are shared, so callers read corners straight after this call.
        sticker.mapCorners(points)
        sticker.matrix.mapPoints(corners, points)
    }

    private fun iconAt(sticker: Sticker, x: Float, y: Float): StickerTouchHandler? {
        screenCorners(sticker)
        return iconsOf(sticker).firstOrNull {
            // Indexes outside 0..3 are clamped, so 7 acts as bottom right; doubling gives the x
            // slot, e.g. index 1 reads corners[2] and corners[3].
            val i = it.stickerIndex.coerceIn(0, 3) * 2
            // Where icons overlap, the first one in the list wins.
            calculateDistance(corners[i], corners[i + 1], x, y) <= iconRadius
        }
    }

    private fun contains(sticker: Sticker, x: Float, y: Float): Boolean {
        // Maps the touch into the sticker's own space, where even a rotated sticker is a plain
        // rectangle.
        val inverse = Matrix()
        // A matrix that cannot be inverted, such as one scaled to zero, never counts as a hit.
        if (!sticker.matrix.invert(inverse)) return false
        val p = floatArrayOf(x, y)
        inverse.mapPoints(p)
        return p[0] >= 0 && p[0] <= sticker.width && p[1] >= 0 && p[1] <= sticker.height
    }

    /**
     * Notes where a one-finger gesture on sticker begins.
     */
    private fun beginGesture(sticker: Sticker, x: Float, y: Float) {
        // Icons that scale or turn around the centre read these values on later moves.
        downMatrix.set(sticker.matrix)
        val centre = floatArrayOf(sticker.width / 2f, sticker.height / 2f)
        sticker.matrix.mapPoints(centre)
        midPoint.set(centre[0], centre[1])
        oldDistance = calculateDistance(midPoint.x, midPoint.y, x, y)
        oldRotation = calculateRotation(midPoint.x, midPoint.y, x, y)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val x = event.x
        val y = event.y
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = x
                downY = y
                val current = handlingSticker
                // Only the already-selected sticker's icons can be hit, and only while they are
                // shown.
                touchedIcon = if (current != null && showIcons) iconAt(current, x, y) else null
                val icon = touchedIcon
                if (icon != null && current != null) {
                    mode = ICON
                    beginGesture(current, x, y)
                    icon.onTouchDown(this, event)
                } else {
                    // A tap on empty space sets handlingSticker to null, which deselects it.
                    handlingSticker = stickers.lastOrNull { contains(it, x, y) }
                    val picked = handlingSticker
                    mode = if (picked != null) DRAG else NONE
                    if (picked != null) beginGesture(picked, x, y)
                }
            }
            MotionEvent.ACTION_POINTER_DOWN -> {
                val sticker = handlingSticker
                // A second finger on a selected sticker switches to ZOOM from any mode, including
                // DRAG and ICON.
                if (sticker != null && event.pointerCount >= 2) {
                    mode = ZOOM
                    downMatrix.set(sticker.matrix)
                    // The pivot is the midpoint of the first two pointers as the second lands, and
                    // it stays fixed for the whole pinch.
                    midPoint.set((event.getX(0) + event.getX(1)) / 2, (event.getY(0) + event.getY(1)) / 2)
                    oldDistance = calculateDistance(event.getX(0), event.getY(0), event.getX(1), event.getY(1))
                    oldRotation = calculateRotation(event.getX(0), event.getY(0), event.getX(1), event.getY(1))
                }
            }
            MotionEvent.ACTION_MOVE -> {
                val sticker = handlingSticker
                when {
                    mode == ICON -> touchedIcon?.onTouchMove(this, event)
                    mode == DRAG && sticker != null -> {
                        // Starting from downMatrix makes the sticker follow the total offset: down
                        // at (100, 100) and a move to (130, 90) give a translation of (30, -10)
                        // from the start.
                        moveMatrix.set(downMatrix)
                        moveMatrix.postTranslate(x - downX, y - downY)
                        sticker.matrix.set(moveMatrix)
                    }
                    // With oldDistance 0 (both fingers on one spot) the ratio cannot be formed, so
                    // that pinch leaves the sticker unchanged.
                    mode == ZOOM && sticker != null && event.pointerCount >= 2 && oldDistance > 0 -> {
                        // Fingers 100 px apart at the start and 150 px now give a scale of 1.5;
                        // the angle difference is in degrees, as postRotate expects.
                        val scale = calculateDistance(event.getX(0), event.getY(0), event.getX(1), event.getY(1)) / oldDistance
                        val angle = calculateRotation(event.getX(0), event.getY(0), event.getX(1), event.getY(1)) - oldRotation
                        moveMatrix.set(downMatrix)
                        moveMatrix.postScale(scale, scale, midPoint.x, midPoint.y)
                        moveMatrix.postRotate(angle, midPoint.x, midPoint.y)
                        sticker.matrix.set(moveMatrix)
                    }
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (mode == ICON) touchedIcon?.onTouchUp(this, event)
                touchedIcon = null
                mode = NONE
            }
            // Lifting one of several fingers ends the pinch, and the remaining finger does not
            // start dragging.
            MotionEvent.ACTION_POINTER_UP -> if (mode == ZOOM) mode = NONE
        }
        invalidate()
        // Returning false at ACTION_DOWN with nothing selected means the rest of that gesture goes
        // elsewhere.
        return mode != NONE || handlingSticker != null
    }

    override fun dispatchDraw(canvas: Canvas) {
        // Children are drawn first, so the stickers sit above them.
        super.dispatchDraw(canvas)
        for (sticker in stickers) {
            // Hidden stickers are skipped here but still take part in contains hit tests.
            if (sticker.visible) sticker.draw(canvas)
        }
        val sticker = handlingSticker ?: return
        screenCorners(sticker)
        if (showBorder) {
            // The pairs TL-TR, TL-BL, TR-BR and BL-BR give the four edges, without diagonals.
            canvas.drawLine(corners[0], corners[1], corners[2], corners[3], paint)
            canvas.drawLine(corners[0], corners[1], corners[4], corners[5], paint)
            canvas.drawLine(corners[2], corners[3], corners[6], corners[7], paint)
            canvas.drawLine(corners[4], corners[5], corners[6], corners[7], paint)
        }
        if (showIcons) {
            for (icon in iconsOf(sticker)) {
                val i = icon.stickerIndex.coerceIn(0, 3) * 2
                val r = iconRadius.toInt()
                // A square of side 2r centred on the corner: r 36 at (500, 300) gives bounds 464,
                // 264, 536, 336.
                icon.drawable.setBounds(corners[i].toInt() - r, corners[i + 1].toInt() - r, corners[i].toInt() + r, corners[i + 1].toInt() + r)
                icon.drawable.draw(canvas)
            }
        }
    }

    companion object {
        private const val NONE = 0
        private const val DRAG = 1
        private const val ZOOM = 2
        private const val ICON = 3

        @JvmStatic
        fun calculateDistance(x1: Float, y1: Float, x2: Float, y2: Float): Float {
            // Plain Euclidean distance, computed in Double.
            val dx = (x1 - x2).toDouble()
            val dy = (y1 - y2).toDouble()
            return sqrt(dx * dx + dy * dy).toFloat()
        }

        /**
         * The angle of the line from (x1, y1) to (x2, y2), in degrees.
         */
        @JvmStatic
        fun calculateRotation(x1: Float, y1: Float, x2: Float, y2: Float): Float =
            Math.toDegrees(atan2((y2 - y1).toDouble(), (x2 - x1).toDouble())).toFloat()
    }
}
