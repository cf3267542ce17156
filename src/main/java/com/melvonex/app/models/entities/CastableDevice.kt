/*
 * A closed set of cast targets: a Samsung multiscreen service, a webOS device or the phone, each
 * with a mutable state starting at DISCONNECTED.
 */
package com.melvonex.app.models.entities

import com.samsung.multiscreen.Service

sealed class CastableDevice(var castState: CastState = CastState.DISCONNECTED) {
    enum class CastState {
        DISCONNECTED, CONNECTING, CONNECTED
    }

    data class SmartViewDevice(val service: Service) : CastableDevice()
    class WebOsDevice : CastableDevice()
    class Phone : CastableDevice()

}
