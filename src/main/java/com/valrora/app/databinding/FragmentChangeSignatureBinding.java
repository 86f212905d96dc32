/*
 * Declares the bound signature value and the save button for R.layout.fragment_change_signature,
 * with static helpers that inflate or bind that layout and return the binding typed as this class.
 */
package com.valrora.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.valrora.app.R;

public abstract class FragmentChangeSignatureBinding extends ViewDataBinding {

    /**
     * Last value given to setSignature; getSignature returns it as is, which may be null.
     */
    @Bindable
    protected String mSignature;

  @NonNull
    public final com.google.android.material.button.MaterialButton btnSave;

  protected FragmentChangeSignatureBinding(Object _bindingComponent, View _root, int _localFieldCount
      , com.google.android.material.button.MaterialButton btnSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
  }

  /**
   * Subclasses decide how a new signature reaches the views.
   */
  public abstract void setSignature(@Nullable String Signature);

  @Nullable
    public String getSignature() {
    return mSignature;
  }

  /**
   * Delegates with the default binding component; attachToParent decides whether the new view is
   * added to root.
   */
  @NonNull
  public static FragmentChangeSignatureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChangeSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentChangeSignatureBinding>inflateInternal(inflater, R.layout.fragment_change_signature, root, attachToParent, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static FragmentChangeSignatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChangeSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentChangeSignatureBinding>inflateInternal(inflater, R.layout.fragment_change_signature, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_change_signature in this binding type.
   */
  public static FragmentChangeSignatureBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChangeSignatureBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentChangeSignatureBinding)bind(component, view, R.layout.fragment_change_signature);
  }
}
