/*
 * Adds a nullable list of sections to whatever BaseResponse declares.
 */
package com.melvonex.app.features.vitrine.models

data class VitrineResponse(
        val data: ArrayList<VitrineSectionData>?
) : BaseResponse()
