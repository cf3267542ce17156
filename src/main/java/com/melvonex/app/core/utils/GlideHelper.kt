/*
 * Glide setup for the navigation drawer and loading of movie cover images. configDrawerGlide
 * registers a global image loader with the drawer library, so that library's image requests go
 * through Glide. loadCover builds one request from a list of image URLs and sends the result to a
 * caller-supplied target. The images are styled in one of two ways, depending on whether the item
 * has a real cover.
 */
package com.melvonex.app.core.utils

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView
import com.melvonex.app.R
import com.melvonex.app.utils.MovieCoverBitmapTransformation
import com.melvonex.app.utils.MovieThumbnailBitmapTransformation
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.ImageViewTarget
import com.mikepenz.iconics.IconicsDrawable
import com.mikepenz.materialdrawer.util.AbstractDrawerImageLoader
import com.mikepenz.materialdrawer.util.DrawerImageLoader
import com.mikepenz.materialdrawer.util.DrawerUIUtils
import jp.wasabeef.glide.transformations.BlurTransformation
import jp.wasabeef.glide.transformations.ColorFilterTransformation

object GlideHelper {

    /**
     * Passes DrawerImageLoader.init an anonymous loader whose set, cancel and placeholder methods
     * are all backed by Glide or by drawable builders.
     */
    fun configDrawerGlide() {

        //initialize and create the image loader logic
        DrawerImageLoader.init(object : AbstractDrawerImageLoader() {
            override fun set(imageView: ImageView, uri: Uri, placeholder: Drawable, tag: String?) {
                Glide.with(imageView.context).load(uri).apply(RequestOptions().placeholder(placeholder)).into(imageView)
            }

            override fun cancel(imageView: ImageView?) {
                // Clears any pending or finished Glide request bound to this view, so a recycled
                // drawer row does not show a stale image.
                Glide.with(imageView!!).clear(imageView)
            }

            // Picks the placeholder by tag: profile tags use the library's own placeholder,
            // account headers use a 56dp blank icon in the primary color, "customUrlItem" uses a
            // 56dp red icon, and any other tag falls back to the base loader.
            override fun placeholder(ctx: Context, tag: String?): Drawable {
                // define different placeholders for different image tags
                return if (tag == DrawerImageLoader.Tags.PROFILE.name) {
                    DrawerUIUtils.getPlaceHolder(ctx)
                } else if (tag == DrawerImageLoader.Tags.ACCOUNT_HEADER.name) {
                    IconicsDrawable(ctx).iconText(" ").backgroundColorRes(R.color.primary).sizeDp(56)
                } else if ("customUrlItem" == tag) {
                    IconicsDrawable(ctx).iconText(" ").backgroundColorRes(R.color.md_red_500).sizeDp(56)
                } else super.placeholder(ctx, tag)

            }
        })
    }

    fun loadCover(requestManager: RequestManager, coversList: List<String>, hasCover: Boolean, imageViewTarget: ImageViewTarget<Drawable>) {
        // With no URLs there is nothing to load, and the target is left untouched.
        if (coversList.isEmpty())
            return

        val transformations = arrayOf(ColorFilterTransformation(Color.parseColor("#99000000")),
                BlurTransformation(5))
        // Transformations run in the order given. Covers get MovieCoverBitmapTransformation and
        // then a center crop. Thumbnails get the color filter, a blur of radius 5,
        // MovieThumbnailBitmapTransformation and then a center crop.
        val options: RequestOptions = if (hasCover) {
            RequestOptions().transform(
                    MovieCoverBitmapTransformation(),
                    CenterCrop())
        } else {
            RequestOptions().transform(
                    *transformations,
                    MovieThumbnailBitmapTransformation(),
                    CenterCrop())
        }
        // The first URL is the primary request. Each remaining URL is handed to error() on the
        // same builder as a request with identical options, so the fallback images look like the
        // primary one.
        val releaseBuilder = requestManager.load(coversList.first()).apply(options)
        coversList.drop(1).takeIf { it.isNotEmpty() }?.forEach {
            releaseBuilder.error(requestManager.load(it).apply(options))
        }
        releaseBuilder.into(imageViewTarget)
    }
}
