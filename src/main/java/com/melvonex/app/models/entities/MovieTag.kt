/*
 * Tag holding two non-null titles, title and title_en.
 */
package com.melvonex.app.models.entities

data class MovieTag(val title: String, val title_en: String)
