package com.solvalin.videoconversion.bean

/**
 * One choice in a format, bit rate, sample rate, frame rate or sound track list; fileName holds
 * the text shown and used, such as "mp4" or "44100".
 */
data class FormatBean(
    var fileName: String
)
