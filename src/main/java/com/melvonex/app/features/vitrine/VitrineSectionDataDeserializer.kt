/*
 * Builds one VitrineSectionData from a JSON section object. It reads the shared header fields
 * first: title, theme, links, id, output type, link type and key, more type and show-all flag. It
 * then branches on output_type, and for movies and posters on theme, to pick which nested
 * "<collection>.data" array is read and which ListDataItem subclass its items become. Sections it
 * cannot place fall back to VitrineSectionData.unknown(): a null or unrecognised output type, an
 * unhandled theme, or a web-view section with no linked item.
 */
package com.melvonex.app.features.vitrine

import com.melvonex.app.features.vitrine.models.LinkType
import com.melvonex.app.features.vitrine.models.Links
import com.melvonex.app.features.vitrine.models.VitrineMoreType
import com.melvonex.app.features.vitrine.models.VitrineOutputType
import com.melvonex.app.features.vitrine.models.VitrineSectionData
import com.melvonex.app.features.vitrine.models.VitrineTheme
import com.melvonex.app.models.entities.ListDataItem
import com.github.pwittchen.prefser.library.TypeToken
import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type
import timber.log.Timber

/**
 * Gson calls deserialize once for each VitrineSectionData value when this adapter is registered on
 * the Gson instance doing the parse.
 */
class VitrineSectionDataDeserializer : JsonDeserializer<VitrineSectionData> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): VitrineSectionData {
        // Nested values are parsed by this fresh, default Gson rather than through context, so
        // adapters registered on the caller's Gson do not apply to the theme, enums, links or item
        // lists.
        val gson = Gson()

        // A missing key and an explicit JSON null both give a null title, because of the
        // isJsonNull guard.
        val title: String? = json?.asJsonObject?.get("title")?.takeUnless { it.isJsonNull }?.asString
        // A missing theme passes a null element, for which Gson returns null; a theme string
        // Gson's enum handling cannot match also ends up null, which later selects the unknown()
        // branches.
        val theme: VitrineTheme? = gson.fromJson(json?.asJsonObject?.get("theme"),object : TypeToken<VitrineTheme>() {}.type)
        // Links are parsed only when the value is a JSON object; an array, primitive or null
        // leaves links null instead of failing.
        val links: Links? = json?.asJsonObject?.get("links")?.let {
            when (it.isJsonObject) {
                true -> gson.fromJson(it, Links::class.java)
                else -> null
            }
        }
        // When the "id" key is absent, get returns null and id stays null.
        val id: Int? = json?.asJsonObject?.get("id")?.asInt
        // The output type drives the whole branch below; a null result here makes the method
        // return unknown().
        val outputType: VitrineOutputType? = gson.fromJson(json?.asJsonObject?.get("output_type"),object : TypeToken<VitrineOutputType?>() {}.type)
        Timber.d("outputType:[%s]", outputType)
        val linkType: LinkType? = gson.fromJson(json?.asJsonObject?.get("link_type"),object : TypeToken<LinkType?>() {}.type)
        val linkKey: String? =
            json?.asJsonObject?.get("link_key")?.takeUnless { it.isJsonNull }?.asString
        val moreType: VitrineMoreType? = gson.fromJson(json?.asJsonObject?.get("more_type"),object : TypeToken<VitrineMoreType?>() {}.type)
        val showAll: Boolean? =
            json?.asJsonObject?.get("show_all")?.takeUnless { it.isJsonNull }?.asBoolean

