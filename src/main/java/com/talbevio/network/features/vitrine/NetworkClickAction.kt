/*
 * Holds a click target: a link key with its LinkType, plus a title and cover URL, all nullable.
 */
package com.talbevio.network.features.vitrine

public data class NetworkClickAction(
    public val linkKey: String?,
    public val linkType: LinkType?,
    public val title: String?,
    public val coverUrl: String?,
)
