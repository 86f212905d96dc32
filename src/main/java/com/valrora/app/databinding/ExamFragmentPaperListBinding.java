/*
 * Gives typed ways to inflate or attach the exam_fragment_paper_list layout through the data
 * binding library. Each overload without a component fetches the default component from
 * DataBindingUtil and passes it on as an Object to the matching overload. Those overloads call
 * inflateInternal or bind with this layout's resource id, and the library then creates the
 * concrete binding class. The type adds no views or variables of its own.
 */
package com.valrora.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrora.app.R;

public abstract class ExamFragmentPaperListBinding extends ViewDataBinding {
  /**
   * Subclasses pass the root view and their count of observed local fields straight up to
   * ViewDataBinding.
   */
  protected ExamFragmentPaperListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ExamFragmentPaperListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null root with attachToRoot true has no parent to attach to, so callers who want
    // attachment must pass a real container.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ExamFragmentPaperListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the inflated view is
    // returned without a parent.
    return ViewDataBinding.<ExamFragmentPaperListBinding>inflateInternal(inflater, R.layout.exam_fragment_paper_list, root, attachToRoot, component);
  }

  @NonNull
  public static ExamFragmentPaperListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ExamFragmentPaperListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false returns a detached view with no parent layout params applied.
    return ViewDataBinding.<ExamFragmentPaperListBinding>inflateInternal(inflater, R.layout.exam_fragment_paper_list, null, false, component);
  }

  public static ExamFragmentPaperListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ExamFragmentPaperListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library looks up the binding for this layout id on the given view, and the cast assumes
    // the view was inflated from this layout.
    return (ExamFragmentPaperListBinding)bind(component, view, R.layout.exam_fragment_paper_list);
  }
}
