/*
 * Gson deserializer that unwraps the object under the root's last key and parses it as RawResponse
 * using a new Gson.
 */
package com.melvonex.androidcore.models.rest.deserializers

import com.melvonex.androidcore.commons.RawResponse
import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class RawResponseDeserializer : JsonDeserializer<RawResponse> {
    override fun deserialize(json: JsonElement?, typeOfT: Type?,
                             context: JsonDeserializationContext?): RawResponse {

        val jsonRoot = json?.asJsonObject
        var key: String? = null
        // Each entry overwrites key, so for {"x":{},"y":{...}} the object under "y" is the one
        // parsed.
        jsonRoot?.entrySet()?.forEach { key = it.key }

        return Gson().fromJson(jsonRoot?.getAsJsonObject(key),
                object : TypeToken<RawResponse>() {}.type)
    }
}
