/*
 * Base fragment that inflates layoutRes and then calls initView followed by initData once the view
 * exists. It also keeps one loading dialog and a lazily created CompositeDisposable, which
 * onDestroy disposes, so subscriptions added through addDisposable end with the fragment.
 */
package com.lorvinix.basic.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.lorvinix.basic.dialog.LoadingDialog

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

abstract class BaseFragment : Fragment() {
    private var loadingDialog: LoadingDialog? = null
    private var mCompositeDisposable: CompositeDisposable? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The layout is inflated with no parent, so the root's layout_ attributes have no parent
        // to apply to.
        return inflater.inflate(layoutRes(), null)
    }

    /**
     * Called immediately after [onCreateView]
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initData()
    }

    /***
     * 获取布局的id
     */
    protected abstract fun layoutRes(): Int

    /***
     * 初始化渲染
     */
    protected open fun initView() {}

    /***
     * 初始化数据
     */
    protected open fun initData() {}

    /**
     * 返回是否拦截返回事件
     */
    open fun onBackPressed(): Boolean{
        return false
    }

    protected fun showDialog(msg: String = "") {
        // A dialog that is already showing only has its message replaced; otherwise a new
        // LoadingDialog is created and shown.
        if (loadingDialog != null) {
            if (loadingDialog!!.isShowing) {
                loadingDialog!!.setMessage(msg)
                return
            }
        }
        loadingDialog = LoadingDialog(requireContext())
        loadingDialog!!.setMessage(msg)
        loadingDialog!!.show()
    }

    protected fun dismissDialog() {
        loadingDialog?.dismiss()
        loadingDialog = null
    }

    fun addDisposable(disposable: Disposable) {
        // Created on first use, and again if a disposable is added after onDestroy has cleared it.
        if (mCompositeDisposable == null) {
            mCompositeDisposable = CompositeDisposable()
        }
        mCompositeDisposable!!.add(disposable)
    }

    override fun onDestroy() {
        super.onDestroy()
        //当页面关闭，取消订阅的observable
        mCompositeDisposable?.let {
            it.dispose()
            mCompositeDisposable = null
        }
    }


}
