/*
 * Turns a JSON object with the keys update, appConfig and firebase into a NetworkConfig and back.
 * Each value is handed to a nested adapter that is obtained from Moshi once, at construction.
 * fromJson routes each key to its adapter and leaves a property null when its key is absent.
 * toJson writes the same three keys in the same order.
 */
package com.talbevio.network.features.config

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class NetworkConfigJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NetworkConfig>() {
    /**
     * selectName returns a position in this list, so the order must match the branch numbers in
     * fromJson; "appConfig" is index 1 and fills the property named config.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("update", "appConfig",
            "firebase")

    private val updateAdapter: JsonAdapter<NetworkConfig.Update?> =
            moshi.adapter(NetworkConfig.Update::class.java, emptySet(), "update")

    private val configAdapter: JsonAdapter<NetworkConfig.Config?> =
            moshi.adapter(NetworkConfig.Config::class.java, emptySet(), "config")

    private val firebaseAdapter: JsonAdapter<NetworkConfig.Firebase?> =
            moshi.adapter(NetworkConfig.Firebase::class.java, emptySet(), "firebase")

    /**
     * Capacity 35 is the exact length of the result: 21 characters for "GeneratedJsonAdapter(", 13
     * for the type name and 1 for the closing parenthesis.
     */
    public override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("NetworkConfig").append(')')
    }

    public override fun fromJson(reader: JsonReader): NetworkConfig {
        var update: NetworkConfig.Update? = null
        var config: NetworkConfig.Config? = null
        var firebase: NetworkConfig.Firebase? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> update = updateAdapter.fromJson(reader)
                1 -> config = configAdapter.fromJson(reader)
                2 -> firebase = firebaseAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName consumes nothing when it returns -1, so both the name and its
                    // whole value, nested or not, must be skipped before the next hasNext call.
                    reader.skipValue()
                }
            }
        }
        // If a key appears twice, the last value read wins, because each branch simply overwrites
        // its local.
        reader.endObject()
        return NetworkConfig(
            update = update,
            config = config,
            firebase = firebase,
        )
    }

    public override fun toJson(writer: JsonWriter, value: NetworkConfig?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every key is written, even when its property is null; what a null then produces is left
        // to the nested adapter and the writer.
        writer.name("update")
        updateAdapter.toJson(writer, value.update)
        writer.name("appConfig")
        configAdapter.toJson(writer, value.config)
        writer.name("firebase")
        firebaseAdapter.toJson(writer, value.firebase)
        writer.endObject()
    }
}
