/*
 * Turns JSON into TrackingInfo by way of org.json. It accepts either an object or a string that
 * holds the object's JSON text. Enum fields go through uppercase valueOf lookup, and payment_info
 * becomes a flat string map.
 */
package com.melvonex.app.features.tracking

import com.melvonex.app.features.tracking.entities.TrackingInfo
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type
import java.util.Locale
import org.json.JSONObject

class TrackingInfoDeserializer : JsonDeserializer<TrackingInfo> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?,
    ): TrackingInfo? {
        // A primitive element is treated as JSON text and its string content is parsed. Any other
        // element is parsed from its own serialized form.
        val obj = JSONObject(
            if (json != null
                && json.isJsonPrimitive
            ) json.asString else json.toString()
        )
        // Empty or absent type and currency become null. Otherwise they are uppercased with the
        // default locale before valueOf, which throws for names matching no constant. Missing key
        // and fee become "".
        return TrackingInfo(
            type = obj.optString("type").takeIf { it.isNotEmpty() }?.let { type ->
                TrackingInfo.Type.valueOf(type.uppercase(Locale.getDefault()))
            },
            key = obj.optString("key"),
            currency = obj.optString("currency").takeIf { it.isNotEmpty() }?.let { c ->
                TrackingInfo.Currency.valueOf(c.uppercase(Locale.getDefault()))
            },
            fee = obj.optString("fee"),
            json = obj.optString("json")?.takeIf { it.isNotEmpty() },
            paymentInfo = obj.optJSONObject("payment_info")?.let { p -> p.keys().asSequence().associateWith { p.getString(it) } }
        )
    }
}
