/*
 * Declares an empty class with no constructor parameters or members.
 */
package com.melvonex.app.features.detail

class MovieDetailViewModel
