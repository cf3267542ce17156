/*
 * A plain enum; its constants carry no data beyond their name and ordinal.
 */
package com.melvonex.app.details.models

/**
 * What the play action of a title does: ask for login, play free, go to purchase, play, or save
 * for later.
 */
enum class WatchType {
    LOGIN,
    FREE,
    PAID,
    PLAY,
    WATCH_LATER
}
