/*
 * Declares the typed views and the bound LoginViewModel of the fragment_login layout, leaving
 * setVm to a subclass. A subclass constructor passes one button and three edit texts, stored in
 * public final fields, and mVm is the field that setVm fills and getVm returns, null until set.
 * inflate and bind both use the default binding component with R.layout.fragment_login: the first
 * creates the views, the second wraps an inflated view.
 */
package com.valrora.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import com.google.android.material.button.MaterialButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrora.app.R;
import com.valrora.app.module.login.LoginViewModel;

public abstract class FragmentLoginBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton btnLogin;
    @NonNull
    public final AppCompatEditText etAddress;
    @NonNull
    public final AppCompatEditText etMobile;
    @NonNull
    public final AppCompatEditText etReferralUserName;
    @Bindable
    protected LoginViewModel mVm;

    protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialButton btnLogin, AppCompatEditText etAddress, AppCompatEditText etMobile, AppCompatEditText etReferralUserName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLogin = btnLogin;
        this.etAddress = etAddress;
        this.etMobile = etMobile;
        this.etReferralUserName = etReferralUserName;
    }

    public abstract void setVm(@Nullable LoginViewModel Vm);
    @Nullable
    public LoginViewModel getVm() {
        return mVm;
    }
    public static FragmentLoginBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentLoginBinding bind(@NonNull View view) {
        // The cast assumes the view came from fragment_login.
        return (FragmentLoginBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_login);
    }
}
