/*
 * Wraps optional visit statistics read from the visitpost key.
 */
package com.melvonex.app.commons

import com.melvonex.app.models.entities.SendViewStats

data class SendViewStatsResponse(
    val visitpost: SendViewStats?
)
