/*
 * Pairs a Requestable with the arguments for its URL. NetworkCacheManager keys cached results by
 * the URL this builds, and the arguments array is kept as passed.
 */
package com.melvonex.app.features.download.network;

/**
 * One call of a Requestable with its URL parameters.
 */
public class RequestManager {
    private final Requestable requestType;
    private final Object[] params;

    public RequestManager(Requestable requestType, Object... params) {
        this.requestType = requestType;
        this.params = params;
    }

    public Requestable getRequestType() {
        return requestType;
    }

    /**
     * Built from the request type on each call, so a change of the signed-in user shows in the
     * next URL.
     */
    public String getUrl() {
        return requestType.getUrl(params);
    }
}
