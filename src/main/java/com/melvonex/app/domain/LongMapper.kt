/*
 * Converts an Int to a Long for RxJava mapping, handed out as one shared instance.
 */
package com.melvonex.app.domain

import io.reactivex.functions.Function

internal class LongMapper private constructor() : Function<Int, Long> {
    override fun apply(it: Int): Long {
        return it.toLong()
    }

    companion object {

        private var mInstance: LongMapper? = null

        /**
         * Creates the mapper on first read and returns that same object on every later read.
         */
        val instance: LongMapper
            get() {
                if (mInstance == null) {
                    mInstance = LongMapper()
                }
                return mInstance!!
            }
    }
}
