/*
 * Inflates the album viewer layout. newInstance records the chosen position as the
 * "extra_selected_index" int argument.
 */
package com.melvonex.app.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.melvonex.app.R

class AlbumViewFragment : BaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_album_view, container, false)
    }

    companion object {
        /**
         * Positions are passed as given, with no range check.
         */
        fun newInstance(currentPos: Int): AlbumViewFragment {
            return AlbumViewFragment().apply {
                arguments = Bundle().apply {
                    putInt("extra_selected_index", currentPos)
                }
            }
        }
    }
}
