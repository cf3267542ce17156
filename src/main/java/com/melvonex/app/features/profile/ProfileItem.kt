/*
 * Models the entries of a profile screen as one sealed hierarchy: menu entries read from JSON
 * keys, local action entries that carry Android resource ids, and the profile header data.
 * Serialized names map snake_case JSON keys onto the Kotlin properties. Menu entries and their
 * language titles are Parcelable, so they can be passed through a Bundle. The isLogin property is
 * defined on the base class, so any item can be checked without a cast.
 */
package com.melvonex.app.features.profile

import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.melvonex.app.features.vitrine.models.LinkAction
import com.melvonex.app.features.vitrine.models.LinkType
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Because the class is sealed, a when over ProfileItem can be exhaustive across ProfileMenuItem,
 * Action and Profile.
 */
sealed class ProfileItem {

    @Parcelize
    data class ProfileMenuItem(
        @SerializedName(value = "link_type") val linkType: LinkType?,
        @SerializedName(value = "link_key") val linkKey: String?,
        @SerializedName(value = "link_action") val linkAction: LinkAction?,
        @SerializedName(value = "link_text", alternate = ["title"]) val title: String?,
        val subtitle: String?,
        @SerializedName(value = "action_title") val actionTitle: String?,
        @SerializedName(value = "multi_lang") val multiLang: List<LanguageTitle>?,
        val bgcolor: String?,
        val textcolor: String?,
        val icon: String?
    ) : ProfileItem(), Parcelable {
        @Parcelize
        data class LanguageTitle(
            @SerializedName(value = "title_type") val languageCode: String?,
            @SerializedName(value = "title_text") val languageTitle: String?
        ) : Parcelable

        companion object {
            /**
             * Built in code rather than parsed, with LinkAction.LANG and fa, ar and en entries,
             * each titled by its own code; textcolor is the only colour set.
             */
            val CHANGE_LANG = ProfileMenuItem(
                linkType = null, linkKey = null, linkAction = LinkAction.LANG,
                title = "change lang", subtitle = null, actionTitle = null, multiLang = listOf(
                    LanguageTitle(languageCode = "fa", languageTitle = "fa"),
                    LanguageTitle(languageCode = "ar", languageTitle = "ar"),
                    LanguageTitle(languageCode = "en", languageTitle = "en")
                ), bgcolor = null, textcolor = "#000000", icon = null
            )
        }
    }

    data class Action(
        @StringRes val titleResId: Int,
        @DrawableRes val imgResId: Int,
        var action: Type
    ) : ProfileItem() {
        enum class Type { LOGIN, QR_LOGIN }

        companion object {

            /**
             * Both resource ids are 0, and Type.LOGIN makes isLogin true for the result.
             */
            fun login() = Action(0, 0, Type.LOGIN)
        }
    }

    /**
     * This is true only for an Action whose type is LOGIN; a QR_LOGIN action, a menu item or a
     * Profile gives false.
     */
    val isLogin: Boolean
        get() = this is Action && this.action == Action.Type.LOGIN

    data class Profile(
        val user_credit: Credit,
        @SerializedName("profile_info") val profileInfo: ProfileInfo,
        val profile_icon_info: IconInfo?,
        val profile_state_info: StateInfo?
    ) :
        ProfileItem() {

        data class ProfileInfo(val id: String?)

        data class PicInfo(val pic: Pic)

        data class IconInfo(
            val pic: Pic?,
            val type: String?,
            val tooltip: String?,
            val color: String?
        )

        data class StateInfo(
            val pic: String?,
            val btn: StateButton?,
            val descr: StateDescription?
        ) {
            data class StateButton(
                val link: String?,
                val btn_color: String?,
                val text_color: String?,
                val text: String?
            )

            data class StateDescription(
                val color: String,
                val text: String
            )
        }

        data class Pic(
            @SerializedName(value = "m") val medium_image: String,
        )

        data class Credit(
            val title: String,
            val descr: String
        )

    }
}
