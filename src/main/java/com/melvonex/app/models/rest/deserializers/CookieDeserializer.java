/*
 * Gson deserializer that turns a flat JSON object into a Cookie, adding each key with its string
 * value as one param, in the object's own key order.
 */
package com.melvonex.app.models.rest.deserializers;

import com.melvonex.app.network.Cookie;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.Map;

public class CookieDeserializer implements JsonDeserializer<Cookie> {
    @Override
    public Cookie deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext jsonDeserializationContext) throws JsonParseException {
        // Throws IllegalStateException when the element is not a JSON object.
        JsonObject jsonObject = jsonElement.getAsJsonObject();
        Cookie cookie = new Cookie();

        for (Map.Entry<String, JsonElement> entry : jsonObject.entrySet()) {
            String key = entry.getKey();
            JsonElement value = entry.getValue();

            // Numbers become text, so {"a":2} gives addParam("a", "2"); a JSON null or nested
            // object value makes getAsString throw.
            cookie.addParam(key, value.getAsString());
        }
        return cookie;
    }
}
