/*
 * Maps the update object onto NetworkConfig.Update and back, covering ten snake_case keys. One
 * boolean adapter, one string adapter and one show-type adapter are each taken from Moshi at
 * construction and shared across fields. fromJson fills nullable locals, skips unknown keys and
 * builds the result after the closing brace. toJson writes all ten keys in the order of the
 * options list. The snake_case keys map onto camelCase properties with different names, so both
 * methods must change together whenever a key is added or renamed.
 */
package com.talbevio.network.features.config

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class NetworkConfig_UpdateJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NetworkConfig.Update>() {
    /**
     * There are ten names with indices 0 to 9, matching the when branches in fromJson;
     * "force_update" is index 9 and fills isForcedUpdate.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("auto_install",
            "install_notify", "version", "file_url", "store_url", "file_hash", "changelog",
            "title", "show_type", "force_update")

    /**
     * This shared boxed-Boolean adapter reads auto_install, install_notify and force_update, so
     * each flag can also be null.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "isAutoInstall")

    /**
     * This one string adapter handles six keys: version, file_url, store_url, file_hash, changelog
     * and title.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "version")

    /**
     * show_type is decoded by whatever adapter Moshi supplies for ShowType, and the result is
     * nullable.
     */
    private val showTypeAdapter: JsonAdapter<NetworkConfig.Update.ShowType?> =
            moshi.adapter(NetworkConfig.Update.ShowType::class.java, emptySet(), "showType")

    /**
     * Capacity 42 is 21 for the prefix, 20 for "NetworkConfig.Update" and 1 for the parenthesis.
     */
    public override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("NetworkConfig.Update").append(')')
    }

    public override fun fromJson(reader: JsonReader): NetworkConfig.Update {
        // All ten locals start as null, so an empty object {} yields an Update with every property
        // null.
        var autoInstall: Boolean? = null
        // "install_notify" is read into this local and then passed as shouldNotifyInstall.
        var notifyInstall: Boolean? = null
        var version: String? = null
        var fileUrl: String? = null
        var storeUrl: String? = null
        var fileHash: String? = null
        var changelog: String? = null
        var title: String? = null
        var showType: NetworkConfig.Update.ShowType? = null
        var forcedUpdate: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> autoInstall = booleanAdapter.fromJson(reader)
                1 -> notifyInstall = booleanAdapter.fromJson(reader)
                2 -> version = stringAdapter.fromJson(reader)
                3 -> fileUrl = stringAdapter.fromJson(reader)
                4 -> storeUrl = stringAdapter.fromJson(reader)
                5 -> fileHash = stringAdapter.fromJson(reader)
                6 -> changelog = stringAdapter.fromJson(reader)
                7 -> title = stringAdapter.fromJson(reader)
                8 -> showType = showTypeAdapter.fromJson(reader)
                9 -> forcedUpdate = booleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and its value are skipped, because selectName returned -1
                    // without consuming the name.
                    reader.skipValue()
                }
            }
        }
        // endObject must follow the loop, so the closing brace is consumed before the object is
        // built.
        reader.endObject()
        return NetworkConfig.Update(
            isAutoInstall = autoInstall,
            shouldNotifyInstall = notifyInstall,
            version = version,
            fileUrl = fileUrl,
            storeUrl = storeUrl,
            fileHash = fileHash,
            changelog = changelog,
            title = title,
            showType = showType,
            isForcedUpdate = forcedUpdate,
        )
    }

    /**
     * A nullable Update must be written through nullSafe(), because this method throws on null.
     */
    public override fun toJson(writer: JsonWriter, value: NetworkConfig.Update?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Key spellings here mirror the options list, so output written by this method is read
        // back by fromJson into the same properties.
        writer.name("auto_install")
        booleanAdapter.toJson(writer, value.isAutoInstall)
        writer.name("install_notify")
        booleanAdapter.toJson(writer, value.shouldNotifyInstall)
        writer.name("version")
        stringAdapter.toJson(writer, value.version)
        writer.name("file_url")
        stringAdapter.toJson(writer, value.fileUrl)
        writer.name("store_url")
        stringAdapter.toJson(writer, value.storeUrl)
        writer.name("file_hash")
        stringAdapter.toJson(writer, value.fileHash)
        writer.name("changelog")
        stringAdapter.toJson(writer, value.changelog)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("show_type")
        showTypeAdapter.toJson(writer, value.showType)
        writer.name("force_update")
        booleanAdapter.toJson(writer, value.isForcedUpdate)
        writer.endObject()
    }
}
