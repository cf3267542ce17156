/*
 * Shows the profile screen as a list of ProfileItem rows (menu entries, an account status card and
 * a login prompt). The item's subclass picks an integer view type; getLayout and getViewHolder
 * turn that type into a layout and a holder, and the holder's bind fills the views. Every click,
 * whether on a row, the status button, the theme switch or the login button, goes to the one
 * optional callback, which receives a View rather than the item. The caller must therefore work
 * out which row was hit from that view. The Glide RequestManager passed in is shared with the
 * holders that load images.
 */
package com.melvonex.app.features.profile

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.Switch
import android.widget.TextView
import com.melvonex.androidcore.commons.BaseViewHolder
import com.melvonex.androidcore.commons.setTextColor
import com.melvonex.androidcore.commons.toGone
import com.melvonex.androidcore.commons.toVisible
import com.melvonex.androidcore.ui.adapters.BaseLceAdapter
import com.melvonex.app.R
import com.melvonex.app.config.AppSettings
import com.melvonex.app.features.vitrine.models.LinkAction
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.button.MaterialButton

class ProfileAccountTypeAdapter(
    val requestManager: RequestManager, val defaultItems: ArrayList<ProfileItem>?,
    private val onProfileMenuItemClick: ((View) -> Unit)? = null,
) : BaseLceAdapter<BaseViewHolder<ProfileItem>, ProfileItem>(defaultItems) {

    /**
     * Runs once per created row, so the row-level listener is fixed by view type rather than per
     * item; with a null callback clicks do nothing.
     */
    override fun configOnClickListeners(rootView: View, viewType: Int) {
        rootView.setOnClickListener { onProfileMenuItemClick?.invoke(it) }
        if (viewType == PROFILE_STATUS_VIEW_TYPE) {
            val profileStatusBt =
                rootView.findViewById<Button>(com.talbevio.aparat.kids.R.id.profile_item_status_bt)
            // the status button reports the whole row as the clicked view
            profileStatusBt.setOnClickListener { onProfileMenuItemClick?.invoke(rootView) }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Exhaustive over the three ProfileItem subclasses, so each item always maps to one of the
        // companion's view types.
        return when (mItems[position]) {
            is ProfileItem.ProfileMenuItem -> PROFILE_MENU_ITEM_VIEW_TYPE
            is ProfileItem.Profile -> PROFILE_STATUS_VIEW_TYPE
            is ProfileItem.Action -> LOGIN_ACTION_VIEW_TYPE
        }
    }

    /**
     * Any type other than menu or status, in practice LOGIN_ACTION_VIEW_TYPE, gets a login holder.
     */
    override fun getViewHolder(parent: View, viewType: Int): BaseViewHolder<ProfileItem> =
        when (viewType) {
            PROFILE_MENU_ITEM_VIEW_TYPE -> {
                ProfileItemMenuViewHolder(parent, requestManager,onProfileMenuItemClick)
            }
            PROFILE_STATUS_VIEW_TYPE -> {
                ProfileStatusViewHolder(parent, requestManager,onProfileMenuItemClick)
            }
            else -> LoginActionViewHolder(parent,onProfileMenuItemClick)
        }


    /**
     * An unknown type falls back to the status layout, while getViewHolder would pair that layout
     * with a login holder.
     */
    override fun getLayout(viewType: Int): Int {
        return when (viewType) {
            PROFILE_MENU_ITEM_VIEW_TYPE -> R.layout.item_profile_menu
            PROFILE_STATUS_VIEW_TYPE -> R.layout.item_profile_account_status
            LOGIN_ACTION_VIEW_TYPE -> R.layout.item_profile_login_action
            else -> R.layout.item_profile_account_status
        }
    }


    class ProfileItemMenuViewHolder(
        itemView: View, val requestManager: RequestManager,private val onProfileMenuItemClick: ((View) -> Unit)?,
    ) : BaseViewHolder<ProfileItem>(itemView) {
        val requestOptions: RequestOptions =
            RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).circleCrop()

        override fun bind(currentItem: ProfileItem) {
            // Items of any other subclass leave the recycled views as they were.
            val profileMenuItem = currentItem as? ProfileItem.ProfileMenuItem ?: return
            itemView.run {
                findViewById<TextView>(R.id.profile_menu_item_title_tv).text = profileMenuItem.title
                //remove extra title if not exists
                if (profileMenuItem.subtitle.isNullOrEmpty()) {
                    findViewById<TextView>(R.id.profile_menu_item_desc_tv).toGone()
                } else {
                    // numeric subtitles (masked with '*') are shown left to right
                    if (profileMenuItem.subtitle?.replace("*", "")?.let { TextUtils.isDigitsOnly(it) } == true) {
                        findViewById<TextView>(R.id.profile_menu_item_desc_tv)
                            .textDirection = View.TEXT_DIRECTION_LTR
                    }
                    findViewById<TextView>(R.id.profile_menu_item_desc_tv).text = profileMenuItem.subtitle
                    findViewById<TextView>(R.id.profile_menu_item_desc_tv).toVisible()
                }
                // Only the THEME entry shows a switch instead of the edit label and selection
                // arrow; both branches set all three views because rows are recycled between entry
                // kinds.
                if (profileMenuItem.linkAction == LinkAction.THEME) {
                    findViewById<Switch>(R.id.profile_menu_item_switch).run {
                        // The switch mirrors the stored dark-theme flag; toggling it only reports
                        // the row to the callback, and AppSettings is not changed here.
                        isChecked = AppSettings.isDarkThemeEnabled
                        toVisible()
                        setOnCheckedChangeListener { buttonView, isChecked -> onProfileMenuItemClick?.invoke(itemView) }
                    }
                    findViewById<TextView>(R.id.profile_menu_item_edit_tv).toGone()
                    findViewById<ImageView>(R.id.profile_menu_item_selection_iv).toGone()
                } else {
                    findViewById<Switch>(R.id.profile_menu_item_switch).toGone()
                    findViewById<TextView>(R.id.profile_menu_item_edit_tv).toVisible()
                    findViewById<ImageView>(R.id.profile_menu_item_selection_iv).toVisible()
                }

                // A failed or null icon shows the default profile drawable, and a flat colour
                // fills the view while the image loads.
                requestManager.load(profileMenuItem.icon)
                    .apply(RequestOptions()
                        .error(R.drawable.profile_default_img)
                        .placeholder(
                            ColorDrawable(Color.parseColor("#75bac8cf")))
                    )
                    .into(findViewById<ImageView>(R.id.profile_menu_item_iv))
            }
        }
    }

    class ProfileStatusViewHolder(
        itemView: View,
        val requestManager: RequestManager,
        private val onProfileMenuItemClick: ((View) -> Unit)?,
    ) :
        BaseViewHolder<ProfileItem>(itemView) {
        /**
         * Caches both source and resized images on disk; no crop is applied to the status picture.
         */
        var requestOptions: RequestOptions = RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.ALL)


        override fun bind(currentItem: ProfileItem) {
            if (currentItem is ProfileItem.Profile) {
                itemView.run {
                    // A Profile without profile_state_info binds nothing, so the views keep
                    // whatever the recycled holder last showed.
                    currentItem.profile_state_info?.run {

                        requestManager.load(pic)
                            .apply(requestOptions)
                            .transition(DrawableTransitionOptions().crossFade())
                            .into(findViewById<ImageView>(R.id.profile_item_status_iv))

                        findViewById<TextView>(R.id.profile_item_status_tv).apply {
                            // The text colour changes only when descr carries a colour string;
                            // Color.parseColor throws IllegalArgumentException on a malformed
                            // value.
                            descr?.color?.let { setTextColor(Color.parseColor(it)) }
                            text = descr?.text
                        }
                        findViewById<MaterialButton>(R.id.profile_item_status_bt).run {
                            // The button appears only when btn is present, and its background tint
                            // and text colour both come from btn's colour strings.
                            if (btn != null) {
                                toVisible()
                                text = btn?.text
                                backgroundTintList =
                                    ColorStateList.valueOf(Color.parseColor(btn?.btn_color))
                                setTextColor(Color.parseColor(btn?.text_color))
                            } else toGone()

                        }
                    }
                }
            }
        }

    }

    class LoginActionViewHolder(
        itemView: View,
        private val onProfileMenuItemClick: ((View) -> Unit)?,
    ) :
        BaseViewHolder<ProfileItem>(itemView) {

        /**
         * The item's contents are ignored; this holder only wires the login button to the
         * callback, passing the row view.
         */
        override fun bind(currentItem: ProfileItem) {
            itemView.run {
                findViewById<MaterialButton>(R.id.profile_login_item_login_tv).setOnClickListener {
                    onProfileMenuItemClick?.invoke(itemView)
                }
                itemView.visibility = View.VISIBLE
            }


        }

    }


    companion object {
        /**
         * These values are the contract between getItemViewType, getLayout and getViewHolder;
         * changing one needs all three to agree.
         */
        const val LOGIN_ACTION_VIEW_TYPE = 2
        const val PROFILE_MENU_ITEM_VIEW_TYPE = 0
        const val PROFILE_STATUS_VIEW_TYPE = 1
    }
}
