/*
 * Handles a click on an item in the recommended list. It reads the movie thumbnail bound to the
 * clicked view and, if that thumbnail has a uid, opens its detail screen and finishes the player
 * activity.
 */
package com.melvonex.app.features.player

import android.view.View
import android.view.animation.LayoutAnimationController
import androidx.recyclerview.widget.RecyclerView
import com.melvonex.androidcore.commons.getItem
import com.melvonex.app.features.detail.DetailArg
import com.melvonex.app.models.entities.ListDataItem

internal class RecommendedMovieClickHandler(
        private val thisApply: RecyclerView,
        private val activity: PlayerActivity,
        private val layoutAnimationController: LayoutAnimationController) : (View, Int) -> Unit {
    override fun invoke(v: View, pos: Int) {
        val movie = thisApply.getItem<ListDataItem.MovieThumbnail>(v)
        // If no item is found or its uid is null, nothing happens and the player stays open.
        if (movie?.uid != null) {
            activity.activityNavigator.showMovieDetails(activity, DetailArg.from(movie))
            activity.finish()
        }
    }
}
