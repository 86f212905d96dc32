/*
 * Connects the password login form to a PasswordLoginViewModel in both directions. executeBindings
 * copies the model's mobile and password LiveData into the two edit texts and enables the login
 * button only when both values count as non-empty, while text watchers write edits back into that
 * LiveData. Three click callbacks send the recover, login and code-login views to model methods
 * through _internalCallbackOnClick. setVm, invalidateAll and the LiveData observers set bits in
 * mDirtyFlags, and executeBindings consumes them under the lock. The first pass after
 * construction, driven by bit 0x10, attaches the listeners and watchers.
 */
package com.valrora.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valrora.app.R;
import com.valrora.app.generated.callback.OnClickListener;
import com.valrora.app.module.passwordlogin.PasswordLoginViewModel;

public class FragmentPasswordLoginBindingImpl extends FragmentPasswordLoginBinding implements com.valrora.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Bits are 0x1 for a mobile LiveData change, 0x2 for a password LiveData change, 0x8 for a
     * replaced vm and 0x10 for a full refresh. executeBindings adds 0x20 or 0x40 to its local copy
     * only. Mask 0x1b is 0x1|0x2|0x8|0x10, 0x19 leaves out the password bit and 0x1a leaves out
     * the mobile bit.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText mboundView3;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Created once in the constructor and attached on the 0x10 pass. The id each one carries
     * selects its branch in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the address field is found by id. Slots 1 to 5 are found by their binding tags, and
        // slot 0 is the root.
        sViewsWithIds.put(R.id.etAddress, 6);
    }

    public FragmentPasswordLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentPasswordLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Local field count 2 reserves registration slots 0 and 1, which hold the mobile and
        // password LiveData.
        super(bindingComponent, root, 2
                , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
                );
        this.etMobile.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatEditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.google.android.material.button.MaterialButton) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new OnClickListener(this, 2);
        mCallback6 = new OnClickListener(this, 3);
        mCallback4 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than OR-ing into them. 0x10 on its own falls inside
                // every mask checked in executeBindings, so one pass rebuilds all state.
                mDirtyFlags = 0x10L;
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
        // Id 11 goes to setPassword and id 18 goes to setVm. A value of the wrong type fails its
        // cast, and any other id returns false.
        if (11 == variableId) {
            setPassword((java.lang.String) variable);
        }
        else if (18 == variableId) {
            setVm((com.valrora.app.module.passwordlogin.PasswordLoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPassword(@Nullable String Password) {
        this.mPassword = Password;
    }

    @Override
    public void setVm(@Nullable PasswordLoginViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x8 is inside the 0x1b, 0x1a and 0x19 masks, so a new model re-registers both
            // LiveData observers and rewrites both fields and the button state.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls, with 0 for mobile and 1 for
        // password. Returning true tells the library to request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmMobileLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmPasswordLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmMobileLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> VmMobileLiveData, int fieldId) {
        // LiveData changes arrive with fieldId 0, and only those set bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPasswordLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> VmPasswordLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change arriving mid-pass sets new bits for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> vmMobileLiveData = null;
        com.valrora.app.module.passwordlogin.PasswordLoginViewModel vm = mVm;
        java.lang.String vmMobileLiveDataValue = null;
        boolean vmMobileLiveDataValueNotEmpty = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmPasswordLiveData = null;
        java.lang.String vmPasswordLiveDataValue = null;
        boolean vmPasswordLiveDataValueNotEmpty = false;
        boolean loginEnabled = false;

        if ((dirtyFlags & 0x1bL) != 0) {


                if (vm != null) {
                    // read vm.mobileLiveData
                    vmMobileLiveData = vm.getMobileLiveData();
                }
                // Passing null here, when vm or its getter gives null, drops whatever observer
                // slot 0 held before.
                updateLiveDataRegistration(0, vmMobileLiveData);


                if (vmMobileLiveData != null) {
                    // read vm.mobileLiveData.value
                    vmMobileLiveDataValue = vmMobileLiveData.getValue();
                }


                // read !vm.mobileLiveData.value.isEmpty()
                vmMobileLiveDataValueNotEmpty = !(((vmMobileLiveDataValue) != null) ? vmMobileLiveDataValue.isEmpty() : false);
            // A null value counts as non-empty, because the conditional yields false before it is
            // negated. For example, null gives true, "" gives false and "abc" gives true. The
            // result is stored as 0x40 (non-empty) or 0x20 (empty) in the local flags only, so
            // every pass computes it again.
            if((dirtyFlags & 0x1bL) != 0) {
                if(vmMobileLiveDataValueNotEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // Reads the password LiveData for display whenever the vm, password or refresh bit is
            // set, regardless of the mobile result.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (vm != null) {
                        // read vm.passwordLiveData
                        vmPasswordLiveData = vm.getPasswordLiveData();
                    }
                    // Slot 1 is registered here and may be registered again below. Passing the
                    // same LiveData to the same slot keeps the observer already in place.
                    updateLiveDataRegistration(1, vmPasswordLiveData);


                    if (vmPasswordLiveData != null) {
                        // read vm.passwordLiveData.value
                        vmPasswordLiveDataValue = vmPasswordLiveData.getValue();
                    }
            }
        }

        // the password is only checked when the mobile number is not empty
        if((dirtyFlags & 0x40L) != 0) {

                    // Repeats the lookup so vmPasswordLiveDataValue is filled even when only the
                    // mobile bit is dirty, because the 0x1a block above is skipped in that case.
                    if (vm != null) {
                        // read vm.passwordLiveData
                        vmPasswordLiveData = vm.getPasswordLiveData();
                    }
                    updateLiveDataRegistration(1, vmPasswordLiveData);


                    if (vmPasswordLiveData != null) {
                        // read vm.passwordLiveData.value
                        vmPasswordLiveDataValue = vmPasswordLiveData.getValue();
                    }


                    // read !vm.passwordLiveData.value.isEmpty()
                    vmPasswordLiveDataValueNotEmpty = !(((vmPasswordLiveDataValue) != null) ? vmPasswordLiveDataValue.isEmpty() : false);
        }

        // Both values must be non-empty. Mobile "abc" with password "" gives false. An empty
        // mobile gives false without looking at the password, whose flag then keeps its default of
        // false.
        if ((dirtyFlags & 0x1bL) != 0) {
                // read !vm.mobileLiveData.value.isEmpty() && !vm.passwordLiveData.value.isEmpty()
                loginEnabled = vmMobileLiveDataValueNotEmpty ? vmPasswordLiveDataValueNotEmpty : false;
        }
        // Runs only on a full refresh, which the constructor makes happen on the first pass. The
        // watchers report each edit through the inverse listeners declared at the end.
        if ((dirtyFlags & 0x10L) != 0) {

            com.lorvinix.basic.adapter.MyBindingAdapterKt.phoneFormat(this.etMobile, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etMobile, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etMobileandroidTextAttrChanged);
            this.mboundView1.setOnClickListener(mCallback4);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            this.mboundView4.setOnClickListener(mCallback5);
            this.mboundView5.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // TextViewBindingAdapter.setText returns early when the text already matches, so a
            // value typed by the user that comes back through LiveData is not written again.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etMobile, vmMobileLiveDataValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmPasswordLiveDataValue);
        }
        if ((dirtyFlags & 0x1bL) != 0) {

            this.mboundView4.setEnabled(loginEnabled);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each branch copies mVm into a local once and calls the model only when that copy is
        // non-null, so a click before setVm does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.valrora.app.module.passwordlogin.PasswordLoginViewModel vm = mVm;


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.recoverPassword();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vm
                com.valrora.app.module.passwordlogin.PasswordLoginViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    // Only the login branch passes the clicked view on to the model.
                    vm.login(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.valrora.app.module.passwordlogin.PasswordLoginViewModel vm = mVm;


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.verifyCodeLogin();
                }
                break;
            }
        }
    }
    /**
     * Instance field initializers run before the constructor body, so this listener exists before
     * invalidateAll schedules the pass that installs it on etMobile.
     */
    private androidx.databinding.InverseBindingListener etMobileandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.mobileLiveData.value
            //         is vm.mobileLiveData.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etMobile);
            // localize variables for thread safety
            // vm.mobileLiveData
            androidx.lifecycle.MutableLiveData<java.lang.String> vmMobileLiveData = null;
            // vm
            com.valrora.app.module.passwordlogin.PasswordLoginViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                // vm.mobileLiveData
                vmMobileLiveData = vm.getMobileLiveData();

                boolean vmMobileLiveDataJavaLangObjectNull = (vmMobileLiveData) != (null);
                if (vmMobileLiveDataJavaLangObjectNull) {




                    // Writing the value notifies the slot-0 observer registered in
                    // executeBindings, which sets bit 0x1 and leads to a rebind of etMobile.
                    vmMobileLiveData.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Mirrors the mobile listener for the password field mboundView3, writing into
     * passwordLiveData (slot 1, bit 0x2). Nothing is written when vm or its LiveData is null.
     */
    private androidx.databinding.InverseBindingListener mboundView3androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.passwordLiveData.value
            //         is vm.passwordLiveData.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // vm
            com.valrora.app.module.passwordlogin.PasswordLoginViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.passwordLiveData
            androidx.lifecycle.MutableLiveData<java.lang.String> vmPasswordLiveData = null;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                // vm.passwordLiveData
                vmPasswordLiveData = vm.getPasswordLiveData();

                boolean vmPasswordLiveDataJavaLangObjectNull = (vmPasswordLiveData) != (null);
                if (vmPasswordLiveDataJavaLangObjectNull) {




                    vmPasswordLiveData.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
}
