package com.melvonex.app.models.entities

/**
 * Body of a download-link check. LinkCheckDeserializer builds it without reading the JSON, so
 * callers act on the HTTP status and headers of the Response around it.
 */
class LinkCheckResponse
