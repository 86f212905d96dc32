package com.lorvinix.basic.decoration

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorvinix.basic.R
import com.lorvinix.basic.extensions.dp2px

/** Spaces items apart: [space] between items and [edge] before the first one, in px. */
class SpacesItemDecoration(private val space: Int, private val edge: Int = space) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val horizontal = (parent.layoutManager as? androidx.recyclerview.widget.LinearLayoutManager)?.orientation == RecyclerView.HORIZONTAL
        val before = if (position == 0) edge else space
        if (horizontal) outRect.left = before else outRect.top = before
    }
}

/** A one-pixel line under every item. */
class DividerItemDecoration : RecyclerView.ItemDecoration() {
    private val paint = Paint()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.bottom = 1
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        paint.color = ContextCompat.getColor(parent.context, R.color.colorDivideLine)
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            c.drawRect(child.left.toFloat(), child.bottom.toFloat(), child.right.toFloat(), child.bottom + 1f, paint)
        }
    }
}

/** Even gaps (dp) between the items of a grid, with [edgeHorizontal]/[edgeVertical] at its edges. */
class GridSectionAverageGapItemDecoration(
    private val gapHorizontal: Float, private val gapVertical: Float,
    private val edgeHorizontal: Float, private val edgeVertical: Float
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val manager = parent.layoutManager as? GridLayoutManager ?: return
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val spanCount = manager.spanCount
        val params = view.layoutParams as GridLayoutManager.LayoutParams
        if (params.spanSize == spanCount) {
            outRect.set(edgeHorizontal.dp2px().toInt(), gapVertical.dp2px().toInt(), edgeHorizontal.dp2px().toInt(), 0)
            return
        }
        val index = params.spanIndex
        val total = 2 * edgeHorizontal + (spanCount - 1) * gapHorizontal
        val each = total / spanCount
        val left = edgeHorizontal + index * (gapHorizontal - each)
        outRect.set(left.dp2px().toInt(), gapVertical.dp2px().toInt(), (each - left).dp2px().toInt(), 0)
        if (position == state.itemCount - 1) outRect.bottom = edgeVertical.dp2px().toInt()
    }
}

/** Row and column spacing (px) for a grid of [spanCount] columns. */
class GridSpaceItemDecoration(private val spanCount: Int, private val rowSpacing: Int, private val columnSpacing: Int) :
    RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val column = position % spanCount
        outRect.left = column * columnSpacing / spanCount
        outRect.right = columnSpacing - (column + 1) * columnSpacing / spanCount
        if (position >= spanCount) outRect.top = rowSpacing
    }
}
