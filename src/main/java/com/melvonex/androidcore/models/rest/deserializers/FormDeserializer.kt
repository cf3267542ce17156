/*
 * Gson deserializer that takes the object nested under the root's last key and parses it as
 * FormResponse with a fresh Gson.
 */
package com.melvonex.androidcore.models.rest.deserializers

import com.melvonex.androidcore.commons.FormResponse
import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class FormDeserializer : JsonDeserializer<FormResponse> {
    override fun deserialize(json: JsonElement?, typeOfT: Type?,
                             context: JsonDeserializationContext?): FormResponse {

        val jsonRoot = json?.asJsonObject
        var key: String? = null
        // Only the last entry's key survives the loop; for {"a":{},"b":{...}} the result comes
        // from "b".
        jsonRoot?.entrySet()?.forEach { key = it.key }

        return Gson().fromJson(jsonRoot?.getAsJsonObject(key),
                object : TypeToken<FormResponse>() {}.type)
    }
}
