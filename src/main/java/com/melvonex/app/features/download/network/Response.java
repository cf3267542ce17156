/*
 * Immutable result-or-error pair that can be built only through success or error, because the
 * constructor is private. isSuccess checks only the error, so a success holding a null result
 * still counts as a success. Listener and ErrorListener are the callbacks that JsonObjectRequest
 * delivers to.
 */
package com.melvonex.app.features.download.network;

/**
 * The parsed outcome of a request: a result or an error, never both.
 */
public class Response<T> {

    public interface Listener<T> {
        void onResponse(T response);
    }

    public interface ErrorListener {
        void onErrorResponse(VolleyError error);
    }

    public final T result;
    public final VolleyError error;

    private Response(T result, VolleyError error) {
        this.result = result;
        this.error = error;
    }

    /**
     * cacheEntry is not kept: this stack caches results through NetworkCacheManager, so callers
     * pass null.
     */
    public static <T> Response<T> success(T result, Object cacheEntry) {
        return new Response<>(result, null);
    }

    public static <T> Response<T> error(VolleyError error) {
        return new Response<>(null, error);
    }

    public boolean isSuccess() {
        return error == null;
    }
}
