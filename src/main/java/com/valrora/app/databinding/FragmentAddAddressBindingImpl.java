/*
 * Keeps an address form in sync with six bound values: name, mobile, area, address, an isDefault
 * flag and an isEdit flag. Each setter stores its value, sets one bit in mDirtyFlags and asks for
 * a rebind. executeBindings later takes and clears those bits under the lock and updates only the
 * views whose inputs changed. Edits in the three edit fields, tvArea and the switch flow back
 * through inverse listeners into the same setters, so views and values follow each other both
 * ways. The save button is enabled only when all four strings are non-null and non-empty, and the
 * delete button is shown only when isEdit is true.
 */
package com.valrora.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentAddAddressBindingImpl extends FragmentAddAddressBinding  {

    /**
     * Both are null: the layout has no included layouts and no views kept only for their ids, so
     * mapBindings collects just the tagged views.
     */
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
    /**
     * Edit field at bindings[1], shown from name and written back to it by
     * mboundView1androidTextAttrChanged; the fields below follow the same pattern for mobile,
     * address and isDefault.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText mboundView4;
    @NonNull
    private final android.widget.Switch mboundView5;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // text of mboundView1 is written back to name
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            FragmentAddAddressBindingImpl binding = FragmentAddAddressBindingImpl.this;
            if (binding != null) {
                // Going through setName rather than assigning mName sets the name dirty bit and
                // requests a rebind, so the next pass recomputes whether save is enabled.
                binding.setName(text);
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // text of mboundView2 is written back to mobile
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            FragmentAddAddressBindingImpl binding = FragmentAddAddressBindingImpl.this;
            if (binding != null) {
                binding.setMobile(text);
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView4androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // text of mboundView4 is written back to address
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            FragmentAddAddressBindingImpl binding = FragmentAddAddressBindingImpl.this;
            if (binding != null) {
                binding.setAddress(text);
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView5androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // checked state of mboundView5 is written back to isDefault
            boolean checked = mboundView5.isChecked();
            FragmentAddAddressBindingImpl binding = FragmentAddAddressBindingImpl.this;
            if (binding != null) {
                // The primitive checked state is boxed into the Boolean setter, so isDefault is
                // never null after the user toggles the switch.
                binding.setIsDefault(checked);
            }
        }
    };
    private androidx.databinding.InverseBindingListener tvAreaandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // text of tvArea is written back to area
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvArea);
            FragmentAddAddressBindingImpl binding = FragmentAddAddressBindingImpl.this;
            if (binding != null) {
                // A TextWatcher fires for any change to the text, including one made through
                // setText, so area also receives text the binding itself wrote.
                binding.setArea(text);
            }
        }
    };

    /**
     * mapBindings walks root and fills an array of 8 views by their tag index; the private
     * constructor below takes views from it by position.
     */
    public FragmentAddAddressBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentAddAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views at indices 6, 7 and 3 go to the parent constructor; the 0 means no observable
        // fields are registered, which matches onFieldChange never asking for a rebind.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        // Each setTag(null) clears the layout tag that mapBindings used to locate the view.
        this.btnDelete.setTag(null);
        this.btnSave.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatEditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatEditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.Switch) bindings[5];
        this.mboundView5.setTag(null);
        this.tvArea.setTag(null);
        // Links root to this binding so the binding can be looked up from the view later.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass writes every value and attaches
        // the change listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with just the invalidate-all bit 0x40; every
                // mask tested in executeBindings includes 0x40 (0x44, 0x5b, 0x60, 0x48, 0x40,
                // 0x50, 0x41, 0x42), so one pass refreshes every view.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or invalidateAll until executeBindings takes and clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable id to its typed setter; each id is the one that setter passes to
        // notifyPropertyChanged. An unknown id returns false and changes nothing, and a value of
        // the wrong type fails its cast with ClassCastException.
        boolean variableSet = true;
        if (1 == variableId) {
            setAddress((java.lang.String) variable);
        }
        else if (2 == variableId) {
            setArea((java.lang.String) variable);
        }
        else if (6 == variableId) {
            setIsDefault((java.lang.Boolean) variable);
        }
        else if (9 == variableId) {
            setName((java.lang.String) variable);
        }
        else if (8 == variableId) {
            setMobile((java.lang.String) variable);
        }
        else if (7 == variableId) {
            setIsEdit((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAddress(@Nullable java.lang.String Address) {
        // Each setter stores the value first, then sets its own bit under the lock (address 0x1,
        // area 0x2, isDefault 0x4, name 0x8, mobile 0x10, isEdit 0x20), then notifies and
        // schedules a rebind; storing before locking means a pass that sees the bit also sees the
        // value.
        this.mAddress = Address;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setArea(@Nullable java.lang.String Area) {
        this.mArea = Area;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setIsDefault(@Nullable java.lang.Boolean IsDefault) {
        // Null is allowed; executeBindings turns a null isDefault into an unchecked switch through
        // safeUnbox.
        this.mIsDefault = IsDefault;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public void setName(@Nullable java.lang.String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public void setMobile(@Nullable java.lang.String Mobile) {
        this.mMobile = Mobile;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public void setIsEdit(@Nullable java.lang.Boolean IsEdit) {
        // Null counts as false here: safeUnbox yields false, so the delete button stays hidden.
        this.mIsEdit = IsEdit;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The bound values are plain strings and booleans rather than observables, so no field
        // change ever calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock; a setter that runs during this pass sets a
        // fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each value is read once, so the whole pass works from one snapshot of the fields.
        java.lang.String address = mAddress;
        java.lang.String area = mArea;
        java.lang.Boolean isDefault = mIsDefault;
        java.lang.String name = mName;
        java.lang.String mobile = mMobile;
        java.lang.Boolean isEdit = mIsEdit;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsDefault = false;
        int isEditNotViewGONEViewVISIBLE = 0;
        boolean isEditNot = false;
        boolean nameJavaLangObjectNull = false;
        boolean nameIsNotEmpty = false;
        boolean nameFilled = false;
        boolean mobileJavaLangObjectNull = false;
        boolean nameFilledMobileJavaLangObjectNull = false;
        boolean mobileIsNotEmpty = false;
        boolean mobileFilled = false;
        boolean areaJavaLangObjectNull = false;
        boolean mobileFilledAreaJavaLangObjectNull = false;
        boolean areaIsNotEmpty = false;
        boolean areaFilled = false;
        boolean addressJavaLangObjectNull = false;
        boolean areaFilledAddressJavaLangObjectNull = false;
        boolean addressIsNotEmpty = false;
        boolean allFieldsFilled = false;

        // 0x44 is the isDefault bit plus invalidate-all.
        if ((dirtyFlags & 0x44L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(isDefault)
                androidxDatabindingViewDataBindingSafeUnboxIsDefault = androidx.databinding.ViewDataBinding.safeUnbox(isDefault);
        }
        // 0x5b covers address, area, name, mobile and invalidate-all: all four strings feed the
        // save check, so a change to any one reruns the whole chain below.
        if ((dirtyFlags & 0x5bL) != 0) {

                // read name != null
                nameJavaLangObjectNull = (name) != (null);
            if((dirtyFlags & 0x5bL) != 0) {
                if(nameJavaLangObjectNull) {
                        // Branch bits such as 0x400000 and 0x200000 exist only in the local copy
                        // and record which side of a check was taken; later blocks test them so
                        // that name.isEmpty() is read only for a non-null name.
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
        }
        // 0x60 is the isEdit bit plus invalidate-all. Example: isEdit true gives isEditNot false
        // and VISIBLE, while false or null gives isEditNot true and GONE.
        if ((dirtyFlags & 0x60L) != 0) {

                // read !isEdit
                isEditNot = !androidx.databinding.ViewDataBinding.safeUnbox(isEdit);
            if((dirtyFlags & 0x60L) != 0) {
                if(isEditNot) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }


                // read !isEdit ? View.GONE : View.VISIBLE
                isEditNotViewGONEViewVISIBLE = ((isEditNot) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Reached only when name is non-null, as bit 0x400000 records.
        if ((dirtyFlags & 0x400000L) != 0) {

                // read !name.isEmpty()
                nameIsNotEmpty = !((name) != (null) ? name.isEmpty() : false);
        }
        // nameFilled is true only for a non-null, non-empty name; it picks bit 0x4000 or 0x2000,
        // and only 0x4000 lets the mobile check run.
        if ((dirtyFlags & 0x5bL) != 0) {

                // read name != null ? !name.isEmpty() : false
                nameFilled = ((nameJavaLangObjectNull) ? (nameIsNotEmpty) : (false));
            if((dirtyFlags & 0x5bL) != 0) {
                if(nameFilled) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
        }
        // Each later link reads its value only when the previous link was true, so with an empty
        // name the mobile, area and address values are never inspected and their flags stay false.
        if ((dirtyFlags & 0x4000L) != 0) {

                // read mobile != null
                mobileJavaLangObjectNull = (mobile) != (null);
        }
        if ((dirtyFlags & 0x5bL) != 0) {

                // read nameFilled ? mobile != null : false
                nameFilledMobileJavaLangObjectNull = ((nameFilled) ? (mobileJavaLangObjectNull) : (false));
            if((dirtyFlags & 0x5bL) != 0) {
                if(nameFilledMobileJavaLangObjectNull) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
        }
        if ((dirtyFlags & 0x40000L) != 0) {

                // read !mobile.isEmpty()
                mobileIsNotEmpty = !((mobile) != (null) ? mobile.isEmpty() : false);
        }
        // Worked case: name "Ann" and mobile "" give nameFilled true, mobile non-null true and
        // mobileIsNotEmpty false. mobileFilled is then false, bit 0x200 is set instead of 0x400,
        // area is never read, and every later link stays false.
        if ((dirtyFlags & 0x5bL) != 0) {

                // read (nameFilled ? mobile != null : false) ? !mobile.isEmpty() : false
                mobileFilled = ((nameFilledMobileJavaLangObjectNull) ? (mobileIsNotEmpty) : (false));
            if((dirtyFlags & 0x5bL) != 0) {
                if(mobileFilled) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }
        if ((dirtyFlags & 0x400L) != 0) {

                // read area != null
                areaJavaLangObjectNull = (area) != (null);
        }
        if ((dirtyFlags & 0x5bL) != 0) {

                // read mobileFilled ? area != null : false
                mobileFilledAreaJavaLangObjectNull = ((mobileFilled) ? (areaJavaLangObjectNull) : (false));
            if((dirtyFlags & 0x5bL) != 0) {
                if(mobileFilledAreaJavaLangObjectNull) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
        }
        if ((dirtyFlags & 0x100000L) != 0) {

                // read !area.isEmpty()
                areaIsNotEmpty = !((area) != (null) ? area.isEmpty() : false);
        }
        if ((dirtyFlags & 0x5bL) != 0) {

                // read (mobileFilled ? area != null : false) ? !area.isEmpty() : false
                areaFilled = ((mobileFilledAreaJavaLangObjectNull) ? (areaIsNotEmpty) : (false));
            if((dirtyFlags & 0x5bL) != 0) {
                if(areaFilled) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
        }
        if ((dirtyFlags & 0x1000L) != 0) {

                // read address != null
                addressJavaLangObjectNull = (address) != (null);
        }
        if ((dirtyFlags & 0x5bL) != 0) {

                // read areaFilled ? address != null : false
                areaFilledAddressJavaLangObjectNull = ((areaFilled) ? (addressJavaLangObjectNull) : (false));
            if((dirtyFlags & 0x5bL) != 0) {
                if(areaFilledAddressJavaLangObjectNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        if ((dirtyFlags & 0x100L) != 0) {

                // read !address.isEmpty()
                addressIsNotEmpty = !((address) != (null) ? address.isEmpty() : false);
        }
        // A null value stops the chain at its own null check and an empty one at its isEmpty
        // check, so both leave allFieldsFilled false.
        if ((dirtyFlags & 0x5bL) != 0) {

                // save is enabled only when name, mobile, area and address are all non-empty
                allFieldsFilled = ((areaFilledAddressJavaLangObjectNull) ? (addressIsNotEmpty) : (false));
        }

        // Runs on any change to the four strings, so the save button follows every edit made in
        // the form.
        if ((dirtyFlags & 0x5bL) != 0) {

            this.btnSave.setEnabled(allFieldsFilled);
        }

        if ((dirtyFlags & 0x60L) != 0) {

            this.btnDelete.setVisibility(isEditNotViewGONEViewVISIBLE);
        }
        // 0x48 is the name bit or invalidate-all; each text view is rewritten only when its own
        // value or everything is dirty, so an edit in one field does not reset the others.
        if ((dirtyFlags & 0x48L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, name);
        }
        // Bit 0x40 comes only from invalidateAll, which the constructor calls, so these listeners
        // are attached on the first pass and again only on later full invalidations; the null
        // arguments add no before, on or after text callbacks.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView5, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView5androidCheckedAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvArea, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvAreaandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mobile);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, address);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            // Receives the safeUnboxed value computed earlier, so a null isDefault shows as
            // unchecked.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView5, androidxDatabindingViewDataBindingSafeUnboxIsDefault);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvArea, area);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): address
        flag 1 (0x2L): area
        flag 2 (0x4L): isDefault
        flag 3 (0x8L): name
        flag 4 (0x10L): mobile
        flag 5 (0x20L): isEdit
        flag 6 (0x40L): invalidate all
        flag 7 (0x80L): areaFilled ? address != null : false == false
        flag 8 (0x100L): areaFilled ? address != null : false == true
        flag 9 (0x200L): (nameFilled ? mobile != null : false) ? !mobile.isEmpty() : false == false
        flag 10 (0x400L): (nameFilled ? mobile != null : false) ? !mobile.isEmpty() : false == true
        flag 11 (0x800L): (mobileFilled ? area != null : false) ? !area.isEmpty() : false == false
        flag 12 (0x1000L): (mobileFilled ? area != null : false) ? !area.isEmpty() : false == true
        flag 13 (0x2000L): name != null ? !name.isEmpty() : false == false
        flag 14 (0x4000L): name != null ? !name.isEmpty() : false == true
        flag 15 (0x8000L): !isEdit == false
        flag 16 (0x10000L): !isEdit == true
        flag 17 (0x20000L): nameFilled ? mobile != null : false == false
        flag 18 (0x40000L): nameFilled ? mobile != null : false == true
        flag 19 (0x80000L): mobileFilled ? area != null : false == false
        flag 20 (0x100000L): mobileFilled ? area != null : false == true
        flag 21 (0x200000L): name != null == false
        flag 22 (0x400000L): name != null == true
    flag mapping end*/
}
