package com.melvonex.app.core.utils

import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.cache.CacheDataSource

class DefaultCacheDataSourceFactory constructor(private val cacheDataSourceFactory: CacheDataSource.Factory) :
    DataSource.Factory {
    /**
     * Every call returns a new data source, since one can be open for only one read at a time.
     */
    override fun createDataSource(): DataSource = cacheDataSourceFactory.createDataSource()
}
