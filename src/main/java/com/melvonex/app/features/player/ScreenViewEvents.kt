/*
 * Enumerates eight screen kinds, each named by its constant, used to label screen view events.
 */
package com.melvonex.app.features.player

enum class ScreenViewEvents {
    VITRINE,
    TAG,
    WISH,
    WATCH,
    DOWNLOAD,
    DETAIL,
    PROFILE,
    SEARCH
}
