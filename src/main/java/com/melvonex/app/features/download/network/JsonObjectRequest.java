/*
 * Holds a request's method, URL, optional JSON body and callbacks, and turns raw reply bytes into
 * a JSONObject. The body is jsonRequest serialized as UTF-8, and parseNetworkResponse decodes
 * response.data the same way. Any failure while parsing becomes a Response.error wrapping a
 * VolleyError, so a malformed reply reaches deliverError rather than throwing. Both listeners are
 * optional, and a null one silently drops its outcome.
 */
package com.melvonex.app.features.download.network;

import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * A request with an optional JSON body whose answer is a JSON object. Run it with
 * NetworkManager.add; the outcome goes to the listeners on the main thread.
 */
public class JsonObjectRequest {
    /**
     * 0 is GET and 1 is POST.
     */
    private final int method;
    private final String url;
    private final JSONObject jsonRequest;
    private final Response.Listener<JSONObject> listener;
    private final Response.ErrorListener errorListener;

    public JsonObjectRequest(int method, String url, JSONObject jsonRequest,
                             Response.Listener<JSONObject> listener,
                             Response.ErrorListener errorListener) {
        this.method = method;
        this.url = url;
        this.jsonRequest = jsonRequest;
        this.listener = listener;
        this.errorListener = errorListener;
    }

    /**
     * A GET without a body, or a POST of jsonRequest.
     */
    public JsonObjectRequest(String url, JSONObject jsonRequest,
                             Response.Listener<JSONObject> listener,
                             Response.ErrorListener errorListener) {
        // Example: a null body gives method 0, a GET with an empty body; {"a":1} gives method 1, a
        // POST of that text.
        this(jsonRequest == null ? 0 : 1, url, jsonRequest, listener, errorListener);
    }

    public int getMethod() {
        return method;
    }

    public String getUrl() {
        return url;
    }

    /**
     * An empty body when there is no JSON to send.
     */
    public byte[] getBody() {
        return jsonRequest == null ? new byte[0] : jsonRequest.toString().getBytes(Charset.forName("UTF-8"));
    }

    public Map<String, String> getHeaders() throws AuthFailureError {
        // A fresh empty map on each call, so no extra headers are sent unless a subclass overrides
        // this.
        return new HashMap<>();
    }

    /**
     * Runs off the main thread, before the outcome is delivered.
     */
    public Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
        try {
            // The cache entry passed is null, and Response.success does not keep it.
            return Response.success(new JSONObject(new String(response.data, Charset.forName("UTF-8"))), null);
        } catch (Exception e) {
            return Response.error(new VolleyError(e));
        }
    }

    protected VolleyError parseNetworkError(VolleyError volleyError) {
        return volleyError;
    }

    protected void deliverResponse(JSONObject response) {
        if (listener != null)
            listener.onResponse(response);
    }

    public void deliverError(VolleyError error) {
        if (errorListener != null)
            errorListener.onErrorResponse(error);
    }
}
