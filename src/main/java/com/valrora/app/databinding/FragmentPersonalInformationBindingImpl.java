/*
 * Concrete binding for the personal-information layout. Its public constructor walks the inflated
 * tree once, gathering the root and seven id-bearing views into an eight-slot array, and passes
 * the views to the parent in the parent's parameter order. There are no variables or observed
 * fields, so the dirty flag only records whether a rebind pass is still due, and executeBindings
 * clears it without touching any view.
 */
package com.valrora.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valrora.app.R;

public class FragmentPersonalInformationBindingImpl extends FragmentPersonalInformationBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array; slot 0 belongs to the root, so the ids
    // take slots 1 through 7 and mapBindings is asked for 8 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btnPortrait, 1);
    sViewsWithIds.put(R.id.btnChangeNickname, 2);
    sViewsWithIds.put(R.id.tvNickname, 3);
    sViewsWithIds.put(R.id.btnChangeSignature, 4);
    sViewsWithIds.put(R.id.btnChangeAddress, 5);
    sViewsWithIds.put(R.id.tvAddress, 6);
    sViewsWithIds.put(R.id.btnChangePwd, 7);
  }

  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public FragmentPersonalInformationBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private FragmentPersonalInformationBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the parent's parameter order, not slot order: R.id.btnChangeAddress was put
    // at slot 5, so bindings[5] becomes btnChangeAddress. A slot the lookup left empty passes
    // null.
    super(bindingComponent, root, 0
        , bindings[5] != null ? (com.google.android.material.button.MaterialButton) bindings[5] : null
        , bindings[2] != null ? (com.google.android.material.button.MaterialButton) bindings[2] : null
        , bindings[7] != null ? (com.google.android.material.button.MaterialButton) bindings[7] : null
        , bindings[4] != null ? (com.google.android.material.button.MaterialButton) bindings[4] : null
        , bindings[1] != null ? (com.google.android.material.button.MaterialButton) bindings[1] : null
        , bindings[6] != null ? (android.widget.TextView) bindings[6] : null
        , bindings[3] != null ? (android.widget.TextView) bindings[3] : null
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // The root's tag is cleared, then setRootTag records this binding on root, and invalidateAll
    // schedules the first pass.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value counts as pending; this stays 1 until executeBindings resets it to 0.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Reports every variable id as set and stores nothing.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No field change ever triggers a rebind, in line with the zero local field count passed to
    // the parent.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
