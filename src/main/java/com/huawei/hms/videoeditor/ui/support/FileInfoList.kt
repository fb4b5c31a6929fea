package com.huawei.hms.videoeditor.ui.support

import com.solvalin.videoconversion.bean.FileInfo
import java.io.File

/** The rows of a phone file browser for this folder listing (see wi0.b). */
fun Array<File>.toFileInfo(): ArrayList<FileInfo> = wi0.b(this)
