/*
 * Drives a car comparison table with several row types: model names, category titles, plain
 * parameter text and parameter rows. Each parameter row holds its own horizontal RecyclerView,
 * backed by a nested CarCompareAdapter with one text cell per field value. Every such nested list
 * is kept in recyclerViews, and a horizontal drag on one is replayed on all the others through
 * syncScrolling. A newly bound row is lined up with anchorView by alignScrollPosition, so callers
 * must call setAnchorView with a LinearLayoutManager list for rows to start aligned. fullWidth is
 * passed down to the nested adapters.
 */
package com.galrimex.autocode.car.mvp.ui.adapter

import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.MotionEvent
import android.view.ViewGroup
import com.galrimex.autocode.car.R
import com.galrimex.autocode.car.mvp.listener.SelfRemovingScrollListener
import com.galrimex.autocode.car.mvp.model.entity.ModelCompareData
import com.galrimex.autocode.car.mvp.model.entity.ModelNameText
import com.galrimex.autocode.car.mvp.model.entity.ModelParamItem
import com.galrimex.autocode.car.mvp.model.entity.ModelParamText
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.jess.arms.utils.ArmsUtils
import timber.log.Timber

class CarCompareAdapter(private val fullWidth: Boolean = false) :
    BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(null) {

    /**
     * Every nested row list bound so far. The set blocks duplicates when a recycled holder binds
     * again, but this code never removes entries.
     */
    val recyclerViews: HashSet<RecyclerView> = HashSet()
    private var anchorView: RecyclerView? = null

    init {
        // Type ids 1 to 4 select these layouts, so each entity's item type must return one of
        // these numbers.
        addItemType(1, R.layout.car_item_compare_name)
        addItemType(2, R.layout.car_item_compare_parm_title)
        addItemType(3, R.layout.car_item_compare_parm_item)
        addItemType(4, R.layout.car_item_compare_parm_text)
    }


    /**
     * Dispatches on the item's class; an item of any other class leaves its view unbound.
     */
    override fun convert(helper: BaseViewHolder, item: MultiItemEntity) {
        when (item) {
            is ModelNameText -> {
                helper.setText(R.id.tv_modelName, (item as ModelNameText).modelName)
            }
            is ModelCompareData -> {
                helper.setText(R.id.tv_cateName, (item as ModelCompareData).cateName)
            }
            is ModelParamText -> {
                // Turns a literal backslash-n into a real line break, so "a\\nb" shows as two
                // lines.
                helper.setText(
                    R.id.tv_parmText,
                    (item as ModelParamText).parmText?.replace("\\n", "\n")
                )
            }
            is ModelParamItem -> {
                helper.setText(R.id.tv_parmName, (item as ModelParamItem).fieldName)
                val mRecyclerView = helper.getView<RecyclerView>(R.id.mRecyclerView)
                // Gives the row list a new horizontal LinearLayoutManager on every bind, including
                // rebinds of recycled holders.
                ArmsUtils.configRecyclerView(mRecyclerView, LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false))
                recyclerViews.add(mRecyclerView)
                // The adapter is null only on the first bind of this view, so the nested adapter
                // and the touch listener are attached once and don't pile up when the holder is
                // recycled.
                if (mRecyclerView.adapter == null) {
                    mRecyclerView.adapter = CarCompareAdapter(fullWidth)
                    syncScrolling(mRecyclerView)
                }
                val adapter = mRecyclerView.adapter as CarCompareAdapter


                // setNewData replaces the cells, so a recycled row never keeps values from an
                // earlier item.
                adapter.setNewData(item.fieldValues.map { ModelParamText(it) })

                // Aligns only after the new data is set, so the target position exists in this
                // row.
                alignScrollPosition(mRecyclerView)
            }
        }

    }

    // Scrolls every registered row list along with the one being touched
    fun syncScrolling(rv: RecyclerView) {

        rv.addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {

            // Each list's listener keeps its own scrollX taken at the last down event.
            var lastScrollX = 0

            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                // RecyclerView calls this listener's onTouchEvent only after an intercept, so idle
                // events are forwarded by hand here. Returning false still lets the list scroll
                // itself.
                if (rv.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                    onTouchEvent(rv, e)
                }
                return false
            }

            override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
                when (e.action) {
                    MotionEvent.ACTION_DOWN -> {
                        lastScrollX = rv.scrollX
                        // Each down adds a listener that replays this list's dx and dy on every
                        // other registered list. The list that is scrolling is skipped so it
                        // doesn't move twice.
                        rv.addOnScrollListener(object : SelfRemovingScrollListener() {
                            override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
                                super.onScrolled(rv, dx, dy)
                                Timber.d("${rv.hashCode()}  dx=$dx")
                                for (ra in recyclerViews) {
                                    if (rv != ra) {
                                        ra.scrollBy(dx, dy)
                                    }
                                }
                            }
                        })
                    }
                    MotionEvent.ACTION_UP -> {
                        // scrollX is compared here with the scroll X saved on down.
                        if (rv.scrollX == lastScrollX) {
                            // Clears every scroll listener on this list, not only the ones added
                            // on down.
                            rv.clearOnScrollListeners()
                        }
                    }
                }

            }


            // Requests to disallow intercept are ignored on purpose.
            override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
            }
        })
    }

    /**
     * A null anchor turns off alignment in alignScrollPosition.
     */
    fun setAnchorView(view: RecyclerView?) {
        anchorView = view
    }

    // Moves the given list to the anchor list's first visible position and offset
    fun alignScrollPosition(rv: RecyclerView) {
        // Does nothing unless the anchor uses a LinearLayoutManager.
        val layoutManager = anchorView?.layoutManager
        if (layoutManager is LinearLayoutManager) {
            val position = layoutManager.findFirstVisibleItemPosition()
            val firstView = layoutManager.findViewByPosition(position)
            // The offset is the anchor's first visible view's left edge, or 0 if none. For
            // example, position 2 with left -40 puts this row's item 2 at x = -40, so
            // part-scrolled cells line up.
            rv.scrollToPosition(position)
            val layoutManager1 = rv.layoutManager
            (layoutManager1 as? LinearLayoutManager)?.scrollToPositionWithOffset(
                position,
                firstView?.left ?: 0
            )
            Timber.d("position=${position} x=${firstView?.left}")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val viewHolder = super.onCreateViewHolder(parent, viewType)
        // Applies to every view type, giving every item view full parent width.
        if (fullWidth) {
            val lp = viewHolder.itemView.layoutParams
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT
            viewHolder.itemView.layoutParams = lp
        }
        return viewHolder
    }

    companion object
}
