/*
 * Fits the overlay views of one of three editing screens to its content each time a watched view's
 * layout changes, picking the screen by type and casting target to that activity. On the add-text
 * screen the drawing view takes the player's size. On the image cut screen the crop view is inset
 * by the margins around the scaled drawable. On the clear-logo screen the crop views are set up
 * once from the new left and top. The listener keeps no state of its own; the clear-logo setup
 * relies on the activity's initialized flag.
 */
package com.huawei.hms.videoeditor.ui.support

import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.solvalin.videoconversion.base.BaseActivityKt
import com.solvalin.videoconversion.ui.activity.image.ImageCutSizeActivity
import com.solvalin.videoconversion.ui.activity.video.VideoAddTextActivity
import com.solvalin.videoconversion.ui.activity.video.VideoClearLogoActivity

/**
 * Fits the overlay views of an editing screen to its content after layout.
 * [type]: 0 = image cut size, 1 = video add text, anything else = video clear logo.
 */
class OverlayLayoutListener(target: BaseActivityKt<*>, type: Int) : View.OnLayoutChangeListener {
    /**
     * Must be the activity class that matches type, or the cast in onLayoutChange throws
     * ClassCastException.
     */
    @JvmField
    val target: BaseActivityKt<*> = target

    @JvmField
    val type: Int = type

