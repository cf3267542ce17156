/*
 * Response wrapper around a single movie that may be absent.
 */
package com.melvonex.app.models.entities

data class NewMovieResponse(val movie: NewMovie?)
