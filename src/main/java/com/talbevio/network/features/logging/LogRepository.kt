/*
 * Contract for sending one log entry made of a severity, an optional message and string data.
 */
package com.talbevio.network.features.logging

interface LogRepository {
    suspend fun log(level: LogLevel, message: String?, data: Map<String, String>)
}
