// The views of layout exam_fragment_paper_info, looked up by id, as the files that import this package read them.
@file:JvmName("ExamFragmentPaperInfoSynthetic")

package kotlinx.android.synthetic.main.exam_fragment_paper_info

import com.valrora.app.R
import androidx.fragment.app.Fragment

val Fragment.mEmptyView: com.lorvinix.basic.widget.EmptyView
    get() = requireView().findViewById(R.id.mEmptyView)

val Fragment.mRecyclerView: androidx.recyclerview.widget.RecyclerView
    get() = requireView().findViewById(R.id.mRecyclerView)

val Fragment.btnStart: android.view.View
    get() = requireView().findViewById(R.id.btnStart)
