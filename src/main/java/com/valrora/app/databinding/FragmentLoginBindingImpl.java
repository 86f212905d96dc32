/*
 * Connects the login layout to a LoginViewModel held in mVm. Five MutableLiveData values are
 * observed: referral name, last address, mobile, count and verify code. A change to any of them
 * sets a bit in mDirtyFlags, and executeBindings later consumes those bits to update only the
 * affected views. Three edit texts are two-way: their InverseBindingListener fields copy typed
 * text back into the matching LiveData. Three views send clicks through OnClickListener instances
 * to _internalCallbackOnClick, which calls sendSms, login or passwordLogin. The login button is
 * enabled when neither mobile nor verify code is an empty string and the last address value is
 * non-null, and each later change to mDirtyFlags is made under the object's lock.
 */
package com.valrora.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valrora.app.BR;
import com.valrora.app.R;
import com.valrora.app.module.login.LoginViewModel;

/**
 * Implements the callback Listener so one _internalCallbackOnClick serves all three click
 * callbacks, which are told apart by source id.
 */
public class FragmentLoginBindingImpl extends FragmentLoginBinding implements com.valrora.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // etAddress gets its own slot in the bindings array at index 7, so the constructor can
        // hand bindings[7] to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.etAddress, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Two-way half of the mobile field: on each text change the current text is copied into the
     * model's mobile LiveData, and nothing is written when either the model or that LiveData is
     * null.
     */
    private InverseBindingListener etMobileandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of Vm.getMobileLiveData().getValue()
            //         is Vm.getMobileLiveData().setValue(callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etMobile);
            // localize variables for thread safety
            // Vm.getMobileLiveData()
            androidx.lifecycle.MutableLiveData<java.lang.String> VmMobileLiveData = null;
            // Vm
            LoginViewModel Vm = mVm;
            // Vm != null
            boolean VmJavaLangObjectNull = false;



            VmJavaLangObjectNull = (Vm) != (null);
            if (VmJavaLangObjectNull) {




                VmMobileLiveData = Vm.getMobileLiveData();

                boolean VmMobileLiveDataJavaLangObjectNull = false;



                VmMobileLiveDataJavaLangObjectNull = (VmMobileLiveData) != (null);
                if (VmMobileLiveDataJavaLangObjectNull) {




                    // This write reaches the observer registered on field 2 in executeBindings,
                    // which sets dirty bit 0x4 and asks for another bind pass.
                    VmMobileLiveData.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for the referral name edit text, feeding the LiveData watched as local field 0.
     */
    private InverseBindingListener etReferralUserNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of Vm.getReferralUserNameLiveData().getValue()
            //         is Vm.getReferralUserNameLiveData().setValue(callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etReferralUserName);
            // localize variables for thread safety
            // Vm.getReferralUserNameLiveData()
            androidx.lifecycle.MutableLiveData<java.lang.String> VmReferralUserNameLiveData = null;
            // Vm
            LoginViewModel Vm = mVm;
            // Vm != null
            boolean VmJavaLangObjectNull = false;



            VmJavaLangObjectNull = (Vm) != (null);
            if (VmJavaLangObjectNull) {




                VmReferralUserNameLiveData = Vm.getReferralUserNameLiveData();

                boolean VmReferralUserNameLiveDataJavaLangObjectNull = false;



                VmReferralUserNameLiveDataJavaLangObjectNull = (VmReferralUserNameLiveData) != (null);
                if (VmReferralUserNameLiveDataJavaLangObjectNull) {




                    VmReferralUserNameLiveData.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for the verify code edit text, which the superclass does not expose and is kept
     * here as mboundView2; it feeds local field 4.
     */
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of Vm.getVerifyCodeLiveData().getValue()
            //         is Vm.getVerifyCodeLiveData().setValue(callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // Vm.getVerifyCodeLiveData()
            androidx.lifecycle.MutableLiveData<java.lang.String> VmVerifyCodeLiveData = null;
            // Vm
            LoginViewModel Vm = mVm;
            // Vm != null
            boolean VmJavaLangObjectNull = false;



            VmJavaLangObjectNull = (Vm) != (null);
            if (VmJavaLangObjectNull) {




                VmVerifyCodeLiveData = Vm.getVerifyCodeLiveData();

                boolean VmVerifyCodeLiveDataJavaLangObjectNull = false;



                VmVerifyCodeLiveDataJavaLangObjectNull = (VmVerifyCodeLiveData) != (null);
                if (VmVerifyCodeLiveDataJavaLangObjectNull) {




                    VmVerifyCodeLiveData.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // Vm.login()
    private final android.view.View.OnClickListener mCallback8;
    // Vm.passwordLogin()
    private final android.view.View.OnClickListener mCallback9;
    // Vm.sendSms()
    private final android.view.View.OnClickListener mCallback7;
    // dirty flag
    private  long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated root and fills an array of 8 views, placed by the layout's
     * binding tags and sViewsWithIds, then hands that array to the private constructor.
     */
    public FragmentLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of local observable fields and matches the ids 0 to 4 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 5
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            );
        // Clears the tags mapBindings used to locate views, so the views are left with no tag
        // after binding.
        this.btnLogin.setTag(null);
        this.etMobile.setTag(null);
        this.etReferralUserName.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        // Records this binding on the root view, so it can be looked up again from that view.
        setRootTag(root);
        // listeners
        mCallback8 = new com.valrora.app.generated.callback.OnClickListener(this, 2);
        mCallback9 = new com.valrora.app.generated.callback.OnClickListener(this, 3);
        mCallback7 = new com.valrora.app.generated.callback.OnClickListener(this, 1);
        // Starts fully dirty, so the first executeBindings installs listeners and watchers and
        // writes the initial values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x40 is in every mask tested in executeBindings, so
                // it alone makes every block run, and other pending bits add nothing.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true from a setVm, a LiveData change or invalidateAll until the next
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 18 is the same id that setVm passes to notifyPropertyChanged; any other id is reported
        // back as not handled.
        if (18 == variableId) {
            setVm((com.valrora.app.module.login.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.valrora.app.module.login.LoginViewModel Vm) {
        // The field is written before the dirty bit, so the next executeBindings, which copies mVm
        // into a local, sees the new model.
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x20 is in every expression mask except the one-time setup mask 0x40, so a new
            // model re-reads and re-registers each LiveData whose branch conditions hold.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids follow the updateLiveDataRegistration calls in executeBindings, and each one
        // maps to a single dirty bit: 0 referral name 0x1, 1 last address 0x2, 2 mobile 0x4, 3
        // count 0x8, 4 verify code 0x10. Returning true makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmReferralUserNameLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmLastAddressLiveData((androidx.lifecycle.MutableLiveData<com.valrora.app.entity.SmsCodeEntity>) object, fieldId);
            case 2 :
                return onChangeVmMobileLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmCountLiveEvent((androidx.lifecycle.MutableLiveData<java.lang.Long>) object, fieldId);
            case 4 :
                return onChangeVmVerifyCodeLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmReferralUserNameLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> VmReferralUserNameLiveData, int fieldId) {
        // LiveData observers report BR._all; any other field id is ignored and returns false, so
        // no rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLastAddressLiveData(androidx.lifecycle.MutableLiveData<com.valrora.app.entity.SmsCodeEntity> VmLastAddressLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 falls only under mask 0x76, so an address change recomputes just the
                    // login button's enabled state.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMobileLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> VmMobileLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCountLiveEvent(androidx.lifecycle.MutableLiveData<java.lang.Long> VmCountLiveEvent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x8 falls under masks 0x6c and 0x68, the send view's enabled state and
                    // its label.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmVerifyCodeLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> VmVerifyCodeLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the shared flags under the lock, so a change that arrives while
            // views are being updated sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bits above 0x40 live only in the local dirtyFlags and record which way a condition went:
        // 0x80/0x100 and 0x2000/0x4000 mean the count is non-zero or zero, 0x200/0x400 mean mobile
        // is empty or not, and 0x800/0x1000 mean the login condition is false or true. Later
        // blocks read more LiveData only when its value can still matter.
        boolean VmCountZeroAndVmMobileNotEmpty = false;
        com.valrora.app.entity.SmsCodeEntity VmLastAddressLiveDataGetValue = null;
        boolean VmLastAddressLiveDataGetValueJavaLangObjectNull = false;
        boolean VmVerifyCodeNotEmptyVmMobileNotEmptyCallbackArgLoginVmVerifyCodeNotEmpty = false;
        java.lang.Long VmCountLiveEventGetValue = null;
        com.valrora.app.module.login.LoginViewModel Vm = mVm;
        boolean VmMobileNotEmpty = false;
        androidx.lifecycle.MutableLiveData<com.valrora.app.entity.SmsCodeEntity> VmLastAddressLiveData = null;
        boolean VmVerifyCodeNotEmpty = false;
        boolean VmMobileEmpty = false;
        java.lang.String VmSendSmsJavaLangStringSendCallbackArg = null;
        boolean countLiveEventGetValueCallbackArgLong0 = false;
        java.lang.String VmMobile = null;
        java.lang.String VmReferralUserName = null;
        boolean CallbackArgLoginFailedAndViewVmVerifyCode = false;
        java.lang.String VmVerifyCode = null;
        androidx.lifecycle.MutableLiveData<java.lang.Long> VmCountLiveEvent = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> VmVerifyCodeLiveData = null;
        boolean VmVerifyCodeLiveDataGetValueJavaLangObjectNull = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> VmMobileLiveData = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> VmReferralUserNameLiveData = null;
        boolean VmMobileLiveDataGetValueJavaLangObjectNull = false;

        // 0x7f covers the five LiveData bits plus 0x20 and 0x40; the derived bits tested further
        // down can only be set inside this block.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {
                    if (Vm != null) {
                        // read Vm.getReferralUserNameLiveData()
                        VmReferralUserNameLiveData = Vm.getReferralUserNameLiveData();
                    }
                    // Called even when the LiveData is null, so a model that returns none drops
                    // the observer left on the previous one.
                    updateLiveDataRegistration(0, VmReferralUserNameLiveData);


                    if (VmReferralUserNameLiveData != null) {
                        // read Vm.getReferralUserNameLiveData().getValue()
                        VmReferralUserName = VmReferralUserNameLiveData.getValue();
                    }
            }
            // Mobile is needed for mask 0x76 because a change to mobile, verify code or last
            // address all feed the login expression, which starts from mobile.
            if ((dirtyFlags & 0x76L) != 0) {


                    if (Vm != null) {
                        // read Vm.getMobileLiveData()
                        VmMobileLiveData = Vm.getMobileLiveData();
                    }
                    updateLiveDataRegistration(2, VmMobileLiveData);


                    if (VmMobileLiveData != null) {
                        // read Vm.getMobileLiveData().getValue()
                        VmMobile = VmMobileLiveData.getValue();
                    }


                    // read Vm.getMobileLiveData().getValue() != null
                    VmMobileLiveDataGetValueJavaLangObjectNull = (VmMobile) != (null);
                    // A null mobile leaves VmMobileEmpty false, so here it counts as not empty.
                    if (VmMobileLiveDataGetValueJavaLangObjectNull) {
                        // read Vm.getMobileLiveData().getValue().isEmpty()
                        VmMobileEmpty = VmMobile.isEmpty();
                    }
                    // read !Vm.getMobileLiveData().getValue().isEmpty()
                    VmMobileNotEmpty = !VmMobileEmpty;
                if((dirtyFlags & 0x76L) != 0) {
                    if(VmMobileNotEmpty) {
                            // 0x400 makes the verify code block further down run; 0x200 records
                            // that it can be skipped.
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            }
            // Mask 0x6c collects count, mobile, model and full refresh, which are the inputs of
            // the send view's enabled state.
            if ((dirtyFlags & 0x6cL) != 0) {


                    if (Vm != null) {
                        // read Vm.getCountLiveEvent()
                        VmCountLiveEvent = Vm.getCountLiveEvent();
                    }
                    updateLiveDataRegistration(3, VmCountLiveEvent);


                    if (VmCountLiveEvent != null) {
                        // read Vm.getCountLiveEvent().getValue()
                        VmCountLiveEventGetValue = VmCountLiveEvent.getValue();
                    }


                    // read Vm.getCountLiveEvent().getValue() == 0
                    countLiveEventGetValueCallbackArgLong0 = (androidx.databinding.ViewDataBinding.safeUnbox(VmCountLiveEventGetValue)) == (0L);
                // safeUnbox turns a null count into 0, so a missing count behaves like zero. Two
                // bit pairs are needed because the enabled state (mask 0x6c) and the label (mask
                // 0x68) depend on different inputs.
                if((dirtyFlags & 0x6cL) != 0) {
                    if(countLiveEventGetValueCallbackArgLong0) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x68L) != 0) {
                    if(countLiveEventGetValueCallbackArgLong0) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
            }
            // Mask 0x70 is verify code, model and full refresh; this value alone is enough for the
            // text of mboundView2.
            if ((dirtyFlags & 0x70L) != 0) {


                    if (Vm != null) {
                        // read Vm.getVerifyCodeLiveData()
                        VmVerifyCodeLiveData = Vm.getVerifyCodeLiveData();
                    }
                    updateLiveDataRegistration(4, VmVerifyCodeLiveData);


                    if (VmVerifyCodeLiveData != null) {
                        // read Vm.getVerifyCodeLiveData().getValue()
                        VmVerifyCode = VmVerifyCodeLiveData.getValue();
                    }
            }
        }
        // A non-zero count selects the count_down format string with the count as its argument;
        // for example, a count of 30 is passed to getString as that argument.
        if ((dirtyFlags & 0x2000L) != 0) {

                // read @string/count_down
                VmSendSmsJavaLangStringSendCallbackArg = mboundView3.getResources().getString(R.string.count_down, VmCountLiveEventGetValue);
        }
        // A zero count enables the send view only if mobile is not empty, so mobile is fetched
        // here even when only the count changed and the mobile block above was skipped.
        // Re-registering on field 2 keeps the same observer.
        if((dirtyFlags & 0x100L) != 0) {


                if (Vm != null) {
                    // read Vm.getMobileLiveData()
                    VmMobileLiveData = Vm.getMobileLiveData();
                }
                updateLiveDataRegistration(2, VmMobileLiveData);


                if (VmMobileLiveData != null) {
                    // read Vm.getMobileLiveData().getValue()
                    VmMobile = VmMobileLiveData.getValue();
                }


                // read Vm.getMobileLiveData().getValue() != null
                VmMobileLiveDataGetValueJavaLangObjectNull = (VmMobile) != (null);
                if (VmMobileLiveDataGetValueJavaLangObjectNull) {
                    // read Vm.getMobileLiveData().getValue().isEmpty()
                    VmMobileEmpty = VmMobile.isEmpty();
                }
                // read !Vm.getMobileLiveData().getValue().isEmpty()
                VmMobileNotEmpty = !VmMobileEmpty;
            // Here 0x400 is added only if 0x76 bits are dirty, so a change to the count alone
            // never triggers a verify code read.
            if((dirtyFlags & 0x76L) != 0) {
                if(VmMobileNotEmpty) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }

        // The send view is enabled only when the count is zero and mobile is not empty: count 0
        // with mobile "" gives false, count 0 with "123" gives true, and count 5 gives false.
        if ((dirtyFlags & 0x6cL) != 0) {

                if(countLiveEventGetValueCallbackArgLong0) {
                        VmCountZeroAndVmMobileNotEmpty = VmMobileNotEmpty;
                }
                else {
                        VmCountZeroAndVmMobileNotEmpty = false;
                }
        }
        if ((dirtyFlags & 0x68L) != 0) {

                // Only the zero case is handled here; the non-zero label was already built under
                // 0x2000, and the two bits never appear together.
                if(countLiveEventGetValueCallbackArgLong0) {
                    // read @string/send
                    VmSendSmsJavaLangStringSendCallbackArg = mboundView3.getResources().getString(R.string.send);
                }
        }

        // Verify code is read only when mobile is not empty, the one case where the login
        // expression needs it; like mobile, a null code counts as not empty.
        if((dirtyFlags & 0x400L) != 0) {


                if (Vm != null) {
                    // read Vm.getVerifyCodeLiveData()
                    VmVerifyCodeLiveData = Vm.getVerifyCodeLiveData();
                }
                updateLiveDataRegistration(4, VmVerifyCodeLiveData);


                if (VmVerifyCodeLiveData != null) {
                    // read Vm.getVerifyCodeLiveData().getValue()
                    VmVerifyCode = VmVerifyCodeLiveData.getValue();
                }


                // read Vm.getVerifyCodeLiveData().getValue() != null
                VmVerifyCodeLiveDataGetValueJavaLangObjectNull = (VmVerifyCode) != (null);


                // read !Vm.getVerifyCodeLiveData().getValue().isEmpty()
                VmVerifyCodeNotEmpty = !(VmVerifyCodeLiveDataGetValueJavaLangObjectNull ? VmVerifyCode.isEmpty() : false);
        }
        // First stage of the login condition: mobile not empty and verify code not empty. The
        // result picks bit 0x1000 or 0x800.
        if ((dirtyFlags & 0x76L) != 0) {

                if(VmMobileNotEmpty) {
                        VmVerifyCodeNotEmptyVmMobileNotEmptyCallbackArgLoginVmVerifyCodeNotEmpty = VmVerifyCodeNotEmpty;
                }
                else {
                        VmVerifyCodeNotEmptyVmMobileNotEmptyCallbackArgLoginVmVerifyCodeNotEmpty = false;
                }
                if((dirtyFlags & 0x76L) != 0) {
                    if(VmVerifyCodeNotEmptyVmMobileNotEmptyCallbackArgLoginVmVerifyCodeNotEmpty) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
        }
        // Last address is read and registered on field 1 only when the first stage holds, so an
        // incomplete form never fetches it.
        if ((dirtyFlags & 0x1000L) != 0) {


                if (Vm != null) {
                    // read Vm.getLastAddressLiveData()
                    VmLastAddressLiveData = Vm.getLastAddressLiveData();
                }
                updateLiveDataRegistration(1, VmLastAddressLiveData);


                if (VmLastAddressLiveData != null) {
                    // read Vm.getLastAddressLiveData().getValue()
                    VmLastAddressLiveDataGetValue = VmLastAddressLiveData.getValue();
                }


                // read Vm.getLastAddressLiveData().getValue() != null
                VmLastAddressLiveDataGetValueJavaLangObjectNull = (VmLastAddressLiveDataGetValue) != (null);
        }
        // Final login condition: true only when the first stage holds and the address value is
        // non-null. Mobile "123", code "" and any address give false, while "123", "4567" and an
        // address present give true.
        if ((dirtyFlags & 0x76L) != 0) {

                if(VmVerifyCodeNotEmptyVmMobileNotEmptyCallbackArgLoginVmVerifyCodeNotEmpty) {
                        CallbackArgLoginFailedAndViewVmVerifyCode = VmLastAddressLiveDataGetValueJavaLangObjectNull;
                }
                else {
                        CallbackArgLoginFailedAndViewVmVerifyCode = false;
                }
        }

        if ((dirtyFlags & 0x76L) != 0) {

            this.btnLogin.setEnabled(CallbackArgLoginFailedAndViewVmVerifyCode);
        }
        if ((dirtyFlags & 0x6cL) != 0) {

            this.mboundView3.setEnabled(VmCountZeroAndVmMobileNotEmpty);
        }
        // Bit 0x40 is set only by invalidateAll, so click listeners, phoneFormat and the text
        // watchers are installed once, not on every model change.
        if ((dirtyFlags & 0x40L) != 0) {

            this.btnLogin.setOnClickListener(mCallback8);
            com.lorvinix.basic.adapter.MyBindingAdapterKt.phoneFormat(this.etMobile, true);
            // These watchers invoke the inverse listeners, which closes the loop from edit text
            // back to LiveData.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etMobile, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etMobileandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etReferralUserName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etReferralUserNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            this.mboundView3.setOnClickListener(mCallback7);
            this.mboundView6.setOnClickListener(mCallback9);
        }
        // Each edit text's text is rewritten only when its own LiveData bit, 0x20 or 0x40 is
        // dirty; 0x64 is the mask for mobile.
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etMobile, VmMobile);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etReferralUserName, VmReferralUserName);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, VmVerifyCode);
        }
        // The label was chosen above from the count; mask 0x68 covers count, model and full
        // refresh.
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, VmSendSmsJavaLangStringSendCallbackArg);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Vm
        com.valrora.app.module.login.LoginViewModel Vm = mVm;
        // Vm != null
        boolean VmJavaLangObjectNull = false;
        // The source ids match the callbacks built in the constructor: 1 is mboundView3 (sendSms),
        // 2 is btnLogin (login) and 3 is mboundView6 (passwordLogin). With a null model a click
        // does nothing.
        switch(sourceId) {
            case 2: {
                // Vm.login()
                // Vm
                Vm = mVm;
                // Vm != null
                VmJavaLangObjectNull = false;



                VmJavaLangObjectNull = (Vm) != (null);
                if (VmJavaLangObjectNull) {






                    Vm.login();
                }
                break;
            }
            case 3: {
                // Vm.passwordLogin()
                // Vm
                Vm = mVm;
                // Vm != null
                VmJavaLangObjectNull = false;



                VmJavaLangObjectNull = (Vm) != (null);
                if (VmJavaLangObjectNull) {






                    Vm.passwordLogin();
                }
                break;
            }
            case 1: {
                // Vm.sendSms()
                // Vm
                Vm = mVm;
                // Vm != null
                VmJavaLangObjectNull = false;



                VmJavaLangObjectNull = (Vm) != (null);
                if (VmJavaLangObjectNull) {






                    Vm.sendSms();
                }
                break;
            }
        }
    }
}
