/*
 * Handles the nested object of three image URLs that NetworkMovie.Thumbplay keeps under its
 * "thumbplay" key. fromJson maps the keys thumbplay_img_s, thumbplay_img_m and thumbplay_img_b to
 * smallUrl, mediumUrl and bigUrl, and toJson writes them back under the same keys. All three
 * values go through one string adapter.
 */
package com.talbevio.network.features.vitrine

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class NetworkMovie_Thumbplay_ThumbPlayImagesJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NetworkMovie.Thumbplay.ThumbPlayImages>() {
  /**
   * Index 0 is the small image, 1 the medium image and 2 the big image, matching the branches in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("thumbplay_img_s",
      "thumbplay_img_m", "thumbplay_img_b")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "smallUrl")

  /**
   * 60 = 21 + 38 + 1, the lengths of the prefix, "NetworkMovie.Thumbplay.ThumbPlayImages" and ")".
   */
  public override fun toString(): String = buildString(60) {
      append("GeneratedJsonAdapter(").append("NetworkMovie.Thumbplay.ThumbPlayImages").append(')')
      }

  public override fun fromJson(reader: JsonReader): NetworkMovie.Thumbplay.ThumbPlayImages {
    reader.beginObject()
    var smallUrl: String? = null
    var mediumUrl: String? = null
    var bigUrl: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> smallUrl = stringAdapter.fromJson(reader)
        1 -> mediumUrl = stringAdapter.fromJson(reader)
        2 -> bigUrl = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Closing this nested object returns control to the enclosing Thumbplay parse loop at its next
    // name.
    reader.endObject()
    return NetworkMovie.Thumbplay.ThumbPlayImages(
        smallUrl = smallUrl,
        mediumUrl = mediumUrl,
        bigUrl = bigUrl
    )
  }

  public override fun toJson(writer: JsonWriter, value: NetworkMovie.Thumbplay.ThumbPlayImages?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("thumbplay_img_s")
    stringAdapter.toJson(writer, value.smallUrl)
    writer.name("thumbplay_img_m")
    stringAdapter.toJson(writer, value.mediumUrl)
    writer.name("thumbplay_img_b")
    stringAdapter.toJson(writer, value.bigUrl)
    writer.endObject()
  }
}
