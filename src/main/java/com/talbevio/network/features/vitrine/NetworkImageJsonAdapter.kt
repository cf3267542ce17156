/*
 * Converts NetworkImage to and from a JSON object with the keys "ratio" and "url". fromJson
 * collects the known keys in any order and skips the rest. toJson writes both keys in a fixed
 * order.
 */
package com.talbevio.network.features.vitrine

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class NetworkImageJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkImage>() {

    private val options: JsonReader.Options = JsonReader.Options.of("ratio", "url")

    /**
     * Both fields are String?, so this one adapter decodes and encodes ratio and url; the "ratio"
     * name passed to the lookup does not limit it to that field.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "ratio")

    override fun fromJson(reader: JsonReader): NetworkImage {
        // A missing key leaves its field null, and a repeated key keeps its last value.
        var ratio: String? = null
        var url: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> ratio = stringAdapter.fromJson(reader)
                1 -> url = stringAdapter.fromJson(reader)
                else -> {
                    // For a name not in options, the name and its value are both skipped before
                    // the loop checks hasNext again.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return NetworkImage(ratio = ratio, url = url)
    }

    override fun toJson(writer: JsonWriter, value: NetworkImage?) {
        // Only a non-null NetworkImage can be written; nullSafe() is required for nulls.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ratio")
        stringAdapter.toJson(writer, value.ratio)
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(34) {
            append("GeneratedJsonAdapter(").append("NetworkImage").append(')')
        }
}
