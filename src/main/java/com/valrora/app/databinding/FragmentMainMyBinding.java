/*
 * Abstract binding for the fragment_main_my layout: it keeps final references to the layout's user
 * header, item and container views, plus a bindable UserBean in mUser. Static factories either
 * inflate the layout or bind an already inflated view, and both paths go through the
 * ViewDataBinding runtime with this layout id. A concrete subclass supplies setUser and the logic
 * that moves the user into the views.
 */
package com.valrora.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvinix.basic.bean.UserBean;
import com.lorvinix.basic.widget.XItemView;
import com.valrora.app.R;

public abstract class FragmentMainMyBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clUser;
    @NonNull
    public final Guideline guideline6;
    @NonNull
    public final ImageFilterView ivPortrait;
    @NonNull
    public final LinearLayout ll1;
    @NonNull
    public final LinearLayout ll2;
    @NonNull
    public final TextView tvLogin;
    @NonNull
    public final TextView tvNickname;
    @NonNull
    public final TextView tvSignature;
    @NonNull
    public final XItemView vAddress;
    @NonNull
    public final XItemView vCoupon;
    @NonNull
    public final XItemView vDataDownload;
    @NonNull
    public final XItemView vInvite;
    @NonNull
    public final XItemView vMyCourse;
    @NonNull
    public final XItemView vMyOrder;
    @NonNull
    public final XItemView vService;
    @NonNull
    public final XItemView vSettings;
    @Bindable
    protected UserBean mUser;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass tracks; every
     * view argument is stored as given.
     */
    protected FragmentMainMyBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout clUser, Guideline guideline6, ImageFilterView ivPortrait,
        LinearLayout ll1, LinearLayout ll2, TextView tvLogin, TextView tvNickname,
        TextView tvSignature, XItemView vAddress, XItemView vCoupon, XItemView vDataDownload,
        XItemView vInvite, XItemView vMyCourse, XItemView vMyOrder, XItemView vService,
        XItemView vSettings) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clUser = clUser;
        this.guideline6 = guideline6;
        this.ivPortrait = ivPortrait;
        this.ll1 = ll1;
        this.ll2 = ll2;
        this.tvLogin = tvLogin;
        this.tvNickname = tvNickname;
        this.tvSignature = tvSignature;
        this.vAddress = vAddress;
        this.vCoupon = vCoupon;
        this.vDataDownload = vDataDownload;
        this.vInvite = vInvite;
        this.vMyCourse = vMyCourse;
        this.vMyOrder = vMyOrder;
        this.vService = vService;
        this.vSettings = vSettings;
    }

    /**
     * Left abstract, so the concrete binding decides how a new user is stored and reaches the
     * views.
     */
    public abstract void setUser(@Nullable UserBean User);

    @Nullable
    public UserBean getUser() {
        return mUser;
    }

    @NonNull
    public static FragmentMainMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the deprecated overload using the default binding component from
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMainMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates fragment_main_my under root, attaches it only when attachToRoot
        // is true, and returns the binding created for it.
        return ViewDataBinding.<FragmentMainMyBinding>inflateInternal(inflater, R.layout.fragment_main_my, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMainMyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMainMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the inflated view is not attached to any container.
        return ViewDataBinding.<FragmentMainMyBinding>inflateInternal(inflater, R.layout.fragment_main_my, null, false, component);
    }

    public static FragmentMainMyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMainMyBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated; the cast holds only when that view comes from
        // fragment_main_my.
        return (FragmentMainMyBinding)bind(component, view, R.layout.fragment_main_my);
    }
}
