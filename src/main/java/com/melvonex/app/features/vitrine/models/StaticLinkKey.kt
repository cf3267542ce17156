/*
 * Enumerates exactly two constants, HISTORY then BOOKMARK.
 */
package com.melvonex.app.features.vitrine.models

enum class StaticLinkKey {
    HISTORY,
    BOOKMARK
}
