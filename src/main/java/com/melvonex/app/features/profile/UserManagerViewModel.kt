/*
 * Holds one selected User in LiveData so observers sharing this ViewModel see the latest
 * selection.
 */
package com.melvonex.app.features.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.melvonex.app.features.auth.User

class UserManagerViewModel : ViewModel() {
    private val user = MutableLiveData<User>()

    fun select(userManager: User) {
        // Assigning value must happen on the main thread, and active observers then receive this
        // user.
        user.value = userManager
    }

    fun getSelected(): LiveData<User> {
        return user
    }
}
