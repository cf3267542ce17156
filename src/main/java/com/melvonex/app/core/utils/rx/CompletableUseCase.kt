/*
 * Contract for an action run with untyped vararg parameters that completes without a result value.
 */
package com.melvonex.app.core.utils.rx

import io.reactivex.Completable

interface CompletableUseCase {
    fun execute(vararg params: Any?): Completable
}
