/*
 * Returns a bound, writable reference to the view model's playerDataSource property.
 */
package com.melvonex.app.features.player

import com.melvonex.app.models.entities.PlayerDataSource
import kotlin.reflect.KMutableProperty0

internal fun playerDataSourceReference(model: PlayerViewModel): KMutableProperty0<PlayerDataSource> =
    model::playerDataSource
