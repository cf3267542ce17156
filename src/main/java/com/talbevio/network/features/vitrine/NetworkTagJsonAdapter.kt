/*
 * Reads and writes NetworkTag as a flat JSON object with the keys title, id, cover, link_key and
 * link_type. The four string fields share one nullable String adapter, while link_type goes
 * through the adapter Moshi supplies for LinkType. Parsing fills local variables in whatever order
 * the keys arrive and builds the tag only once the object closes, so any missing key stays null.
 */
package com.talbevio.network.features.vitrine

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class NetworkTagJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkTag>() {
  /**
   * The order of the options fixes the indexes matched in fromJson, from 0 for title to 4 for
   * link_type. Reordering them here means renumbering the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "id", "cover",
      "link_key", "link_type")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val linkTypeAdapter: JsonAdapter<LinkType?> = moshi.adapter(LinkType::class.java,
      emptySet(), "linkType")

  public override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("NetworkTag").append(')') }

  public override fun fromJson(reader: JsonReader): NetworkTag {
    var title: String? = null
    var id: String? = null
    var coverUrl: String? = null
    var linkKey: String? = null
    var linkType: LinkType? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, so its last occurrence wins.
      when (reader.selectName(options)) {
        0 -> {
          title = stringAdapter.fromJson(reader)
        }
        1 -> {
          id = stringAdapter.fromJson(reader)
        }
        2 -> {
          coverUrl = stringAdapter.fromJson(reader)
        }
        3 -> {
          linkKey = stringAdapter.fromJson(reader)
        }
        4 -> {
          linkType = linkTypeAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return NetworkTag(
        title = title,
        id = id,
        coverUrl = coverUrl,
        linkKey = linkKey,
        linkType = linkType
    )
  }

  public override fun toJson(writer: JsonWriter, value: NetworkTag?) {
    requireNotNull(value) { "value was null! Wrap in .nullSafe() to write nullable values." }
    // Keys are written in this fixed order, whatever order they were read in.
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("cover")
    stringAdapter.toJson(writer, value.coverUrl)
    writer.name("link_key")
    stringAdapter.toJson(writer, value.linkKey)
    writer.name("link_type")
    linkTypeAdapter.toJson(writer, value.linkType)
    writer.endObject()
  }
}
