package com.melvonex.app.features.download.network;

/**
 * Receives one request's outcome for a thread that waits on it: the parsed result, or the
 * VolleyError the request ended with.
 */
public class RequestFuture {
    private boolean done = false;
    private Object response;

    public synchronized void onResponse(Object response) {
        this.response = response;
        done = true;
        notifyAll();
    }

    /**
     * Blocks until onResponse has been called; an error comes back as its VolleyError. Must not
     * run on the main thread, where the outcome is delivered.
     */
    public synchronized Object get() throws InterruptedException {
        while (!done) {
            wait();
        }
        return response;
    }
}
