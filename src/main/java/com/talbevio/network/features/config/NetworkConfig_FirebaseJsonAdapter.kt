/*
 * Reads and writes the firebase section, whose only known key, "topic", holds a list of strings.
 * The list is handed whole to a list adapter that is built from a parameterized type at
 * construction. A missing key leaves the list null, and an unknown key is skipped.
 */
package com.talbevio.network.features.config

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class NetworkConfig_FirebaseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NetworkConfig.Firebase>() {
    /**
     * The JSON key is the singular "topic", although it fills the topics property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("topic")

    /**
     * Types.newParameterizedType describes List<String>, so Moshi can supply an adapter for the
     * list element type and not for a raw List.
     */
    private val topicsAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
            "topics")

    /**
     * Capacity 44 is 21 for the prefix, 22 for "NetworkConfig.Firebase" and 1 for the parenthesis.
     */
    public override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("NetworkConfig.Firebase").append(')')
    }

    public override fun fromJson(reader: JsonReader): NetworkConfig.Firebase {
        var topics: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> topics = topicsAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The unknown value is skipped whole, so the loop stays aligned on names.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return NetworkConfig.Firebase(
            topics = topics,
        )
    }

    public override fun toJson(writer: JsonWriter, value: NetworkConfig.Firebase?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("topic")
        topicsAdapter.toJson(writer, value.topics)
        writer.endObject()
    }
}
