/*
 * Declares the views and the nullable pay-style string of the checkout counter layout binding,
 * plus static helpers that inflate that layout or bind an existing view to it. The overloads
 * without a component argument forward DataBindingUtil's default component. The deprecated
 * overloads do the work through inflateInternal or bind with R.layout.fragment_checkout_counter.
 * The concrete subclass supplies setPayStyle.
 */
package com.valrora.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.valrora.app.R;

public abstract class FragmentCheckoutCounterBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnPay;

  @NonNull
  public final TextView tvPayAli;

  @NonNull
  public final TextView tvPayWx;

  @NonNull
  public final TextView tvPrice;

  /**
   * Holds the last value passed to setPayStyle. getPayStyle returns it as is, and it stays null
   * until set.
   */
  @Bindable
  protected String mPayStyle;

  /**
   * Receives views already located by the subclass. The local field count tells the base class how
   * many observable fields it tracks.
   */
  protected FragmentCheckoutCounterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnPay, TextView tvPayAli, TextView tvPayWx, TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPay = btnPay;
    this.tvPayAli = tvPayAli;
    this.tvPayWx = tvPayWx;
    this.tvPrice = tvPrice;
  }

  public abstract void setPayStyle(@Nullable String PayStyle);

  @Nullable
  public String getPayStyle() {
    return mPayStyle;
  }

  @NonNull
  public static FragmentCheckoutCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot keeps the usual inflater meaning: true adds the new layout to root, false uses
    // root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_checkout_counter, root, attachToRoot, component)
   *             instead.
   */
  @NonNull
  @Deprecated
  public static FragmentCheckoutCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCheckoutCounterBinding>inflateInternal(inflater, R.layout.fragment_checkout_counter, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCheckoutCounterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_checkout_counter, null, false, component) instead.
   */
  @NonNull
  @Deprecated
  public static FragmentCheckoutCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<FragmentCheckoutCounterBinding>inflateInternal(inflater, R.layout.fragment_checkout_counter, null, false, component);
  }

  @NonNull
  public static FragmentCheckoutCounterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component) instead.
   */
  @NonNull
  @Deprecated
  public static FragmentCheckoutCounterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the general binding returned for this layout id to this type.
    return (FragmentCheckoutCounterBinding) bind(component, view, R.layout.fragment_checkout_counter);
  }
}
