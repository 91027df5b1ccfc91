/*
 * Gives a pager an endless run of image pages over a fixed list. A position maps to a picture by
 * remainder, and each page is a new ImageView added on demand and removed on destroy. Because the
 * page object is the view itself, identity is enough to match them.
 */
package me.jessyan.armscomponent.mvp.ui.adapter

import android.support.v4.view.PagerAdapter
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import me.jessyan.armscomponent.commonsdk.ext.loadImage

/**
 * The gallery's pages, one picture each; the pages repeat without end so the pager wraps around.
 */
class GalleryAdapter(val pages: List<String>) : PagerAdapter() {

    /**
     * An empty list gives 0 pages, so the remainder by pages.size below never divides by zero.
     */
    override fun getCount(): Int = if (pages.isEmpty()) 0 else Int.MAX_VALUE

    override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val imageView = ImageView(container.context)
        imageView.scaleType = ImageView.ScaleType.FIT_CENTER
        // Example: with 3 pictures, position 7 shows pages[1] and position 9 shows pages[0].
        imageView.loadImage(pages[position % pages.size])
        container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return imageView
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }
}
