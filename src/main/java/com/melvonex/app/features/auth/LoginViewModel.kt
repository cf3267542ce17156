/*
 * Empty ViewModel for the login screen, holding no state or logic.
 */
package com.melvonex.app.features.auth

import androidx.lifecycle.ViewModel

class LoginViewModel : ViewModel()
