package com.solvalin.videoconversion.bean

/**
 * The answer of the parse endpoint. No caller reads a field of it.
 */
class All_Bean
