// The views of layout fragment_recyclerview, looked up by id, as the files that import this package read them.
@file:JvmName("FragmentRecyclerviewSynthetic")

package kotlinx.android.synthetic.main.fragment_recyclerview

import com.valrora.app.R
import androidx.fragment.app.Fragment

val Fragment.mRecyclerView: androidx.recyclerview.widget.RecyclerView
    get() = requireView().findViewById(R.id.mRecyclerView)
