package com.solvalin.videoconversion.bean

/**
 * One material download in flight: the list positions it belongs to, the material's id and
 * bean, and the progress in percent.
 */
data class MaterialsDownloadInfo(
    var previousPosition: Int = 0,
    var position: Int = 0,
    var dataPosition: Int = 0,
    var contentId: String? = null,
    var materialBean: CloudMaterialBean = CloudMaterialBean(),
    var progress: Int = 0
) {
    /**
     * The downloaded file's path goes into the bean, which then replaces the list entry.
     */
    fun setMaterialLocalPath(localPath: String?) {
        materialBean.localPath = localPath
    }
}
