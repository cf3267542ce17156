/*
 * Converts NetworkMovie.Thumbnail to and from a JSON object through Moshi. The parse loop matches
 * each name against a fixed table and stores the value in a local, skipping names it does not
 * know. The Thumbnail is built only after the object has been closed. Writing emits all six keys,
 * each followed by its child adapter's output, inside a single object.
 */
package com.talbevio.network.features.vitrine

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class NetworkMovie_ThumbnailJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NetworkMovie.Thumbnail>() {
  /**
   * The position of each name determines the number that selectName returns and that fromJson
   * branches on. For example, "uid" is at index 5.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("pic", "movie_cover",
      "movie_title", "movie_title_en", "theme", "uid")

  private val picAdapter: JsonAdapter<NetworkPic?> = moshi.adapter<NetworkPic?>(NetworkPic::class.java,
      emptySet(), "pic")

  /**
   * Reused for every string-typed key rather than looked up once per key.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "movieCover")

  private val themeAdapter: JsonAdapter<NetworkMovie.Theme?> =
      moshi.adapter<NetworkMovie.Theme?>(NetworkMovie.Theme::class.java, emptySet(), "theme")

  /**
   * Sized to fit exactly: 21 + 22 + 1 = 44 characters.
   */
  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("NetworkMovie.Thumbnail").append(')') }

  public override fun fromJson(reader: JsonReader): NetworkMovie.Thumbnail {
    reader.beginObject()
    var pic: NetworkPic? = null
    var movieCover: String? = null
    var movieTitle: String? = null
    var movieTitleEn: String? = null
    var theme: NetworkMovie.Theme? = null
    var uid: String? = null
    while (reader.hasNext()) {
      // Input key order is free. A repeated key overwrites the earlier value, and an absent key
      // yields null.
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
    // Closes the object that beginObject opened. The two calls must stay paired.
    reader.endObject()
    return NetworkMovie.Thumbnail(
        pic = pic,
        movieCover = movieCover,
        movieTitle = movieTitle,
        movieTitleEn = movieTitleEn,
        theme = theme,
        uid = uid
    )
  }

  public override fun toJson(writer: JsonWriter, value: NetworkMovie.Thumbnail?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Uses the same key spellings as the options table, so the output can be parsed again by
    // fromJson.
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
