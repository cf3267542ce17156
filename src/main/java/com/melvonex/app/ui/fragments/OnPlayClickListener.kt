/*
 * Click handler for an album item that opens the player only for videos with a non-empty
 * file_link.
 */
package com.melvonex.app.ui.fragments

import android.view.View
import com.melvonex.app.details.models.Album
import com.melvonex.app.models.entities.PlayerDataSource

internal class OnPlayClickListener(private val album: Album, private val fragment: AlbumItemFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        // Any other click does nothing.
        if (album.isVideo && !album.file_link.isNullOrEmpty()) {
            val activityNavigator = fragment.mActivityNavigator
            activityNavigator.showPlayer(fragment.requireContext(), PlayerDataSource.trailer(album))
        }

    }
}
