package com.melvonex.app.features.purchase

import com.talbevio.network.features.logging.LogLevel

/**
 * Log levels at or above [AppSettings.minPaymentLogLevel] will be sent to server.
 */
val successEventLogLevel = LogLevel.INFO

/**
 * The runtime class name, e.g. "Log" for a PurchaseViewIntent.Log, is used as the event name when
 * syncing.
 */
fun PurchaseViewIntent.simpleName(): String = this.javaClass.simpleName
