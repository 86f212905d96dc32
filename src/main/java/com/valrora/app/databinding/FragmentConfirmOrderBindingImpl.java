/*
 * Keeps the confirm-order screen's views in step with a ConfirmOrderViewModel. setVm stores the
 * model, and executeBindings reads its four LiveData holders (address, course details, coupon and
 * a has-coupon flag) and writes text, visibility and color into the views. Every method shares one
 * long of dirty bits: 0x1 to 0x8 mark one LiveData each, 0x10 marks a new model and 0x20 a full
 * invalidation. Each update block runs only when its mask meets a set bit. A LiveData change
 * reaches onFieldChange, which sets a bit, and requestRebind then schedules executeBindings, which
 * takes and clears the bits under the object's lock before writing views.
 */
package com.valrora.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valrora.app.BR;
import com.valrora.app.R;

/**
 * Concrete binding for the confirm-order layout; the view fields it hands to the parent
 * constructor come from the slot array built in the public constructor.
 */
public class FragmentConfirmOrderBindingImpl extends FragmentConfirmOrderBinding  {

    /**
     * Null because the layout maps no included sub-layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views reachable only by ID go to slots 10 to 19, while slots 0 to 9 come from the views
        // that carry binding tags, which are the ones executeBindings writes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clAddress, 10);
        sViewsWithIds.put(R.id.tvTitleName, 11);
        sViewsWithIds.put(R.id.tvClassTime, 12);
        sViewsWithIds.put(R.id.tvTeacher, 13);
        sViewsWithIds.put(R.id.flCoupon, 14);
        sViewsWithIds.put(R.id.btnCoupon, 15);
        sViewsWithIds.put(R.id.tvPriceUnit, 16);
        sViewsWithIds.put(R.id.tvPrice, 17);
        sViewsWithIds.put(R.id.btnBuy, 18);
        sViewsWithIds.put(R.id.mEmptyView, 19);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Shown when the model's address is null and made INVISIBLE once an address exists.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Receives the course's class-time string.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Receives the course's teachers' names.
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * Shows the coupon description built from the sale price and the coupon price, and its
     * visibility follows whether a coupon is set.
     */
    @NonNull
    private final android.widget.TextView mboundView9;

