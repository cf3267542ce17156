/*
 * Defines two named states, LOADING and FAILED, and nothing else.
 */
package com.melvonex.app.features.vitrine.rows

enum class Status {
    LOADING,
    FAILED,
}
