/*
 * Declares the typed binding for the fragment_password_login layout. It exposes the address and
 * mobile edit texts and holds two bindable variables, a password string and a
 * PasswordLoginViewModel, whose setters the concrete subclass implements. The getters return
 * whatever the last setter stored. The non-deprecated static inflate and bind overloads pass the
 * default DataBindingComponent to the deprecated ones, which inflate or bind
 * R.layout.fragment_password_login through ViewDataBinding.
 */
package com.valrora.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrora.app.R;
import com.valrora.app.module.passwordlogin.PasswordLoginViewModel;

public abstract class FragmentPasswordLoginBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatEditText etAddress;
    @NonNull
    public final AppCompatEditText etMobile;
    /**
     * Written only by the subclass, through setPassword. The field is protected so the subclass
     * can assign it directly.
     */
    @Bindable
    protected String mPassword;
    /**
     * Read by the subclass when it registers LiveData and when it dispatches clicks. It may be
     * null, and every use in the subclass checks for that first.
     */
    @Bindable
    protected PasswordLoginViewModel mVm;

    protected FragmentPasswordLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatEditText etAddress, AppCompatEditText etMobile
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etAddress = etAddress;
        this.etMobile = etMobile;
    }

    /**
     * Left abstract so the implementation can also set its dirty flags and request a rebind when
     * the model is replaced.
     */
    public abstract void setVm(@Nullable PasswordLoginViewModel Vm);
    @Nullable
    public PasswordLoginViewModel getVm() {
        return mVm;
    }
    public abstract void setPassword(@Nullable String Password);
    @Nullable
    public String getPassword() {
        return mPassword;
    }
    public static FragmentPasswordLoginBinding inflate(LayoutInflater inflater,
                                                       ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentPasswordLoginBinding inflate(LayoutInflater inflater,
                                                       ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path ends here or in the parameterless-root overload below. attachToRoot
        // true adds the inflated tree to root.
        return ViewDataBinding.<FragmentPasswordLoginBinding>inflateInternal(inflater, R.layout.fragment_password_login, root, attachToRoot, component);
    }

    public static FragmentPasswordLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentPasswordLoginBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable Object component) {
        return ViewDataBinding.<FragmentPasswordLoginBinding>inflateInternal(inflater, R.layout.fragment_password_login, null, false, component);
    }

    public static FragmentPasswordLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentPasswordLoginBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the library result to this type. The view is expected to be the root of
        // fragment_password_login.
        return (FragmentPasswordLoginBinding)bind(component, view, R.layout.fragment_password_login);
    }
}
