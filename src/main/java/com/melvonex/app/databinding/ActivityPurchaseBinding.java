/*
 * Typed binding for the activity_purchase layout, exposing its info TextView and
 * MaterialProgressBar. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_purchase and every bind overload in the inherited static bind; overloads
 * without a component pass DataBindingUtil.getDefaultComponent(). ActivityPurchaseBindingImpl
 * fills both view fields through the protected constructor.
 */
package com.melvonex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvonex.app.R;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public abstract class ActivityPurchaseBinding extends ViewDataBinding {
  @NonNull
  public final TextView purchaseInfoTv;

  @NonNull
  public final MaterialProgressBar purchaseProgressbar;

  protected ActivityPurchaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView purchaseInfoTv, MaterialProgressBar purchaseProgressbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.purchaseInfoTv = purchaseInfoTv;
    this.purchaseProgressbar = purchaseProgressbar;
  }

  @NonNull
  public static ActivityPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated hierarchy is added to root; with false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_purchase, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the view is inflated unattached and without
    // parent layout parameters.
    return ViewDataBinding.<ActivityPurchaseBinding>inflateInternal(inflater, R.layout.activity_purchase, null, false, component);
  }

  public static ActivityPurchaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPurchaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the returned binding belongs to this layout, so view should be the root of
    // an activity_purchase hierarchy.
    return (ActivityPurchaseBinding)bind(component, view, R.layout.activity_purchase);
  }
}
