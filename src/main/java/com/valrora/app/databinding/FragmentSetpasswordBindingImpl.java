/*
 * Keeps the change-password button enabled only while both password strings are non-null and
 * non-empty, with two-way binding between each edit field and mPassword1/mPassword2. Edits flow
 * through text watchers into setPassword1/setPassword2, each of which sets a dirty bit under the
 * instance lock and requests a rebind. executeBindings then takes the bits, rewrites the changed
 * field's text and recomputes the button state. No observable objects are registered, so only the
 * setters and invalidateAll cause a pass.
 */
package com.valrora.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

public class FragmentSetpasswordBindingImpl extends FragmentSetpasswordBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, and no views are looked up by id alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView1 edits mPassword1 and mboundView2 edits mPassword2, matching the setText and
     * watcher calls in executeBindings.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText mboundView2;
    // listeners
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mPassword1
            //         is setPassword1((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // mPassword1
            java.lang.String mPassword1 = FragmentSetpasswordBindingImpl.this.mPassword1;
            // FragmentSetpasswordBindingImpl.this != null
            boolean mPassword1JavaLangObjectNull = false;



            // The outer instance is never null here, so every text change reaches setPassword1,
            // which stores the text, sets bit 0x2 and rebinds. The rebind's setText with the same
            // text leaves the field as it is.
            mPassword1JavaLangObjectNull = (((FragmentSetpasswordBindingImpl.this) != (null))) ? (true) : (false);
            if (mPassword1JavaLangObjectNull) {


                FragmentSetpasswordBindingImpl.this.setPassword1(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mPassword2
            //         is setPassword2((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // mPassword2
            java.lang.String mPassword2 = FragmentSetpasswordBindingImpl.this.mPassword2;
            // FragmentSetpasswordBindingImpl.this != null
            boolean mPassword2JavaLangObjectNull = false;



            // Same path for the second field: every edit reaches setPassword2 and sets bit 0x1.
            mPassword2JavaLangObjectNull = (((FragmentSetpasswordBindingImpl.this) != (null))) ? (true) : (false);
            if (mPassword2JavaLangObjectNull) {


                FragmentSetpasswordBindingImpl.this.setPassword2(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentSetpasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are mapped; slot 3 is the button passed to the parent.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentSetpasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, because the passwords are plain strings held by this class.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[3]
            );
        this.btnChangePwd.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatEditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatEditText) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with the refresh bit 0x4, which every mask
                // in executeBindings includes. The first pass therefore sets both texts, installs
                // the watchers and computes the button.
                mDirtyFlags = 0x4L;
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
        // Ids 13 and 12 are the same ones the setters pass to notifyPropertyChanged; any other id
        // returns false.
        if (13 == variableId) {
            setPassword2((java.lang.String) variable);
        }
        else if (12 == variableId) {
            setPassword1((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPassword2(@Nullable java.lang.String Password2) {
        this.mPassword2 = Password2;
        synchronized(this) {
            // Bit 0x1 marks password2 and 0x2 marks password1. Both feed the button (mask 0x7),
            // but each triggers only its own field's setText.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    public void setPassword1(@Nullable java.lang.String Password1) {
        this.mPassword1 = Password1;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change is ever handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared in one locked step, so an edit made during the pass sets bits
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mPassword2 = this.mPassword2;
        boolean mPassword1IsEmpty = false;
        boolean mPassword2IsEmpty = false;

        boolean mPassword1Null = false;
        java.lang.String mPassword1 = this.mPassword1;
        boolean mPassword2JavaLangStringIsEmpty = false;

        boolean mPassword2Null = false;
        boolean btnChangePwdEnableEtPassword2MPassword1IsEmpty = false;

        boolean btnChangePwdEnableEtPassword2MPassword1IsEmpty1 = false;
        boolean mPassword1JavaLangStringIsEmpty = false;

        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            // --- Start box binding mPassword1 boolean ---

            mPassword1Null = (mPassword1) == (null);
            // --- End box binding mPassword1 boolean ---
            if ((dirtyFlags & 0x7L) != 0) {
                // Bits above 0x4 pick branches within this pass: 0x8/0x10 for password1
                // non-null/null, 0x20/0x40 for password2 non-null/null (tested only when password1
                // is non-null), and 0x80/0x100 for password1 empty/non-empty (tested only when
                // both are non-null).
                if(mPassword1Null) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {


            // --- Start box binding mPassword2 boolean ---

            mPassword2Null = (mPassword2) == (null);
            // --- End box binding mPassword2 boolean ---
            if ((dirtyFlags & 0x8L) != 0) {
                if(mPassword2Null) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        if ((dirtyFlags & 0x20L) != 0) {
                if (mPassword1 != null) {
                    // read mPassword1.isEmpty()
                    mPassword1IsEmpty = mPassword1.isEmpty();
                }


                // read !(mPassword1.isEmpty())
                mPassword1JavaLangStringIsEmpty = !(mPassword1IsEmpty);
                if((dirtyFlags & 0x20L) != 0) {
                    if(mPassword1JavaLangStringIsEmpty) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
        }
        // password2's emptiness is checked only when every earlier condition has held.
        if ((dirtyFlags & 0x100L) != 0) {
                if (mPassword2 != null) {
                    // read mPassword2.isEmpty()
                    mPassword2IsEmpty = mPassword2.isEmpty();
                }


                // read !(mPassword2.isEmpty())
                mPassword2JavaLangStringIsEmpty = !(mPassword2IsEmpty);
        }

        // read !(mPassword1.isEmpty()) && !(mPassword2.isEmpty())
        btnChangePwdEnableEtPassword2MPassword1IsEmpty = mPassword2JavaLangStringIsEmpty;
        // Each failed step forces false. A clear 0x20 means a null password, and password1 being
        // empty fails too. For example, "abc" with null sets 0x8 and 0x40 and leaves 0x20 clear,
        // so the result is false; "abc" with "x" sets 0x8, 0x20 and 0x100 and yields true.
        if ((dirtyFlags & 0x20L) == 0 || !mPassword1JavaLangStringIsEmpty) {
                btnChangePwdEnableEtPassword2MPassword1IsEmpty = false;
        }
        // Catches a null password1 (0x8 clear) or a null password2.
        if ((dirtyFlags & 0x8L) == 0 || mPassword2Null) {
                btnChangePwdEnableEtPassword2MPassword1IsEmpty = false;
        }
        // The null check on password1 is applied once more, and the result reaches the button
        // whenever either password or the refresh bit is dirty.
        if ((dirtyFlags & 0x7L) != 0) {
                // api target 1

            // read mPassword1 == null ? false : (mPassword2 != null && !(mPassword1.isEmpty()) && !(mPassword2.isEmpty()))
            btnChangePwdEnableEtPassword2MPassword1IsEmpty1 = mPassword1Null ? false : btnChangePwdEnableEtPassword2MPassword1IsEmpty;
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            this.btnChangePwd.setEnabled(btnChangePwdEnableEtPassword2MPassword1IsEmpty1);
        }
        // password1's text is set only when it or refresh changed (mask 0x6), so editing password2
        // does not rewrite the first field.
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mPassword1);
        }
        // The watchers are installed only on the refresh bit, not on every value change.
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mPassword2);
        }
    }
}
