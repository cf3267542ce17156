/*
 * View contract that binds one crew biography and a list of movies.
 */
package com.melvonex.app.mvp.views

import com.melvonex.androidcore.mvp.views.BaseView
import com.melvonex.app.models.entities.ListDataItem

interface CrewProfileView : BaseView {

    fun bindCrewMovies(movies: ArrayList<ListDataItem.Movie>)

    fun bindCrewBio(crewBio: ListDataItem.CrewBio)

}
