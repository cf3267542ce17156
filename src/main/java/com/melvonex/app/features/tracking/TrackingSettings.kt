/*
 * Preferences-backed settings holding the advertising id and each SDK's attribution as
 * Gson-serialized AttributionInfo.
 */
package com.melvonex.app.features.tracking

import com.melvonex.app.features.tracking.entities.AttributionInfo
import com.chibatching.kotpref.KotprefModel
import com.chibatching.kotpref.gsonpref.gsonNullablePref

object TrackingSettings : KotprefModel() {
    var googleAdId by nullableStringPref()
    var adtraceAttribution by gsonNullablePref<AttributionInfo>()
    var adjustAttribution by gsonNullablePref<AttributionInfo>()
    var metrixAttribution by gsonNullablePref<AttributionInfo>()
    /**
     * Each toggle reads false until something writes it.
     */
    var isAdjustEnabled by booleanPref(false)
    var isAdtraceEnabled by booleanPref(false)
    var isMetrixEnabled by booleanPref(false)
    var isBranchEnabled by booleanPref(false)
}
