/*
 * A ViewModel holding one nullable model of type T; hasData reports whether that model is set.
 */
package com.melvonex.app.models.entities

import androidx.lifecycle.ViewModel

open class BaseViewModel<T> :
    ViewModel() {
    var retainableModel: T? = null

    fun hasData(): Boolean = retainableModel != null

}
