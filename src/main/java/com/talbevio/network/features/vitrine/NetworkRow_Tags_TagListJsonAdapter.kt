/*
 * Converts a JSON object whose "data" key holds an array of tag objects to and from
 * NetworkRow.Tags.TagList, handing each element to the list adapter that Moshi supplies. Reading
 * skips unknown keys and leaves tags null when "data" is absent. Writing always emits the "data"
 * name.
 */
package com.talbevio.network.features.vitrine

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class NetworkRow_Tags_TagListJsonAdapter(moshi: Moshi) :
    JsonAdapter<NetworkRow.Tags.TagList>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val tagsAdapter: JsonAdapter<List<NetworkTag>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
      NetworkTag::class.java), emptySet(), "tags")

  public override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("NetworkRow.Tags.TagList").append(')') }

  public override fun fromJson(reader: JsonReader): NetworkRow.Tags.TagList {
    var tags: List<NetworkTag>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the index of the matched option, which is 0 for "data", or -1 for any
      // name not in options.
      when (reader.selectName(options)) {
        0 -> {
          tags = tagsAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // When "data" appears more than once, only the last array read is kept.
    return NetworkRow.Tags.TagList(
        tags = tags
    )
  }

  public override fun toJson(writer: JsonWriter, value: NetworkRow.Tags.TagList?) {
    requireNotNull(value) { "value was null! Wrap in .nullSafe() to write nullable values." }
    writer.beginObject()
    writer.name("data")
    tagsAdapter.toJson(writer, value.tags)
    writer.endObject()
  }
}
