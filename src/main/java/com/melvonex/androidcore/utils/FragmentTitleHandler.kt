/*
 * Declares one callback, setFragmentTitle, which takes no arguments and returns nothing, for
 * implementers to provide.
 */
package com.melvonex.androidcore.utils

interface FragmentTitleHandler {
    fun setFragmentTitle()
}
