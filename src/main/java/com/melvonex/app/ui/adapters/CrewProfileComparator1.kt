/*
 * Orders Crew items by profile size, with a null profile sorting first; a non-Crew element throws
 * ClassCastException.
 */
package com.melvonex.app.ui.adapters

import com.melvonex.app.details.models.Crew
import java.util.Comparator
import kotlin.comparisons.compareValues

internal class CrewProfileComparator1<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        return compareValues((a as Crew).profile?.size, (b as Crew).profile?.size)
    }
}
