/*
 * Glide transformation that stretches a bitmap to exactly the requested output size, without
 * keeping its aspect ratio. Every instance compares equal, and all instances share one hash and
 * one disk cache key built from the same identifier string, so Glide treats any two instances as
 * the same transformation.
 */
package com.melvonex.app.utils

import android.graphics.Bitmap
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

class FillSpaceBitmapTransformation : BitmapTransformation() {
    private val transformId = "com.bumptech.glide.transformations.FillSpace"
    private val transformIdBytes = transformId.toByteArray()
    override fun equals(other: Any?): Boolean {
        return other is FillSpaceBitmapTransformation
    }

    override fun hashCode(): Int {
        return transformId.hashCode()
    }

    override fun transform(
        pool: BitmapPool,
        toTransform: Bitmap,
        outWidth: Int,
        outHeight: Int
    ): Bitmap {
        // Returns the input itself when it already has the target size, so no new bitmap is
        // allocated.
        if (toTransform.width == outWidth && toTransform.height == outHeight) {
            return toTransform
        }
        return Bitmap.createScaledBitmap(toTransform, outWidth, outHeight, true)
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(transformIdBytes)
    }
}
