/*
 * Use case that callers invoke like a function; it hands level, message and data straight to
 * LogRepository.
 */
package com.talbevio.network.features.logging

import javax.inject.Inject

class SyncLogUseCase @Inject constructor(private val logRepository: LogRepository) {

    suspend operator fun invoke(
        level: LogLevel,
        message: String?,
        data: Map<String, String>
    ) {
        logRepository.log(level, message, data)
    }
}
