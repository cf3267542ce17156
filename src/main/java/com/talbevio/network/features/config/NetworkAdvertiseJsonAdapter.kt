/*
 * Reads and writes NetworkAdvertise by hand, mapping eight lowercase JSON keys to its properties.
 * Reading matches each name against a fixed options table and sends the value to the enum adapter
 * or the shared String adapter. Unknown keys are skipped. Writing emits the same keys in the same
 * order.
 */
package com.talbevio.network.features.config

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.util.Objects

class NetworkAdvertiseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NetworkAdvertise>() {

    /**
     * The position of each name here is the index that selectName returns, so it must match the
     * when branches 0 to 7 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "itemtype", "itemid", "title", "bgcolor", "textcolor", "icon", "image")

    private val typeAdapter: JsonAdapter<NetworkItemType> = moshi.adapter<NetworkItemType>(NetworkItemType::class.java, emptySet(), "type")
    /**
     * This one adapter decodes all seven string fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "itemType")

    override fun toString(): String {
        // The capacity fits the result exactly: "GeneratedJsonAdapter(" is 21 characters,
        // "NetworkAdvertise" is 16 and ")" is 1, giving 38.
        return StringBuilder(38)
            .append("GeneratedJsonAdapter(")
            .append("NetworkAdvertise")
            .append(')')
            .toString()
    }

    override fun fromJson(reader: JsonReader): NetworkAdvertise {
        var type: NetworkItemType? = null
        var itemType: String? = null
        var itemId: String? = null
        var title: String? = null
        var bgColor: String? = null
        var textColor: String? = null
        var iconUrl: String? = null
        var imageUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice, the later value overwrites the earlier one. Keys that never
            // appear leave their variable null.
            when (reader.selectName(options)) {
                0 -> type = typeAdapter.fromJson(reader)
                1 -> itemType = stringAdapter.fromJson(reader)
                2 -> itemId = stringAdapter.fromJson(reader)
                3 -> title = stringAdapter.fromJson(reader)
                4 -> bgColor = stringAdapter.fromJson(reader)
                5 -> textColor = stringAdapter.fromJson(reader)
                6 -> iconUrl = stringAdapter.fromJson(reader)
                7 -> imageUrl = stringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // No missing-field check is needed because every constructor parameter is nullable.
        return NetworkAdvertise(
            type = type,
            itemType = itemType,
            itemId = itemId,
            title = title,
            bgColor = bgColor,
            textColor = textColor,
            iconUrl = iconUrl,
            imageUrl = imageUrl
        )
    }

    override fun toJson(writer: JsonWriter, value: NetworkAdvertise?) {
        // Passing null throws a NullPointerException with this message.
        val value_ = Objects.requireNonNull<NetworkAdvertise>(value, "value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("type")
        typeAdapter.toJson(writer, value_.type)
        writer.name("itemtype")
        stringAdapter.toJson(writer, value_.itemType)
        writer.name("itemid")
        stringAdapter.toJson(writer, value_.itemId)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("bgcolor")
        stringAdapter.toJson(writer, value_.bgColor)
        writer.name("textcolor")
        stringAdapter.toJson(writer, value_.textColor)
        writer.name("icon")
        stringAdapter.toJson(writer, value_.iconUrl)
        writer.name("image")
        stringAdapter.toJson(writer, value_.imageUrl)
        writer.endObject()
    }
}
