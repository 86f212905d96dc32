/*
 * Declares the typed view fields and the bindable customer-service data of the
 * fragment_customer_service layout, leaving how the data is stored and shown to a subclass that
 * implements setData. A subclass constructor passes four text views, which are kept in public
 * final fields, and mData is what setData fills and getData returns; it is null until set. inflate
 * creates the views through the default binding component, while bind wraps views already inflated
 * from the same layout.
 */
package com.valrora.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrora.app.R;
import com.valrora.app.module.customerservice.CustomerServiceEntity;

public abstract class FragmentCustomerServiceBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvQQ;
    @NonNull
    public final TextView tvTel;
    @NonNull
    public final TextView tvWebUrl;
    @NonNull
    public final TextView tvWeixin;
    @Bindable
    protected CustomerServiceEntity mData;

    protected FragmentCustomerServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvQQ, TextView tvTel, TextView tvWebUrl, TextView tvWeixin) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvQQ = tvQQ;
        this.tvTel = tvTel;
        this.tvWebUrl = tvWebUrl;
        this.tvWeixin = tvWeixin;
    }

    public abstract void setData(@Nullable CustomerServiceEntity Data);
    @Nullable
    public CustomerServiceEntity getData() {
        return mData;
    }
    public static FragmentCustomerServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentCustomerServiceBinding>inflateInternal(inflater, R.layout.fragment_customer_service, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast assumes the view was inflated from fragment_customer_service.
     */
    public static FragmentCustomerServiceBinding bind(@NonNull View view) {
        return (FragmentCustomerServiceBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_customer_service);
    }
}
