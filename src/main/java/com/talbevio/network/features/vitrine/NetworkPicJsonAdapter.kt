/*
 * Converts NetworkPic to and from a JSON object by matching each of its three field names against
 * a fixed options table. Reading collects the three values in local variables and builds the
 * object only after the closing brace is consumed. Writing emits the three names in a fixed order,
 * each value going through the same String adapter.
 */
package com.talbevio.network.features.vitrine

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class NetworkPicJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NetworkPic>() {
  /**
   * The order here fixes the indexes selectName returns: 0 is movie_img_b, 1 is movie_img_m and 2
   * is movie_img_s, matching the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("movie_img_b", "movie_img_m",
      "movie_img_s")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "bigUrl")

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("NetworkPic").append(')')
  }

  override fun fromJson(reader: JsonReader): NetworkPic {
    var bigUrl: String? = null
    var mediumUrl: String? = null
    var smallUrl: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> bigUrl = stringAdapter.fromJson(reader)
        1 -> mediumUrl = stringAdapter.fromJson(reader)
        2 -> smallUrl = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // A key missing from the input leaves its variable null, and a repeated key keeps the last
    // value read.
    reader.endObject()
    return NetworkPic(
        bigUrl = bigUrl,
        mediumUrl = mediumUrl,
        smallUrl = smallUrl
    )
  }

  override fun toJson(writer: JsonWriter, value: NetworkPic?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("movie_img_b")
    stringAdapter.toJson(writer, value.bigUrl)
    writer.name("movie_img_m")
    stringAdapter.toJson(writer, value.mediumUrl)
    writer.name("movie_img_s")
    stringAdapter.toJson(writer, value.smallUrl)
    writer.endObject()
  }
}
