/*
 * Builds the Glide request options for the detail header image and picks the transformation chain
 * by whether the image is a real cover. Transformations run in the order they are passed.
 */
package com.melvonex.app.ui.fragments

import android.graphics.drawable.ColorDrawable
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.melvonex.app.utils.MovieCoverBitmapTransformation
import jp.wasabeef.glide.transformations.BlurTransformation
import jp.wasabeef.glide.transformations.ColorFilterTransformation

/**
 * Glide options for the detail header image: a real cover keeps its left half, a thumbnail used
 * in its place is blurred with [blurRadius] and tinted with [filterColor]. [placeholderColor]
 * fills the view while loading.
 */
internal class CoverOptions(private val placeholderColor: Int, private val blurRadius: Int, private val filterColor: Int) {
    fun requestOptions(hasCover: Boolean): RequestOptions {
        val options = RequestOptions().placeholder(ColorDrawable(placeholderColor))
        return if (hasCover) {
            // The cover is cut by MovieCoverBitmapTransformation before CenterCrop, so the crop
            // fills the view with the kept part.
            options.transforms(MovieCoverBitmapTransformation(), CenterCrop())
        } else {
            // CenterCrop comes first here, so the blur and the tint work on a bitmap already
            // cropped to the view.
            options.transforms(CenterCrop(), BlurTransformation(blurRadius), ColorFilterTransformation(filterColor))
        }
    }
}
