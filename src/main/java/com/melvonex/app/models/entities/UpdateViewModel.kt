/*
 * ViewModel holding a MutableLiveData through which an AppUpdate item is posted and observed.
 */
package com.melvonex.app.models.entities

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class UpdateViewModel : ViewModel() {
    val updateLiveData : MutableLiveData<ListDataItem.AppUpdate> = MutableLiveData()
}
