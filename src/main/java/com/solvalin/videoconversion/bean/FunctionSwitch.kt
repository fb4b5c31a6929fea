package com.solvalin.videoconversion.bean

/**
 * The free-use limits (times for each tool, videoTimes for video tools) and the server's time.
 */
data class FunctionSwitch(
    val times: Int = 0,
    val videoTimes: Int = 0,
    val responseTimestamp: Long = 0
)
