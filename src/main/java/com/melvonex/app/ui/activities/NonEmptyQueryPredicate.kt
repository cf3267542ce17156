/*
 * An RxJava filter that passes a query string only when it has at least one character.
 */
package com.melvonex.app.ui.activities

import io.reactivex.functions.Predicate

internal class NonEmptyQueryPredicate<T> private constructor(): Predicate<String> {

    override fun test(t: String): Boolean {
        return t.length >= 1
    }

    companion object {
        val instance = NonEmptyQueryPredicate<Any>()
    }
}
