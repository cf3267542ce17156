/*
 * Normalizes attribution results from three tracking SDKs into one mutable record tagged with the
 * TrackerType that produced it. Each companion factory copies the fields its SDK offers and leaves
 * the rest null, so which properties are filled depends on trackerType. Every factory also reads a
 * per-tracker app token from string resources through App.instance, so the application must be
 * initialized before conversion. toString gives a short log form built from a subset of the
 * fields.
 */
package com.melvonex.app.features.tracking.entities

import com.adjust.sdk.AdjustAttribution
import com.melvonex.app.R
import com.melvonex.app.app.App
import com.melvonex.app.features.tracking.TrackerType
import com.google.gson.annotations.Expose
import io.adtrace.sdk.AdTraceAttribution
import ir.metrix.sdk.network.model.AttributionModel

/**
 * Only trackerType carries Gson's Expose; that annotation changes output only when Gson is built
 * to exclude fields without it.
 */
data class AttributionInfo(
    @field:Expose var trackerType: TrackerType? = null,
    var trackerToken: String? = null,
    var trackerName: String? = null,
    var network: String? = null,
    var campaign: String? = null,
    var adgroup: String? = null,
    var creative: String? = null,
    var clickLabel: String? = null,
    var adid: String? = null,
    var appToken: String? = null,
    var status: String? = null,
    var acquisitionAd: String? = null,
    var acquisitionAdSet: String? = null,
    var acquisitionCampaign: String? = null,
    var acquisitionSource: String? = null,
    var attributionStatus: String? = null,
    var userId: String? = null
) {
    /**
     * Overloads are chosen by the argument's SDK type, so callers need no branching per tracker.
     */
    companion object {
        /**
         * AdTrace and Adjust share the campaign/adgroup/creative field layout, so this maps field
         * for field; the acquisition fields stay null.
         */
        fun from(adTraceAttribution: AdTraceAttribution): AttributionInfo {
            return AttributionInfo(
                trackerType = TrackerType.ADTRACE,
                trackerToken = adTraceAttribution.trackerToken,
                trackerName = adTraceAttribution.trackerName,
                network = adTraceAttribution.network,
                campaign = adTraceAttribution.campaign,
                adgroup = adTraceAttribution.adgroup,
                creative = adTraceAttribution.creative,
                clickLabel = adTraceAttribution.clickLabel,
                adid = adTraceAttribution.adid,
                appToken = App.instance.getString(R.string.adtraceToken)
            )
        }

        /**
         * Metrix reports acquisition-style fields instead, so trackerName, network, campaign,
         * adgroup, creative, clickLabel and adid stay null; attributionStatus stores the enum
         * constant's name.
         */
        fun from(metrixAttribution: AttributionModel): AttributionInfo {
            return AttributionInfo(
                trackerType = TrackerType.METRIX,
                trackerToken = metrixAttribution.trackerToken,
                acquisitionAd = metrixAttribution.acquisitionAd,
                acquisitionAdSet = metrixAttribution.acquisitionAdSet,
                acquisitionCampaign = metrixAttribution.acquisitionCampaign,
                acquisitionSource = metrixAttribution.acquisitionSource,
                attributionStatus = metrixAttribution.attributionStatus.name,
                appToken = App.instance.getString(R.string.metrixToken)
            )
        }

        /**
         * Same mapping as the AdTrace overload, differing only in tracker type and token resource.
         */
        fun from(adjustAttribution: AdjustAttribution): AttributionInfo {
            return AttributionInfo(
                trackerType = TrackerType.ADJUST,
                trackerToken = adjustAttribution.trackerToken,
                trackerName = adjustAttribution.trackerName,
                network = adjustAttribution.network,
                campaign = adjustAttribution.campaign,
                adgroup = adjustAttribution.adgroup,
                creative = adjustAttribution.creative,
                clickLabel = adjustAttribution.clickLabel,
                adid = adjustAttribution.adid,
                appToken = App.instance.getString(R.string.adjustToken)
            )
        }
    }

    /**
     * Null fields print as "null", e.g. only token "t1" set gives "token t1 name null network null
     * campaign null adGroup null creative null".
     */
    override fun toString(): String {
        return "token " + trackerToken +
                " name " + trackerName +
                " network " + network +
                " campaign " + campaign +
                " adGroup " + adgroup +
                " creative " + creative
    }
}
