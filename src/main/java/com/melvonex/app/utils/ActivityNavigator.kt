/*
 * Starts the app's screens and outside store pages from one injectable class, so callers pass only
 * a context and data and never build intents themselves. Every player launch, whether plain, for a
 * result from an Activity, or for a result from a Fragment, gets its intent from the one private
 * builder, so all of them receive the same extras. Both store-rating methods set
 * UserManager.hasRateThroughStore before they launch and swallow any failure to start. No state is
 * kept between calls.
 */
package com.melvonex.app.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.melvonex.app.details.models.Album
import com.melvonex.app.features.auth.UserManager
import com.melvonex.app.features.detail.DetailArg
import com.melvonex.app.features.filter.FilterActivity
import com.melvonex.app.features.player.PlayerActivity
import com.melvonex.app.models.entities.PlayerDataSource
import com.melvonex.app.ui.activities.AlbumViewActivity
import com.melvonex.app.ui.activities.VideoDetailsActivity
import javax.inject.Singleton

@Singleton
class ActivityNavigator {

    /**
     * This is the only place that creates player intents, so the three player methods cannot send
     * different extras.
     */
    private fun buildPlayerIntent(context: Context, playerDataSource: PlayerDataSource): Intent {
        return PlayerActivity.createIntent(context, playerDataSource)
    }

    /**
     * A null context makes this a no-op. A null index opens the first album (0), and a null movie
     * name is passed as an empty string.
     */
    fun showAlbum(context: Context?, albums: ArrayList<Album>, selectedIndex: Int?, movieName: String?) {
        context?.let {
            AlbumViewActivity.start(it, albums, selectedIndex ?: 0, movieName ?: "")
        }
    }

    /**
     * The intent is limited to the store package set below, so a device without that app throws
     * and the catch swallows the error. The flag is set before the launch, so it stays true even
     * when the launch fails.
     */
    fun showBazaarRateDialog(context: Context) {
        val intent = Intent(Intent.ACTION_EDIT)
        intent.data = Uri.parse("bazaar://details?id=" + context.packageName)
        intent.setPackage("com.farsitel.bazaar")
        UserManager.hasRateThroughStore = true
        try {
            context.startActivity(intent)
        } catch (ignored: Exception) {
        }

    }

    /**
     * FilterActivity.start takes otherData before baseTagId, so this call swaps their order
     * compared with this method's parameters. A null activity does nothing.
     */
    fun showFilters(context: Activity?, tagId: String, baseTagId: String? = null, otherData: String? = null) {
        context?.let {
            FilterActivity.start(it, tagId, otherData, baseTagId)
        }
    }

    fun showGooglePlayRateDialog(context: Context) {
        val intent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + context.packageName)
        )
        // FLAG_ACTIVITY_NEW_DOCUMENT only exists from API 21, which is why it is guarded.
        // NO_HISTORY together with MULTIPLE_TASK keeps the store page out of this app's back
        // stack.
        if (Build.VERSION.SDK_INT >= 21) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
        }
        intent.setPackage("com.android.vending").addFlags(
                Intent.FLAG_ACTIVITY_NO_HISTORY or
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK
        )
        UserManager.hasRateThroughStore = true
        try {
            context.startActivity(intent)
        } catch (ignored: Exception) {
        }

    }

    /**
     * With a view, the details screen scales up from that view's full bounds (0,0 to
     * width,height). Without one, options is null and the default transition is used.
     */
    fun showMovieDetails(context: Context, detailArg: DetailArg, sharedElementView: View? = null) {
        val options = sharedElementView?.let {
            ActivityOptionsCompat.makeScaleUpAnimation(it, 0, 0, it.width, it.height)
        }
        ContextCompat.startActivity(
                context,
                VideoDetailsActivity.starter(context, detailArg),
                options?.toBundle()
        )
    }

    fun showPlayer(context: Context, playerDataSource: PlayerDataSource) {
        ContextCompat.startActivity(context, buildPlayerIntent(context, playerDataSource), null)
    }

    fun showPlayerForResult(activity: Activity, playerDataSource: PlayerDataSource, startForResultCode: Int) {
        ActivityCompat.startActivityForResult(activity, buildPlayerIntent(activity, playerDataSource), startForResultCode, null)
    }

    /**
     * requireContext() throws when the fragment is not attached. The result comes back to this
     * fragment and not to its host activity.
     */
    fun showPlayerForResult(fragment: Fragment, playerDataSource: PlayerDataSource, startForResultCode: Int) {
        fragment.startActivityForResult(buildPlayerIntent(fragment.requireContext(), playerDataSource), startForResultCode, null)
    }

}
