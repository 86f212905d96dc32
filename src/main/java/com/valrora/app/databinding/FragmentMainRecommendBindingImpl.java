/*
 * Supplies the concrete recommend-screen binding. It locates the four id-marked views plus the
 * root FrameLayout, hands them to the superclass and binds no data. The dirty flags track a single
 * refresh bit, and executeBindings only clears it, so the views are used only as fields exposed to
 * calling code.
 */
package com.valrora.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valrora.app.R;

public class FragmentMainRecommendBindingImpl extends FragmentMainRecommendBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Starts with every bit set so hasPendingBindings reports true before the first pass.
     * invalidateAll then sets 0x1, the only bit this class uses.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Assigns ids to slots 1 to 4 of a five-slot array, with slot 0 as the root. The
        // constructor reads each slot by these numbers, so changing a mapping means changing the
        // matching cast too.
        sViewsWithIds.put(R.id.vBar, 1);
        sViewsWithIds.put(R.id.tabLayout, 2);
        sViewsWithIds.put(R.id.mEmptyView, 4);
        sViewsWithIds.put(R.id.viewPager, 3);
    }

    public FragmentMainRecommendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentMainRecommendBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.lorvinix.basic.widget.EmptyView) bindings[4]
                , (com.google.android.material.tabs.TabLayout) bindings[2]
                , (android.view.View) bindings[1]
                , (androidx.viewpager2.widget.ViewPager2) bindings[3]
                );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's tag after mapping so it carries no binding marker.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, since the local field count is 0, so this always
        // reports no change.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;

        return variableSet;
    }
    @Override
    protected void executeBindings() {
        // There is nothing to push to the views. Clearing the flags is what makes
        // hasPendingBindings return false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
