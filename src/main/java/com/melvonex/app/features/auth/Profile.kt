/*
 * Profile data: a list of buttons, each with only a title.
 */
package com.melvonex.app.features.auth

data class Profile(
    val buttons: List<Button>
) {
    data class Button(
        val title: String,
    )
}
