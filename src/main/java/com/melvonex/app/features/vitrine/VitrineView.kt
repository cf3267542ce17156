/*
 * Screen contract the vitrine presenter drives: account refresh, view-model reset and update from
 * a response, appending list rows, removing the loading row, adding or removing an update row,
 * filter visibility, title, and login error display.
 */
package com.melvonex.app.features.vitrine

import com.melvonex.androidcore.mvp.views.BaseView
import com.melvonex.app.core.utils.BaseUiModel
import com.melvonex.app.features.vitrine.models.VitrineResponse
import com.melvonex.app.features.vitrine.rows.UpdateListRow
import com.melvonex.app.features.vitrine.rows.VitrineResponseViewModel
import com.melvonex.app.models.entities.ListDataItem
import java.io.IOException

interface VitrineView : BaseView {
    fun updateUserAccount()
    fun clearViewModel()
    val viewModel: VitrineResponseViewModel?
    fun clearListData()
    fun updateVitrineResponseViewModel(vitrineResponse: VitrineResponse)
    fun appendVitrineItems(isRefresh: Boolean, newData: ArrayList<BaseUiModel>)
    fun showLogInErrorView()
    fun removeLoadingItem()
    /**
     * Crew bio binding may throw IOException, matching the presenter's bindCrewBioInformation.
     */
    @Throws(IOException::class)
    fun bindCrewBio(crewBio: ListDataItem.CrewBio)
    fun addUpdateRow(updateListRow: UpdateListRow)
    fun removeUpdateRow()
    fun showFilter(show: Boolean)
    fun setPageTitle(title: String?)
}
