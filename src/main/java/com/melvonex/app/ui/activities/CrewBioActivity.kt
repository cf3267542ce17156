/*
 * Shows a full-screen crew biography by placing a fragment built from the URL and name extras of
 * the starting intent. Back always finishes the activity instead of returning through fragments.
 */
package com.melvonex.app.ui.activities

import android.os.Bundle
import android.view.WindowManager

import com.melvonex.app.R
import com.melvonex.app.features.detail.CrewBioFragment

class CrewBioActivity : BaseActivity() {
    override fun onBackPressed() {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_crew_bio)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        // A missing URL extra becomes an empty string, while the name extra is passed on as it is
        // and may be null.
        val crewBioItemUrl = intent.getStringExtra(CREW_BIO_URL_EXTRA) ?: ""
        replaceFragmentBackStack(CrewBioFragment.newInstance(crewBioItemUrl,intent.getStringExtra(CREW_BIO_NAME_EXTRA)))
    }

    companion object {
        const val CREW_BIO_URL_EXTRA = "crew_bio_url_extra"
        const val CREW_BIO_NAME_EXTRA = "crew_bio_name_extra"
    }
}