    public FragmentConfirmOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills 20 slots, one more than the highest index
        // used, 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentConfirmOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed LiveData slots, ids 0 to 3 in onFieldChange and
        // updateLiveDataRegistration; the slot order here decides which view each parent field
        // receives, so it must agree with sViewsWithIds and the tag numbers.
        super(bindingComponent, root, 4
            , (com.google.android.material.button.MaterialButton) bindings[18]
            , (com.google.android.material.button.MaterialButton) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[14]
            , (com.lorvinix.basic.widget.EmptyView) bindings[19]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clearing the tag removes the binding marker left by inflation once the view has been
        // captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvAddress.setTag(null);
        this.tvCoupon.setTag(null);
        this.tvMobile.setTag(null);
        this.tvName.setTag(null);
        this.tvTitle.setTag(null);
        // setRootTag links the root back to this binding, and invalidateAll schedules the first
        // full pass so the views are filled before any variable arrives.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x20, rather than OR-ing it, drops the all-ones start value; every
                // mask in executeBindings includes 0x20, so the next pass updates all views.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 18 is the binding id of the "vm" variable
        if (18 == variableId) {
            setVm((com.valrora.app.module.confirmorder.ConfirmOrderViewModel) variable);
        }
        else {
            // An unknown id leaves the binding unchanged and reports false, so the caller knows
            // the variable does not belong here.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.valrora.app.module.confirmorder.ConfirmOrderViewModel Vm) {
        // The field is written outside the lock and the 0x10 bit inside it; executeBindings copies
        // mVm once into a local, so a single pass works with one model.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Notifies listeners registered for property id 18 before the rebind is scheduled.
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 address, 1 course
        // details, 2 coupon, 3 has-coupon flag; any other id returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeVmAddressLiveData((androidx.lifecycle.MutableLiveData<com.valrora.app.entity.AddressEntity>) object, fieldId);
            case 1 :
                return onChangeVmCourseDetailsLiveData((androidx.lifecycle.MutableLiveData<com.valrora.app.entity.CourseDetailsEntity>) object, fieldId);
            case 2 :
                return onChangeVmCouponLiveData((androidx.lifecycle.MutableLiveData<com.valrora.app.entity.CouponItemEntity>) object, fieldId);
            case 3 :
                return onChangeVmHasCouponLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmAddressLiveData(androidx.lifecycle.MutableLiveData<com.valrora.app.entity.AddressEntity> VmAddressLiveData, int fieldId) {
        // LiveData changes arrive as BR._all; returning true tells the base class to schedule
        // executeBindings, and any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 selects only the address updates, mask 0x31.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCourseDetailsLiveData(androidx.lifecycle.MutableLiveData<com.valrora.app.entity.CourseDetailsEntity> VmCourseDetailsLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 selects course title, time and teachers (0x32) and the coupon
                    // description text (0x36).
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCouponLiveData(androidx.lifecycle.MutableLiveData<com.valrora.app.entity.CouponItemEntity> VmCouponLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 selects the coupon description's text and visibility and the coupon
                    // label.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHasCouponLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmHasCouponLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x8 selects the coupon label's text (0x3c) and color (0x38).
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock means a change that lands while views are
        // being written sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valrora.app.entity.AddressEntity vmAddressLiveDataValue = null;
        androidx.lifecycle.MutableLiveData<com.valrora.app.entity.CourseDetailsEntity> vmCourseDetailsLiveData = null;
        androidx.lifecycle.MutableLiveData<com.valrora.app.entity.CouponItemEntity> vmCouponLiveData = null;
        com.valrora.app.entity.CouponItemEntity vmCouponLiveDataGetValue = null;
        java.lang.String vmCouponLiveDataGetValueGetName = null;
        java.lang.String vmCourseDetailsLiveDataGetValueGetTeachersName = null;
        int vmHasCouponLiveDataColorColorPrimary = 0;
        java.lang.String vmCourseDetailsLiveDataGetValueGetClassTimeStr = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmHasCouponLiveData = null;
        java.lang.String couponText = null;
        java.lang.String addressComboAddrAddressAddr = null;
        java.lang.String addressComboAddr = null;
        java.lang.String addressAddr = null;
        com.valrora.app.module.confirmorder.ConfirmOrderViewModel vm = mVm;
        java.lang.String vmCourseDetailsLiveDataGetValueGetName = null;
        java.lang.String addressPhonenumber = null;
        double vmCourseDetailsLiveDataGetValueGetSalePrice = 0;
        java.lang.String addressConsignee = null;
        java.lang.String couponDesc = null;
        int addressVisibility = 0;
        int noAddressVisibility = 0;
        int couponDescVisibility = 0;
        java.lang.Boolean vmHasCouponLiveDataValue = null;
        androidx.lifecycle.MutableLiveData<com.valrora.app.entity.AddressEntity> vmAddressLiveData = null;
        boolean vmAddressLiveDataEmptyBoolean = false;
        boolean vmHasCouponLiveDataSafeUnboxHasCoupouBoolean = false;
        boolean vmCouponLiveDataEmptyBoolean = false;
        boolean vmCouponLiveDataGetValueEmptyBoolean = false;
        int vmCouponLiveDataPrice = 0;
        com.valrora.app.entity.CourseDetailsEntity vmCourseDetailsLiveDataGetValue = null;

        // 0x3f covers the six request bits; bits 0x40 and above are only set inside this method to
        // record which branch a value took.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is address, new model or full invalidation; a null model or null LiveData
            // leaves every address value null.
            if ((dirtyFlags & 0x31L) != 0) {
                    if (vm != null) {
                        // read vm.addressLiveData
                        vmAddressLiveData = vm.getAddressLiveData();
                    }
                    // Registering slot 0 on each pass moves the observer to the current model's
                    // LiveData, so a new model's address changes reach onFieldChange.
                    updateLiveDataRegistration(0, vmAddressLiveData);


                    if (vmAddressLiveData != null) {
                        // read vm.addressLiveData.getValue()
                        vmAddressLiveDataValue = vmAddressLiveData.getValue();
                    }


                    if (vmAddressLiveDataValue != null) {
                        // read vm.addressLiveData.getValue().getConsignee()
                        addressConsignee = vmAddressLiveDataValue.getConsignee();
                        // read vm.addressLiveData.getValue().getComboAddr()
                        addressComboAddr = vmAddressLiveDataValue.getComboAddr();
                        // read vm.addressLiveData.getValue().getPhonenumber()
                        addressPhonenumber = vmAddressLiveDataValue.getPhonenumber();
                        // read vm.addressLiveData.getValue().getAddr()
                        addressAddr = vmAddressLiveDataValue.getAddr();
                    }

                // read vm.addressLiveData.getValue() == null
                vmAddressLiveDataEmptyBoolean = (vmAddressLiveDataValue) == (null);
                if((dirtyFlags & 0x31L) != 0) {
                    if(vmAddressLiveDataEmptyBoolean) {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                    }
                }
                // With a null address both parts are null and the sum is the text "nullnull", but
                // the address view is INVISIBLE then; INVISIBLE keeps the hidden views' space in
                // the layout, unlike GONE.
                addressComboAddrAddressAddr = addressComboAddr + addressAddr;
                // read vm.addressLiveData.getValue() == null ? View.VISIBLE : View.INVISIBLE
                noAddressVisibility = ((vmAddressLiveDataEmptyBoolean) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read vm.addressLiveData.getValue() == null ? View.INVISIBLE : View.VISIBLE
                addressVisibility = ((vmAddressLiveDataEmptyBoolean) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            }
            // 0x36 also fires on a coupon change because the sale price feeds the description:
            // with only 0x4 dirty the price is read here, but the name, time and teacher reads
            // under 0x32 are skipped.
            if ((dirtyFlags & 0x36L) != 0) {
                    if (vm != null) {
                        // read vm.courseDetailsLiveData
                        vmCourseDetailsLiveData = vm.getCourseDetailsLiveData();
                    }
                    // Slot 1 keeps the course-details observer on the current model.
                    updateLiveDataRegistration(1, vmCourseDetailsLiveData);


                    if (vmCourseDetailsLiveData != null) {
                        // read vm.courseDetailsLiveData.getValue()
                        vmCourseDetailsLiveDataGetValue = vmCourseDetailsLiveData.getValue();
                    }


                    if (vmCourseDetailsLiveDataGetValue != null) {
                        // read vm.courseDetailsLiveData.getValue().getSalePrice()
                        vmCourseDetailsLiveDataGetValueGetSalePrice = vmCourseDetailsLiveDataGetValue.getSalePrice();
                    }
                if((dirtyFlags & 0x32L) != 0) {

                        if (vmCourseDetailsLiveDataGetValue != null) {
                            // read vm.courseDetailsLiveData.getValue().getName()
                            vmCourseDetailsLiveDataGetValueGetName = vmCourseDetailsLiveDataGetValue.getName();
                            // read vm.courseDetailsLiveData.getValue().getClassTimeStr()
                            vmCourseDetailsLiveDataGetValueGetClassTimeStr = vmCourseDetailsLiveDataGetValue.getClassTimeStr();
                            // read vm.courseDetailsLiveData.getValue().getTeachersName()
                            vmCourseDetailsLiveDataGetValueGetTeachersName = vmCourseDetailsLiveDataGetValue.getTeachersName();
                        }
                }
            }
            // 0x3e is every request bit except the address bit, since course and coupon feed the
            // description and coupon and flag feed the label.
            if ((dirtyFlags & 0x3eL) != 0) {
                    if (vm != null) {
                        // read vm.couponLiveData
                        vmCouponLiveData = vm.getCouponLiveData();
                    }
                    updateLiveDataRegistration(2, vmCouponLiveData);



                    if (vmCouponLiveData != null) {
                        // read vm.couponLiveData.getValue()
                        vmCouponLiveDataGetValue = vmCouponLiveData.getValue();
                    }

                    if((dirtyFlags & 0x36L) != 0) {

                            if (vmCouponLiveDataGetValue != null) {
                                // read vm.couponLiveData.getValue().getPrice()
                                vmCouponLiveDataPrice = vmCouponLiveDataGetValue.getPrice();
                            }
                        // The price stays 0 without a coupon; couponDesc is formatted with the
                        // sale price as a double and the coupon price as an int, so with neither
                        // present both arguments are 0.
                        couponDesc = mboundView9.getResources().getString(R.string.couponDesc, vmCourseDetailsLiveDataGetValueGetSalePrice, vmCouponLiveDataPrice);
                    }
                    // For coupon, flag, model or full changes the coupon name decides the label; a
                    // null name sets 0x800, which later picks the hasCoupon or noCoupon string.
                    if((dirtyFlags & 0x3cL) != 0) {

                            if (vmCouponLiveDataGetValue != null) {
                                // read vm.couponLiveData.getValue().getName()
                                vmCouponLiveDataGetValueGetName = vmCouponLiveDataGetValue.getName();
                            }


                            // read vm.couponLiveData.getValue().getName() == null
                            vmCouponLiveDataEmptyBoolean = (vmCouponLiveDataGetValueGetName) == (null);
                            if((dirtyFlags & 0x3cL) != 0) {
                                if(vmCouponLiveDataEmptyBoolean) {
                                        dirtyFlags |= 0x800L;
                                }
                                else {
                                        dirtyFlags |= 0x400L;
                                }
                            }
                    }
                // A null coupon hides the description with GONE, so it takes no space, and a
                // present coupon shows it.
                if((dirtyFlags & 0x34L) != 0) {

                        // read vm.couponLiveData.getValue() == null
                        vmCouponLiveDataGetValueEmptyBoolean = (vmCouponLiveDataGetValue) == (null);
                    if((dirtyFlags & 0x34L) != 0) {
                        if(vmCouponLiveDataGetValueEmptyBoolean) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }

                    // read vm.couponLiveData.getValue() == null ? View.GONE : View.VISIBLE
                    couponDescVisibility = ((vmCouponLiveDataGetValueEmptyBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
            }
            // The label color depends only on the has-coupon flag, so changes to the flag, the
            // model or a full pass read it here.
            if ((dirtyFlags & 0x38L) != 0) {
                    if (vm != null) {
                        // read vm.hasCouponLiveData
                        vmHasCouponLiveData = vm.getHasCouponLiveData();
                    }
                    updateLiveDataRegistration(3, vmHasCouponLiveData);



                    if (vmHasCouponLiveData != null) {
                        // read vm.hasCouponLiveData.getValue()
                        vmHasCouponLiveDataValue = vmHasCouponLiveData.getValue();
                    }


                    // read safeUnbox(vm.hasCouponLiveData.getValue())
                    vmHasCouponLiveDataSafeUnboxHasCoupouBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vmHasCouponLiveDataValue);
                // safeUnbox turns a null Boolean into false, so a missing flag gives the secondary
                // color and, later, the noCoupon string.
                if((dirtyFlags & 0x38L) != 0) {
                    if(vmHasCouponLiveDataSafeUnboxHasCoupouBoolean) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // 0x800 can already be set here because the coupon block above runs first whenever
                // its mask applies.
                if((dirtyFlags & 0x800L) != 0) {
                    if(vmHasCouponLiveDataSafeUnboxHasCoupouBoolean) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                    // colorPrimary is used when coupons are available, textColorSecondary when
                    // they are not.
                    if(vmHasCouponLiveDataSafeUnboxHasCoupouBoolean) {
                        vmHasCouponLiveDataColorColorPrimary = getColorFromResource(tvCoupon, R.color.colorPrimary);
                    }
                    else {
                        vmHasCouponLiveDataColorColorPrimary = getColorFromResource(tvCoupon, R.color.textColorSecondary);
                    }
            }
        }
        // without a coupon name the text depends on whether coupons are available
        if ((dirtyFlags & 0x800L) != 0) {

                // The flag is read again because the 0x38 block may have been skipped: with only
                // 0x4 dirty and a null coupon name, 0x800 is set while 0x4 & 0x38 is 0, so this is
                // the pass's only read of the flag.
                if (vm != null) {
                    // read vm.hasCouponLiveData
                    vmHasCouponLiveData = vm.getHasCouponLiveData();
                }
                updateLiveDataRegistration(3, vmHasCouponLiveData);

                if (vmHasCouponLiveData != null) {
                    // read vm.hasCouponLiveData.getValue()
                    vmHasCouponLiveDataValue = vmHasCouponLiveData.getValue();
                }

                // read safeUnbox(vm.hasCouponLiveData.getValue())
                vmHasCouponLiveDataSafeUnboxHasCoupouBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vmHasCouponLiveDataValue);
            if((dirtyFlags & 0x38L) != 0) {
                if(vmHasCouponLiveDataSafeUnboxHasCoupouBoolean) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x800L) != 0) {
                if(vmHasCouponLiveDataSafeUnboxHasCoupouBoolean) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

            couponText = tvCoupon.getResources().getString(vmHasCouponLiveDataSafeUnboxHasCoupouBoolean ? R.string.hasCoupon : R.string.noCoupon);
        }
        // A non-null coupon name is shown as is; for a null name the string chosen above is kept,
        // so a change to the flag alone still rewrites the label.
        if ((dirtyFlags & 0x3cL) != 0) {

                // read vm.couponLiveData.getValue().getName() == null ? couponText : vm.couponLiveData.getValue().getName()
                couponText = ((vmCouponLiveDataEmptyBoolean) ? (couponText) : (vmCouponLiveDataGetValueGetName));
        }
        // The write phase repeats the read masks, so a view is touched only when one of its inputs
        // changed; phone and consignee share the address's visibility.
        if ((dirtyFlags & 0x31L) != 0) {

            this.mboundView1.setVisibility(noAddressVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, addressComboAddrAddressAddr);
            this.tvAddress.setVisibility(addressVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMobile, addressPhonenumber);
            this.tvMobile.setVisibility(addressVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, addressConsignee);
            this.tvName.setVisibility(addressVisibility);
        }
        // Course fields are written under 0x32 only, so a coupon change leaves them as they were.
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, vmCourseDetailsLiveDataGetValueGetClassTimeStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, vmCourseDetailsLiveDataGetValueGetTeachersName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, vmCourseDetailsLiveDataGetValueGetName);
        }
        // The description's text and visibility use different masks: text needs course or coupon
        // (0x36), visibility only coupon (0x34).
        if ((dirtyFlags & 0x36L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, couponDesc);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.mboundView9.setVisibility(couponDescVisibility);
        }
        if ((dirtyFlags & 0x3cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCoupon, couponText);
        }
        // The color is written only under the mask where it was computed, so the default 0 from
        // the top of the method never reaches the view.
        if ((dirtyFlags & 0x38L) != 0) {

            this.tvCoupon.setTextColor(vmHasCouponLiveDataColorColorPrimary);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
