/*
 * Declares the view fields and the recommended-course variable for the layout
 * fragment_course_play, and offers static inflate and bind entry points. The views are handed in
 * once through the constructor and kept in final fields. mRecommendCourse changes only through the
 * abstract setRecommendCourse, whose subclass also schedules the view update, and is read back by
 * getRecommendCourse.
 */
package com.valrora.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.lorvinix.basic.widget.MyStateImageView;
import com.lorvinix.basic.widget.MyVideoPlayer;
import com.valrora.app.R;
import com.valrora.app.entity.RecommendCourseEntity;

public abstract class FragmentCoursePlayBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final MyVideoPlayer detailPlayer;

  @NonNull
  public final AppCompatEditText etInputComment;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final MyStateImageView ivClose;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final AppCompatImageView ivShare;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final MaterialCardView mcRecommendCourse;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSubmitComment;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected RecommendCourseEntity mRecommendCourse;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the views that follow
   * come in a fixed order that the subclass constructor must match.
   */
  protected FragmentCoursePlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, MyVideoPlayer detailPlayer,
      AppCompatEditText etInputComment, FrameLayout frameLayout, MyStateImageView ivClose,
      AppCompatImageView ivImage, AppCompatImageView ivShare, LinearLayout llComment,
      MaterialCardView mcRecommendCourse, TextView tvPrice, TextView tvSubmitComment,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.detailPlayer = detailPlayer;
    this.etInputComment = etInputComment;
    this.frameLayout = frameLayout;
    this.ivClose = ivClose;
    this.ivImage = ivImage;
    this.ivShare = ivShare;
    this.llComment = llComment;
    this.mcRecommendCourse = mcRecommendCourse;
    this.tvPrice = tvPrice;
    this.tvSubmitComment = tvSubmitComment;
    this.tvTitle = tvTitle;
  }

  /**
   * The implementation stores the value, marks it dirty and schedules a rebind; null is accepted.
   */
  public abstract void setRecommendCourse(@Nullable RecommendCourseEntity recommendCourse);

  @Nullable
  public RecommendCourseEntity getRecommendCourse() {
    // Returns the last value stored, or null before any set.
    return mRecommendCourse;
  }

  @NonNull
  public static FragmentCoursePlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component; when attachToRoot is true the inflated
    // layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCoursePlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_course_play and returns the binding already typed to this class, with the
    // explicit component used for binding adapters.
    return ViewDataBinding.<FragmentCoursePlayBinding>inflateInternal(inflater, R.layout.fragment_course_play, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCoursePlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCoursePlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent means the root's layout parameters are not resolved against any
    // container.
    return ViewDataBinding.<FragmentCoursePlayBinding>inflateInternal(inflater, R.layout.fragment_course_play, null, false, component);
  }

  public static FragmentCoursePlayBinding bind(@NonNull View view) {
    // Binds a view that was already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCoursePlayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the view came from fragment_course_play.
    return (FragmentCoursePlayBinding)bind(component, view, R.layout.fragment_course_play);
  }
}
