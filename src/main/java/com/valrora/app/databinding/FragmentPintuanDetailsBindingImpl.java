/*
 * Concrete binding for fragment_pintuan_details. The constructor asks mapBindings for a 22-slot
 * array, with slot 0 holding the FrameLayout root and slots 1 to 21 holding the views whose ids
 * appear in the static table. It then hands those views to the parent constructor in its declared
 * parameter order. Binding state is one dirty flag guarded by this object's monitor: invalidateAll
 * raises it and requests a rebind, hasPendingBindings reads it, and executeBindings lowers it
 * without touching any view.
 */
package com.valrora.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valrora.app.R;

public class FragmentPintuanDetailsBindingImpl extends FragmentPintuanDetailsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // No included layouts are resolved, so mapBindings only looks up the ids listed below.
    sIncludes = null;
    // Id-to-slot table; numbering starts at 1 because slot 0 is the root, and the count passed to
    // mapBindings must stay one above the highest slot.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.clCourseInfo, 1);
    sViewsWithIds.put(R.id.tvCategory, 2);
    sViewsWithIds.put(R.id.tvTitle, 3);
    sViewsWithIds.put(R.id.tvStatus, 4);
    sViewsWithIds.put(R.id.rvTeachers, 5);
    sViewsWithIds.put(R.id.tvPinTunPrice, 6);
    sViewsWithIds.put(R.id.tvHuaPrice, 7);
    sViewsWithIds.put(R.id.llCountDown, 8);
    sViewsWithIds.put(R.id.tvHour, 9);
    sViewsWithIds.put(R.id.tvMinute, 10);
    sViewsWithIds.put(R.id.tvSeconds, 11);
    sViewsWithIds.put(R.id.llMembers, 12);
    sViewsWithIds.put(R.id.tvMemberCount, 13);
    sViewsWithIds.put(R.id.tvPinTuanSuccess, 14);
    sViewsWithIds.put(R.id.tvPinTuanFail, 15);
    sViewsWithIds.put(R.id.tvPinTuanFail2, 16);
    sViewsWithIds.put(R.id.ivMember1, 17);
    sViewsWithIds.put(R.id.ivMember2, 18);
    sViewsWithIds.put(R.id.ivMember3, 19);
    sViewsWithIds.put(R.id.btnShare, 20);
    sViewsWithIds.put(R.id.mEmptyView, 21);
  }

  @NonNull
  private final FrameLayout mboundView0;

  /**
   * Starts with every bit set; the constructor's invalidateAll narrows it to 1 before any pass
   * runs.
   */
  private long mDirtyFlags = -1L;

  public FragmentPintuanDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 22 is the array length: the root plus the 21 id-bearing views in the table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
  }
  private FragmentPintuanDetailsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Worked match: R.id.btnShare sits at slot 20 and btnShare is the parent's first view
    // parameter, so bindings[20] goes first; R.id.tvTitle at slot 3 feeds the last parameter. Each
    // cast runs only on a non-null slot.
    super(bindingComponent, root, 0
        , bindings[20] != null ? (com.google.android.material.button.MaterialButton) bindings[20] : null
        , bindings[1] != null ? (androidx.constraintlayout.widget.ConstraintLayout) bindings[1] : null
        , bindings[17] != null ? (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[17] : null
        , bindings[18] != null ? (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[18] : null
        , bindings[19] != null ? (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[19] : null
        , bindings[8] != null ? (android.widget.LinearLayout) bindings[8] : null
        , bindings[12] != null ? (android.widget.LinearLayout) bindings[12] : null
        , bindings[21] != null ? (com.lorvinix.basic.widget.EmptyView) bindings[21] : null
        , bindings[5] != null ? (androidx.recyclerview.widget.RecyclerView) bindings[5] : null
        , bindings[2] != null ? (android.widget.TextView) bindings[2] : null
        , bindings[9] != null ? (android.widget.TextView) bindings[9] : null
        , bindings[7] != null ? (android.widget.TextView) bindings[7] : null
        , bindings[13] != null ? (android.widget.TextView) bindings[13] : null
        , bindings[10] != null ? (android.widget.TextView) bindings[10] : null
        , bindings[15] != null ? (android.widget.TextView) bindings[15] : null
        , bindings[16] != null ? (android.widget.TextView) bindings[16] : null
        , bindings[14] != null ? (android.widget.TextView) bindings[14] : null
        , bindings[6] != null ? (android.widget.TextView) bindings[6] : null
        , bindings[11] != null ? (android.widget.TextView) bindings[11] : null
        , bindings[4] != null ? (android.widget.TextView) bindings[4] : null
        , bindings[3] != null ? (android.widget.TextView) bindings[3] : null
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // The root's tag is cleared, then setRootTag records this binding on root so a later bind on
    // that view can find it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Written under the same lock that hasPendingBindings and executeBindings use, so readers
        // on other threads see a consistent flag.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero value means a pass is still due, whether it is the initial -1 or the 1 set by
      // invalidateAll.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Every variable id is reported as set and nothing is stored.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false, so no field change causes a rebind; the parent was told to watch zero fields.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Only resets the flag; hasPendingBindings then returns false until invalidateAll runs
      // again.
      mDirtyFlags = 0;
    }
  }
}
