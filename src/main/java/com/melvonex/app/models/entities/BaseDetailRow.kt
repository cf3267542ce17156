/*
 * A parcelable base for detail rows, where each subclass supplies an Int row type.
 */
package com.melvonex.app.models.entities

import android.os.Parcelable

abstract class BaseDetailRow : Parcelable {
    abstract val itemType: Int
}
