/*
 * Shows one album entry, read from the fragment's arguments, as a zoomable full-size image.
 * newInstance stores the Album parcelable under EXTRA_ALBUM_ITEM. If the arguments or the album
 * are missing, onViewCreated binds nothing. Glide shows the small thumbnail first and then
 * crossfades to the big one. A video indicator appears only for video items. Its click is handled
 * by OnPlayClickListener, which reads mActivityNavigator from this fragment.
 */
package com.melvonex.app.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.melvonex.androidcore.commons.toGone
import com.melvonex.androidcore.commons.toVisible
import com.melvonex.app.R
import com.melvonex.app.core.di.Injectable
import com.melvonex.app.details.models.Album
import com.melvonex.app.utils.ActivityNavigator
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.github.chrisbanes.photoview.PhotoView
import javax.inject.Inject

class AlbumItemFragment : BaseFragment(), Injectable {

    /**
     * Not private, because OnPlayClickListener reaches it through the fragment reference.
     */
    @Inject
    lateinit var mActivityNavigator: ActivityNavigator

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_album_item, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The safe calls skip the whole block when there are no arguments or no album under the
        // key.
        arguments?.getParcelable<Album>(EXTRA_ALBUM_ITEM)?.let {
            requireView().findViewById<ImageView>(R.id.fragment_album_video_indicator)
                .setOnClickListener(OnPlayClickListener(it, this))

            // The small-thumbnail request acts as a placeholder until the big image arrives.
            // DiskCacheStrategy.ALL caches both the source and the transformed result.
            Glide.with(this)
                .load(it.getBigThumb())
                .apply(RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .fitCenter())
                .thumbnail(Glide.with(this).load(it.getSmallThumb()))
                .transition(DrawableTransitionOptions().crossFade())
                .into(requireView().findViewById<PhotoView>(R.id.fragment_album_iv))

            val fragmentAlbumVideoIndicator = requireView().findViewById<ImageView>(R.id.fragment_album_video_indicator)
            // The click listener is set whatever the item type, but for non-video items the
            // indicator is gone and cannot be tapped.
            if (it.isVideo) {
                fragmentAlbumVideoIndicator.toVisible()
            } else {
                fragmentAlbumVideoIndicator.toGone()

            }
        }
    }

    companion object {
        const val EXTRA_ALBUM_ITEM = "extra_album_item"

        fun newInstance(albumItem: Album): AlbumItemFragment {
            return AlbumItemFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(EXTRA_ALBUM_ITEM, albumItem)
                }
            }
        }
    }
}
