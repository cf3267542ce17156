/*
 * Empty response type with no fields, members or behavior.
 */
package com.melvonex.app.features.auth

@Suppress("ClassName")
class ProfileResponse
