/*
 * Converts a poster row between a JSON object and NetworkRow.Posters. Keys are matched by their
 * index in options and parsed with delegate adapters created once per instance. The nested poster
 * list goes through the PostersList adapter. As with the movie row, reading tolerates any key
 * order and unknown keys and leaves missing fields null, while writing emits every key in the
 * order of the calls in toJson.
 */
package com.talbevio.network.features.vitrine

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("UNCHECKED_CAST")
public class NetworkRow_PostersJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkRow.Posters>() {
    /**
     * Here title is last, at index 8, unlike the movie row, so branch numbers cannot be copied
     * between the two adapters; the when in fromJson depends on exactly this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "posters", "output_type",
            "show_all", "link_type", "link_key", "link_text", "tag_id", "title")

    private val idAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "id")

    private val postersListAdapter: JsonAdapter<NetworkRow.Posters.PostersList> =
            moshi.adapter(NetworkRow.Posters.PostersList::class.java, emptySet(), "posters")

    private val outputTypeAdapter: JsonAdapter<NetworkRow.OutputType> =
            moshi.adapter(NetworkRow.OutputType::class.java, emptySet(), "type")

    private val showAllAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "showAll")

    private val linkTypeAdapter: JsonAdapter<LinkType?> = moshi.adapter(LinkType::class.java,
            emptySet(), "linkType")

    /**
     * This String adapter is shared by link_key, link_text, tag_id and title, since all four are
     * nullable strings.
     */
    private val linkKeyAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "linkKey")

    /**
     * 40 is the exact length: 21 for the prefix, 18 for "NetworkRow.Posters" and 1 for the closing
     * parenthesis.
     */
    public override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("NetworkRow.Posters").append(')')
    }


    public override fun fromJson(reader: JsonReader): NetworkRow.Posters {
        var id: Long? = null
        var posters: NetworkRow.Posters.PostersList? = null
        var outputType: NetworkRow.OutputType? = null
        var showAll: Boolean? = null
        var linkType: LinkType? = null
        var linkKey: String? = null
        var linkText: String? = null
        var tagId: String? = null
        var title: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, and a key that never appears leaves its
            // field null.
            when (reader.selectName(options)) {
                 0 -> id = idAdapter.fromJson(reader)
                 1 -> posters = postersListAdapter.fromJson(reader)
                 2 -> outputType = outputTypeAdapter.fromJson(reader)
                 3 -> showAll = showAllAdapter.fromJson(reader)
                 4 -> linkType = linkTypeAdapter.fromJson(reader)
                 5 -> linkKey = linkKeyAdapter.fromJson(reader)
                 6 -> linkText = linkKeyAdapter.fromJson(reader)
                 7 -> tagId = linkKeyAdapter.fromJson(reader)
                 8 -> title = linkKeyAdapter.fromJson(reader)
                -1 -> {
                    // An unmatched name is still pending after selectName, so it and its value,
                    // nested structures included, are consumed here.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return NetworkRow.Posters(
            id = id,
            posters = posters,
            type = outputType,
            showAll = showAll,
            linkType = linkType,
            linkKey = linkKey,
            linkText = linkText,
            tagId = tagId,
            title = title
        )
    }


    public override fun toJson(writer: JsonWriter, value: NetworkRow.Posters?) {
        if (value == null) {
            // Null is not written as a JSON null; a nullSafe wrapper is needed for that.
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value.id)
        writer.name("posters")
        postersListAdapter.toJson(writer, value.posters)
        writer.name("output_type")
        outputTypeAdapter.toJson(writer, value.type)
        writer.name("show_all")
        showAllAdapter.toJson(writer, value.showAll)
        writer.name("link_type")
        linkTypeAdapter.toJson(writer, value.linkType)
        writer.name("link_key")
        linkKeyAdapter.toJson(writer, value.linkKey)
        writer.name("link_text")
        linkKeyAdapter.toJson(writer, value.linkText)
        writer.name("tag_id")
        linkKeyAdapter.toJson(writer, value.tagId)
        // The key order of the output follows these calls and matches options, so title is written
        // last.
        writer.name("title")
        linkKeyAdapter.toJson(writer, value.title)
        writer.endObject()
    }
}
