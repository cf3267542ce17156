package com.melvonex.app.models.entities

/**
 * Marks the bookmark (wish) and watch-history list responses.
 */
interface BaseWishWatchResponse
