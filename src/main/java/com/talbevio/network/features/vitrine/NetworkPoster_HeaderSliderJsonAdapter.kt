/*
 * Converts NetworkPoster.HeaderSlider to and from a JSON object through Moshi, mapping the JSON
 * names link_type, link_key, app_img and id to the properties linkType, linkKey, image and id.
 * Reading walks the object once and hands each known value to a nested adapter, and writing emits
 * the same four names.
 */
package com.talbevio.network.features.vitrine

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class NetworkPoster_HeaderSliderJsonAdapter(moshi: Moshi) :
    JsonAdapter<NetworkPoster.HeaderSlider>() {
    /**
     * The position of each name is the index selectName returns, so cases 0 to 3 in fromJson must
     * follow this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("link_type", "link_key",
        "app_img", "id")

    private val linkTypeAdapter: JsonAdapter<LinkType> = moshi.adapter(LinkType::class.java,
        emptySet(), "linkType")

    /**
     * This one adapter serves both link_key and id.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "linkKey")

    private val networkImageAdapter: JsonAdapter<NetworkImage> = moshi.adapter(NetworkImage::class.java,
        emptySet(), "image")

    public override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("NetworkPoster.HeaderSlider").append(')')
    }

    public override fun fromJson(reader: JsonReader): NetworkPoster.HeaderSlider {
        // Fields start null, so a missing key leaves null in the result, and for a repeated key
        // the last value wins.
        var linkType: LinkType? = null
        var linkKey: String? = null
        var image: NetworkImage? = null
        var id: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Returns -1 for a name that is not in options.
            when (reader.selectName(options)) {
                0 -> linkType = linkTypeAdapter.fromJson(reader)
                1 -> linkKey = stringAdapter.fromJson(reader)
                2 -> image = networkImageAdapter.fromJson(reader)
                3 -> id = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Nothing is checked as required, so an empty object {} yields a HeaderSlider with all
        // four fields null.
        return NetworkPoster.HeaderSlider(
            linkType = linkType,
            linkKey = linkKey,
            image = image,
            id = id
        )
    }

    public override fun toJson(writer: JsonWriter, value: NetworkPoster.HeaderSlider?) {
        // Only a non-null value is accepted here; null is left to the nullSafe() wrapper.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // All four names are written in a fixed order even when a property is null.
        writer.name("link_type")
        linkTypeAdapter.toJson(writer, value.linkType)
        writer.name("link_key")
        stringAdapter.toJson(writer, value.linkKey)
        writer.name("app_img")
        networkImageAdapter.toJson(writer, value.image)
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.endObject()
    }
}
