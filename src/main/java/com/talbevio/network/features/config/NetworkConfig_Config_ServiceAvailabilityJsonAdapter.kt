/*
 * Reads and writes a small object with an "enable" flag and a "title" string as
 * NetworkConfig.Config.ServiceAvailability. Both fields are nullable, and each one comes from an
 * adapter obtained once from Moshi. A missing key leaves its field null, and an unknown key is
 * skipped.
 */
package com.talbevio.network.features.config

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class NetworkConfig_Config_ServiceAvailabilityJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NetworkConfig.Config.ServiceAvailability>() {
    /**
     * Index 0 is "enable", which maps to isEnabled; index 1 is "title".
     */
    private val options: JsonReader.Options = JsonReader.Options.of("enable", "title")

    /**
     * The boxed Boolean type lets the enable flag hold null as well as true or false.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "isEnabled")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "title")

    /**
     * Capacity 62 is 21 for the prefix, 40 for the nested type name and 1 for the parenthesis.
     */
    public override fun toString(): String = buildString(62) {
        append("GeneratedJsonAdapter(").append("NetworkConfig.Config.ServiceAvailability").append(')')
    }

    public override fun fromJson(reader: JsonReader): NetworkConfig.Config.ServiceAvailability {
        var enabled: Boolean? = null
        var title: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> enabled = booleanAdapter.fromJson(reader)
                1 -> title = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The name and then its full value are skipped, because selectName consumed
                    // nothing on -1.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If a key repeats, the last value read is the one kept.
        return NetworkConfig.Config.ServiceAvailability(
            isEnabled = enabled,
            title = title,
        )
    }

    public override
            fun toJson(writer: JsonWriter, value: NetworkConfig.Config.ServiceAvailability?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("enable")
        booleanAdapter.toJson(writer, value.isEnabled)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.endObject()
    }
}
