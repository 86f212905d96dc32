/*
 * Creates the fragment's view model in onCreate and, once the view exists, observes its error,
 * loading-dialog and finish events. The view model class is read from the subclass's generic
 * superclass, and its marker interface decides whether it lives with the activity, the application
 * or this fragment.
 */
package com.lorvinix.basic.base

import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.lorvinix.basic.extensions.longToast
import com.lorvinix.basic.utils.L
import com.lorvinix.basic.utils.Utils

import java.lang.reflect.ParameterizedType
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeoutException

import kotlinx.coroutines.TimeoutCancellationException

import retrofit2.HttpException

abstract class BaseVMFragment<VM : BaseViewModel> : BaseFragment() {
    lateinit var mViewModel: VM

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initVM();
    }
    /**
     * Called immediately after [onCreateView]
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initObserve() //注册响应事件
    }

    private fun initVM() {  //创建viewModel
        //type是VM的子类Class对象
        val type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0]
        mViewModel = when {
            //实现了IViewModelProviderOfActivity接口，说明该VM是和Activity的生命周期绑定
            IViewModelProviderOfActivity::class.java.isAssignableFrom(type as Class<BaseViewModel>) ->
                ViewModelProviders.of(requireActivity())[type]

            //实现了IViewModelProviderOfApplication接口，说明该VM是和Application同一生命周期
            IViewModelProviderOfApplication::class.java.isAssignableFrom(type) ->
                Utils.app.appViewModelProvider[type]
            else ->
                //该vm是底层实现了BaseViewModel，但没有上面两个接口，属于fragment的生命周期
                ViewModelProviders.of(this)[type]
        } as VM
    }

    open fun initObserve() { //会和lifecycle生命周期有关系的响应事件
        //请求异常事件
        mViewModel.exceptionLiveEvent.observe(viewLifecycleOwner, Observer {
            onError(it)
        })

        //加载框显示事件
        mViewModel.showDialogLiveEvent.observe(viewLifecycleOwner, Observer {
            if (it.isShow) showDialog(it.msg) else dismissDialog()
        })

        //页面关闭
        mViewModel.finishActivityLiveEvent.observe(viewLifecycleOwner, Observer {
            // An activity-scoped view model may be shared by several fragments, so the activity is
            // finished only when the event carries this fragment's view model.
            if (it == mViewModel) {  //判断是不是同一个viewModel
                activity?.finish()
            }
        })

    }

    open fun onError(e: Throwable) {
        dismissDialog()
        // TimeoutCancellationException is a CancellationException, so it is matched before the
        // broader case; an exception with no message yields an empty toast text.
        val msg = when (e) {
            is ConnectException, is HttpException -> "请求服务失败"
            is UnknownHostException -> "请求失败，请检查网络"
            is TimeoutException -> "请求超时"
            is TimeoutCancellationException -> "超时取消"
            is CancellationException -> "请求取消"
            is SocketTimeoutException -> "请求超时"
            else -> e.message ?: ""
        }
        L.d(e.toString())
        msg.longToast()
    }


}
