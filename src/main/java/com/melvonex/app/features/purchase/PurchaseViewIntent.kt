/*
 * Defines the purchase-screen events, each Log subtype carrying a LogLevel and able to flatten its
 * fields into string key-value pairs under keys such as "data[productId]". PurchaseViewModel
 * receives these through processIntent, compares logLevel with AppSettings.minPaymentLogLevel, and
 * passes simpleName() plus createParamsMap() to the sync use case. Several result events choose
 * their level from a nullable Boolean given to the constructor, so a failed or unknown outcome is
 * logged as ALERT. Subtypes without fields rely on the base empty map.
 */
package com.melvonex.app.features.purchase

import android.net.Uri
import androidx.annotation.Keep
import com.anjlab.android.iab.v3.TransactionDetails
import com.talbevio.network.features.logging.LogLevel

/**
 * Log levels at or above [AppSettings.minPaymentLogLevel] will be sent to server.
 */
val successEventLogLevel = LogLevel.INFO

/**
 * Uses the runtime class name, so an OnPurchaseResult instance reports "OnPurchaseResult"; the
 * view model sends this text as the log's name.
 */
fun PurchaseViewIntent.simpleName(): String = this.javaClass.simpleName

@Keep
sealed class PurchaseViewIntent {

    /**
     * Default for intents with nothing to report; subclasses override it, and several fall back to
     * it when their optional data is null.
     */
    open fun createParamsMap(): Map<String, String> = emptyMap()

    /**
     * The level is fixed per subclass when it is constructed, and the view model compares it with
     * the configured minimum before anything is sent.
     */
    sealed class Log(val logLevel: LogLevel) : PurchaseViewIntent() {

        data class BillingInitialized(
            val mIsBillingInitialized: Boolean
        ) : Log(successEventLogLevel) {
            override fun createParamsMap(): Map<String, String> {
                return mapOf(
                    "data[mIsBillingInitialized]" to mIsBillingInitialized.toString()
                )
            }
        }

        data class BillingInitFailed(
            val throwable: Throwable? = null
        ) : Log(LogLevel.ERROR) {
            override fun createParamsMap(): Map<String, String> {
                // With no throwable the event carries an empty map rather than an entry holding
                // null.
                val throwable = this.throwable ?: return super.createParamsMap()

                return mapOf(
                    "data[throwable]" to throwable.stackTraceToString()
                )
            }
        }

        data class BillingServiceCreated(
            val rsaKey: String,
        ) : Log(LogLevel.DEBUG) {
            override fun createParamsMap(): Map<String, String> {
                return mapOf(
                    "data[rsaKey]" to rsaKey
                )
            }
        }

        // Fieldless events are singletons; they send only their class name and the inherited empty
        // map.
        object BillingServiceNotCreatedMissingRsaKey : Log(LogLevel.ERROR)

        object BillingServiceNotAvailable : Log(LogLevel.DEBUG)



        data class OnBillingError(
            val errorCode: Int,
            val throwable: Throwable?
        ) : Log(LogLevel.ERROR) {
            override fun createParamsMap(): Map<String, String> {
                // errorCode is always present; the stack trace is added only when a throwable was
                // given.
                return mutableMapOf<String, String>().apply {
                    put("data:[errorCode]", errorCode.toString())
                    if (throwable != null) {
                        put("data[throwable]", throwable.stackTraceToString())
                    }
                }
            }
        }

        object ActivityDestroyed : Log(LogLevel.DEBUG)

        data class OnActivityResult(
            val billingHasHandledActivityResult: Boolean?,
            val requestCode: Int,
            val resultCode: Int,
            val data: Uri?,
        ) : Log(LogLevel.DEBUG) {
            override fun createParamsMap(): Map<String, String> {
                // Nullable values go through toString(), so a missing flag is sent as the text
                // "null"; for data, the safe call yields null and the second toString() turns that
                // into "null" as well.
                return mapOf(
                    "data[billingResult]" to billingHasHandledActivityResult.toString(),
                    "data[requestCode]" to requestCode.toString(),
                    "data[resultCode]" to resultCode.toString(),
                    "data[data]" to data?.toString().toString()
                )
            }
        }

        data class ActivityCreated(
            val data: Uri?,
        ) : Log(LogLevel.DEBUG) {
            override fun createParamsMap(): Map<String, String> {
                // A null Uri gives the empty base map. Otherwise each path segment is stored under
                // its index and the full Uri is added last; for example a Uri with path /movie/42
                // yields data[0]=movie, data[1]=42 and data[uri].
                return data?.let { safeData ->
                    mutableMapOf<String, String>().apply {
                        safeData.pathSegments?.forEachIndexed { index, s ->
                            put("data[$index]", s)
                        }
                        put("data[uri]", safeData.toString())
                    }
                } ?: super.createParamsMap()
            }
        }

        data class PurchaseRecoveryStarted(
            val iapInfo: String,
            val iapToken: String,
            val resultUrl: String
        ) : Log(LogLevel.DEBUG) {
            override fun createParamsMap(): Map<String, String> {
                return mapOf(
                    "data[iapInfo]" to iapInfo,
                    "data[iapToken]" to iapToken,
                    "data[resultUrl]" to resultUrl
                )
            }
        }

