/*
 * Binds the inflated root view to its generated binding before BaseFragment's initView and
 * initData run, so both can use binding; the binding is unbound in onDestroy.
 */
package com.lorvinix.basic.base

import android.os.Bundle
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

abstract class BaseDBFragment<DB : ViewDataBinding> : BaseFragment() {
    lateinit var binding : DB

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = DataBindingUtil.bind(view)!!  //将生成好的xml的根view传入
        // 绑定xml的绑定生命周期
        binding.lifecycleOwner = this
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.unbind()   //解绑
    }

}
