/*
 * Exposes the views of the fragment_course_details layout as final fields, plus two bindable
 * variables, a CourseDetailsViewModel and a CourseDetailsEntity, whose setters a concrete subclass
 * supplies. Instances come from the inflate or bind methods, each passing
 * R.layout.fragment_course_details to the Android data binding library. The getters just return
 * mVm and mCourseDetails as last stored. The view references are set once in the constructor and
 * stay the same afterwards.
 */
package com.valrora.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.lorvinix.basic.widget.EmptyView;
import com.valrora.app.R;
import com.valrora.app.entity.CourseDetailsEntity;
import com.valrora.app.module.coursedetails.CourseDetailsViewModel;

/**
 * The class is abstract because setting either variable must also flag a rebind, and only a
 * subclass does that. This class holds the views and the stored values.
 */
public abstract class FragmentCourseDetailsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnBuy;

  @NonNull
  public final MaterialButton btnEnter;

  @NonNull
  public final MaterialButton btnPtBuy;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final AppCompatImageView ivBanner;

  @NonNull
  public final AppBarLayout mAppBarLayout;

  @NonNull
  public final EmptyView mEmptyView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvHuaPrice;

  @NonNull
  public final TextView tvJoin;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPrice2;

  @NonNull
  public final TextView tvPriceUnit2;

  @NonNull
  public final TextView tvSale;

  @NonNull
  public final TextView tvServer;

  @NonNull
  public final TextView tvServer2;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vBottomDivideLine;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The view model stays null until setVm runs, and getVm returns null in that case.
   */
  @Bindable
  protected CourseDetailsViewModel mVm;

  /**
   * Holds the course data shown in the views. It is null until setCourseDetails is called.
   */
  @Bindable
  protected CourseDetailsEntity mCourseDetails;

  /**
   * The subclass passes each view in declaration order after locating it in the inflated tree.
   * _localFieldCount is the number of observable objects the base class will track.
   */
  protected FragmentCourseDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnBuy, MaterialButton btnEnter,
      MaterialButton btnPtBuy, ConstraintLayout clRoot, ConstraintLayout constraintLayout,
      AppCompatImageView ivBanner, AppBarLayout mAppBarLayout, EmptyView mEmptyView,
      TabLayout tabLayout, Toolbar toolbar, CollapsingToolbarLayout toolbarLayout, TextView tvCount,
      TextView tvHuaPrice, TextView tvJoin, TextView tvPrice, TextView tvPrice2,
      TextView tvPriceUnit2, TextView tvSale, TextView tvServer, TextView tvServer2, TextView tvTime,
      TextView tvTitle, View vBottomDivideLine, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBuy = btnBuy;
    this.btnEnter = btnEnter;
    this.btnPtBuy = btnPtBuy;
    this.clRoot = clRoot;
    this.constraintLayout = constraintLayout;
    this.ivBanner = ivBanner;
    this.mAppBarLayout = mAppBarLayout;
    this.mEmptyView = mEmptyView;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.tvCount = tvCount;
    this.tvHuaPrice = tvHuaPrice;
    this.tvJoin = tvJoin;
    this.tvPrice = tvPrice;
    this.tvPrice2 = tvPrice2;
    this.tvPriceUnit2 = tvPriceUnit2;
    this.tvSale = tvSale;
    this.tvServer = tvServer;
    this.tvServer2 = tvServer2;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.vBottomDivideLine = vBottomDivideLine;
    this.viewPager = viewPager;
  }

  public abstract void setVm(@Nullable CourseDetailsViewModel Vm);

  @Nullable
  public CourseDetailsViewModel getVm() {
    return mVm;
  }

  public abstract void setCourseDetails(@Nullable CourseDetailsEntity CourseDetails);

  @Nullable
  public CourseDetailsEntity getCourseDetails() {
    return mCourseDetails;
  }

  /**
   * Uses the library's default binding component. With attachToRoot false, root only provides
   * layout parameters and the inflated view is not added to it.
   */
  @NonNull
  public static FragmentCourseDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCourseDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns the binding registered for fragment_course_details, so the type
    // argument holds only for that layout.
    return ViewDataBinding.<FragmentCourseDetailsBinding>inflateInternal(inflater, R.layout.fragment_course_details, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so no container layout parameters are applied and the root is not
   * attached.
   */
  @NonNull
  public static FragmentCourseDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCourseDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCourseDetailsBinding>inflateInternal(inflater, R.layout.fragment_course_details, null, false, component);
  }

  /**
   * The view must be the root of a fragment_course_details tree, because its children are found by
   * that layout.
   */
  @NonNull
  public static FragmentCourseDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCourseDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns the binding for the given layout id, and the cast depends on that id
    // mapping to this class.
    return (FragmentCourseDetailsBinding)bind(component, view, R.layout.fragment_course_details);
  }
}
