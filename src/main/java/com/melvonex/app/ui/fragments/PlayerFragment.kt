/*
 * Inflates the player view layout and adds no behaviour of its own beyond BaseFragment.
 */
package com.melvonex.app.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.melvonex.app.R

class PlayerFragment : BaseFragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_playerview, container, false)
    }

    /**
     * This override only defers to BaseFragment.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
