/*
 * Concrete binding for the paper list layout, whose root LinearLayout holds an included mvvm_list
 * layout. The constructor maps the view tree into an array once, keeps the included
 * MvvmListBinding as a contained child and marks everything dirty. The layout declares no
 * variables, so invalidation, pending checks, lifecycle owner changes and execution all forward to
 * the child. A single dirty bit tracks this level.
 */
package com.valrora.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvinix.basic.databinding.MvvmListBinding;
import com.valrora.app.R;

public class ExamFragmentPaperListBindingImpl extends ExamFragmentPaperListBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Sized for two bound views. Index 0, the root, records that the include tagged "mvvm_list"
    // fills binding slot 1 using R.layout.mvvm_list.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
    sIncludes.setIncludes(0, 
            new String[] {"mvvm_list"},
            new int[] {1},
            new int[] {R.layout.mvvm_list});
    // No plain views with ids need binding, so only the root and the include are mapped.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final MvvmListBinding mboundView0;
  @NonNull
  private final android.widget.LinearLayout mboundView01;

  public ExamFragmentPaperListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root and fills a two-slot array: slot 0 is the LinearLayout and slot 1
    // is the included binding.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ExamFragmentPaperListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields, because nothing observable is bound here.
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (MvvmListBinding) bindings[1];
    // Registering the child lets its rebinds run through this parent.
    setContainedBinding(this.mboundView0);
    this.mboundView01 = (android.widget.LinearLayout) bindings[0];
    // Clears the library's tag from the root view once it has been mapped.
    this.mboundView01.setTag(null);
    setRootTag(root);
    // Schedules the first bind so the child is drawn with its initial state.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // The child is invalidated too, so both levels are rebound.
    mboundView0.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // The parent reports pending work while the child has any, even after its own flags are clear.
    if (mboundView0.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts any variable id and reports success without storing anything.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    mboundView0.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observed fields there is never a change that needs a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Flags are cleared under the lock before the child runs, so an invalidation that arrives
        // meanwhile sets them again and is not lost.
        mDirtyFlags = 0;
    }
    executeBindingsOn(mboundView0);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
