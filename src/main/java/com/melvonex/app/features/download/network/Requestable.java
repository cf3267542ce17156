/*
 * Interface only: implementations supply the values. NetworkCacheManager reads getCacheTime and
 * skips caching when it is 0 or less.
 */
package com.melvonex.app.features.download.network;

/**
 * An API entry that a request is built from: its type id, how long its result may be cached, the
 * key its result arrives under and its URL.
 */
public interface Requestable {

    int getType();

    int getCacheTime();

    /**
     * The key a successful response body holds its result under.
     */
    String getMethodName();

    String getUrl(Object... params);
}
