/*
 * Profile-edit reply that counts as success only when its result type is "success"; a null result
 * means failure.
 */
package com.melvonex.app.models.entities

data class EditProfileResult(
	val profileeditpost: Result?
) {
	data class Result(
		val type: String?,
		val value: String?
	)

	fun isSuccess(): Boolean {
		return profileeditpost?.type == "success"
	}
}
