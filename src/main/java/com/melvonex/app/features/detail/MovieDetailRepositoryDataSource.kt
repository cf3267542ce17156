/*
 * Declares a MovieDetailRepository implementation whose Retrofit dependency is supplied by
 * constructor injection.
 */
package com.melvonex.app.features.detail

import javax.inject.Inject
import retrofit2.Retrofit

class MovieDetailRepositoryDataSource @Inject constructor(retrofit: Retrofit) : MovieDetailRepository
