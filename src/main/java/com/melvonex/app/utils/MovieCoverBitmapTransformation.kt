/*
 * Glide transformation that crops the top-left part of a bitmap to its width divided by widthScale
 * and its height divided by heightScale. It ignores the requested output size. All instances
 * compare equal and write one fixed cache key, whatever their scale values.
 */
package com.melvonex.app.utils

import android.graphics.Bitmap
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

class MovieCoverBitmapTransformation(
    val widthScale: Int = 2,
    private val heightScale: Int = 1
) :
    BitmapTransformation() {

    override fun equals(other: Any?): Boolean {
        return other is MovieCoverBitmapTransformation
    }

    override fun transform(
        pool: BitmapPool,
        toTransform: Bitmap,
        outWidth: Int,
        outHeight: Int
    ): Bitmap {
        // With the defaults 2 and 1, a 400x300 bitmap keeps its left 200x300. Integer division
        // truncates, so a width of 401 also gives 200.
        return Bitmap.createBitmap(
            toTransform,
            0,
            0,
            toTransform.width / widthScale,
            toTransform.height / heightScale
        )
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(cacheKeyBytes)
    }

    override fun hashCode(): Int {
        // Constant, consistent with equals treating every instance as equal.
        return 1151172801
    }

    companion object {
        private val cacheKeyBytes =
            "com.bumptech.glide.transformations.MovieCoverBitmapTransformation".toByteArray()
    }
}
