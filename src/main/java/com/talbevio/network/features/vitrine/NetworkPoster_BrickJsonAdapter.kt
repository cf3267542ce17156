/*
 * Reads and writes NetworkPoster.Brick as a JSON object, handing each field to an adapter obtained
 * from the Moshi instance at construction. Names are matched against a fixed options table:
 * link_type goes through the LinkType adapter, link_key and id share one String adapter, and pic
 * goes to the Pic adapter, which in turn decodes pic_brick. Theme is neither read nor written,
 * because the Brick constructor sets it.
 */
package com.talbevio.network.features.vitrine

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class NetworkPoster_BrickJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NetworkPoster.Brick>() {
  /**
   * Index order matters: selectName returns 0 for link_type, 1 for link_key, 2 for pic and 3 for
   * id, matching the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("link_type", "link_key", "pic",
      "id")

  private val linkTypeAdapter: JsonAdapter<LinkType?> =
      moshi.adapter(LinkType::class.java, emptySet(), "linkType")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "linkKey")

  private val picAdapter: JsonAdapter<NetworkPoster.Brick.Pic?> =
      moshi.adapter(NetworkPoster.Brick.Pic::class.java, emptySet(), "pic")

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("NetworkPoster.Brick").append(')')
  }

  override fun fromJson(reader: JsonReader): NetworkPoster.Brick {
    var linkType: LinkType? = null
    var linkKey: String? = null
    var pic: NetworkPoster.Brick.Pic? = null
    var id: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> linkType = linkTypeAdapter.fromJson(reader)
        1 -> linkKey = stringAdapter.fromJson(reader)
        2 -> pic = picAdapter.fromJson(reader)
        3 -> id = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any of the four keys absent from the input stays null here.
    return NetworkPoster.Brick(
        linkType = linkType,
        linkKey = linkKey,
        pic = pic,
        id = id
    )
  }

  override fun toJson(writer: JsonWriter, value: NetworkPoster.Brick?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("link_type")
    linkTypeAdapter.toJson(writer, value.linkType)
    writer.name("link_key")
    stringAdapter.toJson(writer, value.linkKey)
    writer.name("pic")
    picAdapter.toJson(writer, value.pic)
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.endObject()
  }
}
