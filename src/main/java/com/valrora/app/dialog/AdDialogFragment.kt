/*
 * Shows an advertisement image in a dialog that can be dismissed by tapping outside it. The ad
 * data and the image's height-to-width ratio come from the fragment arguments. onCreateView sizes
 * the image from that ratio. onViewCreated then loads the picture and wires the click handlers.
 * Tapping the image opens the ad's page and closes the dialog, and the close button only closes
 * it.
 */
package com.valrora.app.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.fragment.app.DialogFragment

import coil.Coil
import coil.ImageLoader
import coil.request.ImageRequest
import coil.target.Target

import com.google.gson.Gson
import com.lorvinix.basic.extensions.putObject
import com.lorvinix.basic.utils.ScreenUtils
import com.valrora.app.R
import com.valrora.app.entity.AdEntity
import com.valrora.app.entity.goPage

class AdDialogFragment : DialogFragment() {

    /**
     * Parses the JSON string stored under the "AdEntity" key. The result is null when there are no
     * arguments or parsing throws. In that case no image URL is requested and a tap only
     * dismisses.
     */
    private val mAdEntity by lazy {
        arguments?.let {
            try {
                Gson().fromJson<AdEntity>(it.getString("AdEntity"), AdEntity::class.java)
            } catch (e: Exception) {
                null
            }
        }
    }


    /**
     * Falls back to 1f only when arguments are null; a Bundle without the key makes getFloat
     * return 0f, giving a zero height.
     */
    private val imageWHRate by lazy {
        arguments?.getFloat(ARG_VALUE)?:1f
    }



    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val view = inflater.inflate(R.layout.dialog_ad,container)
        val ivImage = view.findViewById<ImageView>(R.id.ivImage)

        // Example: a 1080 px screen gives a width of 756, and a ratio of 0.5 gives a height of
        // 378.
        val width=ScreenUtils.appScreenWidth*0.7
        val height=imageWHRate*width

        // If the inflated view has no layout params yet, the size is silently not applied.
        ivImage.layoutParams?.width=width.toInt()
        ivImage.layoutParams?.height=height.toInt()

        return view

    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A transparent window background lets only the dialog layout itself show.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        dialog?.setCanceledOnTouchOutside(true)
        dialog?.window?.setWindowAnimations(R.style.animate_dialog_ad)


        val ivImage = view.findViewById<ImageView>(R.id.ivImage)
        // Loading happens in two stages. A new loader fetches the URL into a Drawable, then
        // onSuccess passes that Drawable to the shared Coil loader to display it in ivImage. The
        // empty onStart and onError leave the image blank on failure.
        val loader = ImageLoader(requireContext())
        val request = ImageRequest.Builder(requireContext())
            .data(mAdEntity?.picUrl)
            .target(object : Target {

                override fun onStart(placeholder: Drawable?) {

                }

                override fun onError(error: Drawable?) {

                }

                override fun onSuccess(result: Drawable) {
                    val loader = Coil.imageLoader(ivImage.context)
                    val request = ImageRequest.Builder(ivImage.context)
                        .data(result)
                        .target(ivImage)
                        .build()
                    loader.enqueue(request)

                }
            })
            .build()
        loader.enqueue(request)

        ivImage.setOnClickListener {
            mAdEntity?.goPage(requireContext())
            dismiss()
        }

        view.findViewById<View>(R.id.ivClose).setOnClickListener {
            dismiss()
        }
    }


    companion object {
        private const val ARG_VALUE = "arg_value"

        /**
         * The ratio is stored under ARG_VALUE and read back as imageWHRate.
         */
        fun newInstance(ad: AdEntity,imageWHRate: Float): AdDialogFragment {
            val fragment = AdDialogFragment()
            val args = Bundle()
            args.putObject(ad)
            args.putFloat(ARG_VALUE,imageWHRate)
            fragment.arguments = args
            return fragment
        }
    }
}
