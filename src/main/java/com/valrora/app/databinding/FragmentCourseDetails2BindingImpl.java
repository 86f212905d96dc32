/*
 * Implements the course details binding. It maps the inflated views to fields, records changed
 * inputs in a bit mask, and on each rebind pushes course fields into the views and routes three
 * clicks to the view model. setCourseDetails and setVm store their value, set a dirty bit and
 * request a rebind. executeBindings later takes and clears the mask under the object lock and
 * redoes only what the set bits select. Bits 0x1, 0x2 and 0x4 mean course details, view model and
 * full refresh. executeBindings itself sets 0x8 or 0x10 to record which branch of payStatus == 1
 * was taken.
 */
package com.valrora.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valrora.app.R;

public class FragmentCourseDetails2BindingImpl extends FragmentCourseDetails2Binding implements com.valrora.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views with no bound value to slots 15 through 24 of the 25-slot bindings
        // array. Slots 0 through 14 hold the root and the views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mAppBarLayout, 15);
        sViewsWithIds.put(R.id.toolbarLayout, 16);
        sViewsWithIds.put(R.id.constraintLayout, 17);
        sViewsWithIds.put(R.id.tvPriceUnit2, 18);
        sViewsWithIds.put(R.id.tvJoin, 19);
        sViewsWithIds.put(R.id.toolbar, 20);
        sViewsWithIds.put(R.id.tabLayout, 21);
        sViewsWithIds.put(R.id.viewPager, 22);
        sViewsWithIds.put(R.id.vBottomDivideLine, 23);
        sViewsWithIds.put(R.id.mEmptyView, 24);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Each listener forwards to _internalCallbackOnClick with its own source id (2, 3 or 1), and
     * that id selects the view-model call.
     */
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback1;

    public FragmentCourseDetails2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns 25 slots, filled either by layout tag or
        // through sViewsWithIds. The private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentCourseDetails2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are tracked, which matches
        // onFieldChange returning false.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (com.google.android.material.button.MaterialButton) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.google.android.material.appbar.AppBarLayout) bindings[15]
            , (com.lorvinix.basic.widget.EmptyView) bindings[24]
            , (com.google.android.material.tabs.TabLayout) bindings[21]
            , (androidx.appcompat.widget.Toolbar) bindings[20]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[23]
            , (androidx.viewpager2.widget.ViewPager2) bindings[22]
            );
        // Clears the tags that were used to locate bound views. setRootTag then links the root
        // view back to this binding.
        this.btnBuy.setTag(null);
        this.btnEnter.setTag(null);
        this.ivBanner.setTag(null);
        // Slot 0 is the root ConstraintLayout. It is kept here because the base class declares no
        // field for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCount.setTag(null);
        this.tvHuaPrice.setTag(null);
        this.tvHuaPrice2.setTag(null);
        this.tvPrice.setTag(null);
        this.tvPrice2.setTag(null);
        this.tvPriceUnit.setTag(null);
        this.tvSale.setTag(null);
        this.tvServer.setTag(null);
        this.tvServer2.setTag(null);
        this.tvTime.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.valrora.app.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.valrora.app.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.valrora.app.generated.callback.OnClickListener(this, 1);
        // This must run after the listeners exist, because the first full rebind attaches them. It
        // also replaces the all-ones starting mask with just 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing because 0x4 alone already selects every update in
                // executeBindings, since each mask tested there (0x4 and 0x5) includes it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, counts as a pending rebind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is this binding's id for courseDetails and 18 for vm. Any other id returns false, so a
        // caller can tell that the variable does not belong to this layout.
        if (4 == variableId) {
            setCourseDetails((com.valrora.app.entity.CourseDetailsEntity) variable);
        }
        else if (18 == variableId) {
            setVm((com.valrora.app.module.coursedetails.CourseDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCourseDetails(@Nullable com.valrora.app.entity.CourseDetailsEntity CourseDetails) {
        // The value is stored before bit 0x1 is set, so the rebind that follows reads the new
        // course. notifyPropertyChanged(4) then tells property listeners.
        this.mCourseDetails = CourseDetails;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    /**
     * Sets 0x2, which no mask in executeBindings tests, so a new view model repaints nothing. The
     * click handlers read mVm only when a click happens.
     */
    public void setVm(@Nullable com.valrora.app.module.coursedetails.CourseDetailsViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never forces a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and zeroed under the lock, so a setter running meanwhile sets bits
        // for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String courseDetailsEndClassTimeStr = null;
        java.lang.String courseDetailsRestrictSaleStr = null;
        java.lang.String courseDetailsCourseImg = null;
        com.valrora.app.module.coursedetails.CourseDetailsViewModel vm = mVm;
        int courseDetailsHuaPrice = 0;
        int courseDetailsPayStatus = 0;
        com.valrora.app.entity.CourseDetailsEntity courseDetails = mCourseDetails;
        double courseDetailsSalePrice = 0;
        java.lang.String courseDetailsSalePriceStr = null;
        java.lang.String courseDetailsHuaPriceStr = null;
        java.lang.String courseDetailsStartClassTimeStr = null;
        boolean courseDetailsHuaPriceLeCourseDetailsSalePriceCourseDetailsHuaPriceGtCourseDetailsSalePrice2 = false;
        boolean courseDetailsPayStatus2 = false;
        java.lang.String courseDetailsName = null;
        boolean courseDetailsPayStatus1 = false;

        // Runs when the course changed (0x1) or on a full refresh (0x4). With a null course every
        // string stays null and both numbers stay 0, so payStatus == 0 holds and 0 <= 0.0 is true.
        if ((dirtyFlags & 0x5L) != 0) {



                if (courseDetails != null) {
                    // read courseDetails.endClassTimeStr
                    courseDetailsEndClassTimeStr = courseDetails.getEndClassTimeStr();
                    // read courseDetails.restrictSaleStr
                    courseDetailsRestrictSaleStr = courseDetails.getRestrictSaleStr();
                    // read courseDetails.courseImg
                    courseDetailsCourseImg = courseDetails.getCourseImg();
                    // read courseDetails.huaPrice
                    courseDetailsHuaPrice = courseDetails.getHuaPrice();
                    // read courseDetails.salePrice
                    courseDetailsSalePrice = courseDetails.getSalePrice();
                    // read courseDetails.salePriceStr
                    courseDetailsSalePriceStr = courseDetails.getSalePriceStr();
                    // read courseDetails.huaPriceStr
                    courseDetailsHuaPriceStr = courseDetails.getHuaPriceStr();
                    // read courseDetails.payStatus
                    courseDetailsPayStatus = courseDetails.getPayStatus();
                    // read courseDetails.startClassTimeStr
                    courseDetailsStartClassTimeStr = courseDetails.getStartClassTimeStr();
                    // read courseDetails.name
                    courseDetailsName = courseDetails.getName();
                }


                // read (courseDetails.huaPrice) <= (courseDetails.salePrice)
                courseDetailsHuaPriceLeCourseDetailsSalePriceCourseDetailsHuaPriceGtCourseDetailsSalePrice2 = (courseDetailsHuaPrice) <= (courseDetailsSalePrice);
                // read (courseDetails.payStatus) == (1)
                courseDetailsPayStatus1 = (courseDetailsPayStatus) == (1);
                // read (courseDetails.payStatus) == (0)
                courseDetailsPayStatus2 = (courseDetailsPayStatus) == (0);
            // Records the payStatus == 1 branch in bit 0x10 when true and 0x8 when false. Only the
            // local copy of the mask carries these bits.
            if((dirtyFlags & 0x5L) != 0) {
                if(courseDetailsPayStatus1) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }

        boolean courseDetailsHuaPriceLeCourseDetailsSalePrice = false;
        // Reached only when payStatus == 1. Then payStatus == 0 is false, so this value is always
        // true.
        if ((dirtyFlags & 0x10L) != 0) {

                // read !(payStatus == 0)
                courseDetailsHuaPriceLeCourseDetailsSalePrice = !courseDetailsPayStatus2;
        }

        // The result is true when payStatus == 1 or when huaPrice <= salePrice, with the int
        // widened to double. For example, payStatus 0, huaPrice 80 and salePrice 99.0 gives true.
        // huaPrice 120 gives false. payStatus 1 gives true whatever the prices.
        if ((dirtyFlags & 0x5L) != 0) {

                // read payStatus == 1 ? !(payStatus == 0) : (huaPrice <= salePrice)
                courseDetailsHuaPriceLeCourseDetailsSalePrice = courseDetailsPayStatus1 ? courseDetailsHuaPriceLeCourseDetailsSalePrice : courseDetailsHuaPriceLeCourseDetailsSalePriceCourseDetailsHuaPriceGtCourseDetailsSalePrice2;
        }

        // The listeners never change, so they are attached only on a full refresh and not on every
        // course update.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnBuy.setOnClickListener(mCallback2);
            this.tvServer.setOnClickListener(mCallback1);
            this.tvServer2.setOnClickListener(mCallback3);
        }

        if ((dirtyFlags & 0x5L) != 0) {

            // btnBuy, tvPrice2, tvPriceUnit and tvServer get payStatus == 1, while btnEnter and
            // tvServer2 get payStatus == 0. For status 0 or 1, exactly one side receives true. Any
            // other status gives false to all of them.
            com.lorvinix.basic.adapter.MyBindingAdapterKt.isGone(this.btnBuy, courseDetailsPayStatus1);
            com.lorvinix.basic.adapter.MyBindingAdapterKt.isGone(this.btnEnter, courseDetailsPayStatus2);
            // loadImage receives the course image and null for its two other arguments.
            com.lorvinix.basic.adapter.MyBindingAdapterKt.loadImage(this.ivBanner, courseDetailsCourseImg, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCount, courseDetailsEndClassTimeStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHuaPrice, courseDetailsHuaPriceStr);
            // tvHuaPrice receives only huaPrice <= salePrice. tvHuaPrice2, two lines below, also
            // receives true whenever payStatus == 1.
            com.lorvinix.basic.adapter.MyBindingAdapterKt.isGone(this.tvHuaPrice, courseDetailsHuaPriceLeCourseDetailsSalePriceCourseDetailsHuaPriceGtCourseDetailsSalePrice2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHuaPrice2, courseDetailsHuaPriceStr);
            com.lorvinix.basic.adapter.MyBindingAdapterKt.isGone(this.tvHuaPrice2, courseDetailsHuaPriceLeCourseDetailsSalePrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, courseDetailsSalePriceStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice2, courseDetailsSalePriceStr);
            com.lorvinix.basic.adapter.MyBindingAdapterKt.isGone(this.tvPrice2, courseDetailsPayStatus1);
            com.lorvinix.basic.adapter.MyBindingAdapterKt.isGone(this.tvPriceUnit, courseDetailsPayStatus1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSale, courseDetailsRestrictSaleStr);
            com.lorvinix.basic.adapter.MyBindingAdapterKt.isGone(this.tvServer, courseDetailsPayStatus1);
            com.lorvinix.basic.adapter.MyBindingAdapterKt.isGone(this.tvServer2, courseDetailsPayStatus2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, courseDetailsStartClassTimeStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, courseDetailsName);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to the listener: 1 for tvServer, 2 for btnBuy and 3 for
        // tvServer2.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // vm
                com.valrora.app.module.coursedetails.CourseDetailsViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                // mVm is read once into a local so the null check and the call see the same
                // object. With no view model set, the click does nothing.
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.buy();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.valrora.app.module.coursedetails.CourseDetailsViewModel vm = mVm;


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // Both customer-service views, tvServer2 here and tvServer in case 1, end in
                    // the same customerService call.
                    vm.customerService();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.valrora.app.module.coursedetails.CourseDetailsViewModel vm = mVm;


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.customerService();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
