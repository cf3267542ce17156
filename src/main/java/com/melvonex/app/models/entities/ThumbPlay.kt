/*
 * Holds four optional strings for thumbplay images and video.
 */
package com.melvonex.app.models.entities

data class ThumbPlay(
    val thumbplay_img_s: String?, val thumbplay_img_m: String?,
    val thumbplay_img_b: String?, val thumbplay_video: String?
)
