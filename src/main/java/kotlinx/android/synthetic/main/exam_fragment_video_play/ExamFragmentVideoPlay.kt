// The views of layout exam_fragment_video_play, looked up by id, as the files that import this package read them.
@file:JvmName("ExamFragmentVideoPlaySynthetic")

package kotlinx.android.synthetic.main.exam_fragment_video_play

import com.valrora.app.R
import androidx.fragment.app.Fragment

val Fragment.detailPlayer: com.lorvinix.basic.widget.MyVideoPlayer
    get() = requireView().findViewById(R.id.detailPlayer)
