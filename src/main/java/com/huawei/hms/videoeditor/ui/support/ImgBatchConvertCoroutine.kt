package com.huawei.hms.videoeditor.ui.support

import com.solvalin.videoconversion.ui.activity.image.ImgBachFormatActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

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
    // Reached only if no conversion threw, because awaitAll rethrows the first failure.
    MediaScanner(activity, "/storage/emulated/0/Music/Videoconversion", dr(activity, 16))

}
