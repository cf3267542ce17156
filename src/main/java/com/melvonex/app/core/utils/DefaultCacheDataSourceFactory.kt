package com.melvonex.app.core.utils

import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.cache.CacheDataSource

class DefaultCacheDataSourceFactory constructor(private val cacheDataSource: CacheDataSource) :
    DataSource.Factory {
    /**
     * Every call returns the same injected instance, never a new one.
     */
    override fun createDataSource(): DataSource = cacheDataSource
}
