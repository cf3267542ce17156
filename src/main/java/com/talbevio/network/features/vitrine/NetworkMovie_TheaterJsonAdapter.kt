/*
 * Reads and writes NetworkMovie.Theater as a JSON object with Moshi, using the same six keys and
 * the same layout as the other movie card types in this package. Each of the three child adapters
 * is looked up once, at construction. fromJson collects the values into locals and only then calls
 * the constructor, so the order of keys in the input does not matter.
 */
package com.talbevio.network.features.vitrine

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class NetworkMovie_TheaterJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NetworkMovie.Theater>() {
  /**
   * The index of each name here is the branch number in fromJson. Adding or moving a key means
   * renumbering those branches to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("pic", "movie_cover",
      "movie_title", "movie_title_en", "theme", "uid")

  private val picAdapter: JsonAdapter<NetworkPic?> = moshi.adapter<NetworkPic?>(NetworkPic::class.java,
      emptySet(), "pic")

  /**
   * A single string adapter is shared by the cover, both titles and uid.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "movieCover")

  private val themeAdapter: JsonAdapter<NetworkMovie.Theme?> =
      moshi.adapter<NetworkMovie.Theme?>(NetworkMovie.Theme::class.java, emptySet(), "theme")

  /**
   * 42 = 21 ("GeneratedJsonAdapter(") + 20 ("NetworkMovie.Theater") + 1 (")").
   */
  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("NetworkMovie.Theater").append(')') }

  public override fun fromJson(reader: JsonReader): NetworkMovie.Theater {
    reader.beginObject()
    var pic: NetworkPic? = null
    var movieCover: String? = null
    var movieTitle: String? = null
    var movieTitleEn: String? = null
    var theme: NetworkMovie.Theme? = null
    var uid: String? = null
    while (reader.hasNext()) {
      // A key not listed in options gives -1 and is discarded. A listed key that is missing leaves
      // its field null in the result.
      when (reader.selectName(options)) {
        0 -> pic = picAdapter.fromJson(reader)
        1 -> movieCover = stringAdapter.fromJson(reader)
        2 -> movieTitle = stringAdapter.fromJson(reader)
        3 -> movieTitleEn = stringAdapter.fromJson(reader)
        4 -> theme = themeAdapter.fromJson(reader)
        5 -> uid = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // This must come after the loop has drained every name, or the reader is not yet at the
    // object's end.
    reader.endObject()
    return NetworkMovie.Theater(
        pic = pic,
        movieCover = movieCover,
        movieTitle = movieTitle,
        movieTitleEn = movieTitleEn,
        theme = theme,
        uid = uid
    )
  }

  public override fun toJson(writer: JsonWriter, value: NetworkMovie.Theater?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the order of the options table, regardless of the order in which they
    // were read.
    writer.beginObject()
    writer.name("pic")
    picAdapter.toJson(writer, value.pic)
    writer.name("movie_cover")
    stringAdapter.toJson(writer, value.movieCover)
    writer.name("movie_title")
    stringAdapter.toJson(writer, value.movieTitle)
    writer.name("movie_title_en")
    stringAdapter.toJson(writer, value.movieTitleEn)
    writer.name("theme")
    themeAdapter.toJson(writer, value.theme)
    writer.name("uid")
    stringAdapter.toJson(writer, value.uid)
    writer.endObject()
  }
}
