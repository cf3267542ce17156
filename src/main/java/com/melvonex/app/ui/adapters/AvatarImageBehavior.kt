/*
 * Moves and shrinks a circular avatar image as a Toolbar it depends on moves inside a
 * CoordinatorLayout. On each toolbar change, computeOffsets first records the starting geometry
 * once, and then onDependentViewChanged compares the toolbar's current y with its starting y.
 * Above a threshold the avatar stays full size and follows the toolbar. Below it, the avatar
 * slides toward a start x, centres vertically in the toolbar and shrinks toward avatarSize, which
 * is read from the styled attributes in init.
 */
package com.melvonex.app.ui.adapters

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.melvonex.app.R
import com.melvonex.app.commons.isRtl
import de.hdodenhof.circleimageview.CircleImageView

/**
 * Custom Behavior for cast avatar image
 */
class AvatarImageBehavior(private val mContext: Context, attrs: AttributeSet?) : CoordinatorLayout.Behavior<CircleImageView?>() {

    /**
     * Each of these geometry fields uses zero to mean "not captured yet", so computeOffsets fills
     * it on the first call and keeps it after that, and a value that really measures zero is read
     * again on every call.
     */
    private var startY = 0f
    private var startX = 0
    private var pivotX = 0
    private var anchorY = 0
    private var childHeight = 0
    private var anchorHalfHeight = 0
    private var avatarSize = 0f
    private var collapseRatio = 0f
    private fun readProfileImageSize() {
        mContext.resources
                .getDimension(R.dimen.detail_crew_profile_image_size)
    }

    private fun initDimensions() {
        readProfileImageSize()
    }

    private fun computeOffsets(child: CircleImageView, dependency: View) {
        val parentWidth = if (child.parent is View) (child.parent as View).width else null
        if (anchorY == 0) anchorY = dependency.y.toInt()
        if (anchorHalfHeight == 0) anchorHalfHeight = dependency.height / 2
        if (childHeight == 0) childHeight = child.height
        if (pivotX == 0) pivotX = (child.x + child.width / 2).toInt()
        // In RTL with a known parent width, with an inset of 16 and avatarSize 40 in a 360-wide
        // parent, startX is 360-(16+20)=324. In LTR it is the inset plus the whole avatar size,
        // giving 56.
        if (startX == 0) {
            startX = if (isRtl()) {
                if (parentWidth != null) {
                    parentWidth - (mContext.resources.getDimensionPixelOffset(R.dimen.abc_action_bar_content_inset_material) + avatarSize.toInt() / 2)
                } else {
                    mContext.resources.getDimensionPixelOffset(R.dimen.abc_action_bar_content_inset_material) + avatarSize.toInt() / 2
                }
            } else {
                (mContext.resources.getDimensionPixelOffset(R.dimen.abc_action_bar_content_inset_material) + avatarSize).toInt()
            }
        }
        if (startY.toDouble() == 0.0) startY = dependency.y
        // This is the toolbar ratio below which collapsing starts. With child height 100,
        // avatarSize 40, anchorY 200 and a half-height of 28, it is 60/344, about 0.174.
        if (collapseRatio.toDouble() == 0.0) collapseRatio = (child.height - avatarSize) / ((anchorY - anchorHalfHeight) * 2f)
    }

    /**
     * Looks up the platform status bar dimension by name and returns 0 when no such resource is
     * found.
     */
    val statusBarHeight: Int
        get() {
            var result = 0
            val resId = mContext.resources.getIdentifier("status_bar_height", "dimen", "android")
            if (resId > 0) {
                result = mContext.resources.getDimensionPixelSize(resId)
            }
            return result
        }

    /**
     * Only a Toolbar dependency triggers onDependentViewChanged.
     */
    override fun layoutDependsOn(parent: CoordinatorLayout, child: CircleImageView, dependency: View): Boolean {
        return dependency is Toolbar
    }

    override fun onDependentViewChanged(parent: CoordinatorLayout, child: CircleImageView, dependency: View): Boolean {
        computeOffsets(child, dependency)
        // ratio is 1 while the toolbar sits at its starting y and falls as the toolbar moves up
        // toward 0.
        val ratio = dependency.y / startY.toInt()
        if (ratio < collapseRatio) {
            // mapRatio goes from 0 at the threshold to 1 when ratio reaches 0. With collapseRatio
            // 0.2 and ratio 0.1 it is 0.5.
            val mapRatio = (collapseRatio - ratio) / collapseRatio
            val h = child.height / 2 + (pivotX - startX) * mapRatio
            child.x = pivotX - h
            val toolbar = parent.findViewById<Toolbar>(com.talbevio.aparat.kids.R.id.crew_bio_fragment_toolbar)
            // Centres the avatar vertically within the toolbar's height.
            child.y = toolbar.height.toFloat() / 2 - avatarSize / 2

            // Scale
            val scale = (childHeight - avatarSize) * mapRatio
            val lp = child.layoutParams as CoordinatorLayout.LayoutParams
            lp.width = (childHeight - scale).toInt()
            lp.height = (childHeight - scale).toInt()
            child.layoutParams = lp
        } else {
            // Above the threshold the avatar keeps its full captured size and stays centred on
            // pivotX, placed relative to the anchor.
            val h = childHeight / 2 + (anchorY - anchorHalfHeight) * (1 - ratio)
            child.x = (pivotX - child.width / 2).toFloat()
            child.y = anchorY - h

            // Scale
            val lp = child.layoutParams as CoordinatorLayout.LayoutParams
            lp.width = childHeight
            lp.height = childHeight
            child.layoutParams = lp
        }
        // Returning true tells CoordinatorLayout that the child's position or size changed.
        return true
    }

    init {
        if (attrs != null) {
            val array = mContext.obtainStyledAttributes(attrs, R.styleable.AvatarImageBehavior)
            array.getDimension(1, 0f)
            array.getDimension(4, 0f)
            array.getDimension(3, 0f)
            array.getDimension(2, 0f)
            // Only attribute index 0 is kept. Without attrs, avatarSize stays 0.
            avatarSize = array.getDimension(0, 0f)
            array.recycle()
        }
        initDimensions()
        mContext.resources.getDimension(R.dimen.spacing_normal)
    }

    companion object
}