        // Because this when is the value of let and has no else branch, it must cover every
        // VitrineOutputType case; a new output type needs its own branch here before the code
        // compiles.
        return outputType?.let {
            when (it) {


                // Every movie theme reads the same "movies.data" array, but each theme parses the
                // items into a different ListDataItem class. A theme outside the three listed,
                // including a null theme, gives unknown().
                VitrineOutputType.MOVIE -> {

                    when (theme) {
                        VitrineTheme.THUMBNAIL -> {
                            // Items sit under "<collection>.data". When the collection is absent,
                            // jsonData is null and Gson returns null, read as an empty list.
                            val jsonData = json?.asJsonObject?.get("movies")?.asJsonObject?.get("data")
                            // Arguments are positional: id, title, items, showAll, moreType,
                            // outputType, theme, links, linkType, linkKey; the later branches keep
                            // this order.
                            VitrineSectionData(
                                id,
                                title,
                                gson.fromJson(jsonData, object : TypeToken<ArrayList<ListDataItem.MovieThumbnail>?>() {}.type) ?: ArrayList<ListDataItem.MovieThumbnail>(),
                                showAll,
                                moreType,
                                outputType,
                                theme,
                                links,
                                linkType,
                                linkKey
                            )
                        }

                        VitrineTheme.THUMB_PLAY -> {
                            val jsonData = json?.asJsonObject?.get("movies")?.asJsonObject?.get("data")
                            VitrineSectionData(
                                id,
                                title,
                                gson.fromJson(jsonData, object : TypeToken<ArrayList<ListDataItem.MovieThumbPlay>?>() {}.type) ?: ArrayList<ListDataItem.MovieThumbPlay>(),
                                showAll,
                                moreType,
                                outputType,
                                theme,
                                links,
                                linkType,
                                linkKey
                            )
                        }

                        VitrineTheme.THEATER -> {
                            val jsonData = json?.asJsonObject?.get("movies")?.asJsonObject?.get("data")
                            VitrineSectionData(
                                id,
                                title,
                                gson.fromJson(jsonData, object : TypeToken<ArrayList<ListDataItem.MovieTheater>?>() {}.type) ?: ArrayList<ListDataItem.MovieTheater>(),
                                showAll,
                                moreType,
                                outputType,
                                theme,
                                links,
                                linkType,
                                linkKey
                            )
                        }
                        else -> VitrineSectionData.unknown()
                    }
                }

                // Crew sections ignore theme and always read "crews.data" as CrewBio items.
                VitrineOutputType.CREW -> {
                    val jsonData = json?.asJsonObject?.get("crews")?.asJsonObject?.get("data")
                    VitrineSectionData(
                        id,
                        title,
                        gson.fromJson(jsonData, object : TypeToken<ArrayList<ListDataItem.CrewBio>?>() {}.type) ?: ArrayList<ListDataItem.CrewBio>(),
                        showAll,
                        moreType,
                        outputType,
                        theme,
                        links,
                        linkType,
                        linkKey
                    )
                }

                // Header sliders also ignore theme and read "headersliders.data".
                VitrineOutputType.HEADER_SLIDER -> {
                    val jsonData = json?.asJsonObject?.get("headersliders")?.asJsonObject?.get("data")
                    VitrineSectionData(
                        id,
                        title,
                        gson.fromJson(jsonData, object : TypeToken<ArrayList<ListDataItem.HeaderSlider>?>() {}.type) ?: ArrayList<ListDataItem.HeaderSlider>(),
                        showAll,
                        moreType,
                        outputType,
                        theme,
                        links,
                        linkType,
                        linkKey
                    )
                }

                // Both handled poster themes read "posters.data" as PosterBrick items, so BRICK
                // and THEATER produce the same item type and differ only in the theme stored on
                // the result.
                VitrineOutputType.POSTER -> {

                    when (theme) {
                        VitrineTheme.BRICK -> {
                            val jsonData = json?.asJsonObject?.get("posters")?.asJsonObject?.get("data")
                            VitrineSectionData(
                                id,
                                title,
                                gson.fromJson(jsonData, object : TypeToken<ArrayList<ListDataItem.PosterBrick>?>() {}.type) ?: ArrayList<ListDataItem.PosterBrick>(),
                                showAll,
                                moreType,
                                outputType,
                                theme,
                                links,
                                linkType,
                                linkKey
                            )
                        }

                        VitrineTheme.THEATER -> {
                            val jsonData = json?.asJsonObject?.get("posters")?.asJsonObject?.get("data")
                            VitrineSectionData(
                                id,
                                title,
                                gson.fromJson(jsonData, object : TypeToken<ArrayList<ListDataItem.PosterBrick>?>() {}.type) ?: ArrayList<ListDataItem.PosterBrick>(),
                                showAll,
                                moreType,
                                outputType,
                                theme,
                                links,
                                linkType,
                                linkKey
                            )
                        }

                        else -> VitrineSectionData.unknown()
                    }
                }

                // Tag sections pass only the first seven arguments, so links, linkType and linkKey
                // are not set from the JSON here.
                VitrineOutputType.TAG -> {
                    val jsonData = json?.asJsonObject?.get("taglists")?.asJsonObject?.get("data")
                    // Tags marked as current are left out of the section
                    val list = (gson.fromJson<ArrayList<ListDataItem.Tag>>(jsonData, object : TypeToken<ArrayList<ListDataItem.Tag>>() {}.type) ?: ArrayList<ListDataItem.Tag>()).filterNot { it.isCurrent == true }
                    VitrineSectionData(
                        id,
                        title,
                        list,
                        showAll,
                        moreType,
                        outputType,
                        theme
                    )
                }

                VitrineOutputType.WEB_VIEW -> {
                    // Like tags, web-view and live-TV sections pass seven arguments and leave
                    // links, linkType and linkKey unset.
                    val jsonData = json?.asJsonObject?.get("webinapps")?.asJsonObject?.get("data")
                    // A missing "webinapps" collection yields an empty list, which fails the check
                    // below and returns unknown().
                    val data: ArrayList<ListDataItem.WebView> = gson.fromJson(jsonData, object : TypeToken<ArrayList<ListDataItem.WebView>>() {}.type) ?: ArrayList<ListDataItem.WebView>()
                    // Section is shown only when at least one item has a link key
                    data.filter { it.linkKey != null }.takeIf { it.isNotEmpty() }?.let {
                        // return@let exits only the let lambda, making this object the value of
                        // the let; a null from takeIf skips the lambda and the elvis supplies
                        // unknown().
                        return@let VitrineSectionData(
                            id,
                            title,
                            data,
                            showAll,
                            moreType,
                            outputType,
                            theme
                        )
                    } ?: VitrineSectionData.unknown()

                }

                // Live-TV sections read "livetvs.data" regardless of theme, and an absent
                // collection becomes an empty list.
                VitrineOutputType.LIVE_TV -> {
                    val jsonData = json?.asJsonObject?.get("livetvs")?.asJsonObject?.get("data")
                    VitrineSectionData(
                        id,
                        title,
                        gson.fromJson(jsonData, object : TypeToken<ArrayList<ListDataItem.LiveTv>?>() {}.type) ?: ArrayList<ListDataItem.LiveTv>(),
                        showAll,
                        moreType,
                        outputType,
                        theme
                    )
                }

            }
        } ?: VitrineSectionData.unknown()
    }

}
