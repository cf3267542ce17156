/*
 * Operation taking any arguments and returning a possibly null Single of T.
 */
package com.melvonex.androidcore.domain

import io.reactivex.Single

interface Usecase<T> {

    fun execute( vararg params: Any): Single<T>?

}
