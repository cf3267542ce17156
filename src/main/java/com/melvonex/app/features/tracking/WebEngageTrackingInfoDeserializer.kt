/*
 * Converts JSON into WebEngageTrackingInfo. The input may be an object or a string holding the
 * object's JSON text. Missing fields fall back to org.json defaults rather than failing.
 */
package com.melvonex.app.features.tracking

import com.melvonex.app.features.tracking.entities.WebEngageTrackingInfo
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type
import org.json.JSONObject

class WebEngageTrackingInfoDeserializer : JsonDeserializer<WebEngageTrackingInfo> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?,
    ): WebEngageTrackingInfo? {
        val obj = JSONObject(
            if (json != null
                && json.isJsonPrimitive
            ) json.asString else json.toString()
        )
        // Absent string fields become "" and absent int fields become 0. A missing price,
        // package_id or gateway_id therefore cannot be told apart from an explicit zero.
        return WebEngageTrackingInfo(
            event = obj.optString("event"),
            state = obj.optString("state"),
            price = obj.optInt("price"),
            packageId = obj.optInt("package_id"),
            gatewayId = obj.optInt("gateway_id"),
            voucher = obj.optString("voucher"),
            store = obj.optString("store"),
            purchaseState = obj.optString("purchase_state")
        )
    }
}
