/*
 * Maps the configuration object, with its sixteen known keys, onto NetworkConfig.Config and back.
 * Strings, booleans, the advertise item and the three service-availability entries each go through
 * one shared adapter per type, taken from Moshi at construction. fromJson collects values into
 * nullable locals, so any key may be missing or repeated, and builds the object once the closing
 * brace is read. toJson writes all sixteen keys in the order of the options list. Several JSON
 * keys differ from the property names, and both directions must keep the same pairing.
 */
package com.talbevio.network.features.config

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class NetworkConfig_ConfigJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NetworkConfig.Config>() {
    /**
     * The index of each name is the branch number in fromJson, so inserting a name shifts every
     * later branch; for example "wish" is 11 and fills isBookmarkEnabled.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("lang", "metrixEnable",
            "branchEnable", "adjustEnable", "loginUrl", "live_list_address", "liveaddress",
            "bottomNavItem", "afcn", "tvEnable", "de", "wish", "searchEnable", "liveEnable",
            "hotEnable", "uploadEnable")

    /**
     * This single adapter serves all four string keys: lang, loginUrl, both live addresses and
     * afcn.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "language")

    /**
     * javaObjectType gives the boxed Boolean, so a value can be null; the one adapter is reused
     * for all seven flag keys.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isMetrixEnable")

    private val networkAdvertiseAdapter: JsonAdapter<NetworkAdvertise?> =
            moshi.adapter(NetworkAdvertise::class.java, emptySet(), "networkAdvertiseItem")

    /**
     * One adapter is shared by liveEnable, hotEnable and uploadEnable, because all three hold the
     * same nested object shape.
     */
    private val serviceAvailabilityAdapter:
            JsonAdapter<NetworkConfig.Config.ServiceAvailability?> =
            moshi.adapter(NetworkConfig.Config.ServiceAvailability::class.java, emptySet(),
            "liveEnable")

    /**
     * Capacity 42 is 21 for the prefix, 20 for "NetworkConfig.Config" and 1 for the parenthesis.
     */
    public override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("NetworkConfig.Config").append(')')
    }

    public override fun fromJson(reader: JsonReader): NetworkConfig.Config {
        // Every local starts as null, so a key missing from the input leaves its property null;
        // nothing here rejects an incomplete object.
        var language: String? = null
        var metrixEnable: Boolean? = null
        var branchEnable: Boolean? = null
        var adjustEnable: Boolean? = null
        var loginUrl: String? = null
        var liveListUrl: String? = null
        var liveUrl: String? = null
        var networkAdvertiseItem: NetworkAdvertise? = null
        var afcn: String? = null
        var tvEnable: Boolean? = null
        var de: Boolean? = null
        var bookmarkEnabled: Boolean? = null
        var searchEnabled: Boolean? = null
        var liveEnable: NetworkConfig.Config.ServiceAvailability? = null
        var hotEnable: NetworkConfig.Config.ServiceAvailability? = null
        var uploadEnable: NetworkConfig.Config.ServiceAvailability? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> language = stringAdapter.fromJson(reader)
                1 -> metrixEnable = booleanAdapter.fromJson(reader)
                2 -> branchEnable = booleanAdapter.fromJson(reader)
                3 -> adjustEnable = booleanAdapter.fromJson(reader)
                4 -> loginUrl = stringAdapter.fromJson(reader)
                // Index 5 reads "live_list_address" into liveListUrl and index 6 reads
                // "liveaddress" into liveUrl; keep these apart when renaming.
                5 -> liveListUrl = stringAdapter.fromJson(reader)
                6 -> liveUrl = stringAdapter.fromJson(reader)
                // The JSON key for this value is "bottomNavItem".
                7 -> networkAdvertiseItem = networkAdvertiseAdapter.fromJson(reader)
                8 -> afcn = stringAdapter.fromJson(reader)
                9 -> tvEnable = booleanAdapter.fromJson(reader)
                10 -> de = booleanAdapter.fromJson(reader)
                11 -> bookmarkEnabled = booleanAdapter.fromJson(reader)
                12 -> searchEnabled = booleanAdapter.fromJson(reader)
                13 -> liveEnable = serviceAvailabilityAdapter.fromJson(reader)
                14 -> hotEnable = serviceAvailabilityAdapter.fromJson(reader)
                15 -> uploadEnable = serviceAvailabilityAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue drops the unknown value, including any nested object or array, so
                    // the loop resumes on the next name.
                    reader.skipValue()
                }
            }
        }
        // endObject consumes the closing brace, which is needed before a parent adapter can
        // continue reading.
        reader.endObject()
        return NetworkConfig.Config(
            language = language,
            isMetrixEnable = metrixEnable,
            isBranchEnable = branchEnable,
            isAdjustEnable = adjustEnable,
            loginUrl = loginUrl,
            liveListUrl = liveListUrl,
            liveUrl = liveUrl,
            networkAdvertiseItem = networkAdvertiseItem,
            afcn = afcn,
            tvEnable = tvEnable,
            de = de,
            isBookmarkEnabled = bookmarkEnabled,
            isSearchEnabled = searchEnabled,
            liveEnable = liveEnable,
            hotEnable = hotEnable,
            uploadEnable = uploadEnable,
        )
    }

    public override fun toJson(writer: JsonWriter, value: NetworkConfig.Config?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Keys are written with the same spellings that fromJson reads, so a written object can be
        // read back into an equal set of properties.
        writer.name("lang")
        stringAdapter.toJson(writer, value.language)
        writer.name("metrixEnable")
        booleanAdapter.toJson(writer, value.isMetrixEnable)
        writer.name("branchEnable")
        booleanAdapter.toJson(writer, value.isBranchEnable)
        writer.name("adjustEnable")
        booleanAdapter.toJson(writer, value.isAdjustEnable)
        writer.name("loginUrl")
        stringAdapter.toJson(writer, value.loginUrl)
        writer.name("live_list_address")
        stringAdapter.toJson(writer, value.liveListUrl)
        writer.name("liveaddress")
        stringAdapter.toJson(writer, value.liveUrl)
        writer.name("bottomNavItem")
        networkAdvertiseAdapter.toJson(writer, value.networkAdvertiseItem)
        writer.name("afcn")
        stringAdapter.toJson(writer, value.afcn)
        writer.name("tvEnable")
        booleanAdapter.toJson(writer, value.tvEnable)
        writer.name("de")
        booleanAdapter.toJson(writer, value.de)
        // The property isBookmarkEnabled is stored under the key "wish".
        writer.name("wish")
        booleanAdapter.toJson(writer, value.isBookmarkEnabled)
        writer.name("searchEnable")
        booleanAdapter.toJson(writer, value.isSearchEnabled)
        writer.name("liveEnable")
        serviceAvailabilityAdapter.toJson(writer, value.liveEnable)
        writer.name("hotEnable")
        serviceAvailabilityAdapter.toJson(writer, value.hotEnable)
        writer.name("uploadEnable")
        serviceAvailabilityAdapter.toJson(writer, value.uploadEnable)
        writer.endObject()
    }
}
