/*
 * Base fragment whose onResume asks a host activity implementing FragmentTitleHandler to refresh
 * its title; subclasses override getIconState to supply a menu icon state (default null).
 */
package com.melvonex.androidcore.ui.fragments

import androidx.fragment.app.Fragment
import com.balysv.materialmenu.MaterialMenuDrawable
import com.melvonex.androidcore.utils.FragmentTitleHandler

open class BaseFragment : Fragment() {
    var mFragmentTitle: String? = null

    override fun onResume() {
        super.onResume()
        (activity as? FragmentTitleHandler)?.setFragmentTitle()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    open fun getIconState(): MaterialMenuDrawable.IconState? {
        return null
    }
}
