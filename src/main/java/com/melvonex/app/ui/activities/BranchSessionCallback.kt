/*
 * Logs the result of starting a Branch session under the EventTracker tag: the referring
 * parameters on success, the error message otherwise. One shared, stateless instance serves as the
 * listener.
 */
package com.melvonex.app.ui.activities

import io.branch.referral.Branch
import io.branch.referral.BranchError

import org.json.JSONObject

import timber.log.Timber

internal class BranchSessionCallback private constructor() : Branch.BranchReferralInitListener {

    override fun onInitFinished(referringParams: JSONObject?, error: BranchError?) {
        if (error == null) {
            Timber.tag("EventTracker").i("Branch initSession succeed[%s]", referringParams!!.toString())
        } else {
            Timber.tag("EventTracker").i("Branch initSession error[%s]", error.message)
        }
    }

    companion object {
        val instance = BranchSessionCallback()
    }
}
