/*
 * Shows a bottom sheet where the user picks an avatar from a list of image URLs and submits the
 * choice to the server. show() puts the list into the arguments. onViewCreated preselects the
 * current user's avatar, and setupUI binds the list to a grid. The adapter's clicks and
 * updatePortrait share selectIndex. On confirm, updatePortrait sends the chosen URL. If the server
 * accepts it, the code updates and saves the local user, posts a UserUpdateEvent and closes the
 * sheet.
 */
package com.valrora.app.dialog

import android.os.Bundle
import android.util.ArrayMap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.button.MaterialButton
import com.lorvinix.basic.bean.event.UserUpdateEvent
import com.lorvinix.basic.common.RxBus
import com.lorvinix.basic.dialog.LoadingDialog
import com.lorvinix.basic.extensions.toast
import com.valrora.app.R
import com.valrora.app.common.UserAccountManger
import com.valrora.app.net.ApiFactory
import kotlinx.coroutines.launch

/**
 * @desc：修改用户头像
 */
class UserPortraitDialogFragment : BottomSheetDialogFragment() {

    companion object {
        /**
         * A null list is stored as is, so mData is null and the grid shows no items.
         */
        fun show(fragmentManager: FragmentManager, list: ArrayList<String>?) {
            val fragment = UserPortraitDialogFragment()
            fragment.arguments = Bundle().apply {
                putStringArrayList("arg_data", list)
            }
            fragment.show(fragmentManager, null)
        }
    }

    /**
     * Holds the grid position of the chosen avatar. It is -1 when the current avatar is not in the
     * list, and updatePortrait refuses to submit in that case.
     */
    var selectIndex: Int = 0
    private val mDialog: LoadingDialog by lazy { LoadingDialog(requireContext()).apply {
        setMessage("加载中...")
    } }
    private val mData: ArrayList<String>? by lazy {
        arguments?.getStringArrayList("arg_data")
    }

    /**
     * Built with the fragment, but it reads selectIndex on every bind, so a bind shows the current
     * choice.
     */
    private val mAdapter: BaseQuickAdapter<String, BaseViewHolder> =
        object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.dialog_item_user_portrait) {

            override fun convert(holder: BaseViewHolder, item: String) {
                // The position comes from a lookup by value. The click listener below captures it.
                val index = data.indexOf(item)
                if (selectIndex == index) {
                    holder.getView<View>(R.id.vSelected).setBackgroundResource(R.drawable.shape_oval_border_green)
                } else {
                    holder.getView<View>(R.id.vSelected).background = null
                }
                holder.getView<ImageView>(R.id.ivPortrait).apply {
                    Coil.imageLoader(context).enqueue(
                        ImageRequest.Builder(context).data(item).target(this).build()
                    )
                }

                holder.itemView.setOnClickListener {
                    if (selectIndex != index) {
                        // Rebinds the old cell and then the new one, so the border moves. Going
                        // from 2 to 5 rebinds items 2 and 5.
                        notifyItemChanged(selectIndex)
                        selectIndex = index
                        notifyItemChanged(selectIndex)
                    }
                }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate, before the dialog is built, so the custom bottom sheet theme takes
        // effect.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_user_portrait, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing user or an avatar not in the list gives -1, so nothing is highlighted. A null
        // list gives 0.
        val index = if (mData != null) {
            mData!!.indexOf(UserAccountManger.getUser()?.avatar)
        } else 0
        this.selectIndex = index
        setupUI()
    }

    private fun setupUI() {
        val mRecyclerView = requireView().findViewById<RecyclerView>(R.id.mRecyclerView)
        val ivClose = requireView().findViewById<AppCompatImageView>(R.id.ivClose)
        val btnConfirm = requireView().findViewById<MaterialButton>(R.id.btnConfirm)

        // Span count is half the list size, so the items lay out in two rows: eight avatars give
        // four columns. It is at least one, for lists of fewer than two avatars.
        mRecyclerView.layoutManager = GridLayoutManager(context, ((mData?.size ?: 0) / 2).coerceAtLeast(1))
        mRecyclerView.adapter = mAdapter
        mAdapter.setList(mData)

        // 关闭
        ivClose.setOnClickListener { dismiss() }

        btnConfirm.setOnClickListener {
            updatePortrait()
        }
    }

    private fun updatePortrait() {
        // Stops a submit when no avatar is chosen.
        if (selectIndex < 0) {
            toast("请选择头像")
            return
        }
        mDialog.show()
        lifecycleScope.launch {
            val portrait = mData!![selectIndex]
            val params = ArrayMap<String, String?>()
            params["avatar"] = portrait
            try {
                val httpResult = ApiFactory.apiService.updateMember(params)
                // The inner try catches errors in the local update and the event post. The outer
                // try catches failures of the network call.
                try {
                    if (httpResult.status) {
                        UserAccountManger.getUser()?.avatar = portrait
                        UserAccountManger.saveUserInfo()
                        //发送event
                        RxBus.getDefaultInstance().post(UserUpdateEvent())
                        dismiss()
                    }
                    // Shows the server's message whether or not the status was true.
                    toast(httpResult.message)
                } catch (e: Exception) {
                    toast(e.message)
                }
            } catch (e: Exception) {
                toast(e.message)
            }
            // Both exception paths are caught, so the loading dialog is hidden after every
            // attempt.
            mDialog.dismiss()
        }
    }
}
