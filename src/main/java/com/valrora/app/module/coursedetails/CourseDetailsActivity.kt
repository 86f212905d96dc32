/*
 * Hosts CourseDetailsFragment and opens a course either through the ARouter route with an "arg_id"
 * extra, or through a deep link whose "id" query parameter is copied into that same extra. Each
 * PlayTryLiveEvent then stacks a trial-play page over the details.
 */
package com.valrora.app.module.coursedetails

import android.content.Context
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.lorvinix.basic.base.BaseActivity
import com.lorvinix.basic.extensions.Mode
import com.lorvinix.basic.extensions.setStatusBarMode
import com.valrora.app.R
import com.valrora.app.livedata.PlayTryLiveEvent
import com.valrora.app.module.courseplaytry.CoursePlayTryFragment

@Route(path = CourseDetailsActivity.ROUTE_PATH)
class CourseDetailsActivity : BaseActivity() {

    companion object {
        const val ROUTE_PATH = "/app/CourseDetailsActivity"

        /**
         * Stores the id under "arg_id", the same key the deep-link path writes and the fragment
         * reads.
         */
        fun start(context: Context?, id: Long) {
            ARouter.getInstance()
                .build(ROUTE_PATH)
                .withLong("arg_id", id)
                .navigation(context)
        }
    }

    override fun getFragment(): CourseDetailsFragment {

        return CourseDetailsFragment.newInstance()
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        // Deep link: take the course id from the "id" query parameter
        val uri = intent.data
        if (null != uri) {
            val id = uri.getQueryParameter("id")?.toLongOrNull()
            // Written before super.onCreate so whatever that call sets up already sees the
            // deep-link id. A missing or non-numeric parameter yields null here.
            intent.putExtra("arg_id", id)
        }
        super.onCreate(savedInstanceState)


        setStatusBarMode(Mode.LIGHT)


        // Each event adds a new CoursePlayTryFragment into R.id.content on the back stack, so Back
        // removes it and shows the details again.
        PlayTryLiveEvent.observe(this) { catalogEntity ->

            val fragment = CoursePlayTryFragment.newInstance(catalogEntity)
            supportFragmentManager.beginTransaction()
                .add(R.id.content, fragment)
                .addToBackStack(null)
                .commit()

        }
    }
}
