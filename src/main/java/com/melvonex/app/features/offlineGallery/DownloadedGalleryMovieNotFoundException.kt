/*
 * Exception signalling that a downloaded gallery movie could not be found; it carries no message.
 */
package com.melvonex.app.features.offlineGallery

class DownloadedGalleryMovieNotFoundException : Exception() {
}
