package com.solvalin.videoconversion.bean

/**
 * The answer of the init endpoint. No caller reads a field of it.
 */
class PackageBean
