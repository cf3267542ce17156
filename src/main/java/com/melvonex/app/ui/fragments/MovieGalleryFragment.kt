/*
 * Shows a grid of the albums passed in this fragment's arguments and opens the player or an album
 * view when an item is tapped. The base class calls the overridden hooks to build the layout
 * manager, adapter and decoration, then fills the list through bindListData. Videos with a
 * non-empty file_link go straight to the player. Every other tap opens the album screen at the
 * item's position in the adapter's item list.
 */
package com.melvonex.app.ui.fragments

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melvonex.androidcore.commons.getItem
import com.melvonex.app.core.di.Injectable
import com.melvonex.app.details.models.Album
import com.melvonex.app.models.entities.BaseDetailRow
import com.melvonex.app.models.entities.PlayerDataSource
import com.melvonex.app.ui.adapters.MovieDetailGalleryAdapter
import com.melvonex.app.utils.ActivityNavigator
import com.melvonex.androidcore.utils.GridSpacingItemDecoration
import com.bumptech.glide.Glide
import javax.inject.Inject

class MovieGalleryFragment : BaseMovieDetailFragment(), Injectable {

    @Inject
    lateinit var mActivityNavigator: ActivityNavigator

    override fun shouldWaitForLayout(): Boolean = true

    /**
     * baseDetailRow is ignored. The albums come only from the ARG_ALBUMS_LIST argument written by
     * newInstance, and nothing is added if mAdapter is not a MovieDetailGalleryAdapter.
     */
    override fun bindListData(baseDetailRow: BaseDetailRow?) {
        if (arguments != null) {
            val albums = arguments!!.getParcelableArrayList<Album>(ARG_ALBUMS_LIST)
            if (albums != null) {
                (mAdapter as? MovieDetailGalleryAdapter)?.addAll(albums)
            }
        }
    }

    override fun configRecyclerView() {
        mRecyclerView?.addItemDecoration(GridSpacingItemDecoration(4, 5, true))
    }

    /**
     * colWidth is unused. Glide.with(this) ties image loading to this fragment's lifecycle.
     */
    override fun getAdapter(spanCount: Int, colWidth: Int): RecyclerView.Adapter<*> {
        return MovieDetailGalleryAdapter(
            false
            , spanCount
            , 0, Glide.with(this))
        { view: View, _: Int ->
            val rv = mRecyclerView
            if (rv != null) {
                val item = rv.getItem(view) as Album?
                if (item != null) {
                    if (item.isVideo) {
                        // Videos with a playable link open the player directly
                        if (!item.file_link.isNullOrEmpty()) {
                            val context = requireContext()
                            mActivityNavigator.showPlayer(context, PlayerDataSource.trailer(item));
                            return@MovieDetailGalleryAdapter
                        }
                    }
                    // Non-video items, and videos with a null or empty file_link, reach this point
                    // and open the album screen.
                    if (mRecyclerView != null) {
                        val adapter = mRecyclerView!!.adapter
                        if (adapter is MovieDetailGalleryAdapter) {
                            if (adapter.mItems == null) return@MovieDetailGalleryAdapter
                            val albums = adapter.mItems!!
                            // The index comes from indexOf, which returns the first equal item.
                            // For example, a tap on the third album passes 2, and an item missing
                            // from mItems passes -1.
                            mActivityNavigator.showAlbum(
                                activity, albums,
                                albums.indexOf(item),
                                item.title
                            )
                        }
                    }
                }
            }
        }
    }

    override fun getLayoutManager(spanCount: Int): RecyclerView.LayoutManager {
        return GridLayoutManager(activity, spanCount)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        const val ARG_ALBUMS_LIST = "arg_albums_list"
        /**
         * The title goes under the base class's ARG_FRAGMENT_TITLE key and the list under
         * ARG_ALBUMS_LIST, which bindListData reads back.
         */
        fun newInstance(albumsList: ArrayList<Album>, movieName: String): MovieGalleryFragment {
            val fragment = MovieGalleryFragment()
            val args = Bundle()
            args.putString(ARG_FRAGMENT_TITLE, movieName)
            args.putParcelableArrayList(ARG_ALBUMS_LIST, albumsList)
            fragment.arguments = args
            return fragment
        }
    }
}
