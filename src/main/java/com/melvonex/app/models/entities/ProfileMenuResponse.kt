/*
 * Mirrors the profile menu JSON as three nested levels: data, then menu, then the main and profile
 * item lists.
 */
package com.melvonex.app.models.entities

import com.melvonex.app.features.profile.ProfileItem

/**
 * The profile menus arrive under data.menu; every level may be null when its key is absent.
 */
data class ProfileMenuResponse(
    val data: ProfileMenuData?
) {
    data class ProfileMenuData(
        val menu: Menu?
    )

    data class Menu(
        val mainMenu: List<ProfileItem.ProfileMenuItem>?,
        val profileMenu: List<ProfileItem.ProfileMenuItem>?
    )
}
