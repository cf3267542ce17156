/*
 * Receives responses and errors for requests, and reports the request tags it handles.
 */
package com.melvonex.app.features.download.network;

public interface SabaRequestListener {

    Integer[] getRequestTags();

    void onResponse(Requestable request, Object response);

    void onErrorResponse(Requestable request, VolleyError error);
}
