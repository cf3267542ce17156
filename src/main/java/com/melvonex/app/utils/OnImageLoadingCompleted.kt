/*
 * Callback that receives a loaded image, which may be null.
 */
package com.melvonex.app.utils

import android.graphics.Bitmap

interface OnImageLoadingCompleted {
    fun imageLoadingCompleted(bitmap: Bitmap?)
}
