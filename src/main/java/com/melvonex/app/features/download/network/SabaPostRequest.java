/*
 * Sends a JSON POST request whose headers carry the stored cookies, two user-agent strings and,
 * when the app-wide auth flag is on, the user's name and token. Each response is parsed here.
 * Response headers whose keys start with "cookie" are saved. The body is accepted only when it
 * holds a key named after the request manager's method name, and it is cached before success is
 * returned. Results and errors go to the RequestFuture when one was given, otherwise to the normal
 * listener path.
 */
package com.melvonex.app.features.download.network;

import com.melvonex.app.app.App;
import com.melvonex.app.network.Cookie;
import com.melvonex.app.utils.DeviceInfo;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class SabaPostRequest extends JsonObjectRequest {
    private final RequestManager requestManager;
    private RequestFuture requestFuture;

    public SabaPostRequest(String url, JSONObject jsonRequest,
                           Response.Listener<JSONObject> listener,
                           Response.ErrorListener errorListener, RequestManager requestManager) {
        // 1 is the POST method
        super(1, url, jsonRequest, listener, errorListener);
        this.requestManager = requestManager;
    }

    /**
     * With this constructor both listeners are null, so results can only reach the caller through
     * the future, via the overrides below.
     */
    public SabaPostRequest(String url, JSONObject jsonRequest, RequestManager requestManager, RequestFuture future) {
        super(1, url, jsonRequest, null, null);
        this.requestManager = requestManager;
        this.requestFuture = future;
    }

    @Override
    public void deliverError(VolleyError error) {
        // Errors reach the future through the same onResponse call that deliverResponse uses for
        // successes.
        if (requestFuture != null)
            requestFuture.onResponse(error);
        else
            super.deliverError(error);

    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        final Map<String, String> headers = new HashMap<>();
        Cookie.getInstance().injectHeader(headers);
        headers.put("http.useragent", DeviceInfo.getInstance().getSlashedUserAgent());
        headers.put("UserAgent", DeviceInfo.getInstance().getUserAgent());
        if (App.Companion.getAUTH_HEADERS()) {
            headers.put("luser", App.Companion.getInstance().getUsername());
            headers.put("ltoken", App.Companion.getInstance().getToken());
        }
        return headers;
    }

    @Override
    public Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
        try {
            String jsonString = new String(response.data);
            Map<String, String> headers = response.headers;
            // Only keys starting with lowercase "cookie" are copied into the shared Cookie, and
            // the store is saved once after the loop.
            if (headers != null && headers.size() > 0) {
                Cookie cookie = Cookie.getInstance();
                for (Map.Entry<String, String> entry : response.headers.entrySet()) {
                    if (entry.getKey().startsWith("cookie"))
                        cookie.addParam(entry.getKey(), entry.getValue());
                }
                cookie.saveCurrentCookie();
            }

            jsonString = jsonString.trim();

            JSONObject jsonObject = new JSONObject(jsonString);

            // A body without the method-named key becomes an error with no network response, the
            // same as any parse failure caught below.
            if (jsonObject.has(requestManager.getRequestType().getMethodName())) {
                NetworkCacheManager.cacheResult(requestManager, jsonObject);
                return Response.success(jsonObject, null);
            }
            return Response.error(new VolleyError());
        } catch (Exception e) {
            return Response.error(new VolleyError());
        }
    }

    @Override
    protected void deliverResponse(JSONObject response) {
        if (requestFuture != null)
            requestFuture.onResponse(response);
        else
            super.deliverResponse(response);
    }

}
