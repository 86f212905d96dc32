/*
 * Binds the recover-password layout to a RecoverPasswordViewModel. Three MutableLiveData values
 * (mobile, count and verify code) are observed and pushed into the two edit fields, the send
 * label, and the enabled state of both clickable views. Text watchers write edits back into the
 * live data, and click callbacks route to sendSms or recover. Every change first sets a bit in
 * mDirtyFlags under the instance lock and requests a rebind; executeBindings later takes and
 * clears those bits and updates only the views whose inputs changed. Until setVm supplies a model,
 * no value is shown and edits are not stored.
 */
package com.valrora.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.valrora.app.BR;
import com.valrora.app.R;

public class FragmentRecoverPasswordBindingImpl extends FragmentRecoverPasswordBinding  implements com.valrora.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // tvTitle is found by its id and stored at index 5 of the bindings array, which the
        // private constructor hands to the parent as the title view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView2 is the verify-code field, mboundView3 the send label that shows the countdown
     * and triggers sendSms, and mboundView4 the view that triggers recover, as executeBindings and
     * _internalCallbackOnClick wire them.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView4;
    // listeners
    private final android.view.View.OnClickListener mCallback11;
    /**
     * mCallback10 carries source id 1 and mCallback11 source id 2; both call back into
     * _internalCallbackOnClick, which picks the model action by that id.
     */
    private final android.view.View.OnClickListener mCallback10;
    /**
     * Runs when etMobile's text changes and copies the text into vm.mobileLiveData. If the model
     * or its live data is null, the edit is not stored. The resulting live data change sets bit
     * 0x1 through onFieldChange, and the rebind writes the same text back, which the setText
     * adapter leaves alone when it already matches.
     */
    private InverseBindingListener etMobileandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.mobileLiveData.getValue()
            //         is vm.mobileLiveData.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etMobile);
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.valrora.app.module.recoverpassword.RecoverPasswordViewModel vm = mVm;
            // vm.mobileLiveData
            androidx.lifecycle.MutableLiveData<java.lang.String> vmMobileLiveData = null;
            // vm.mobileLiveData != null
            boolean vmMobileLiveDataJavaLangObjectNull = false;


            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmMobileLiveData = vm.getMobileLiveData();

                vmMobileLiveDataJavaLangObjectNull = (vmMobileLiveData) != (null);
                if (vmMobileLiveDataJavaLangObjectNull) {




                    vmMobileLiveData.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back for the verify-code field mboundView2 into vm.verifyCodeLiveData, which then
     * sets bit 0x4.
     */
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.verifyCodeLiveData.getValue()
            //         is vm.verifyCodeLiveData.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.valrora.app.module.recoverpassword.RecoverPasswordViewModel vm = mVm;
            // vm.verifyCodeLiveData != null
            boolean vmVerifyCodeLiveDataJavaLangObjectNull = false;
            // vm.verifyCodeLiveData
            androidx.lifecycle.MutableLiveData<java.lang.String> vmVerifyCodeLiveData = null;


            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmVerifyCodeLiveData = vm.getVerifyCodeLiveData();

                vmVerifyCodeLiveDataJavaLangObjectNull = (vmVerifyCodeLiveData) != (null);
                if (vmVerifyCodeLiveDataJavaLangObjectNull) {




                    vmVerifyCodeLiveData.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentRecoverPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six views are mapped from the layout, and the private constructor casts each array slot
        // to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentRecoverPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields, matching ids 0 to 2 used by
        // updateLiveDataRegistration and onFieldChange; slot 1 is etMobile and slot 5 tvTitle.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        this.etMobile.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.google.android.material.button.MaterialButton) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new com.valrora.app.generated.callback.OnClickListener(this, 2);
        mCallback10 = new com.valrora.app.generated.callback.OnClickListener(this, 1);
        // Schedules the first full pass, which also installs the watchers and click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces the all-ones starting value with the
                // single refresh bit. 0x10 lies in every mask executeBindings tests before its
                // branch bits, so a refresh recomputes everything.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a pass is owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 18 is the model variable id, the same id setVm passes to notifyPropertyChanged. Any
        // other id returns false, so the caller knows it was not taken.
        if (18 == variableId) {
            setVm((com.valrora.app.module.recoverpassword.RecoverPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.valrora.app.module.recoverpassword.RecoverPasswordViewModel Vm) {
        // The model is stored before bit 0x8 is set, so the next pass reads the new instance,
        // rereads all three live data from it and re-registers their observers.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0, 1 and 2 are the registrations made in executeBindings for the mobile,
        // count and verify-code live data. Returning true reports that a dirty bit was set;
        // unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmMobileLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmCountLiveEvent((androidx.lifecycle.MutableLiveData<java.lang.Long>) object, fieldId);
            case 2 :
                return onChangeVmVerifyCodeLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmMobileLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> VmMobileLiveData, int fieldId) {
        // Only a whole-object change (BR._all) sets a bit; any other field id is ignored, and the
        // count and verify-code handlers below follow the same rule.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCountLiveEvent(androidx.lifecycle.MutableLiveData<java.lang.Long> VmCountLiveEvent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmVerifyCodeLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> VmVerifyCodeLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bits 0x1, 0x2 and 0x4 mark changes of the mobile, count and verify-code live data, 0x8 a new
     * model and 0x10 a full refresh. Bits from 0x20 up are set only inside this pass to pick
     * branches: 0x20/0x40 for count non-zero/zero, 0x80/0x100 for mobile empty/not empty, and
     * 0x200/0x400 for count non-zero/zero for the label text.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared in one locked step, so a change arriving during the pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmMobileLiveDataValue = null;
        long vmCountLiveEventValueLong = 0L;
        boolean vmCountLiveEventValueLongInt0 = false;
        com.valrora.app.module.recoverpassword.RecoverPasswordViewModel vm = mVm;
        java.lang.String vmVerifyCodeLiveDataValue = null;
        boolean vmMobileLiveDataValueJavaLangStringIsEmpty = false;
        boolean vmCountLiveEventValueLongInt0VmMobileLiveDataValueJavaLangStringIsEmptyBooleanFalse = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmVerifyCodeLiveData = null;
        boolean vmMobileLiveDataValueJavaLangStringIsEmpty1 = false;
        java.lang.Long vmCountLiveEventValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmMobileLiveData = null;
        boolean vmVerifyCodeLiveDataValueJavaLangStringIsEmpty = false;
        androidx.lifecycle.MutableLiveData<java.lang.Long> vmCountLiveEvent = null;
        java.lang.String vmCountLiveEventValueLongEnableViewTxtR = null;
        java.lang.String vmCountLiveEventValueLongEnableViewTxt = null;
        boolean vmMobileLiveDataValueJavaLangStringIsEmptyVmVerifyCodeLiveDataValueJavaLangStringIsEmptyBooleanFalse = false;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Mask 0x1d covers mobile, verify code, model and refresh. Verify code is included
            // because the recover view's state needs the mobile branch bit 0x100 before the code
            // is read.
            if ((dirtyFlags & 0x1dL) != 0) {

                    if (vm != null) {
                        // read vm.mobileLiveData
                        vmMobileLiveData = vm.getMobileLiveData();
                    }
                    // Observes the mobile live data as local field 0, so its changes reach
                    // onChangeVmMobileLiveData.
                    updateLiveDataRegistration(0, vmMobileLiveData);


                    if (vmMobileLiveData != null) {
                        // read vm.mobileLiveData.getValue()
                        vmMobileLiveDataValue = vmMobileLiveData.getValue();
                    }


                    // read vm.mobileLiveData.getValue().isEmpty()
                    vmMobileLiveDataValueJavaLangStringIsEmpty1 = ((vmMobileLiveDataValue) != (null)) ? (vmMobileLiveDataValue.isEmpty()) : false;
                    // read !(vm.mobileLiveData.getValue().isEmpty())
                    vmMobileLiveDataValueJavaLangStringIsEmpty = !(vmMobileLiveDataValueJavaLangStringIsEmpty1);
                    // A null mobile value gives false for isEmpty, so the not-empty flag comes out
                    // true. For example, "" gives false and sets 0x80, while "138" gives true and
                    // sets 0x100.
                    if((dirtyFlags & 0x1dL) != 0) {
                        if(vmMobileLiveDataValueJavaLangStringIsEmpty) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }
            }
            // Mask 0x1b covers mobile, count, model and refresh, the inputs of the send label's
            // enabled state. A null count unboxes to 0 through safeUnbox and so counts as zero.
            if ((dirtyFlags & 0x1bL) != 0) {


                    if (vm != null) {
                        // read vm.countLiveEvent
                        vmCountLiveEvent = vm.getCountLiveEvent();
                    }
                    updateLiveDataRegistration(1, vmCountLiveEvent);


                    if (vmCountLiveEvent != null) {
                        // read vm.countLiveEvent.getValue()
                        vmCountLiveEventValue = vmCountLiveEvent.getValue();
                    }


                    // read vm.countLiveEvent.getValue().longValue()
                    vmCountLiveEventValueLong = androidx.databinding.ViewDataBinding.safeUnbox(vmCountLiveEventValue);
                    // read vm.countLiveEvent.getValue().longValue() == 0
                    vmCountLiveEventValueLongInt0 = (vmCountLiveEventValueLong) == (0L);
                    if((dirtyFlags & 0x1bL) != 0) {
                        if(vmCountLiveEventValueLongInt0) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }
                    // The label text (mask 0x1a) does not depend on mobile, so its branch bits
                    // 0x200/0x400 are chosen separately from 0x20/0x40.
                    if((dirtyFlags & 0x1aL) != 0) {
                        if(vmCountLiveEventValueLongInt0) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }
            }
            // Mask 0x1c reads the verify code for the field's text; the recover view rereads it
            // under 0x100.
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (vm != null) {
                        // read vm.verifyCodeLiveData
                        vmVerifyCodeLiveData = vm.getVerifyCodeLiveData();
                    }
                    updateLiveDataRegistration(2, vmVerifyCodeLiveData);


                    if (vmVerifyCodeLiveData != null) {
                        // read vm.verifyCodeLiveData.getValue()
                        vmVerifyCodeLiveDataValue = vmVerifyCodeLiveData.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x200L) != 0) {
            // api target 1

                // read @string/count_down
                vmCountLiveEventValueLongEnableViewTxt = this.mboundView3.getResources().getString(R.string.count_down, vmCountLiveEventValue);
        }

        // At count zero the enabled state needs the mobile flag. If only the count changed (bit
        // 0x2), the 0x1d block above did not run, so mobile is read and registered here.
        if ((dirtyFlags & 0x40L) != 0) {
            // api target 1

                if (vm != null) {
                    // read vm.mobileLiveData
                    vmMobileLiveData = vm.getMobileLiveData();
                }
                updateLiveDataRegistration(0, vmMobileLiveData);


                if (vmMobileLiveData != null) {
                    // read vm.mobileLiveData.getValue()
                    vmMobileLiveDataValue = vmMobileLiveData.getValue();
                }


                // read vm.mobileLiveData.getValue().isEmpty()
                vmMobileLiveDataValueJavaLangStringIsEmpty1 = ((vmMobileLiveDataValue) != (null)) ? (vmMobileLiveDataValue.isEmpty()) : vmMobileLiveDataValueJavaLangStringIsEmpty1;
                // read !(vm.mobileLiveData.getValue().isEmpty())
                vmMobileLiveDataValueJavaLangStringIsEmpty = !(vmMobileLiveDataValueJavaLangStringIsEmpty1);
            // The mobile branch bits are set only when a mobile-related bit is dirty. After a
            // count-only change they stay clear, and the recover view is not touched.
            if ((dirtyFlags & 0x1dL) != 0) {
                if(vmMobileLiveDataValueJavaLangStringIsEmpty) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        // The send label is enabled only when the count is 0 and mobile is not empty. For example,
        // count 30 gives false whatever mobile holds, and count 0 with "138" gives true.
        if ((dirtyFlags & 0x1bL) != 0) {
            // api target 1

                // read vm.countLiveEvent.getValue().longValue() == 0 ? !(vm.mobileLiveData.getValue().isEmpty()) : false
                vmCountLiveEventValueLongInt0VmMobileLiveDataValueJavaLangStringIsEmptyBooleanFalse = vmCountLiveEventValueLongInt0 ? vmMobileLiveDataValueJavaLangStringIsEmpty : false;
        }
        // The label shows @string/send at count 0, and otherwise @string/count_down formatted with
        // the count, built above under 0x200. For example, count 30 yields count_down with 30 as
        // its argument.
        if ((dirtyFlags & 0x1aL) != 0) {
            // api target 1

            vmCountLiveEventValueLongEnableViewTxtR = vmCountLiveEventValueLongInt0 ? this.mboundView3.getResources().getString(R.string.send) : vmCountLiveEventValueLongEnableViewTxt;
        }
        // Under 0x100 (mobile not empty) the verify code is read. As with mobile, a null code
        // yields not-empty true while "" yields false.
        if ((dirtyFlags & 0x100L) != 0) {
            // api target 1

                if (vm != null) {
                    // read vm.verifyCodeLiveData
                    vmVerifyCodeLiveData = vm.getVerifyCodeLiveData();
                }
                updateLiveDataRegistration(2, vmVerifyCodeLiveData);


                if (vmVerifyCodeLiveData != null) {
                    // read vm.verifyCodeLiveData.getValue()
                    vmVerifyCodeLiveDataValue = vmVerifyCodeLiveData.getValue();
                }


                // read vm.verifyCodeLiveData.getValue() != null
                vmVerifyCodeLiveDataValueJavaLangStringIsEmpty = (vmVerifyCodeLiveDataValue) != (null);
                // read !(vm.verifyCodeLiveData.getValue().isEmpty())
                vmVerifyCodeLiveDataValueJavaLangStringIsEmpty = !(((vmVerifyCodeLiveDataValueJavaLangStringIsEmpty) ? (vmVerifyCodeLiveDataValue.isEmpty()) : false));
        }

        // The recover view is enabled only when both flags are true; when mobile is empty the
        // result keeps its default false. For example, "138" with "" gives false, and "138" with
        // "42" gives true.
        if ((dirtyFlags & 0x1dL) != 0) {

                if(vmMobileLiveDataValueJavaLangStringIsEmpty){


                        vmMobileLiveDataValueJavaLangStringIsEmptyVmVerifyCodeLiveDataValueJavaLangStringIsEmptyBooleanFalse = (vmMobileLiveDataValueJavaLangStringIsEmpty) && (vmVerifyCodeLiveDataValueJavaLangStringIsEmpty);
                }
        }




        // Bit 0x10 alone installs phone formatting, watchers and click listeners, so they are set
        // once per full refresh, not on every value change.
        if ((dirtyFlags & 0x10L) != 0) {
                // api target 1

            com.lorvinix.basic.adapter.MyBindingAdapterKt.phoneFormat(this.etMobile, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etMobile, null, null, null, etMobileandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, null, null, null, mboundView2androidTextAttrChanged);
            this.mboundView3.setOnClickListener(mCallback10);
            this.mboundView4.setOnClickListener(mCallback11);
        }
        // Mask 0x19 pushes the mobile text on mobile, model or refresh changes, but not when only
        // the count or code changed.
        if ((dirtyFlags & 0x19L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etMobile, vmMobileLiveDataValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmVerifyCodeLiveDataValue);
        }
        if ((dirtyFlags & 0x1bL) != 0) {
            // api target 1

            this.mboundView3.setEnabled(vmCountLiveEventValueLongInt0VmMobileLiveDataValueJavaLangStringIsEmptyBooleanFalse);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmCountLiveEventValueLongEnableViewTxtR);
        }
        if ((dirtyFlags & 0x1dL) != 0) {
            // api target 1

            this.mboundView4.setEnabled(vmMobileLiveDataValueJavaLangStringIsEmptyVmVerifyCodeLiveDataValueJavaLangStringIsEmptyBooleanFalse);
        }
    }
    /**
     * sourceId 1 comes from the send label and calls sendSms, and 2 comes from the recover view
     * and calls recover. With no model set a click does nothing, and unknown ids are ignored.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vm
        com.valrora.app.module.recoverpassword.RecoverPasswordViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        switch(sourceId) {
            case 1: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.sendSms();
                }
                break;
            }
            case 2: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.recover();
                }
                break;
            }
        }
    }
}
