// The views of layout exam_dialog_fragment_subject, looked up by id, as the files that import this package read them.
@file:JvmName("ExamDialogFragmentSubjectSynthetic")

package kotlinx.android.synthetic.main.exam_dialog_fragment_subject

import com.valrora.app.R
import androidx.fragment.app.Fragment

val Fragment.mRecyclerView: androidx.recyclerview.widget.RecyclerView
    get() = requireView().findViewById(R.id.mRecyclerView)
