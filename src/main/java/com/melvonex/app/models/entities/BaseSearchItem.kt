/*
 * Gives search-list rows one common type, so that one list can hold both kinds.
 */
package com.melvonex.app.models.entities

/**
 * A row of the search list: a search result or a stored search query, told apart by searchType.
 */
interface BaseSearchItem {
    val searchType: Int
}
