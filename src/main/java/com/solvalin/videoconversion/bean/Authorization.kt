package com.solvalin.videoconversion.bean

/**
 * The answer of the authorization endpoint. No caller reads a field of it.
 */
class Authorization
