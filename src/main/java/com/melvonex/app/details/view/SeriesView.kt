/*
 * Extends BaseView with one callback that hands over episodes as an ArrayList of NewMovie.
 */
package com.melvonex.app.details.view

import com.melvonex.androidcore.mvp.views.BaseView
import com.melvonex.app.models.entities.NewMovie

interface SeriesView : BaseView {
    fun bindEpisodes(episodes: ArrayList<NewMovie>)
}
