/*
 * RecyclerView decoration that adds space only before the first item: on its left in a horizontal
 * LinearLayoutManager, otherwise on its top.
 */
package me.jessyan.armscomponent.commonsdk.widgets

import android.graphics.Rect
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View

class SpaceItemDecoration  constructor(private val spacing:Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Every other position gets no offset, and so does a view reporting NO_POSITION (-1).
        if (parent.getChildAdapterPosition(view) == 0) {
            if (parent.layoutManager is LinearLayoutManager && (parent.layoutManager as LinearLayoutManager).orientation == LinearLayoutManager.HORIZONTAL) {
                outRect.left = spacing
            } else {
                // Vertical orientation and layout managers that are not LinearLayoutManager land
                // here.
                outRect.top = spacing
            }
        }
    }
}
