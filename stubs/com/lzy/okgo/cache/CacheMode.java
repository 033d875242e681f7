// Replaces com.lzy.okgo.cache.CacheMode (OkGo): how OkGo.enqueue uses its cache store.
package com.lzy.okgo.cache;

/**
 * Holds only FIRST_CACHE_THEN_REQUEST, while OkGo's enum also has NO_CACHE, DEFAULT and other
 * modes.
 */
public enum CacheMode {
    /** The stored copy for the cache key (if any) is handed on first, then the network's answer, which is stored. */
    FIRST_CACHE_THEN_REQUEST
}
