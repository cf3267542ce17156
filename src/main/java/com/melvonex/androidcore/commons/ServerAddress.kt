/*
 * Uses plain string search, with no URI parsing, and reads the property on every call.
 */
package com.melvonex.androidcore.commons

/**
 * The one setting for every server address the code names: when the JVM system property
 * `melvonex.server` is set (e.g. `http://127.0.0.1:8080/`), [of] replaces an absolute URL's scheme
 * and host (and port) with the property's and keeps the path. Unset, the URL stays as it is.
 */
object ServerAddress {

    const val PROPERTY = "melvonex.server"

    fun of(url: String): String {
        val server = System.getProperty(PROPERTY)?.trimEnd('/')
        // A property that is empty, or made only of slashes, counts as unset.
        if (server.isNullOrEmpty()) return url
        val hostStart = url.indexOf("://")
        if (hostStart < 0) return url
        // The search starts after "://" so the scheme's own slashes are not taken for the path; a
        // URL with no slash after its host gets a single "/".
        val pathStart = url.indexOf('/', hostStart + 3)
        return server + if (pathStart < 0) "/" else url.substring(pathStart)
    }
}
