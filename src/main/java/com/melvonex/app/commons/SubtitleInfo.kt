package com.melvonex.app.commons

/**
 * Stores information about subtitle.
 */
data class SubtitleInfo(
val lng: String,//subtitle language
val src_vtt: String //subtitle url
)
