/*
 * Parses and writes NetworkMovie.Thumbplay, which shares movie_cover, movie_title, movie_title_en,
 * theme and uid with the other movie types. In place of "pic" it carries a nested object under the
 * "thumbplay" key, which maps to the thumbPlayImages property. fromJson hands that nested object
 * to its own adapter, gathers the five flat values, and builds the Thumbplay once the object is
 * closed. toJson mirrors this, writing the nested object first.
 */
package com.talbevio.network.features.vitrine

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class NetworkMovie_ThumbplayJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NetworkMovie.Thumbplay>() {
  /**
   * The JSON key "thumbplay" sits at index 0 and feeds thumbPlayImages, so its spelling differs
   * from the property name. Keep this table's order aligned with the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("thumbplay", "movie_cover",
      "movie_title", "movie_title_en", "theme", "uid")

  /**
   * Reads the whole nested object in one call, so fromJson never steps inside it itself.
   */
  private val thumbPlayImagesAdapter: JsonAdapter<NetworkMovie.Thumbplay.ThumbPlayImages?> =
      moshi.adapter<NetworkMovie.Thumbplay.ThumbPlayImages?>(NetworkMovie.Thumbplay.ThumbPlayImages::class.java,
      emptySet(), "thumbPlayImages")

  /**
   * Shared by the four string keys.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "movieCover")

  private val themeAdapter: JsonAdapter<NetworkMovie.Theme?> =
      moshi.adapter<NetworkMovie.Theme?>(NetworkMovie.Theme::class.java, emptySet(), "theme")

  /**
   * 21 characters for "GeneratedJsonAdapter(", 22 for "NetworkMovie.Thumbplay" and 1 for ")" give
   * 44.
   */
  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("NetworkMovie.Thumbplay").append(')') }

  public override fun fromJson(reader: JsonReader): NetworkMovie.Thumbplay {
    reader.beginObject()
    var thumbPlayImages: NetworkMovie.Thumbplay.ThumbPlayImages? = null
    var movieCover: String? = null
    var movieTitle: String? = null
    var movieTitleEn: String? = null
    var theme: NetworkMovie.Theme? = null
    var uid: String? = null
    while (reader.hasNext()) {
      // Unknown keys return -1 and are skipped whole, including nested values. If "thumbplay" is
      // missing, thumbPlayImages stays null.
      when (reader.selectName(options)) {
        0 -> thumbPlayImages = thumbPlayImagesAdapter.fromJson(reader)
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
    // Consumes the closing brace only after every name has been handled, leaving the reader just
    // past this object.
    reader.endObject()
    return NetworkMovie.Thumbplay(
        thumbPlayImages = thumbPlayImages,
        movieCover = movieCover,
        movieTitle = movieTitle,
        movieTitleEn = movieTitleEn,
        theme = theme,
        uid = uid
    )
  }

  public override fun toJson(writer: JsonWriter, value: NetworkMovie.Thumbplay?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Written under "thumbplay", not "thumbPlayImages", to match what fromJson expects.
    writer.name("thumbplay")
    thumbPlayImagesAdapter.toJson(writer, value.thumbPlayImages)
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
