// The views of layout exam_fragment_main, looked up by id, as the files that import this package read them.
@file:JvmName("ExamFragmentMainSynthetic")

package kotlinx.android.synthetic.main.exam_fragment_main

import com.valrora.app.R
import androidx.fragment.app.Fragment

val Fragment.tvTitle: android.widget.TextView
    get() = requireView().findViewById(R.id.tvTitle)

val Fragment.tvExamReal: android.view.View
    get() = requireView().findViewById(R.id.tvExamReal)

val Fragment.tvExamMock: android.view.View
    get() = requireView().findViewById(R.id.tvExamMock)

val Fragment.tvExamError: android.view.View
    get() = requireView().findViewById(R.id.tvExamError)
