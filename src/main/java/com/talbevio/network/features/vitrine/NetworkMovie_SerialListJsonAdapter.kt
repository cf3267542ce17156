/*
 * Maps JSON objects to NetworkMovie.SerialList values and back using Moshi. fromJson reads the
 * object's names in a single pass and passes each value to the adapter for its field, keeping it
 * in a local until the closing brace; it then builds the SerialList from those locals. toJson
 * writes the same six keys back in a fixed order. The child adapters are obtained from Moshi once,
 * when the adapter is constructed, and are reused on every call.
 */
package com.talbevio.network.features.vitrine

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class NetworkMovie_SerialListJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NetworkMovie.SerialList>() {
  /**
   * selectName returns a name's position in this table, so the order here must match the when
   * branches in fromJson. For example, swapping "pic" and "theme" would send a picture object to
   * the theme adapter.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("pic", "movie_cover",
      "movie_title", "movie_title_en", "theme", "uid")

  private val picAdapter: JsonAdapter<NetworkPic?> = moshi.adapter<NetworkPic?>(NetworkPic::class.java,
      emptySet(), "pic")

  /**
   * This one string adapter serves all four string keys: movie_cover, movie_title, movie_title_en
   * and uid.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "movieCover")

  private val themeAdapter: JsonAdapter<NetworkMovie.Theme?> =
      moshi.adapter<NetworkMovie.Theme?>(NetworkMovie.Theme::class.java, emptySet(), "theme")

  /**
   * The capacity of 45 is the exact length: 21 characters for "GeneratedJsonAdapter(", 23 for the
   * type name and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("NetworkMovie.SerialList").append(')') }

  public override fun fromJson(reader: JsonReader): NetworkMovie.SerialList {
    reader.beginObject()
    var pic: NetworkPic? = null
    var movieCover: String? = null
    var movieTitle: String? = null
    var movieTitleEn: String? = null
    var theme: NetworkMovie.Theme? = null
    var uid: String? = null
    while (reader.hasNext()) {
      // If a key is absent from the input, its local stays null. If a key appears twice, the later
      // value overwrites the earlier one.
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
    // Consumes the closing brace, which leaves the reader positioned just after this object for
    // the caller.
    reader.endObject()
    return NetworkMovie.SerialList(
        pic = pic,
        movieCover = movieCover,
        movieTitle = movieTitle,
        movieTitleEn = movieTitleEn,
        theme = theme,
        uid = uid
    )
  }

  public override fun toJson(writer: JsonWriter, value: NetworkMovie.SerialList?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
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
