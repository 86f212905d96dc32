/*
 * Declares the bound nickname value and the save button for R.layout.fragment_change_nickname,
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

public abstract class FragmentChangeNicknameBinding extends ViewDataBinding {

    /**
     * Last value given to setNickname; getNickname returns it as is, which may be null.
     */
    @Bindable
    protected String mNickname;

  @NonNull
    public final com.google.android.material.button.MaterialButton btnSave;

  protected FragmentChangeNicknameBinding(Object _bindingComponent, View _root, int _localFieldCount
      , com.google.android.material.button.MaterialButton btnSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
  }

  /**
   * FragmentChangeNicknameBindingImpl stores the value, marks it dirty and schedules a rebind.
   */
  public abstract void setNickname(@Nullable String Nickname);

  @Nullable
    public String getNickname() {
    return mNickname;
  }

  /**
   * Delegates with the default binding component; attachToParent decides whether the new view is
   * added to root.
   */
  @NonNull
  public static FragmentChangeNicknameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChangeNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentChangeNicknameBinding>inflateInternal(inflater, R.layout.fragment_change_nickname, root, attachToParent, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static FragmentChangeNicknameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChangeNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentChangeNicknameBinding>inflateInternal(inflater, R.layout.fragment_change_nickname, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_change_nickname in this binding type.
   */
  public static FragmentChangeNicknameBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChangeNicknameBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentChangeNicknameBinding)bind(component, view, R.layout.fragment_change_nickname);
  }
}
