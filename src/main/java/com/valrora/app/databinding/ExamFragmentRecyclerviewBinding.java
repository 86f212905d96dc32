/*
 * Gives typed access to the exam_fragment_recyclerview layout and its RecyclerView through the
 * data binding library. Each overload without a component fetches the default component from
 * DataBindingUtil and delegates to the overload that takes it as an Object. That overload calls
 * inflateInternal or bind with this layout's id, and the library builds the concrete binding,
 * which supplies the RecyclerView to the constructor.
 */
package com.valrora.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valrora.app.R;

public abstract class ExamFragmentRecyclerviewBinding extends ViewDataBinding {
  /**
   * Found in the layout when the binding is built and fixed for the binding's life. Callers attach
   * their adapter and layout manager here.
   */
  @NonNull
  public final RecyclerView mRecyclerView;

  /**
   * The concrete binding passes the RecyclerView it mapped from the view tree, so the field is set
   * once and is final.
   */
  protected ExamFragmentRecyclerviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView mRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mRecyclerView = mRecyclerView;
  }

  @NonNull
  public static ExamFragmentRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ExamFragmentRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root. When it is false, root only
    // supplies layout params.
    return ViewDataBinding.<ExamFragmentRecyclerviewBinding>inflateInternal(inflater, R.layout.exam_fragment_recyclerview, root, attachToRoot, component);
  }

  @NonNull
  public static ExamFragmentRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ExamFragmentRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false yield a detached view, and the caller must add it to a parent.
    return ViewDataBinding.<ExamFragmentRecyclerviewBinding>inflateInternal(inflater, R.layout.exam_fragment_recyclerview, null, false, component);
  }

  public static ExamFragmentRecyclerviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ExamFragmentRecyclerviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from exam_fragment_recyclerview. The library resolves the
    // binding class by this id.
    return (ExamFragmentRecyclerviewBinding)bind(component, view, R.layout.exam_fragment_recyclerview);
  }
}
