/*
 * Shows a course introduction image taken from the activity-scoped CourseDetailsViewModel. Each
 * time that data arrives, a resize query for the screen width is added to the image URL. A custom
 * load target then sizes the view to the image's aspect ratio, sets the drawable and hides the
 * loading view.
 */
package com.valrora.app.module.coursedetails.details

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import coil.load
import coil.target.Target
import com.lorvinix.basic.utils.ScreenUtils
import com.lorvinix.basic.widget.LoadingView
import com.valrora.app.R
import com.valrora.app.module.coursedetails.CourseDetailsViewModel

/**
 *
 * 简介.
 */
class DetailsFragment : Fragment(R.layout.fragment_course_details_h5) {

    companion object {
        fun newInstance(): DetailsFragment {
            return DetailsFragment()
        }
    }

    private val mViewModel: CourseDetailsViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs again for each new value and reloads the image. Observing with viewLifecycleOwner
        // stops updates once the view is destroyed.
        mViewModel.dataLiveData.observe(viewLifecycleOwner) {
            var uri = it.introduceImg

            val width = ScreenUtils.getAppScreenWidth()
            // Asks the image server to resize the picture to the screen width, e.g. w_1080 on a
            // 1080-pixel-wide screen, so the download matches the displayed width.
            val param = "?x-oss-process=image/resize,w_$width"
            uri += param

            val imageView = requireView().findViewById<AppCompatImageView>(R.id.ivIntroduce)
            imageView.load(uri) {
                // Tied to the view, so a load still running when the view goes is cancelled.
                lifecycle(viewLifecycleOwner)
                // Custom target: resizes the view to the image's aspect ratio before showing it
                target(object : Target {
                    // No placeholder is shown; the loading view stays visible until success or
                    // error.
                    override fun onStart(placeholder: Drawable?) {}

                    override fun onError(error: Drawable?) {
                        // On failure only the loading view is hidden; the image view keeps its
                        // current size and content.
                        requireView().findViewById<LoadingView>(R.id.loadingView).visibility = View.GONE
                    }

                    override fun onSuccess(result: Drawable) {
                        val h = result.intrinsicHeight
                        val w = result.intrinsicWidth
                        // Height over width as a float, e.g. a 750×1500 image gives 2.0, so on a
                        // 1080-pixel-wide screen the view becomes 1080×2160.
                        val scale = h / w.toFloat()
                        val srcWidth = ScreenUtils.getAppScreenWidth()
                        requireView().findViewById<AppCompatImageView>(R.id.ivIntroduce).layoutParams =
                            LinearLayout.LayoutParams(srcWidth, (srcWidth * scale).toInt())

                        requireView().findViewById<AppCompatImageView>(R.id.ivIntroduce)
                            .setImageDrawable(result)

                        requireView().findViewById<LoadingView>(R.id.loadingView).visibility = View.GONE
                    }
                })
            }

        }
    }

}
