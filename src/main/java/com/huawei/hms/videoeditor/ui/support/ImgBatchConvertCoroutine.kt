package com.huawei.hms.videoeditor.ui.support

import com.solvalin.videoconversion.bean.MediaInfo
import com.solvalin.videoconversion.ui.activity.image.ImgBachFormatActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Converts all images concurrently and waits for every one before scanning. A null mediaList goes
 * straight to the scan.
 */
suspend fun CoroutineScope.imgBatchConvert(activity:ImgBachFormatActivity){
      val mediaList=activity.mediaList
    mediaList?.mapIndexed()
    { index, imageMedia ->
        async {
            convertImage(activity,index,imageMedia)
        }
    }?.awaitAll()
    // Reached once every conversion has ended, well or with its failure shown.
    MediaScanner(activity, "/storage/emulated/0/Pictures/Videoconversion", dr(activity, 16))

}

/**
 * Runs ffmpeg on one image and returns once it has ended well or failed; the copy goes to
 * Pictures/Videoconversion as the chosen name followed by the item's index, in targetFormat.
 * ActivityTaskListener kind 4 counts each one that ends well and shows a failure; a cancelled one
 * never returns.
 */
suspend fun convertImage(activity: ImgBachFormatActivity, index: Int, imageMedia: MediaInfo) = suspendCoroutine { ended ->
    activity.outputPath = kx.l(activity, FileTool.insertImageUri(activity, "." + activity.targetFormat, activity.imgName + index)).toString()
    val counter = ActivityTaskListener(activity, 4)
    nu.a("", imageMedia.path, "-i " + FfmpegCommandBuilder.quoteIfSpaced(imageMedia.path) + " " + FfmpegCommandBuilder.quoteIfSpaced(activity.outputPath), object : CommandCallback by counter {
        override fun onFinish() = counter.onFinish().also { ended.resume(Unit) }
        override fun onError(message: String) = counter.onError(message).also { ended.resume(Unit) }
    })
}
