/*
 * Builds a section header from a VitrineSectionData and decides whether the header and its "more"
 * button show. The title is rendered through asHtml and then reduced to plain text.
 */
package com.melvonex.app.features.vitrine.models

import com.melvonex.app.commons.asHtml

data class HeaderWrapper(
        val title: String?,
        private val hasShowAll: Boolean? = false,
        val linkType: LinkType?,
        val linkKey: String?
) {
    fun shouldHideHeader() = title.isNullOrEmpty()

    /**
     * All three must hold: for example, showAll true with key "x" and type LIST shows the button,
     * while a null showAll or type NO_LINK hides it.
     */
    fun shouldShowMoreButton() = hasShowAll == true && !linkKey.isNullOrEmpty() && linkType != LinkType.NO_LINK

    companion object {
        fun fromDataItem(it: VitrineSectionData): HeaderWrapper {
            return HeaderWrapper(
                    it.title?.asHtml()?.toString(),
                    it.showAll,
                    it.linkType,
                    it.linkKey
            )
        }
    }
}
