/*
 * Holds typed references to twenty-one views of the fragment_pintuan_details layout. These are a
 * share button, the clCourseInfo ConstraintLayout, three ImageFilterView member images, two
 * LinearLayout rows, an EmptyView, a RecyclerView and twelve TextViews. Callers get an instance
 * from inflate, which builds the tree from the layout, or from bind, which wraps a tree that
 * already exists. Both paths end in the data-binding library, which chooses the concrete class by
 * layout id. No bindable variable is declared, so the binding only exposes views and the caller
 * fills them in.
 */
package com.valrora.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.lorvinix.basic.widget.EmptyView;
import com.valrora.app.R;

public abstract class FragmentPintuanDetailsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnShare;

  @NonNull
  public final ConstraintLayout clCourseInfo;

  @NonNull
  public final ImageFilterView ivMember1;

  @NonNull
  public final ImageFilterView ivMember2;

  @NonNull
  public final ImageFilterView ivMember3;

  @NonNull
  public final LinearLayout llCountDown;

  @NonNull
  public final LinearLayout llMembers;

  @NonNull
  public final EmptyView mEmptyView;

  @NonNull
  public final RecyclerView rvTeachers;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvHuaPrice;

  @NonNull
  public final TextView tvMemberCount;

  @NonNull
  public final TextView tvMinute;

  @NonNull
  public final TextView tvPinTuanFail;

  @NonNull
  public final TextView tvPinTuanFail2;

  @NonNull
  public final TextView tvPinTuanSuccess;

  @NonNull
  public final TextView tvPinTunPrice;

  @NonNull
  public final TextView tvSeconds;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters are matched by position, so a subclass must pass the views in exactly this order;
   * swapping two TextView arguments would still compile but would wire, for example, tvHour to the
   * view meant for tvSeconds.
   */
  protected FragmentPintuanDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnShare, ConstraintLayout clCourseInfo,
      ImageFilterView ivMember1, ImageFilterView ivMember2, ImageFilterView ivMember3,
      LinearLayout llCountDown, LinearLayout llMembers, EmptyView mEmptyView,
      RecyclerView rvTeachers, TextView tvCategory, TextView tvHour, TextView tvHuaPrice,
      TextView tvMemberCount, TextView tvMinute, TextView tvPinTuanFail, TextView tvPinTuanFail2,
      TextView tvPinTuanSuccess, TextView tvPinTunPrice, TextView tvSeconds, TextView tvStatus,
      TextView tvTitle) {
    // The base class receives the component, the root view and how many observable fields to watch
    // before the view fields are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnShare = btnShare;
    this.clCourseInfo = clCourseInfo;
    this.ivMember1 = ivMember1;
    this.ivMember2 = ivMember2;
    this.ivMember3 = ivMember3;
    this.llCountDown = llCountDown;
    this.llMembers = llMembers;
    this.mEmptyView = mEmptyView;
    this.rvTeachers = rvTeachers;
    this.tvCategory = tvCategory;
    this.tvHour = tvHour;
    this.tvHuaPrice = tvHuaPrice;
    this.tvMemberCount = tvMemberCount;
    this.tvMinute = tvMinute;
    this.tvPinTuanFail = tvPinTuanFail;
    this.tvPinTuanFail2 = tvPinTuanFail2;
    this.tvPinTuanSuccess = tvPinTuanSuccess;
    this.tvPinTunPrice = tvPinTunPrice;
    this.tvSeconds = tvSeconds;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentPintuanDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; root may be null, in which case no parent layout
    // parameters apply and nothing is attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPintuanDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_pintuan_details and returns the binding the
    // library creates for that id, typed by the explicit type argument.
    return ViewDataBinding.<FragmentPintuanDetailsBinding>inflateInternal(inflater, R.layout.fragment_pintuan_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPintuanDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPintuanDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the tree is built standalone and the caller
    // must add the returned root itself.
    return ViewDataBinding.<FragmentPintuanDetailsBinding>inflateInternal(inflater, R.layout.fragment_pintuan_details, null, false, component);
  }

  public static FragmentPintuanDetailsBinding bind(@NonNull View view) {
    // Uses the default component, as the three-argument inflate does.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPintuanDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding class the library instantiates; the cast narrows the
    // base ViewDataBinding result to this type.
    return (FragmentPintuanDetailsBinding)bind(component, view, R.layout.fragment_pintuan_details);
  }
}
