/*
 * Four tracker kinds, matching the SDK receivers and toggles here.
 */
package com.melvonex.app.features.tracking

enum class TrackerType { METRIX, ADJUST, ADTRACE, BRANCH }
