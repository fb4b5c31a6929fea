package com.solvalin.videoconversion.bean

/**
 * The answer of the token and query endpoints. No caller reads a field of it.
 */
class TokenBean
