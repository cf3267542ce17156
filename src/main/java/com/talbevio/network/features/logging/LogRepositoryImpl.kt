/*
 * Passes each log call to LogService, turning the enum level into its integer levelConstant, while
 * the message and data go through unchanged.
 */
package com.talbevio.network.features.logging

import android.annotation.SuppressLint
import javax.inject.Inject

@SuppressLint("CheckResult")
class LogRepositoryImpl @Inject constructor(private val loginService: LogService) :
    LogRepository{

    override suspend fun log(level: LogLevel, message: String?, data: Map<String, String>) {
        loginService.log(level.levelConstant, message, data)
    }
}