        data class PurchaseFlowStarted(
            val productId: String?,
            val isSubscribe: Boolean,
            val mIsBillingInitialized: Boolean,
            val hasPendingConsume: Boolean,
            val pendingSku: String,
        ) : Log(LogLevel.DEBUG) {
            override fun createParamsMap(): Map<String, String> {
                // A null productId is sent as "null"; pendingSku is a non-null String, so its
                // toString() returns the same text.
                return mapOf(
                    "data[productId]" to productId.toString(),
                    "data[isSubscribe]" to isSubscribe.toString(),
                    "data[mIsBillingInitialized]" to mIsBillingInitialized.toString(),
                    "data[hasPendingConsume]" to hasPendingConsume.toString(),
                    "data[pendingSku]" to pendingSku.toString()
                )
            }
        }

        data class OnSubscribeResult(
            val productId: String?,
            val subscribeResult: Boolean?,
            val isBillingInitialized: Boolean?,
        ) : Log(
            when (subscribeResult) {
                true -> LogLevel.DEBUG
                else -> LogLevel.ALERT
            }
        ) {
            override fun createParamsMap(): Map<String, String> {
                return mapOf(
                    "data[productId]" to productId.toString(),
                    "data[subscribeResult]" to subscribeResult.toString(),
                    "data[isBillingInitialized]" to isBillingInitialized.toString()
                )
            }
        }

        data class PaymentInfoLoadedFailed(
            val message: String? = null,
            val throwable: Throwable? = null,
        ) : Log(LogLevel.ERROR) {
            override fun createParamsMap(): Map<String, String> {
                // Each field is added only when non-null, so with both defaults the map is empty.
                return mutableMapOf<String, String>().apply {
                    if (message != null) {
                        put("data[message]", message)
                    }

                    if (throwable != null) {
                        put("data[throwable]", throwable.stackTraceToString())
                    }
                }
            }
        }

        object PaymentInfoLoadFailedInvalidResponse : Log(LogLevel.ERROR)

        data class OnPurchaseResult(
            val productId: String?,
            val purchaseResult: Boolean?,
            val isBillingInitialized: Boolean?,
        ) : Log(
            when (purchaseResult) {
                true -> successEventLogLevel
                else -> LogLevel.ALERT
            }
        ) {
            override fun createParamsMap(): Map<String, String> {
                return mapOf(
                    "data[productId]" to productId.toString(),
                    "data[purchaseResult]" to purchaseResult.toString(),
                    "data[isBillingInitialized]" to isBillingInitialized.toString()
                )
            }
        }

        data class PaymentResultCompleted(
            val message: String,
            val productId: String?,
        ) : Log(successEventLogLevel) {
            /**
             * Always logged at the success level; a null productId is sent as "null".
             */
            override fun createParamsMap(): Map<String, String> {
                return mapOf(
                    "data[message]" to message,
                    "data[productId]" to productId.toString()
                )
            }
        }

        data class SendPaymentResultFailedFromServer(
            val iapInfo: String,
            val token: String,
            val paymentResultUrl: String,
        ) : Log(LogLevel.ERROR) {
            override fun createParamsMap(): Map<String, String> {
                return mapOf(
                    "data[iapInfo]" to iapInfo,
                    "data[token]" to token,
                    "data[paymentResultUrl]" to paymentResultUrl
                )
            }
        }

        data class SendPaymentResultFailed(
            val message: String,
        ) : Log(LogLevel.ERROR) {
            override fun createParamsMap(): Map<String, String> {
                return mapOf(
                    "data[message]" to message,
                )
            }
        }

        object OnProductHistoryRestored : Log(LogLevel.DEBUG)

        data class OnProductPurchased(
            val productId: String,
            val details: TransactionDetails?,
        ) : Log(successEventLogLevel) {
            override fun createParamsMap(): Map<String, String> {
                // A null TransactionDetails is sent as "null"; otherwise the value is whatever its
                // toString() produces.
                return mapOf(
                    "data[productId]" to productId,
                    "data[details]" to details.toString()
                )
            }
        }

        data class PendingConsumeResult(
            val productId: String?,
            val isSuccess: Boolean?,
            val isBillingInitialized: Boolean?,
        ) : Log(when (isSuccess) {
            true -> successEventLogLevel
            else -> LogLevel.ALERT
        }) {
            override fun createParamsMap(): Map<String, String> {
                return mapOf(
                    "data[productId]" to productId.toString(),
                    "data[isSuccess]" to isSuccess.toString(),
                    "data[isBillingInitialized]" to isBillingInitialized.toString()
                )
            }
        }

        data class ConsumeResult(
            val isSuccess: Boolean?,
            val isBillingInitialized: Boolean?,
        ) : Log(when (isSuccess) {
            true -> successEventLogLevel
            else -> LogLevel.ALERT
        }) {
            override fun createParamsMap(): Map<String, String> {
                return mapOf(
                    "data[isSuccess]" to isSuccess.toString(),
                    "data[isBillingInitialized]" to isBillingInitialized.toString()
                )
            }
        }
    }
}
