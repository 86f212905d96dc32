/*
 * Binds the recommended-course card in the course-play layout. setRecommendCourse stores the
 * entity and sets a dirty bit, and executeBindings later loads its image, formats its sale price,
 * sets its name and tells isGone whether the entity is null. Bit 0x1 marks a new entity and 0x2 a
 * full invalidation, and either one runs the single block of updates. No listeners are wired here,
 * so views such as ivClose and tvSubmitComment are left for the caller to handle.
 */
package com.valrora.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valrora.app.R;

public class FragmentCoursePlayBindingImpl extends FragmentCoursePlayBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 5 to 12 are found by view id; slots 0 to 4 are the root and the four expression
        // views, whose tags are cleared in the constructor.
        sViewsWithIds.put(R.id.detailPlayer, 5);
        sViewsWithIds.put(R.id.ivShare, 6);
        sViewsWithIds.put(R.id.constraintLayout, 7);
        sViewsWithIds.put(R.id.frameLayout, 8);
        sViewsWithIds.put(R.id.llComment, 9);
        sViewsWithIds.put(R.id.etInputComment, 10);
        sViewsWithIds.put(R.id.tvSubmitComment, 11);
        sViewsWithIds.put(R.id.ivClose, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    // long field to indicate which bindings are dirty. This is used internally by the generated
    // binding code to determine which properties have changed since the last time executeBindings
    // was called.
    private long mDirtyFlags = -1L;

    public FragmentCoursePlayBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the bindings array, covering slots 0 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentCoursePlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable fields, so onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.lorvinix.basic.widget.MyVideoPlayer) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[10]
            , (android.widget.FrameLayout) bindings[8]
            , (com.lorvinix.basic.widget.MyStateImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            );
        this.ivImage.setTag(null);
        // The root LinearLayout in slot 0 has no public field in the base class, so it is kept
        // privately here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mcRecommendCourse.setTag(null);
        this.tvPrice.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with 0x2 so that the first pass binds all four views.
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
        // 15 is the id of the recommended-course variable; any other id returns false, and a value
        // of another type fails at the cast.
        if (15 == variableId) {
            setRecommendCourse((com.valrora.app.entity.RecommendCourseEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRecommendCourse(@Nullable com.valrora.app.entity.RecommendCourseEntity RecommendCourse) {
        // Stored before the bit is set so that the next pass reads the new entity.
        this.mRecommendCourse = RecommendCourse;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is tracked, so no field change is ever handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and cleared in one locked step, so a set during this pass triggers
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        double recommendCourseSalePriceJavaLangDouble = 0;
        com.valrora.app.entity.RecommendCourseEntity recommendCourse = mRecommendCourse;
        boolean recommendCourseJavaLangObjectNull = false;
        java.lang.String recommendCourseName = null;
        java.lang.String recommendCourseCourseImg = null;
        java.lang.String javaLangStringFormatRecommendCourseSalePriceRecommendCourseName = null;

        // Entered for a new entity or a full invalidation; with a null entity the price falls back
        // to 0 and the name and image to null.
        if ((dirtyFlags & 0x3L) != 0) {
                // read recommendCourse.salePrice
                recommendCourseSalePriceJavaLangDouble = (recommendCourse != null) ? recommendCourse.getSalePrice() : 0;
                // read recommendCourse == null
                recommendCourseJavaLangObjectNull = (recommendCourse) == (null);
                // read recommendCourse.name
                recommendCourseName = (recommendCourse != null) ? recommendCourse.getName() : null;
                // read recommendCourse.courseImg
                recommendCourseCourseImg = (recommendCourse != null) ? recommendCourse.getCourseImg() : null;


                // read String.format("¥ %s", recommendCourse.salePrice)
                javaLangStringFormatRecommendCourseSalePriceRecommendCourseName = java.lang.String.format("¥ %s", recommendCourseSalePriceJavaLangDouble);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            com.lorvinix.basic.adapter.MyBindingAdapterKt.loadImage(this.ivImage, recommendCourseCourseImg, null, null);
            // isGone receives true exactly when no entity is set.
            com.lorvinix.basic.adapter.MyBindingAdapterKt.isGone(this.mcRecommendCourse, recommendCourseJavaLangObjectNull);
            // %s formats the double with Double.toString, so 99.0 gives "¥ 99.0" and 12.5 gives "¥
            // 12.5". A null entity still yields "¥ 0.0", although the card is then passed true for
            // isGone.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, javaLangStringFormatRecommendCourseSalePriceRecommendCourseName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, recommendCourseName);
        }
    }
}
