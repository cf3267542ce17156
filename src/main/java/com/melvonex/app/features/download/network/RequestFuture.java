/*
 * Holds the latest value given to onResponse, set under the object's lock; each call replaces the
 * previous value.
 */
package com.melvonex.app.features.download.network;

/**
 * Receives one request's outcome: the parsed result, or the VolleyError the request ended with.
 */
public class RequestFuture {
    private Object response;

    public synchronized void onResponse(Object response) {
        this.response = response;
    }
}