    /**
     * left and top are the watched view's new position in its parent; only the clear-logo branch
     * reads them.
     */
    override fun onLayoutChange(
        v: View?,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        when (type) {
            1 -> {
                val videoAddTextActivity = this.target as VideoAddTextActivity
                val layoutParams = videoAddTextActivity.binding.mDrawView.getLayoutParams()
                // Copies the player's current width and height, so mDrawView covers exactly the
                // video area; invalidate then redraws it at the new size.
                layoutParams.width =
                    videoAddTextActivity.binding.videoPlayer.width
                layoutParams.height =
                    videoAddTextActivity.binding.videoPlayer.height
                videoAddTextActivity.binding.mDrawView.setLayoutParams(layoutParams)
                videoAddTextActivity.binding.mDrawView.invalidate()
            }
            0 -> {
                val imageCutSizeActivity = this.target as ImageCutSizeActivity
                // left, top, width, height of the drawable as shown inside the image view
                var drawableSize = intArrayOf(0, 0, 0, 0)
                val viewImage = imageCutSizeActivity.binding.viewImage
                if (viewImage != null && viewImage.getDrawable() != null) {
                    val matrixValue = FloatArray(9)
                    viewImage.getImageMatrix().getValues(matrixValue)
                    // f and f2 are the x and y scale of the image matrix; its translation is not
                    // read, since the drawable is taken to be centred. Example: a 1000×500
                    // drawable at scale 0.5 in a 600×400 view shows at 500×250, giving offsets
                    // (50, 75).
                    val f = matrixValue[0]
                    val f2 = matrixValue[4]
                    val drawable = viewImage.getDrawable()
                    val drawableWidth = drawable.intrinsicWidth
                    val drawableHeight = drawable.intrinsicHeight
                    val drawableWidth2 = Math.round(drawableWidth * f)
                    val drawableHeight2 = Math.round(drawableHeight * f2)
                    drawableSize = intArrayOf(
                        (viewImage.getWidth() - drawableWidth2) / 2,
                        (viewImage.getHeight() - drawableHeight2) / 2,
                        drawableWidth2,
                        drawableHeight2
                    )
                }
                val layoutParams =
                    imageCutSizeActivity.binding.cvVideo.getLayoutParams() as RelativeLayout.LayoutParams
                // Equal margins on opposite sides inset cvVideo to the drawable's shown rectangle;
                // with no drawable all margins stay 0 and cvVideo fills its parent.
                layoutParams.leftMargin = drawableSize[0]
                layoutParams.topMargin = drawableSize[1]
                layoutParams.rightMargin = drawableSize[0]
                layoutParams.bottomMargin = drawableSize[1]
                // cvVideo is laid out after viewImage in this pass, so the margins take effect in
                // the layout asked for here.
                imageCutSizeActivity.binding.cvVideo.post { imageCutSizeActivity.binding.cvVideo.requestLayout() }
            }

            else -> {
                val videoClearLogoActivity = this.target as VideoClearLogoActivity
                // A layout at the origin is skipped before initialized is set, so a later layout
                // with a real offset still does the setup.
                if (left == 0 && top == 0) return
                // initialized limits this setup to the first qualifying layout.
                if (!videoClearLogoActivity.initialized) {
                    Log.i("====", "left:" + left + "  top:" + top)
                    videoClearLogoActivity.initialized = true
                    val cvVideo = videoClearLogoActivity.binding.cvVideo
                    // The source rectangle starts with no size, at the watched view's top-left
                    // corner, before initView.
                    cvVideo.srcLeft = left.toFloat()
                    cvVideo.srcTop = top.toFloat()
                    cvVideo.srcRight = left.toFloat()
                    cvVideo.srcBottom = top.toFloat()
                    cvVideo.cutType = "c_logo"
                    cvVideo.initView()
                    cvVideo.invalidate()
                    val cvVideo1 = videoClearLogoActivity.binding.cvVideo
                    cvVideo1.srcLeft = left.toFloat()
                    cvVideo1.srcTop = top.toFloat()
                    cvVideo1.srcRight = left.toFloat()
                    cvVideo1.srcBottom = top.toFloat()
                    cvVideo1.cutType = "c_logo"
                    cvVideo1.initView()
                    cvVideo1.invalidate()
                    val cvVideo2 = videoClearLogoActivity.binding.cvVideo
                    // Guide lines sit at a quarter of the width and at 1/2.5 of the height from
                    // each edge: a measured 800×500 view gives 200 and 600 across, 200 and 300
                    // down.
                    cvVideo2.wminLinesLineswidth = cvVideo2.getMeasuredWidth()
                    cvVideo2.wminLinesLinesheight = cvVideo2.getMeasuredHeight()
                    cvVideo2.vminLinesLineswidth = cvVideo2.wminLinesLineswidth / 4
                    cvVideo2.vmaxLinesLineswidth = cvVideo2.wminLinesLineswidth - cvVideo2.vminLinesLineswidth
                    cvVideo2.hminLinesLinesheight = cvVideo2.wminLinesLinesheight / 2.5f
                    cvVideo2.hmaxLinesLinesheight = cvVideo2.wminLinesLinesheight - cvVideo2.hminLinesLinesheight
                    cvVideo2.invalidate()
                    val cvVideo01 = videoClearLogoActivity.binding.cvVideo01
                    // Each of the three further crop views gets the player's size as its minimum
                    // size.
                    val width = videoClearLogoActivity.binding.videoPlayer.width
                    cvVideo01.minHeight = videoClearLogoActivity.binding.videoPlayer.height
                    cvVideo01.minWidth = width
                    cvVideo01.invalidate()
                    val cvVideo02 = videoClearLogoActivity.binding.cvVideo02
                    val width1 = videoClearLogoActivity.binding.videoPlayer.width
                    cvVideo02.minHeight = videoClearLogoActivity.binding.videoPlayer.height
                    cvVideo02.minWidth = width1
                    cvVideo02.invalidate()
                    val cvVideo03 = videoClearLogoActivity.binding.cvVideo03
                    val width2 = videoClearLogoActivity.binding.videoPlayer.width
                    cvVideo03.minHeight = videoClearLogoActivity.binding.videoPlayer.height
                    cvVideo03.minWidth = width2
                    cvVideo03.invalidate()
                    val params =
                        videoClearLogoActivity.binding.llCe.getLayoutParams() as ViewGroup.MarginLayoutParams
                    // llCe is inset with left on both sides and top on top and bottom, matching
                    // the offsets of the watched view.
                    params.leftMargin = left
                    params.topMargin = top
                    params.rightMargin = left
                    params.bottomMargin = top
                    videoClearLogoActivity.binding.llCe.setLayoutParams(params)
                }
            }
        }
    }

}
