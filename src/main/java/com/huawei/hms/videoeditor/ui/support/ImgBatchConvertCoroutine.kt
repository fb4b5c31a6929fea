package com.huawei.hms.videoeditor.ui.support

import com.solvalin.videoconversion.bean.MediaInfo
import com.solvalin.videoconversion.ui.activity.image.ImgBachFormatActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

/**
 * Starts the conversion of every image (each runs on ffmpeg's own thread), then scans. A null
 * mediaList goes straight to the scan.
 */
suspend fun CoroutineScope.imgBatchConvert(activity:ImgBachFormatActivity){
      val mediaList=activity.mediaList
    mediaList?.mapIndexed()
    { index, imageMedia ->
        async {
            convertImage(activity,index,imageMedia)
        }
    }?.awaitAll()
    // Reached only if no conversion threw, because awaitAll rethrows the first failure.
    MediaScanner(activity, "/storage/emulated/0/Music/Videoconversion", dr(activity, 16))

}

/**
 * Starts ffmpeg on one image; the copy goes to Pictures/Videoconversion as the chosen name followed
 * by the item's index, in targetFormat. ActivityTaskListener kind 4 counts each one that ends.
 */
fun convertImage(activity: ImgBachFormatActivity, index: Int, imageMedia: MediaInfo) {
    activity.outputPath = kx.l(activity, FileTool.insertImageUri(activity, "." + activity.targetFormat, activity.imgName + index)).toString()
    nu.a("", imageMedia.path, "-i " + imageMedia.path + " " + activity.outputPath, ActivityTaskListener(activity, 4))
}
