/*
 * Binds BaseViewModel to a MutableLiveData holding a DownloadFileModel list, so the type argument
 * is itself observable.
 */
package com.melvonex.app.mvp.viewmodel

import androidx.lifecycle.MutableLiveData
import com.melvonex.app.db.download.DownloadFileModel
import com.melvonex.app.models.entities.BaseViewModel

class DownloadFileViewModel : BaseViewModel<MutableLiveData<List<DownloadFileModel>>>()
