package com.melvonex.app.utils.cache;

import java.util.Collections;
import java.util.Map;

/**
 * Get returns null on a miss, so callers must check for null before reading an Entry's fields.
 */
public interface Cache {

    /**
     * Retrieves an entry from the cache.
     *
     * @param key Cache key
     * @return An {@link Entry} or null in the event of a cache miss
     */
    Entry get(String key);

    /**
     * Adds or replaces an entry to the cache.
     *
     * @param key   Cache key
     * @param entry Data to store and metadata for cache coherency, TTL, etc.
     */
    void put(String key, Entry entry);

    /**
     * Performs any actions needed to initialize the cache.
     */
    void initialize();

    /**
     * Invalidates an entry in the cache.
     *
     * @param key        Cache key
     * @param fullExpire True to fully expire the entry, false to soft expire
     */
    void invalidate(String key, boolean fullExpire);

    /**
     * Removes an entry from the cache.
     *
     * @param key Cache key
     */
    void remove(String key);

    /**
     * Empties the cache.
     */
    void clear();

    /**
     * Data and metadata for an entry returned by the cache.
     */
    class Entry {
        /**
         * The data returned from cache.
         */
        public byte[] data;

        /**
         * ETag for cache coherency.
         */
        public String etag;

        /**
         * Date of this response as reported by the server.
         */
        public long serverDate;

        /**
         * The last modified date for the requested object.
         */
        public long lastModified;

        /**
         * TTL for this record.
         */
        public long ttl;

        /**
         * Soft TTL for this record.
         */
        public long softTtl;

        /**
         * Response headers; empty by default.
         */
        public Map<String, String> responseHeaders = Collections.emptyMap();

        /**
         * @return True if the entry is expired.
         */
        public boolean isExpired() {
            // ttl is an absolute wall-clock deadline in epoch milliseconds, not a duration; the
            // entry is expired once that instant has passed.
            return this.ttl < System.currentTimeMillis();
        }

        /**
         * @return True if a refresh is needed from the original data source.
         */
        public boolean refreshNeeded() {
            // softTtl is also an absolute epoch-millisecond instant, checked independently of ttl.
            return this.softTtl < System.currentTimeMillis();
        }
    }

}
