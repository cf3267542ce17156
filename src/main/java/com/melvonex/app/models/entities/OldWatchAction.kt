/*
 * Holds one watch action (stream sources, subtitles, download, payment and alert details) and
 * converts the newer movie response shape into it. The SerializedName annotations map JSON keys to
 * renamed fields for Gson. lastWatchedPositionSec is a var, so the resume position can change
 * after construction.
 */
package com.melvonex.app.models.entities

import android.os.Parcelable
import com.melvonex.app.details.models.PayDirect
import com.melvonex.app.details.models.WatchType
import com.melvonex.app.features.detail.Box
import com.melvonex.app.features.detail.MovieResponse
import com.melvonex.app.features.player.PlayAlert
import com.melvonex.app.features.vitrine.models.LinkType
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the Parcelable code, so every field type must itself be parcelable.
 */
@Parcelize
data class OldWatchAction(
    val type: WatchType?,
    val movie_src: String?,
    val movie_src_dash: String?,
    @SerializedName("on_play_alert")
    val playAlert: PlayAlert?,
    val txt: String?,
    val subtitle: List<Subtitle>,
    @SerializedName("last_watch_position")
    var lastWatchedPositionSec: Long?,
    val can_download: Boolean,
    val can_download_txt: String?,
    val pay_direct: PayDirect?,
    val btn_txt: String?,
    val pre_play_alert: PrePlayAlert?,
    @SerializedName("box")
    val box: Box?,
    @SerializedName("link_key")
    val linkKey: String?,
    @SerializedName("link_type")
    val linkType: LinkType?
) : Parcelable {
    companion object {
        /**
         * Subtitles are taken only when general's subtitle list has enable exactly true; a null
         * list, a false or null flag, or null data each give an empty list. can_download is
         * likewise true only for enable == true.
         */
        fun from(
            newWatchAction: MovieResponse.WatchAction,
            general: MovieResponse.General,
        ): OldWatchAction {
            // pre_play_alert is always null here, and link_key feeds both PayDirect and linkKey.
            return OldWatchAction(
                type = newWatchAction.type,
                movie_src = newWatchAction.movie_src,
                movie_src_dash = newWatchAction.movie_src_dash,
                txt = newWatchAction.text,
                playAlert = newWatchAction.onPlayAlert,
                subtitle = general.subtitlesList?.takeIf { it.enable == true }?.data.orEmpty()
                    .map {
                        // Each source entry is copied with only lng, lng_fa and src_vtt.
                        Subtitle(
                            lng = it.lng,
                            lng_fa = it.lng_fa,
                            src_vtt = it.src_vtt,
                        )
                    },
                lastWatchedPositionSec = newWatchAction.lastWatchPosition?.lastWatchInSec,
                can_download = newWatchAction.canDownload?.enable == true,
                can_download_txt = newWatchAction.canDownload?.text,
                btn_txt = newWatchAction.button?.text,
                pay_direct = PayDirect(newWatchAction.link_key),
                box = newWatchAction.box,
                pre_play_alert = null,
                linkKey = newWatchAction.link_key,
                linkType = newWatchAction.link_type,
            )
        }
    }
}
