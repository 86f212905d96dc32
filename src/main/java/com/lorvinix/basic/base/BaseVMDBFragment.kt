/*
 * Like BaseDBFragment but built on BaseVMFragment: the view is bound to DB and given this fragment
 * as lifecycle owner before super.onViewCreated runs initView, initData and initObserve, so all
 * three can use binding.
 */
package com.lorvinix.basic.base

import android.os.Bundle
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

// VM为viewmodel ,并且是BaseViewModel的子类，
//DB为databing,并且是ViewDataBinding的子类，也就是生成的xml的对象类 例如： FragmentTempBinding
abstract class BaseVMDBFragment<VM : BaseViewModel, DB : ViewDataBinding> : BaseVMFragment<VM>() {
    lateinit var binding: DB //需要懒加载 lateinit var  不加默认null

    // 将获得的根view传递给父类,并存到databing中
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = DataBindingUtil.bind(view)!!
        binding.lifecycleOwner = this
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.unbind()
    }

}
