/*
 * Maps a LinearLayout root and four text views by their layout tags, since no id table is given,
 * then keeps the texts in step with the CustomerServiceEntity set through setData. setData, or
 * setVariable with BR.data, stores the entity, marks flag 0x1 and asks for a rebind, while
 * invalidateAll marks flag 0x2. executeBindings takes and clears the flags under the lock, builds
 * one labelled string per contact field and writes all four texts when either flag is set. A null
 * entity gives each text its label alone.
 */
package com.valrora.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Shows data's web site, QQ, WeChat and phone, each with its label.
 */
public class FragmentCustomerServiceBindingImpl extends FragmentCustomerServiceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentCustomerServiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: slot 0 is the root, and slots 1 to 4 hold the web site, QQ, WeChat and phone
        // texts, as the casts below assign them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentCustomerServiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags that mapBindings used to locate these views.
        this.tvQQ.setTag(null);
        this.tvTel.setTag(null);
        this.tvWebUrl.setTag(null);
        this.tvWeixin.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x2 marks a full invalidation, separate from the 0x1 that setData raises.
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
        // Any other variable id is refused with false; a value that is not a CustomerServiceEntity
        // makes the cast throw ClassCastException.
        if (com.valrora.app.BR.data == variableId) {
            setData((com.valrora.app.module.customerservice.CustomerServiceEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.valrora.app.module.customerservice.CustomerServiceEntity Data) {
        this.mData = Data;
        synchronized(this) {
            // ORing keeps a pending 0x2 invalidation, so after invalidateAll and then setData the
            // flags read 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.valrora.app.BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing under the lock lets a setData that arrives during this pass raise a
        // new flag for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valrora.app.module.customerservice.CustomerServiceEntity data = mData;
        java.lang.String webUrl = "官方网站：" + (data != null ? data.getWeburl() : "");
        java.lang.String qq = "客服QQ：" + (data != null ? data.getQq() : "");
        java.lang.String weixin = "客服微信：" + (data != null ? data.getWeixin() : "");
        java.lang.String tel = "客服电话：" + (data != null ? data.getTel() : "");
        // The mask 0x3 covers both flags: 0x1 from setData or 0x2 from invalidateAll each lead to
        // all four texts being rewritten.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWebUrl, webUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQQ, qq);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWeixin, weixin);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTel, tel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
