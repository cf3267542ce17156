/*
 * Holds a page title and a mutable, optional forward-paging value.
 */
package com.melvonex.androidcore.commons

data class NextPage(var pagingForward: String? = null,
                    val pagetitle: String?)
