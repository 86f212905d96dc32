/*
 * Binds fragment_recover_password. It exposes the etMobile edit text and tvTitle, and it carries
 * one bindable variable, a RecoverPasswordViewModel held in mVm. Callers inflate or bind through
 * the static factories, then pass a view model to setVm, whose body each concrete subclass
 * supplies; getVm only reads the stored field back.
 */
package com.valrora.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrora.app.R;
import com.valrora.app.module.recoverpassword.RecoverPasswordViewModel;

public abstract class FragmentRecoverPasswordBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etMobile;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected RecoverPasswordViewModel mVm;

  protected FragmentRecoverPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText etMobile, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etMobile = etMobile;
    this.tvTitle = tvTitle;
  }

  /**
   * getVm returns mVm directly, so an implementation that does not assign mVm leaves getVm
   * returning null.
   */
  public abstract void setVm(@Nullable RecoverPasswordViewModel vm);

  @Nullable
  public RecoverPasswordViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentRecoverPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecoverPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRecoverPasswordBinding>inflateInternal(inflater, R.layout.fragment_recover_password, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRecoverPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecoverPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach: the tree is built standalone and the caller adds the returned
    // root itself.
    return ViewDataBinding.<FragmentRecoverPasswordBinding>inflateInternal(inflater, R.layout.fragment_recover_password, null, false, component);
  }

  public static FragmentRecoverPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRecoverPasswordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library chooses the binding class by layout id, and the cast narrows the base result to
    // this type.
    return (FragmentRecoverPasswordBinding)bind(component, view, R.layout.fragment_recover_password);
  }
}
