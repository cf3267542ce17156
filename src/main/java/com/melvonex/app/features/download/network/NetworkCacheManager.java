/*
 * Keeps results in one static map shared by every caller and keyed by the URL that the
 * RequestManager builds. A later result for the same URL overwrites the earlier one, and the lock
 * is the class itself.
 */
package com.melvonex.app.features.download.network;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * In-memory store of the last result of each request URL, for request types that allow caching.
 */
public class NetworkCacheManager {
    private static final Map<String, JSONObject> results = new HashMap<>();

    /**
     * A request type with a cache time of 0 or less is not stored.
     */
    public static synchronized void cacheResult(RequestManager requestManager, JSONObject result) {
        if (requestManager.getRequestType().getCacheTime() > 0) {
            results.put(requestManager.getUrl(), result);
        }
    }
}
