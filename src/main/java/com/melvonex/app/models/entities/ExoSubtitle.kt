/*
 * Identifies a subtitle track by group and track index plus its language.
 */
package com.melvonex.app.models.entities

data class ExoSubtitle(
	val groupIndex: Int,
	val trackIndex: Int,
	val language: String,
)
