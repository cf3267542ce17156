/*
 * Reads and writes the wrapper object that holds a row's movies: the list sits under the JSON key
 * data and becomes the movies property. The list itself is handled by a Moshi adapter for
 * List<NetworkMovie>, built with Types.newParameterizedType so that the element type is kept at
 * runtime.
 */
package com.talbevio.network.features.vitrine

import com.talbevio.network.features.vitrine.NetworkRow.Movies.MoviesList
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

@Suppress("UNCHECKED_CAST")
public class NetworkRow_Movies_MoviesListJsonAdapter(moshi: Moshi) : JsonAdapter<MoviesList>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val moviesAdapter: JsonAdapter<List<NetworkMovie>> = moshi.adapter(
            Types.newParameterizedType(List::class.java, NetworkMovie::class.java),
            emptySet(), "movies")

    /**
     * 50 is the exact length: 21 for the prefix, 28 for "NetworkRow.Movies.MoviesList" and 1 for
     * the closing parenthesis.
     */
    public override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("NetworkRow.Movies.MoviesList").append(')')
    }


    public override fun fromJson(reader: JsonReader): MoviesList {
        var movies: List<NetworkMovie>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                 // If data is absent, the result holds a null list rather than an empty one; any
                 // other key is skipped below.
                 0 -> movies = moviesAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return MoviesList(
            movies = movies
        )
    }


    public override fun toJson(writer: JsonWriter, value: MoviesList?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        moviesAdapter.toJson(writer, value.movies)
        writer.endObject()
    }
}
