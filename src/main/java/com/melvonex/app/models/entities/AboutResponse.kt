/*
 * Wraps nullable about text inside a nullable attributes object.
 */
package com.melvonex.app.models.entities

data class AboutResponse(
        val attributes: About?
) {
    data class About(
            val about: String?
    )
}
