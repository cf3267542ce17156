/*
 * Converts a movie row between a JSON object and NetworkRow.Movies with Moshi. Each JSON key is
 * matched by its position in options, and its value is parsed by a delegate adapter that the
 * constructor gets once from the Moshi instance. The nested movie list goes through the MoviesList
 * adapter. Reading accepts keys in any order, skips unknown keys and leaves absent ones null.
 * Writing always emits the same nine keys in a fixed order.
 */
package com.talbevio.network.features.vitrine

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("UNCHECKED_CAST")
public class NetworkRow_MoviesJsonAdapter(moshi: Moshi) :
    JsonAdapter<NetworkRow.Movies>() {
    /**
     * The position of each name here is the index that selectName returns, so the numbered
     * branches in fromJson must be renumbered whenever a key is added, removed or moved.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "movies", "output_type", "title", "show_all", "link_type",
        "link_key", "link_text", "tag_id")

    private val idAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaObjectType,
        emptySet(), "id")

    private val moviesListAdapter: JsonAdapter<NetworkRow.Movies.MoviesList> =
        moshi.adapter(NetworkRow.Movies.MoviesList::class.java, emptySet(), "movies")

    private val outputTypeAdapter: JsonAdapter<NetworkRow.OutputType> =
        moshi.adapter(NetworkRow.OutputType::class.java, emptySet(), "type")

    /**
     * This one String adapter also reads and writes link_key, link_text and tag_id, because all
     * four fields are nullable strings.
     */
    private val titleAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "title")

    private val showAllAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "showAll")

    private val linkTypeAdapter: JsonAdapter<LinkType?> = moshi.adapter(LinkType::class.java,
        emptySet(), "linkType")

    /**
     * The capacity 39 is the exact length: 21 characters for "GeneratedJsonAdapter(", 17 for the
     * type name and 1 for the closing parenthesis.
     */
    public override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("NetworkRow.Movies").append(')')
    }


    public override fun fromJson(reader: JsonReader): NetworkRow.Movies {
        var id: Long? = null
        var movies: NetworkRow.Movies.MoviesList? = null
        var outputType: NetworkRow.OutputType? = null
        var title: String? = null
        var showAll: Boolean? = null
        var linkType: LinkType? = null
        var linkKey: String? = null
        var linkText: String? = null
        var tagId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice, the later value overwrites the earlier one; a key missing
            // from the object leaves its local null in the result.
            when (reader.selectName(options)) {
                 0 -> id = idAdapter.fromJson(reader)
                 1 -> movies = moviesListAdapter.fromJson(reader)
                 2 -> outputType = outputTypeAdapter.fromJson(reader)
                 3 -> title = titleAdapter.fromJson(reader)
                 4 -> showAll = showAllAdapter.fromJson(reader)
                 5 -> linkType = linkTypeAdapter.fromJson(reader)
                 6 -> linkKey = titleAdapter.fromJson(reader)
                 7 -> linkText = titleAdapter.fromJson(reader)
                 8 -> tagId = titleAdapter.fromJson(reader)
                -1 -> {
                    // selectName does not consume a name it cannot match, so both the name and its
                    // whole value, including any nested object or array, are skipped to keep the
                    // reader on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return NetworkRow.Movies(
            id = id,
            movies = movies,
            type = outputType,
            title = title,
            showAll = showAll,
            linkType = linkType,
            linkKey = linkKey,
            linkText = linkText,
            tagId = tagId
        )
    }


    public override fun toJson(writer: JsonWriter, value: NetworkRow.Movies?) {
        if (value == null) {
            // A null row is rejected here instead of being written, so callers that need null
            // support must wrap this adapter with nullSafe.
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value.id)
        writer.name("movies")
        moviesListAdapter.toJson(writer, value.movies)
        // The property is named type, but the JSON key is output_type, the same key that fromJson
        // reads at index 2.
        writer.name("output_type")
        outputTypeAdapter.toJson(writer, value.type)
        writer.name("title")
        titleAdapter.toJson(writer, value.title)
        writer.name("show_all")
        showAllAdapter.toJson(writer, value.showAll)
        writer.name("link_type")
        linkTypeAdapter.toJson(writer, value.linkType)
        writer.name("link_key")
        titleAdapter.toJson(writer, value.linkKey)
        writer.name("link_text")
        titleAdapter.toJson(writer, value.linkText)
        writer.name("tag_id")
        titleAdapter.toJson(writer, value.tagId)
        writer.endObject()
    }
}
