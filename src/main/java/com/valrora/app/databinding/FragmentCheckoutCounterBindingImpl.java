/*
 * Concrete binding for the checkout counter layout that only locates its views and carries a
 * pay-style string; no view attribute is bound to a value. Views are found through a fixed
 * id-to-slot table. executeBindings just clears the dirty flags, so the views keep whatever the
 * layout and calling code set on them.
 */
package com.valrora.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.valrora.app.R;

public class FragmentCheckoutCounterBindingImpl extends FragmentCheckoutCounterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to slots in the bindings array: 1 is the price text, 2 and 3 are the two pay
        // options, and 4 is the pay button. Slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvPrice, 1);
        sViewsWithIds.put(R.id.tvPayAli, 2);
        sViewsWithIds.put(R.id.tvPayWx, 3);
        sViewsWithIds.put(R.id.btnPay, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentCheckoutCounterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots cover the root plus the four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentCheckoutCounterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Only the root's tag is cleared; the id-mapped views are left as found.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // 14 is the generated id of PayStyle; other ids are rejected with false.
        if (14 == variableId) {
            setPayStyle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPayStyle(@Nullable java.lang.String PayStyle) {
        // Stores the value only. No dirty bit is set, no property change is sent and no rebind is
        // requested, because nothing in executeBindings reads it.
        this.mPayStyle = PayStyle;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // nothing is bound in this layout; just clear the pending flags
        synchronized(this) {
            // Clearing the flags makes hasPendingBindings return false after the first pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): PayStyle
        flag 1 (0x2L): null
    flag mapping end*/
}
