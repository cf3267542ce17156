/*
 * Reads the whole bundled asset c.txt as UTF-8 text and returns it, logging the error and
 * returning null when opening or reading fails.
 */
package com.melvonex.app.core.utils

import android.content.res.AssetManager
import timber.log.Timber
import java.io.BufferedReader
import java.io.InputStreamReader

object FileHelper {
    fun getAssetCampaign(assetManager: AssetManager): String? {
        var campaign: String? = null
        try {
            val reader = BufferedReader(InputStreamReader(assetManager.open("c.txt"), "UTF-8"))
            campaign = reader.readText()
            reader.close()
        } catch (e: Exception) {
            Timber.e(e, "while getAppCampaign")
        }

        // Null means the asset could not be opened or read; an empty asset gives an empty string
        // instead.
        return campaign
    }
}
