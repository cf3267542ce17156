/*
 * Hosts the filter list screen. start launches it for a result, passing the tag id, optional base
 * tag id and other data as extras. onCreate hands those three extras to a FilterListFragment.
 * setFilterResult sends the chosen filter back to the caller under RESULT_SELECTED_FILTER and
 * closes the screen.
 */
package com.melvonex.app.features.filter

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.melvonex.app.R
import com.melvonex.app.ui.activities.BaseActivity

class FilterActivity : BaseActivity() {
    companion object {
        /**
         * The calling Activity should match this request code in onActivityResult, and
         * RESULT_SELECTED_FILTER as the result code.
         */
        const val REQUEST_SELECTED_FILTER = 2009
        const val RESULT_SELECTED_FILTER = 1009
        const val EXTRA_SELECTED_TAG_ID = "extra_selected_tag_id"
        const val EXTRA_SELECTED_OTHER_DATA = "extra_selected_other_data"
        /**
         * These private keys link start to onCreate only; the public EXTRA_SELECTED keys are for
         * the result intent.
         */
        private const val EXTRA_BASE_TAG_ID = "extra_base_tag_id"
        private const val EXTRA_TAG_ID = "extra_tag_id"
        private const val EXTRA_OTHER_DATA = "extra_other_data"

        /**
         * Takes an Activity because startActivityForResult delivers the result back to it; null
         * optional values are still put and read back as null.
         */
        fun start(context: Activity, tagId: String,
                  otherData: String? = null, baseTagId: String? = null) {
            val starter = Intent(context, FilterActivity::class.java).apply {
                putExtra(EXTRA_TAG_ID, tagId)
                putExtra(EXTRA_BASE_TAG_ID, baseTagId)
                putExtra(EXTRA_OTHER_DATA, otherData)
            }

            context.startActivityForResult(starter, REQUEST_SELECTED_FILTER)
        }
    }


    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_filter)

        /*
        * Add inner fragment
        * */
        replaceFragment(FilterListFragment.newInstance(intent.getStringExtra(EXTRA_TAG_ID), intent.getStringExtra(EXTRA_BASE_TAG_ID), intent.getStringExtra(EXTRA_OTHER_DATA)))

    }

    /**
     * Uses the custom result code rather than RESULT_OK, so a caller checking for RESULT_OK will
     * miss the result.
     */
    fun setFilterResult(filterIntent: Intent) {
        setResult(RESULT_SELECTED_FILTER, filterIntent)
        finish()
    }

}
