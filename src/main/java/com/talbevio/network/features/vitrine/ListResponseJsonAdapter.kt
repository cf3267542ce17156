/*
 * Turns a JSON object with the keys "data", "links" and "meta" into a ListResponse and back again.
 * Each key is handed to its own delegate adapter, which Moshi looks up once when this adapter is
 * built. Decoding accepts keys in any order and skips unknown ones. Encoding always writes the
 * three keys in a fixed order.
 */
package com.talbevio.network.features.vitrine

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ListResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ListResponse>() {

    /**
     * The index of each name here is the case number in fromJson, so reordering this list without
     * changing the when branches would put a value into the wrong property.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("data", "links", "meta")

    /**
     * A parameterized type is used so Moshi finds the adapter for NetworkRow elements, not a raw
     * List adapter.
     */
    private val dataAdapter: JsonAdapter<List<NetworkRow>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, NetworkRow::class.java),
            emptySet(),
            "data",
        )

    private val linksAdapter: JsonAdapter<ListResponse.Links?> =
        moshi.adapter(ListResponse.Links::class.java, emptySet(), "links")

    private val metaAdapter: JsonAdapter<ListResponse.Meta?> =
        moshi.adapter(ListResponse.Meta::class.java, emptySet(), "meta")

    override fun fromJson(reader: JsonReader): ListResponse {
        // These locals start as null, so a key absent from the object leaves its property null. If
        // a key appears twice, the later value wins.
        var data: List<NetworkRow>? = null
        var links: ListResponse.Links? = null
        var meta: ListResponse.Meta? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> data = dataAdapter.fromJson(reader)
                1 -> links = linksAdapter.fromJson(reader)
                2 -> meta = metaAdapter.fromJson(reader)
                else -> {
                    // selectName returns an index outside 0..2 for an unknown key, so both the
                    // name and its whole value are consumed to keep the reader aligned on the next
                    // key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ListResponse(data, links, meta)
    }

    override fun toJson(writer: JsonWriter, value: ListResponse?) {
        // A null top-level value is rejected here; callers that need to write a null must wrap
        // this adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value.data)
        writer.name("links")
        linksAdapter.toJson(writer, value.links)
        writer.name("meta")
        metaAdapter.toJson(writer, value.meta)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(34) {
            append("GeneratedJsonAdapter(").append("ListResponse").append(')')
        }
}
