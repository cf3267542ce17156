/*
 * Concrete binding for activity_purchase with no variables or observed fields: the public
 * constructor maps the view tree into a three-slot array using sViewsWithIds, the private
 * constructor hands the slots to the fields, and executeBindings only clears the dirty flag
 * because there are no expressions to evaluate.
 */
package com.melvonex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melvonex.app.R;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class ActivityPurchaseBindingImpl extends ActivityPurchaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout rootLayout;
    private long mDirtyFlags;

    public ActivityPurchaseBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        // Slot 0 is the root view and slots 1 and 2 are the IDs registered in the static block,
        // hence an array length of 3.
        this(component, view, mapBindings(component, view, 3, sIncludes, sViewsWithIds));
    }

    private ActivityPurchaseBindingImpl(DataBindingComponent component, View view, Object[] objects) {
        super(component, view, 0, (TextView) objects[2], (MaterialProgressBar) objects[1]);
        // -1 sets every bit of the dirty mask; invalidateAll below then narrows it to 1 and
        // requests a rebind.
        this.mDirtyFlags = -1;
        this.rootLayout = (LinearLayout) objects[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag means executeBindings has not run since the last invalidateAll.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any variableId without storing the value.
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.purchase_progressbar, 1);
        sViewsWithIds.put(R.id.purchase_info_tv, 2);
    }
}
