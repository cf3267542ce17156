/*
 * Maps an OldMovieResponse to its movie as a Single for flatMap chains. A response without a movie
 * becomes an InvalidCredentialsException when its login reports invalid credentials with a value,
 * and an IllegalArgumentException otherwise.
 */
package com.melvonex.app.details.presenter

import com.melvonex.app.core.exceptions.InvalidCredentialsException
import com.melvonex.app.details.models.OldMovieResponse
import com.melvonex.app.models.entities.NewMovie
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Function

object MovieResponseToNewMovie : Function<OldMovieResponse, SingleSource<out NewMovie>> {
    override fun apply(it: OldMovieResponse): SingleSource<out NewMovie> = when {
        it.movie == null -> if (it.login != null && it.login!!.isInvalidCredentials && it.login!!.hasValue()) {
            Single.error(InvalidCredentialsException(it.login!!.value))
        } else {
            Single.error(IllegalArgumentException())
        }
        else -> Single.just(it.movie)
    }
}
