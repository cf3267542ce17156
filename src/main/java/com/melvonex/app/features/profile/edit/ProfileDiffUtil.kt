/*
 * Tells DiffUtil how old and new ProfileItem lists differ: identity is whole-item equality, and
 * content equality is checked per item subtype on chosen fields.
 */
package com.melvonex.app.features.profile.edit

import androidx.recyclerview.widget.DiffUtil

import com.melvonex.app.features.profile.ProfileItem

class ProfileDiffUtil(private val oldData: List<ProfileItem>, private val newData: List<ProfileItem>) : DiffUtil.Callback()
{
    override fun getOldListSize(): Int {
        return oldData.size
    }

    override fun getNewListSize(): Int {
        return newData.size
    }

    /**
     * Identity is whole-item equals, so DiffUtil reaches areContentsTheSame only for pairs that
     * already compare equal here.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldData[oldItemPosition] == newData[newItemPosition]
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val newProfile = newData[newItemPosition]
        val oldProfile = oldData[oldItemPosition]
        // The branch follows the old item's subtype and casts the new item to that same subtype.
        return when (oldProfile)
        {
            is ProfileItem.Action    ->
            {
                oldProfile.action == (newProfile as ProfileItem.Action).action
            }
            is ProfileItem.Profile   ->
            {
                // Only pic, descr and btn of profile_state_info are compared, and two null infos
                // count as equal.
                oldProfile.profile_state_info?.pic == (newProfile as ProfileItem.Profile).profile_state_info?.pic
                        && oldProfile.profile_state_info?.descr == newProfile.profile_state_info?.descr
                        && oldProfile.profile_state_info?.btn == newProfile.profile_state_info?.btn
            }
            is ProfileItem.ProfileMenuItem ->
            {
                oldProfile.title == (newProfile as ProfileItem.ProfileMenuItem).title
            }
        }
    }
}
