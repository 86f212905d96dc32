/*
 * Holds typed references to seven views of the fragment_personal_information layout, five
 * MaterialButtons and two TextViews, and offers static factories that either inflate that layout
 * or wrap a view tree already built from it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the layout id, and both bind overloads end in
 * ViewDataBinding.bind. In both cases the data-binding library picks the concrete class from that
 * id. The fields are final and set once in the constructor, after a subclass has looked the views
 * up.
 */
package com.valrora.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.valrora.app.R;

public abstract class FragmentPersonalInformationBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnChangeAddress;

  @NonNull
  public final MaterialButton btnChangeNickname;

  @NonNull
  public final MaterialButton btnChangePwd;

  @NonNull
  public final MaterialButton btnChangeSignature;

  @NonNull
  public final MaterialButton btnPortrait;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvNickname;

  /**
   * _localFieldCount tells the base class how many observable fields it must track; the views
   * arrive already resolved and are only stored here.
   */
  protected FragmentPersonalInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnChangeAddress, MaterialButton btnChangeNickname,
      MaterialButton btnChangePwd, MaterialButton btnChangeSignature, MaterialButton btnPortrait,
      TextView tvAddress, TextView tvNickname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChangeAddress = btnChangeAddress;
    this.btnChangeNickname = btnChangeNickname;
    this.btnChangePwd = btnChangePwd;
    this.btnChangeSignature = btnChangeSignature;
    this.btnPortrait = btnPortrait;
    this.tvAddress = tvAddress;
    this.tvNickname = tvNickname;
  }

  @NonNull
  public static FragmentPersonalInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one; with attachToRoot false, root
    // only lends layout parameters and the caller adds the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPersonalInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPersonalInformationBinding>inflateInternal(inflater, R.layout.fragment_personal_information, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPersonalInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPersonalInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false builds the tree standalone, so its root has no parent
    // layout parameters until it is added somewhere.
    return ViewDataBinding.<FragmentPersonalInformationBinding>inflateInternal(inflater, R.layout.fragment_personal_information, null, false, component);
  }

  public static FragmentPersonalInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPersonalInformationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id decides which binding class the library creates; the cast then narrows the
    // base ViewDataBinding result to this type.
    return (FragmentPersonalInformationBinding)bind(component, view, R.layout.fragment_personal_information);
  }
}
