/*
 * Binds a series screen's season names and, separately, its episode entries.
 */
package com.melvonex.app.mvp.views

import com.melvonex.androidcore.mvp.views.BaseView
import com.melvonex.app.features.detail.OtherEpisodesInfo

interface SeriesView : BaseView {
    fun bindSeasons(seasonList: List<String>)

    fun bindSeasonedEpisodes(seasonedEpisodes: ArrayList<OtherEpisodesInfo>)
}
