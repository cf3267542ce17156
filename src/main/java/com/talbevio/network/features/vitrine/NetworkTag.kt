/*
 * Holds one tag as decoded from JSON, with every field nullable. The "cover" key maps to coverUrl,
 * and the snake_case link keys map to camelCase properties.
 */
package com.talbevio.network.features.vitrine

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class NetworkTag(
  @Json(name = "title")
  public val title: String?,
  @Json(name = "id")
  public val id: String?,
  @Json(name = "cover")
  public val coverUrl: String?,
  @Json(name = "link_key")
  public val linkKey: String?,
  @Json(name = "link_type")
  public val linkType: LinkType?
)
