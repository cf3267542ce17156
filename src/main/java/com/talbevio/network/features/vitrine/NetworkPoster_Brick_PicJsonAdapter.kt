/*
 * Reads and writes Brick.Pic, the object that wraps a brick image under the single pic_brick key.
 * The image itself is handed to the NetworkImage adapter obtained from Moshi.
 */
package com.talbevio.network.features.vitrine

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class NetworkPoster_Brick_PicJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NetworkPoster.Brick.Pic>() {
  /**
   * With one name, selectName yields 0 for pic_brick and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("pic_brick")

  private val imageAdapter: JsonAdapter<NetworkImage?> =
      moshi.adapter(NetworkImage::class.java, emptySet(), "image")

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("NetworkPoster.Brick.Pic").append(')')
  }

  override fun fromJson(reader: JsonReader): NetworkPoster.Brick.Pic {
    var image: NetworkImage? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> image = imageAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the whole value, including a nested object, so the reader is left
          // at the next name or at the end of the object.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return NetworkPoster.Brick.Pic(
        image = image
    )
  }

  override fun toJson(writer: JsonWriter, value: NetworkPoster.Brick.Pic?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("pic_brick")
    imageAdapter.toJson(writer, value.image)
    writer.endObject()
  }
}
