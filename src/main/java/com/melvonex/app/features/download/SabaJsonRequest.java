/*
 * JSON request that delivers results either to listeners through the base class or, when built
 * with a RequestFuture, to that future for both responses and errors. Outgoing headers carry the
 * stored cookie, user-agent values and, when AUTH_HEADERS is on, the app's username and token.
 * Parsing stores response headers whose names start with "cookie" into the shared Cookie, then
 * accepts the body only if it holds the key named by the request manager's request type, caching
 * it; otherwise a "login" object becomes a LoginResponseError and anything else a generic error.
 */
package com.melvonex.app.features.download;

import com.melvonex.app.app.App;
import com.melvonex.app.features.download.network.AuthFailureError;
import com.melvonex.app.features.download.network.JsonObjectRequest;
import com.melvonex.app.features.download.network.LoginResponseError;
import com.melvonex.app.features.download.network.NetworkCacheManager;
import com.melvonex.app.features.download.network.NetworkResponse;
import com.melvonex.app.features.download.network.RequestFuture;
import com.melvonex.app.features.download.network.RequestManager;
import com.melvonex.app.features.download.network.Response;
import com.melvonex.app.features.download.network.VolleyError;
import com.melvonex.app.network.Cookie;
import com.melvonex.app.utils.DeviceInfo;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import timber.log.Timber;

public class SabaJsonRequest extends JsonObjectRequest {

    private final RequestManager requestManager;
    private RequestFuture requestFuture;

    /**
     * Listener mode: requestFuture stays null, so delivery falls through to the base class.
     */
    public SabaJsonRequest(String url, JSONObject jsonRequest, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener, RequestManager requestManager) {
        super(url, jsonRequest, listener, errorListener);
        this.requestManager = requestManager;
    }


    /**
     * Future mode: listeners are null and both deliverError and deliverResponse route to
     * requestFuture.onResponse.
     */
    public SabaJsonRequest(String url, JSONObject jsonRequest, RequestManager requestManager, RequestFuture requestFuture) {
        super(url, jsonRequest, null, null);
        this.requestManager = requestManager;
        this.requestFuture = requestFuture;
    }

    @Override
    public void deliverError(VolleyError error) {
        if (requestFuture != null) {
            // Errors reach the same onResponse as successes, so the future must tell them apart by
            // type.
            requestFuture.onResponse(error);
        } else
            super.deliverError(error);
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        // Built fresh on each call, so header changes such as a new token apply to the next send.
        Map<String, String> headers = new HashMap<>();

        Cookie c = Cookie.getInstance();
        c.injectHeader(headers);
        headers.put("http.useragent", DeviceInfo.getInstance().getSlashedUserAgent());
        headers.put("UserAgent", DeviceInfo.getInstance().getUserAgent());

        if (App.Companion.getAUTH_HEADERS()) {
            headers.put("luser", App.Companion.getInstance().getUsername());
            headers.put("ltoken", App.Companion.getInstance().getToken());
        }
        return headers;
    }

    @Override
    protected VolleyError parseNetworkError(VolleyError volleyError) {
        return super.parseNetworkError(volleyError);
    }

    @Override
    public Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
        String json = "";
        try {
            json = new String(response.data);


            Map<String, String> rHeaders = response.headers;
            if (rHeaders != null && rHeaders.size() > 0) {
                Cookie c = Cookie.getInstance();
                for (Map.Entry<String, String> e : response.headers.entrySet()) {
                    // Match is case-sensitive; only names beginning with lowercase "cookie" are
                    // stored.
                    if (e.getKey().startsWith("cookie")) {
                        c.addParam(e.getKey(), e.getValue());
                    }
                }
                // Persisted once after all matching headers are added.
                c.saveCurrentCookie();
            }
            json = json.trim();
            JSONObject j = new JSONObject(json);
            // Success needs a top-level key equal to the request type's method name; the whole
            // object is then cached and returned.
            if (j.has(requestManager.getRequestType().getMethodName())) {
                NetworkCacheManager.cacheResult(requestManager, j);
                return Response.success(j, null);
            } else {
                if (j.has("login")) {
                    // optString yields an empty string when the login object has no value.
                    String errorValue = j.getJSONObject("login").optString("value");
                    return Response.error(new LoginResponseError(errorValue));
                } else {
                    return Response.error(new VolleyError("did_not_find_result_key_in_response!"));
                }
            }

        } catch (Exception e) {
            // json is empty if decoding failed before assignment, otherwise it holds the text that
            // failed to parse.
            Timber.e("[%d]<-[%s]->[%s], response:[%s]", response.statusCode, getUrl(), e.toString(), json);
            e.printStackTrace();
            return Response.error(new VolleyError());
        }
    }

    @Override
    public void deliverResponse(JSONObject response) {
        Timber.d("[%s]->deliverResponse:[%s]", requestManager.getUrl(), response);
        if (requestFuture != null) {
            requestFuture.onResponse(response);
        } else
            super.deliverResponse(response);
    }
}
