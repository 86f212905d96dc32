/*
 * Searches courses by name and lists the results, using ListFragment paging with
 * SearchCourseListViewModel as the data source. initView sets the labelId, province and
 * relatedByCourseId query params once. The keyboard search action and the search button both go
 * through search, which adds the typed name and calls firstLoad. initData only shows the no-data
 * state, so nothing loads until the user searches. Tapping a result opens either course details or
 * a course list, depending on its type.
 */
package com.valrora.app.module.search

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.lorvinix.basic.baselist.ListFragment
import com.lorvinix.basic.decoration.SpacesItemDecoration
import com.lorvinix.basic.extensions.closeKeyboard
import com.lorvinix.basic.extensions.dp2px
import com.lorvinix.basic.extensions.showSoftKeyboard
import com.lorvinix.basic.widget.PageStatus
import com.valrora.app.R
import com.valrora.app.adapter.CourseAdapter
import com.valrora.app.common.UserAccountManger
import com.valrora.app.entity.CourseItemEntity
import com.valrora.app.module.coursedetails.CourseDetailsActivity
import com.valrora.app.module.courselist.CourseListActivity

class SearchCourseListFragment : ListFragment<SearchCourseListViewModel, CourseItemEntity>() {

    /**
     * Views are looked up lazily from the fragment's root view; if one is first read before that
     * view exists, lazy caches the null and it stays null.
     */
    private val etSearch by lazy { view?.findViewById<EditText>(R.id.etSearch) }
    private val ivClear by lazy { view?.findViewById<View>(R.id.ivClear) }
    private val tvSearch by lazy { view?.findViewById<View>(R.id.tvSearch) }

    /**
     * Bundle.getLong returns 0 for a missing key, and null arguments also fall back to 0, so an
     * absent id ends up as "0" rather than empty.
     */
    private val labelId by lazy { arguments?.getLong("labelId") ?: 0L }
    private val relatedByCourseId by lazy { arguments?.getLong("relatedByCourseId") ?: 0L }

    companion object {
        fun newInstance(): SearchCourseListFragment {
            return SearchCourseListFragment()
        }
    }

    override fun providerAdapter(): CourseAdapter {
        return CourseAdapter(this)
    }

    override fun initView() {
        super.initView()
        (requireActivity() as AppCompatActivity).apply {
            setSupportActionBar(view?.findViewById<Toolbar>(R.id.toolbar))
        }

        view?.postDelayed({
            etSearch?.showSoftKeyboard()
        }, 100)

        mRecyclerView.addItemDecoration(
            SpacesItemDecoration(16.dp2px(), 0)
        )

        // Only negative ids become an empty string: -1 gives "", while 0 or 42 give "0" or "42".
        // Province is empty when there is no user or the user has no province.
        mViewModel.params.put("labelId", if (labelId >= 0) labelId.toString() else "")
        mViewModel.params.put("province", UserAccountManger.getUser()?.province ?: "")
        mViewModel.params.put("relatedByCourseId", if (relatedByCourseId >= 0) relatedByCourseId.toString() else "")

        // Returning false leaves the editor action to default handling, even after search has run
        // for IME_ACTION_SEARCH.
        etSearch?.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search()
            }
            false
        }
        etSearch?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.isNotEmpty()) {
                    ivClear?.visibility = View.VISIBLE
                } else {
                    ivClear?.visibility = View.GONE
                }
            }

        })
        // Clearing resets the list locally without a request; the old name param stays until the
        // next search overwrites it.
        ivClear?.setOnClickListener {
            ivClear?.visibility = View.GONE
            etSearch?.setText("")
            mAdapter.data.clear()
            mAdapter.notifyDataSetChanged()
            mEmptyView.setStatus(PageStatus.NO_DATA)
        }
        tvSearch?.setOnClickListener {
            search()
        }
    }

    private fun search() {
        etSearch?.closeKeyboard()
        val key = etSearch?.text?.toString()
        // Null or empty text returns after the keyboard closes, so the previous results stay; text
        // of only spaces still triggers a search.
        if (key.isNullOrEmpty()) {
            return
        }

        mViewModel.params.put("name", key)
        firstLoad()
    }

    override fun initData() {
        mEmptyView.setStatus(PageStatus.NO_DATA)
    }

    override fun onItemClick(item: CourseItemEntity, position: Int) {
        super.onItemClick(item, position)
        // Type 0 opens course details for the item id; any other type opens a course list titled
        // with the item name, passing 0 and the item id.
        if (item.type == 0) {
            CourseDetailsActivity.start(context, item.id)
        } else {
            CourseListActivity.start(context, item.name, 0, item.id)
        }
    }

    override fun layoutRes(): Int {
        return R.layout.fragment_course_search
    }
}
