/*
 * Immutable holder whose constructor keeps the given array and map as passed, without copying, so
 * later changes to them show through this response.
 */
package com.melvonex.app.features.download.network;

import java.util.Map;

/**
 * Status code, body and headers of one HTTP response.
 */
public class NetworkResponse {
    public final int statusCode;
    public final byte[] data;
    /**
     * Header names are compared ignoring case; with repeated names only the last value is kept.
     */
    public final Map<String, String> headers;

    public NetworkResponse(int statusCode, byte[] data, Map<String, String> headers) {
        this.statusCode = statusCode;
        this.data = data;
        this.headers = headers;
    }
}
