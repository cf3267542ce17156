/*
 * Contract for types exposing a nullable ApiError under the name login.
 */
package com.melvonex.app.core.models

import com.melvonex.app.models.entities.ApiError

interface NeedsAuthentication {
    val login: ApiError?
}
