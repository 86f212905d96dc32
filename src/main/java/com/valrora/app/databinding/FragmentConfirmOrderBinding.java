/*
 * Declares the fifteen views and the ConfirmOrderViewModel variable of the confirm-order layout
 * binding, along with static helpers that inflate fragment_confirm_order or bind an existing view.
 * A generated subclass passes every view to the constructor, and the base stores each one in a
 * final public field. That subclass also implements setVm. The helper overloads without a
 * component argument forward DataBindingUtil's default component to the deprecated versions, which
 * call inflateInternal or bind.
 */
package com.valrora.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.lorvinix.basic.widget.EmptyView;
import com.valrora.app.R;
import com.valrora.app.module.confirmorder.ConfirmOrderViewModel;

public abstract class FragmentConfirmOrderBinding extends ViewDataBinding {
  /**
   * Every view field is final and non-null, filled once by the constructor from the arguments the
   * subclass passes.
   */
  @NonNull
  public final MaterialButton btnBuy;

  @NonNull
  public final MaterialButton btnCoupon;

  @NonNull
  public final ConstraintLayout clAddress;

  @NonNull
  public final FrameLayout flCoupon;

  @NonNull
  public final EmptyView mEmptyView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvClassTime;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceUnit;

  @NonNull
  public final TextView tvTeacher;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleName;

  /**
   * The view model last given to setVm. It is null until a caller sets it, and getVm returns it
   * unchanged.
   */
  @Bindable
  protected ConfirmOrderViewModel mVm;

  /**
   * The views arrive by position, so this parameter order must match the subclass's super call.
   * Swapping two TextView arguments would compile and silently bind the wrong widgets.
   */
  protected FragmentConfirmOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnBuy, MaterialButton btnCoupon, ConstraintLayout clAddress,
      FrameLayout flCoupon, EmptyView mEmptyView, TextView tvAddress, TextView tvClassTime,
      TextView tvCoupon, TextView tvMobile, TextView tvName, TextView tvPrice, TextView tvPriceUnit,
      TextView tvTeacher, TextView tvTitle, TextView tvTitleName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBuy = btnBuy;
    this.btnCoupon = btnCoupon;
    this.clAddress = clAddress;
    this.flCoupon = flCoupon;
    this.mEmptyView = mEmptyView;
    this.tvAddress = tvAddress;
    this.tvClassTime = tvClassTime;
    this.tvCoupon = tvCoupon;
    this.tvMobile = tvMobile;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvPriceUnit = tvPriceUnit;
    this.tvTeacher = tvTeacher;
    this.tvTitle = tvTitle;
    this.tvTitleName = tvTitleName;
  }

  /**
   * Implemented by the generated subclass, which decides how a new view model reaches the views.
   */
  public abstract void setVm(@Nullable ConfirmOrderViewModel Vm);

  @Nullable
  public ConfirmOrderViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated layout to root; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_confirm_order, root, attachToRoot, component)
   *             instead.
   */
  @NonNull
  @Deprecated
  public static FragmentConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end here or in the detached overload below, both using
    // R.layout.fragment_confirm_order.
    return ViewDataBinding.<FragmentConfirmOrderBinding>inflateInternal(inflater, R.layout.fragment_confirm_order, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentConfirmOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_confirm_order, null, false, component)
   *             instead.
   */
  @NonNull
  @Deprecated
  public static FragmentConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<FragmentConfirmOrderBinding>inflateInternal(inflater, R.layout.fragment_confirm_order, null, false, component);
  }

  @NonNull
  public static FragmentConfirmOrderBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout instead of inflating a new one, using the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component) instead.
   */
  @NonNull
  @Deprecated
  public static FragmentConfirmOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the general binding returned for fragment_confirm_order to this type.
    return (FragmentConfirmOrderBinding) bind(component, view, R.layout.fragment_confirm_order);
  }
}
