/*
 * Receives purchase intents through a conflated channel and forwards only Log intents to the log
 * sync use case when their level meets AppSettings.minPaymentLogLevel. processIntent suspends
 * while sending; the collector started in init runs in viewModelScope, so forwarding stops when
 * the ViewModel is cleared.
 */
package com.melvonex.app.features.purchase

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melvonex.app.config.AppSettings
import com.talbevio.network.features.logging.SyncLogUseCase
import javax.inject.Inject
import kotlinx.coroutines.channels.ConflatedBroadcastChannel
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import timber.log.Timber

class PurchaseViewModel @Inject constructor(
        private val syncLogUseCase: SyncLogUseCase,
) : ViewModel() {

    /**
     * Conflated: if the collector has not yet taken a value, a newer send replaces it, so a burst
     * of intents may lose intermediate ones.
     */
    private val intentChannel = ConflatedBroadcastChannel<PurchaseViewIntent>()


    init {
        intentChannel.asFlow().onEach {
            if (it is PurchaseViewIntent.Log) {
                syncLog(it)
            }

        }.launchIn(viewModelScope)

    }


    private fun syncLog(log: PurchaseViewIntent.Log) {
        // Each log syncs in its own coroutine, so a slow network call does not hold up collection
        // of the next intent.
        viewModelScope.launch {

            try {
                // Only logs at or above the configured minimum level are sent to the server
                val hasLogPreq =
                        log.logLevel.levelConstant >= AppSettings.minPaymentLogLevel

                Timber.d(
                        "syncLog() called with: hasLogPreq:[$hasLogPreq], viewIntentLog = [$log]"
                )

                if (hasLogPreq) syncLogUseCase(log.logLevel, log.simpleName(), log.createParamsMap())

            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }


    suspend fun processIntent(intentPurchase: PurchaseViewIntent) = intentChannel.send(intentPurchase)
}
