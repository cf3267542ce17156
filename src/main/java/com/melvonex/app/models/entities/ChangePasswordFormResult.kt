/*
 * A response wrapper whose nullable profileeditpassform field holds a RawFormResult.
 */
package com.melvonex.app.models.entities

data class ChangePasswordFormResult(val profileeditpassform: RawFormResult?)
