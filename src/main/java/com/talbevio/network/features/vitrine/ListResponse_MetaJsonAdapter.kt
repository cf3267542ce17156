/*
 * Reads and writes the meta object: "current_page" as an optional integer and "title" and
 * "title_en" as optional strings. The option indices 0, 1 and 2 map to these three properties in
 * order. One string adapter serves both title fields.
 */
package com.talbevio.network.features.vitrine

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ListResponse_MetaJsonAdapter(moshi: Moshi) : JsonAdapter<ListResponse.Meta>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("current_page", "title", "title_en")

    /**
     * javaObjectType requests the boxed Integer adapter rather than the primitive int one,
     * matching the nullable Int? property.
     */
    private val currentPageAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "currentPage")

    /**
     * This adapter is also used for "title_en" in fromJson and toJson, because both titles are
     * String?.
     */
    private val titleAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "title")

    override fun fromJson(reader: JsonReader): ListResponse.Meta {
        // All three start as null, so a partial object such as {"title":"x"} gives a null
        // currentPage and titleEn.
        var currentPage: Int? = null
        var title: String? = null
        var titleEn: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> currentPage = currentPageAdapter.fromJson(reader)
                1 -> title = titleAdapter.fromJson(reader)
                2 -> titleEn = titleAdapter.fromJson(reader)
                else -> {
                    // Unrecognized keys are dropped; their values never reach the Meta object.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ListResponse.Meta(currentPage = currentPage, title = title, titleEn = titleEn)
    }

    override fun toJson(writer: JsonWriter, value: ListResponse.Meta?) {
        // Writing a null Meta directly fails; wrap with nullSafe() to allow it.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("current_page")
        currentPageAdapter.toJson(writer, value.currentPage)
        writer.name("title")
        titleAdapter.toJson(writer, value.title)
        writer.name("title_en")
        titleAdapter.toJson(writer, value.titleEn)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(39) {
            append("GeneratedJsonAdapter(").append("ListResponse.Meta").append(')')
        }
}
