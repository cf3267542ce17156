/*
 * Reads and writes the nested links object, whose only known key is "forward". Any other key is
 * skipped, and a missing "forward" leaves the property null.
 */
package com.talbevio.network.features.vitrine

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ListResponse_LinksJsonAdapter(moshi: Moshi) : JsonAdapter<ListResponse.Links>() {

    /**
     * Index 0 is the only recognized name, so it is the only branch in the when below that stores
     * a value.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("forward")

    private val forwardAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "forward")

    override fun fromJson(reader: JsonReader): ListResponse.Links {
        var forward: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> forward = forwardAdapter.fromJson(reader)
                else -> {
                    // An unknown key has both its name and its value skipped, so nested objects or
                    // arrays under that key are consumed whole.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ListResponse.Links(forward = forward)
    }

    override fun toJson(writer: JsonWriter, value: ListResponse.Links?) {
        // Null is refused instead of being written as JSON null; nullSafe() is needed for that.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("forward")
        forwardAdapter.toJson(writer, value.forward)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(40) {
            append("GeneratedJsonAdapter(").append("ListResponse.Links").append(')')
        }
}
