/*
 * Converts a tag row between a JSON object and NetworkRow.Tags. It has seven keys, with no title
 * or link_text. The JSON key taglists maps to the tagList property and output_type maps to type.
 * Key positions in options select the branch in fromJson, and the nested tag list is delegated to
 * the TagList adapter; absent keys stay null and unknown ones are skipped.
 */
package com.talbevio.network.features.vitrine

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class NetworkRow_TagsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NetworkRow.Tags>() {
    /**
     * In this row show_all comes before output_type, so indexes 2 and 3 are swapped relative to
     * the poster row and must stay in step with the branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "taglists",
        "show_all", "output_type", "link_type", "link_key", "tag_id")

    private val idAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaObjectType,
        emptySet(), "id")

    private val tagListAdapter: JsonAdapter<NetworkRow.Tags.TagList> =
        moshi.adapter(NetworkRow.Tags.TagList::class.java, emptySet(), "tagList")

    private val showAllAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "showAll")

    private val outputTypeAdapter: JsonAdapter<NetworkRow.OutputType> =
        moshi.adapter(NetworkRow.OutputType::class.java, emptySet(), "type")

    private val linkTypeAdapter: JsonAdapter<LinkType?> = moshi.adapter(LinkType::class.java,
        emptySet(), "linkType")

    /**
     * Reused for tag_id as well as link_key, since both are nullable strings.
     */
    private val linkKeyAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "linkKey")

    /**
     * 37 is the exact length: 21 for the prefix, 15 for "NetworkRow.Tags" and 1 for the closing
     * parenthesis.
     */
    public override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("NetworkRow.Tags").append(')')
    }


    public override fun fromJson(reader: JsonReader): NetworkRow.Tags {
        var id: Long? = null
        var tagList: NetworkRow.Tags.TagList? = null
        var showAll: Boolean? = null
        var outputType: NetworkRow.OutputType? = null
        var linkType: LinkType? = null
        var linkKey: String? = null
        var tagId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice, the last value wins; missing keys leave their locals null in
            // the constructed row.
            when (reader.selectName(options)) {
                 0 -> id = idAdapter.fromJson(reader)
                 1 -> tagList = tagListAdapter.fromJson(reader)
                 2 -> showAll = showAllAdapter.fromJson(reader)
                 3 -> outputType = outputTypeAdapter.fromJson(reader)
                 4 -> linkType = linkTypeAdapter.fromJson(reader)
                 5 -> linkKey = linkKeyAdapter.fromJson(reader)
                 6 -> tagId = linkKeyAdapter.fromJson(reader)
                -1 -> {
                    // Both the unmatched name and its value must be consumed, or the next hasNext
                    // and selectName would read the wrong token.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return NetworkRow.Tags(
            id = id,
            tagList = tagList,
            showAll = showAll,
            type = outputType,
            linkType = linkType,
            linkKey = linkKey,
            tagId = tagId
        )
    }


    public override fun toJson(
        writer: JsonWriter,
        value: NetworkRow.Tags?
    ) {
        if (value == null) {
            // A null row is rejected here; wrapping the adapter with nullSafe is how a null gets
            // written.
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value.id)
        // The property is tagList, but the key written is taglists, the same name fromJson reads
        // at index 1, so reading and writing stay symmetric.
        writer.name("taglists")
        tagListAdapter.toJson(writer, value.tagList)
        writer.name("show_all")
        showAllAdapter.toJson(writer, value.showAll)
        writer.name("output_type")
        outputTypeAdapter.toJson(writer, value.type)
        writer.name("link_type")
        linkTypeAdapter.toJson(writer, value.linkType)
        writer.name("link_key")
        linkKeyAdapter.toJson(writer, value.linkKey)
        writer.name("tag_id")
        linkKeyAdapter.toJson(writer, value.tagId)
        writer.endObject()
    }
}
