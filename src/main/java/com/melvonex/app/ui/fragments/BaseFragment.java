/*
 * Base for fragments that tell a toolbar what to show. Subclasses override the hooks, and
 * getToolbarTitle prefers a string resource id over a literal title.
 */
package com.melvonex.app.ui.fragments;

import androidx.fragment.app.Fragment;

import com.balysv.materialmenu.MaterialMenuDrawable;

public abstract class BaseFragment extends Fragment {

    public int getToolbarTitleInt() {
        return 0;
    }

    public MaterialMenuDrawable.IconState getMaterialIcon() {
        return null;
    }

    public String getToolbarTitle() {
        // Only a positive resource id wins; id 0 falls back to getToolbarTitleString, which
        // returns null unless overridden.
        return getToolbarTitleInt() > 0 ? getString(getToolbarTitleInt()) : getToolbarTitleString();
    }

    public String getToolbarTitleString() {
        return null;
    }
}
