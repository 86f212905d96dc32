/*
 * Binds the course-details screen to two variables, a CourseDetailsEntity and a
 * CourseDetailsViewModel, which arrive through the setters or setVariable. Each setter stores its
 * value, sets a bit in mDirtyFlags and requests a rebind. executeBindings later pushes the
 * entity's strings, image URL and a price comparison into the views. The bits are 0x1 for the
 * entity, 0x2 for the view model and 0x4 for a full invalidation, and every read or write of the
 * mask happens under the instance lock. Clicks on tvServer and tvServer2 come back through
 * _internalCallbackOnClick, which reads the view model only at click time.
 */
package com.valrora.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valrora.app.R;

/**
 * Implements the callback Listener so that the two OnClickListener objects built in the
 * constructor can hand clicks back to _internalCallbackOnClick with their source ids.
 */
public class FragmentCourseDetailsBindingImpl extends FragmentCourseDetailsBinding implements com.valrora.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, which covers slots 13 to 23; slots
        // 0 to 12 hold the views that carry expressions or listeners, and the tags that locate
        // them are cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mAppBarLayout, 13);
        sViewsWithIds.put(R.id.toolbarLayout, 14);
        sViewsWithIds.put(R.id.constraintLayout, 15);
        sViewsWithIds.put(R.id.tvPriceUnit2, 16);
        sViewsWithIds.put(R.id.tvJoin, 17);
        sViewsWithIds.put(R.id.toolbar, 18);
        sViewsWithIds.put(R.id.tabLayout, 19);
        sViewsWithIds.put(R.id.viewPager, 20);
        sViewsWithIds.put(R.id.vBottomDivideLine, 21);
        sViewsWithIds.put(R.id.btnEnter, 22);
        sViewsWithIds.put(R.id.mEmptyView, 23);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;

    // long field to indicate which bindings are dirty. This is used internally by the generated
    // binding code to determine which properties have changed since the last time executeBindings
    // was called.
    private long mDirtyFlags = -1L;

    public FragmentCourseDetailsBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the size of the bindings array, with one slot for each index from 0 to 23 used in
        // the cast list below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentCourseDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange returns false;
        // the casts must follow the base constructor's parameter order, or a field gets the wrong
        // view or the cast throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[22]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.google.android.material.appbar.AppBarLayout) bindings[13]
            , (com.lorvinix.basic.widget.EmptyView) bindings[23]
            , (com.google.android.material.tabs.TabLayout) bindings[19]
            , (androidx.appcompat.widget.Toolbar) bindings[18]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[21]
            , (androidx.viewpager2.widget.ViewPager2) bindings[20]
            );
        // Clears the tags on the thirteen expression-bearing views (slots 0 to 12) once mapping
        // has located them.
        this.btnBuy.setTag(null);
        this.btnPtBuy.setTag(null);
        this.clRoot.setTag(null);
        this.ivBanner.setTag(null);
        this.tvCount.setTag(null);
        this.tvHuaPrice.setTag(null);
        this.tvPrice.setTag(null);
        this.tvPrice2.setTag(null);
        this.tvSale.setTag(null);
        this.tvServer.setTag(null);
        this.tvServer2.setTag(null);
        this.tvTime.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new com.valrora.app.generated.callback.OnClickListener(this, 2);
        mCallback12 = new com.valrora.app.generated.callback.OnClickListener(this, 1);
        // Replaces the initial -1 with 0x4 so that the first pass binds every text view and
        // attaches both click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 on its own already opens both the entity
                // block (mask 0x5) and the listener block.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit set by a setter or invalidateAll has not yet been taken by
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 4 is the course details and 18 the view model; any other id returns false. A value of
        // the wrong type fails at the cast with ClassCastException.
        boolean variableSet = true;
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

    @Override
    public void setCourseDetails(@Nullable com.valrora.app.entity.CourseDetailsEntity CourseDetails) {
        // The field is written before the bit is set so that the next executeBindings, which reads
        // the field after taking the bits, sees the new entity.
        this.mCourseDetails = CourseDetails;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding about property 4, then schedules the pass that
        // actually updates the views.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.valrora.app.module.coursedetails.CourseDetailsViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // executeBindings has no block keyed on 0x2, so a new view model changes no views; it
            // is only read when a click arrives.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers no observable fields, so there is never a field change to
        // react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits in one locked step, so a setter that runs during this pass
        // sets fresh bits and schedules another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valrora.app.entity.CourseDetailsEntity courseDetails = mCourseDetails;
        com.valrora.app.module.coursedetails.CourseDetailsViewModel vm = mVm;


        // Runs when the entity changed (0x1) or everything was invalidated (0x4); a view-model
        // change alone (0x2) skips it.
        if ((dirtyFlags & 0x5L) != 0) {
                // read courseDetails.endClassTimeStr
                java.lang.String courseDetailsEndClassTime = null;
                int courseDetailsHuaPrice = 0;
                // read courseDetails.restrictSaleStr
                java.lang.String courseDetailsRestrictSale = null;
                // read courseDetails.courseImg
                java.lang.String courseDetailsCourseImg = null;
                // read courseDetails.ptBuyBtnStr
                java.lang.String courseDetailsPtButtonStr = null;
                // read courseDetails.buyBtnStr
                java.lang.String courseDetailsBuyBTnStr = null;
                // read courseDetails.salePrice
                double courseDetailsSalePrice = 0.0;
                // read courseDetails.salePriceStr
                java.lang.String courseDetailsTotal = null;
                // read courseDetails.huaPriceStr
                java.lang.String courseDetailsHuaTotal = null;
                // read courseDetails.startClassTimeStr
                java.lang.String courseDetailsStartClassTime = null;
                // read courseDetails.name
                java.lang.String courseDetailsName = null;
                // read courseDetails.huaPriceHtmlStr
                android.text.Spanned courseDetailsHuaPriceHtml = null;

                // With a null entity every string stays null and both prices stay 0, so the text
                // views are cleared and loadImage gets a null URL.
                if (courseDetails != null) {
                    // read courseDetails.endClassTimeStr
                    courseDetailsEndClassTime = courseDetails.getEndClassTimeStr();
                    // read courseDetails.restrictSaleStr
                    courseDetailsRestrictSale = courseDetails.getRestrictSaleStr();
                    // read courseDetails.courseImg
                    courseDetailsCourseImg = courseDetails.getCourseImg();
                    // read courseDetails.ptBuyBtnStr
                    courseDetailsPtButtonStr = courseDetails.getPtBuyBtnStr();
                    // read courseDetails.huaPrice
                    courseDetailsHuaPrice = courseDetails.getHuaPrice();
                    // read courseDetails.salePrice
                    courseDetailsSalePrice = courseDetails.getSalePrice();
                    // read courseDetails.buyBtnStr
                    courseDetailsBuyBTnStr = courseDetails.getBuyBtnStr();
                    // read courseDetails.salePriceStr
                    courseDetailsTotal = courseDetails.getSalePriceStr();
                    // read courseDetails.huaPriceStr
                    courseDetailsHuaTotal = courseDetails.getHuaPriceStr();
                    // read courseDetails.startClassTimeStr
                    courseDetailsStartClassTime = courseDetails.getStartClassTimeStr();
                    // read courseDetails.name
                    courseDetailsName = courseDetails.getName();
                    // read courseDetails.huaPriceHtmlStr
                    courseDetailsHuaPriceHtml = courseDetails.getHuaPriceHtmlStr();
                }
            // huaPrice <= salePrice
            boolean huaPriceLeSalePrice = (courseDetailsHuaPrice) <= (courseDetailsSalePrice);


                // batch finished
                if ((dirtyFlags & 0x5L) != 0) {
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnBuy, courseDetailsBuyBTnStr);
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnPtBuy, courseDetailsPtButtonStr);
                    com.lorvinix.basic.adapter.MyBindingAdapterKt.loadImage(this.ivBanner, courseDetailsCourseImg, null, null);
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCount, courseDetailsEndClassTime);
                    // tvHuaPrice gets the Spanned form of huaPrice, while tvPrice2 below gets the
                    // plain huaPriceStr.
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHuaPrice, courseDetailsHuaPriceHtml);
                    // The int huaPrice is widened to double for the comparison. For example,
                    // huaPrice 199 against salePrice 99.0 gives false, while a null entity gives 0
                    // <= 0.0, which is true; that flag is what isGone receives for tvHuaPrice.
                    com.lorvinix.basic.adapter.MyBindingAdapterKt.isGone(this.tvHuaPrice, huaPriceLeSalePrice);
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, courseDetailsTotal);
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice2, courseDetailsHuaTotal);
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSale, courseDetailsRestrictSale);
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, courseDetailsStartClassTime);
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, courseDetailsName);
                }
        }
        // Only a full invalidation sets 0x4, so the listeners are attached on the first pass and
        // after each invalidateAll, but not on entity changes.
        if ((dirtyFlags & 0x4L) != 0) {
            this.tvServer.setOnClickListener(mCallback13);
            this.tvServer2.setOnClickListener(mCallback12);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to each OnClickListener in the constructor: 1 for tvServer2
        // and 2 for tvServer.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // vm
                com.valrora.app.module.coursedetails.CourseDetailsViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                // A click that arrives before any view model is set does nothing.
                if (vmJavaLangObjectNull) {


                    vm.customerService();
                }
                break;
            }
            // Same handling as case 1, reached from tvServer.
            case 2: {
                // localize variables for thread safety
                // vm
                com.valrora.app.module.coursedetails.CourseDetailsViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.customerService();
                }
                break;
            }
        }
    }
}
