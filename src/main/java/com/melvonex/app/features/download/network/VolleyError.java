/*
 * Exception for a failed request that can hold the NetworkResponse received and the time the
 * request took.
 */
package com.melvonex.app.features.download.network;

/**
 * Exception style class encapsulating Volley errors
 */
@SuppressWarnings("serial")
public class VolleyError extends Exception {
    /**
     * Null for every constructor except the one taking a NetworkResponse.
     */
    public final NetworkResponse networkResponse;
    /**
     * Stays 0 unless setNetworkTimeMs is called from within this package.
     */
    private long networkTimeMs;

    public VolleyError() {
        networkResponse = null;
    }

    public VolleyError(NetworkResponse response) {
        networkResponse = response;
    }

    public VolleyError(String exceptionMessage) {
        super(exceptionMessage);
        networkResponse = null;
    }

    public VolleyError(String exceptionMessage, Throwable reason) {
        super(exceptionMessage, reason);
        networkResponse = null;
    }

    public VolleyError(Throwable cause) {
        super(cause);
        networkResponse = null;
    }

    /* package */void setNetworkTimeMs(long networkTimeMs) {
        this.networkTimeMs = networkTimeMs;
    }

    /**
     * Returns the approximate time spent performing this network request.
     */
    public long getNetworkTimeMs() {
        return networkTimeMs;
    }

}
