package com.valrora.app.module.main.recommend.child

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.lorvinix.basic.extensions.dp2px

/** Home feed spacing: the header rows touch, course rows are 16 dp apart. */
class RecommendChildSpacesItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.getChildAdapterPosition(view) > 0) outRect.top = 16.dp2px()
    }
}
