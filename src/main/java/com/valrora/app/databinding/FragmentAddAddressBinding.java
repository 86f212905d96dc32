/*
 * Gives typed access to the fragment_add_address layout: two buttons, an area label and six
 * bindable values for the address form. Setters are abstract, and the concrete binding stores each
 * value and arranges the view updates. The getters here just return the stored fields. Inflation
 * and binding go through overloads that fetch DataBindingUtil's default component and pass this
 * layout's id to inflateInternal or bind.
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

public abstract class FragmentAddAddressBinding extends ViewDataBinding {
  /**
   * The delete button, exposed so the caller can attach its own click handling.
   */
  @NonNull
  public final MaterialButton btnDelete;

  /**
   * The save button, exposed for the caller's click handling.
   */
  @NonNull
  public final MaterialButton btnSave;

  /**
   * The area label, exposed as a view as well as fed by mArea.
   */
  @NonNull
  public final TextView tvArea;

  @Bindable
  protected String mAddress;

  @Bindable
  protected String mArea;

  /**
   * Boxed Boolean, so an unset null differs from false. Layout expressions must handle null.
   */
  @Bindable
  protected Boolean mIsDefault;

  /**
   * Boxed like mIsDefault, so null means the value has not been set.
   */
  @Bindable
  protected Boolean mIsEdit;

  @Bindable
  protected String mMobile;

  @Bindable
  protected String mName;

  /**
   * The three views come from the concrete binding after it maps the layout, so they are final.
   */
  protected FragmentAddAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnDelete, MaterialButton btnSave, TextView tvArea) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.btnSave = btnSave;
    this.tvArea = tvArea;
  }

  /**
   * Each setter is implemented by the concrete binding. The getter below only reads the field it
   * writes.
   */
  public abstract void setAddress(@Nullable String address);

  @Nullable
  public String getAddress() {
    // Returns the last value passed to setAddress, or null before any call.
    return mAddress;
  }

  public abstract void setArea(@Nullable String area);

  @Nullable
  public String getArea() {
    return mArea;
  }

  /**
   * Takes a nullable Boolean, so passing null clears the flag rather than setting it to false.
   */
  public abstract void setIsDefault(@Nullable Boolean isDefault);

  @Nullable
  public Boolean getIsDefault() {
    // Null until setIsDefault is called. Unboxing the result directly can throw.
    return mIsDefault;
  }

  public abstract void setIsEdit(@Nullable Boolean isEdit);

  @Nullable
  public Boolean getIsEdit() {
    // Null until setIsEdit is called. Callers should compare with Boolean.TRUE rather than unbox
    // it.
    return mIsEdit;
  }

  public abstract void setMobile(@Nullable String mobile);

  @Nullable
  public String getMobile() {
    return mMobile;
  }

  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    return mName;
  }

  @NonNull
  public static FragmentAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the form view is returned
    // without a parent.
    return ViewDataBinding.<FragmentAddAddressBinding>inflateInternal(inflater, R.layout.fragment_add_address, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false yield a detached view that the caller must add to a container.
    return ViewDataBinding.<FragmentAddAddressBinding>inflateInternal(inflater, R.layout.fragment_add_address, null, false, component);
  }

  public static FragmentAddAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentAddAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_add_address, the id the library uses to pick
    // the binding class.
    return (FragmentAddAddressBinding)bind(component, view, R.layout.fragment_add_address);
  }
}
