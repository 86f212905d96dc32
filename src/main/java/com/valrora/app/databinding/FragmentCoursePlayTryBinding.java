/*
 * Holds the single video-player view of the layout fragment_course_play_try, with static inflate
 * and bind entry points that use the default binding component unless one is passed; it declares
 * no bindable variables.
 */
package com.valrora.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvinix.basic.widget.MyVideoPlayer;
import com.valrora.app.R;

public abstract class FragmentCoursePlayTryBinding extends ViewDataBinding {
  @NonNull
  public final MyVideoPlayer detailPlayer;

  /**
   * _localFieldCount counts the subclass's observable fields; the player is stored once and never
   * replaced.
   */
  protected FragmentCoursePlayTryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyVideoPlayer detailPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailPlayer = detailPlayer;
  }

  @NonNull
  public static FragmentCoursePlayTryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; when attachToRoot is true the layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCoursePlayTryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_course_play_try and returns the binding already typed to this class.
    return ViewDataBinding.<FragmentCoursePlayTryBinding>inflateInternal(inflater, R.layout.fragment_course_play_try, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCoursePlayTryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCoursePlayTryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the root view.
    return ViewDataBinding.<FragmentCoursePlayTryBinding>inflateInternal(inflater, R.layout.fragment_course_play_try, null, false, component);
  }

  public static FragmentCoursePlayTryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCoursePlayTryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the view was inflated from fragment_course_play_try.
    return (FragmentCoursePlayTryBinding)bind(component, view, R.layout.fragment_course_play_try);
  }
}
