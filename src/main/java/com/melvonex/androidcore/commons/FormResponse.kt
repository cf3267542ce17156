/*
 * Gson-mapped form reply: the JSON key frm-id fills formId, while type, value and ui override
 * BaseResponse properties.
 */
package com.melvonex.androidcore.commons

import com.google.gson.annotations.SerializedName

data class FormResponse(val formAction: String,
                        @SerializedName("frm-id")
                        val formId: String,
                        override var type: String?,
                        override var value: String?,
                        override var ui: NextPage?): BaseResponse
