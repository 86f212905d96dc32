/*
 * Base type for the comment layout binding. It exposes the save button and a nullable comment
 * string, and leaves setComment to the generated subclass. Its static helpers inflate
 * fragment_comment or bind an existing view. The short overloads pass DataBindingUtil's default
 * component to the deprecated ones, which do the work.
 */
package com.valrora.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.valrora.app.R;

public abstract class FragmentCommentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnSave;

  /**
   * Written only through setComment, so getComment returns the latest value set from code or from
   * user edits in the subclass.
   */
  @Bindable
  protected String mComment;

  protected FragmentCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnSave) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assigned once here and never reassigned, so the button reference stays the same for the
    // binding's lifetime.
    this.btnSave = btnSave;
  }

  public abstract void setComment(@Nullable String Comment);

  @Nullable
  public String getComment() {
    return mComment;
  }

  @NonNull
  public static FragmentCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. Passing root without attaching still lets the layout
    // take root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_comment, root, attachToRoot, component)
   *             instead.
   */
  @NonNull
  @Deprecated
  public static FragmentCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCommentBinding>inflateInternal(inflater, R.layout.fragment_comment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_comment, null, false, component) instead.
   */
  @NonNull
  @Deprecated
  public static FragmentCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the caller must place the returned root view itself.
    return ViewDataBinding.<FragmentCommentBinding>inflateInternal(inflater, R.layout.fragment_comment, null, false, component);
  }

  @NonNull
  public static FragmentCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component) instead.
   */
  @NonNull
  @Deprecated
  public static FragmentCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the general binding for fragment_comment to this type.
    return (FragmentCommentBinding) bind(component, view, R.layout.fragment_comment);
  }
}
