/*
 * Gives typed access to the exam_fragment_video_play layout and its MyVideoPlayer view through the
 * data binding library. Overloads without a component use DataBindingUtil's default component and
 * delegate to overloads taking it as an Object. Those call inflateInternal or bind with this
 * layout's id, and the concrete binding passes the player view it found into the constructor. The
 * type declares no bindable variables.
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

public abstract class ExamFragmentVideoPlayBinding extends ViewDataBinding {
  /**
   * Set once from the inflated layout. Callers drive the player directly through this reference.
   */
  @NonNull
  public final MyVideoPlayer detailPlayer;

  /**
   * The player view comes from the concrete binding after it maps the view tree, so it is final.
   */
  protected ExamFragmentVideoPlayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MyVideoPlayer detailPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailPlayer = detailPlayer;
  }

  @NonNull
  public static ExamFragmentVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ExamFragmentVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the view is returned without a
    // parent.
    return ViewDataBinding.<ExamFragmentVideoPlayBinding>inflateInternal(inflater, R.layout.exam_fragment_video_play, root, attachToRoot, component);
  }

  @NonNull
  public static ExamFragmentVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ExamFragmentVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false give a detached view that the caller must place in a container.
    return ViewDataBinding.<ExamFragmentVideoPlayBinding>inflateInternal(inflater, R.layout.exam_fragment_video_play, null, false, component);
  }

  public static ExamFragmentVideoPlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ExamFragmentVideoPlayBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from exam_fragment_video_play, the id the library
    // uses to choose the binding class.
    return (ExamFragmentVideoPlayBinding)bind(component, view, R.layout.exam_fragment_video_play);
  }
}
