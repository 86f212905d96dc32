/*
 * Declares the course-catalog screen binding, which holds the empty view, tab layout and view
 * pager of fragment_course_catalogs. Its static factories either inflate that layout or attach to
 * a view already inflated from it. Every overload without a component passes DataBindingUtil's
 * default component to the overload that takes one, and the result is cast to this type.
 */
package com.valrora.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.lorvinix.basic.widget.EmptyView;
import com.valrora.app.R;

/**
 * Each public view field is final and assigned once by the subclass constructor from its slot
 * array.
 */
public abstract class FragmentCourseCatalogsBinding extends ViewDataBinding {
    @NonNull
    public final EmptyView mEmptyView;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager2 viewPager;

    protected FragmentCourseCatalogsBinding(Object _bindingComponent, View _root, int _localFieldCount
          ,EmptyView mEmptyView
          ,TabLayout tabLayout
          ,ViewPager2 viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mEmptyView = mEmptyView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @NonNull
    public static FragmentCourseCatalogsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentCourseCatalogsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates fragment_course_catalogs and creates its binding; the cast
        // relies on that layout mapping to this type.
        return (FragmentCourseCatalogsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_course_catalogs, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentCourseCatalogsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentCourseCatalogsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching, so the caller adds the root view
        // itself.
        return (FragmentCourseCatalogsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_course_catalogs, null, false, component);
    }

    public static FragmentCourseCatalogsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentCourseCatalogsBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from fragment_course_catalogs, and the cast assumes it
        // came from that layout.
        return (FragmentCourseCatalogsBinding)bind(component, view, R.layout.fragment_course_catalogs);
    }
}
