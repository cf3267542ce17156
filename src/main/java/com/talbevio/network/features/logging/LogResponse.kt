/*
 * Reply shape holding a single result string, which may be null.
 */
package com.talbevio.network.features.logging

data class LogResponse(
    val result: String?
)
