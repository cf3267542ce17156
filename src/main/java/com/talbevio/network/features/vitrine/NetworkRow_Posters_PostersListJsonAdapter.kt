/*
 * Reads and writes the object that wraps a row's posters, mapping the JSON key data to the posters
 * property. Each element is parsed by the NetworkPoster adapter reached through a Moshi adapter
 * for List<NetworkPoster>.
 */
package com.talbevio.network.features.vitrine

import com.talbevio.network.features.vitrine.NetworkRow.Posters.PostersList
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class NetworkRow_Posters_PostersListJsonAdapter(moshi: Moshi) :
    JsonAdapter<PostersList>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    /**
     * The parameterized List type lets Moshi pick an element adapter for NetworkPoster rather than
     * treating the elements as untyped values.
     */
    private val postersAdapter: JsonAdapter<List<NetworkPoster>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, NetworkPoster::class.java)
        , emptySet(), "posters")

    /**
     * 52 is the exact length: 21 for the prefix, 30 for "NetworkRow.Posters.PostersList" and 1 for
     * the closing parenthesis.
     */
    public override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("NetworkRow.Posters.PostersList").append(')')
    }


    public override fun fromJson(reader: JsonReader): PostersList {
        var posters: List<NetworkPoster>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                 0 -> posters = postersAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // When data is missing, posters stays null; unknown keys never affect the result.
        return PostersList(
            posters = posters)

    }


    public override fun toJson(writer: JsonWriter, value: PostersList?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        postersAdapter.toJson(writer, value.posters)
        writer.endObject()
    }
}
