package com.lorvinix.basic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lorvinix.basic.R;

public abstract class MvvmListBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llHeader;
    @NonNull
    public final RecyclerView mRecyclerView;
    @NonNull
    public final SwipeRefreshLayout mRefreshLayout;

    protected MvvmListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout llHeader, RecyclerView mRecyclerView, SwipeRefreshLayout mRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llHeader = llHeader;
        this.mRecyclerView = mRecyclerView;
        this.mRefreshLayout = mRefreshLayout;
    }

    @NonNull
    public static MvvmListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.mvvm_list, root, attachToRoot);
    }

    public static MvvmListBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
