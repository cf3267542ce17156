/*
 * Gson deserializer for LinkCheckResponse that ignores the JSON element, its type and the context,
 * returning a freshly constructed LinkCheckResponse for every input, so no field is read from the
 * payload.
 */
package com.melvonex.app.models.rest.deserializers;

import com.melvonex.app.models.entities.LinkCheckResponse;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class LinkCheckDeserializer implements JsonDeserializer<LinkCheckResponse> {
    @Override
    public LinkCheckResponse deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        return new LinkCheckResponse();
    }
}
