/*
 * Glide transformation that keeps the top half of a bitmap at full width, regardless of the
 * requested output size. All instances compare equal and write one fixed disk cache key.
 */
package com.melvonex.app.utils

import android.graphics.Bitmap
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

class MovieThumbnailBitmapTransformation() :
    BitmapTransformation() {

    override fun equals(other: Any?): Boolean {
        return other is MovieThumbnailBitmapTransformation
    }

    override fun transform(
        pool: BitmapPool,
        toTransform: Bitmap,
        outWidth: Int,
        outHeight: Int
    ): Bitmap {
        // Height halves by integer division, so a 300x301 bitmap yields 300x150.
        return Bitmap.createBitmap(
            toTransform,
            0,
            0,
            toTransform.width,
            toTransform.height / 2
        )
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(cacheKeyBytes)
    }

    override fun hashCode(): Int {
        // Fixed value, matching equals, which treats all instances as equal.
        return 1151172801
    }

    companion object {
        private val cacheKeyBytes =
            "com.bumptech.glide.transformations.MovieThumbnailBitmapTransformation".toByteArray()
    }
}
