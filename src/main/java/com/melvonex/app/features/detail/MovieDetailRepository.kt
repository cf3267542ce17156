package com.melvonex.app.features.detail

/**
 * Source of a title's detail data; MovieDetailRepositoryDataSource is its Retrofit-backed form.
 */
interface MovieDetailRepository
