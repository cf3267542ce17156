/*
 * After a three-second pause, publishes the data source's next serial part to observers, wrapped
 * in an Event.
 */
package com.melvonex.app.features.player

import com.melvonex.app.core.utils.Event
import com.melvonex.app.models.entities.NewMovie
import kotlinx.coroutines.delay

internal class NextSerialPartDelayedUpdate(private val viewModel:PlayerViewModel) {
    suspend fun run(){
        delay(3000)
        val nextSerialPart: NewMovie.NextSerialPart? = viewModel.playerDataSource.nextSerialPart
        // The non-null assertion throws if no next part is set by the time the delay ends.
        viewModel._showNextSerialPart.setValue(Event(nextSerialPart!!))
    }
}
