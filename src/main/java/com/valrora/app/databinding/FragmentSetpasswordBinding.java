/*
 * Declares the set-password layout binding: the change-password button plus two bindable password
 * strings. Static inflate and bind factories resolve R.layout.fragment_setpassword and fill in the
 * default component when none is given, while subclasses implement the setters.
 */
package com.valrora.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.valrora.app.R;

public abstract class FragmentSetpasswordBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnChangePwd;

  @Bindable
  protected String mPassword1;

  @Bindable
  protected String mPassword2;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks.
   */
  protected FragmentSetpasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnChangePwd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChangePwd = btnChangePwd;
  }

  /**
   * The implementation stores the value, marks it dirty and schedules a rebind; the getter only
   * returns the stored field.
   */
  public abstract void setPassword1(@Nullable String password1);

  @Nullable
  public String getPassword1() {
    return mPassword1;
  }

  public abstract void setPassword2(@Nullable String password2);

  @Nullable
  public String getPassword2() {
    return mPassword2;
  }

  @NonNull
  public static FragmentSetpasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSetpasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal creates the view from the layout together with its binding.
    return ViewDataBinding.<FragmentSetpasswordBinding>inflateInternal(inflater, R.layout.fragment_setpassword, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSetpasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSetpasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is inflated unattached.
    return ViewDataBinding.<FragmentSetpasswordBinding>inflateInternal(inflater, R.layout.fragment_setpassword, null, false, component);
  }

  @NonNull
  public static FragmentSetpasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSetpasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast relies on the view having come from
    // fragment_setpassword.
    return (FragmentSetpasswordBinding)bind(component, view, R.layout.fragment_setpassword);
  }
}
