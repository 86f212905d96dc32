/*
 * Declares the typed view holder for the fragment_main_recommend layout. It exposes the empty
 * view, tab layout, bar view and view pager as final fields, which the concrete subclass fills
 * from the inflated tree. The static inflate and bind methods are the entry points. The
 * non-deprecated overloads pass the default DataBindingComponent to the deprecated ones, which
 * call ViewDataBinding with this layout's resource id. bind wraps a view tree that is already
 * inflated instead of inflating a new one.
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

public abstract class FragmentMainRecommendBinding extends ViewDataBinding {

    @NonNull
    public final EmptyView mEmptyView;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final View vBar;
    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Receives views that the subclass has already located. _localFieldCount tells the base class
     * how many observable fields it tracks.
     */
    protected FragmentMainRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EmptyView mEmptyView, TabLayout tabLayout, View vBar, ViewPager2 viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mEmptyView = mEmptyView;
        this.tabLayout = tabLayout;
        this.vBar = vBar;
        this.viewPager = viewPager;
    }

    public static FragmentMainRecommendBinding inflate(LayoutInflater inflater,
                                                       ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component. attachToRoot true adds the inflated tree to root,
        // and false only uses root for layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMainRecommendBinding inflate(LayoutInflater inflater,
                                                       ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentMainRecommendBinding>inflateInternal(inflater, R.layout.fragment_main_recommend, root, attachToRoot, component);
    }

    public static FragmentMainRecommendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMainRecommendBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a hierarchy itself.
        return ViewDataBinding.<FragmentMainRecommendBinding>inflateInternal(inflater, R.layout.fragment_main_recommend, null, false, component);
    }

    public static FragmentMainRecommendBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMainRecommendBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the library result to this type. The view passed in is expected to be the root of
        // fragment_main_recommend.
        return (FragmentMainRecommendBinding)bind(component, view, R.layout.fragment_main_recommend);
    }
}
