/*
 * Defines eight severities, each with an integer code that rises with severity. The code, not the
 * enum name, is what LogRepositoryImpl sends to LogService.
 */
package com.talbevio.network.features.logging

import androidx.annotation.Keep

const val DEBUG_CONSTANT = 100
const val INFO_CONSTANT = 200
const val NOTICE_CONSTANT = 250
const val WARNING_CONSTANT = 300
const val ERROR_CONSTANT = 400
const val CRITICAL_CONSTANT = 500
const val ALERT_CONSTANT = 550
const val EMERGENCY_CONSTANT = 600

@Keep
enum class LogLevel(val levelConstant: Int) {
    DEBUG(DEBUG_CONSTANT),
    INFO(INFO_CONSTANT),
    NOTICE(NOTICE_CONSTANT),
    WARNING(WARNING_CONSTANT),
    ERROR(ERROR_CONSTANT),
    CRITICAL(CRITICAL_CONSTANT),
    ALERT(ALERT_CONSTANT),
    EMERGENCY(EMERGENCY_CONSTANT)
}
