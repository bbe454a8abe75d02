/*
 * RecyclerView that reads its orientation and paging flag from XML. When paging is on, it attaches
 * a snap helper that reports each snap target and distance through a callback the caller can set.
 * The orientation is passed on only when the layout manager is a LinearLayoutManager at the moment
 * it is set.
 */
package com.cyvalix.mobile.fc_dsm_android.swipeRecyclerView

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyvalix.mobile.fc_dsm_android.R

class SwipeRecyclerview : RecyclerView {

    var orientation: Int = 0
        set(value) {
            field = value
            (layoutManager as? LinearLayoutManager)?.orientation = value
        }

    private var scrollCallBack: ((View, IntArray) -> (Unit))? = null
    var scrollPaged = false
        set(value) {
            // Only a real change attaches or detaches the helper, and passing null detaches it.
            if (field != value) {
                field = value
                pagerSnapHelper.attachToRecyclerView(if (scrollPaged) this else null)
            }
        }

    /**
     * scrollCallBack is read at snap time, so a callback set later still takes effect. With none
     * set, snaps are not reported.
     */
    private val pagerSnapHelper = SwipePageSnapHelper { view, intArray ->
        scrollCallBack?.invoke(view, intArray)
    }

    /**
     * This constructor skips init, so orientation stays 0 and paging stays off.
     */
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(attrs, 0, 0)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // defStyleAttr serves as both the default style attribute and the default style resource.
        init(attrs, defStyleAttr, defStyleAttr)
    }

    fun setScrollPagedCallBack(callback: (View, IntArray) -> Unit) {
        this.scrollCallBack = callback
    }


    /**
     * Initialize the control.
     */
    private fun init(attrs: AttributeSet, defStyle: Int, defStyleRes: Int) {
        // In the layout editor the view keeps its defaults and reads no attributes.
        if (isInEditMode) return

        itemAnimator = null
        setHasFixedSize(true)

        val typedArray = context.obtainStyledAttributes(
            attrs, R.styleable.SwipeRecyclerview, defStyle, defStyleRes
        )

        // Orientation is read first because it sets the default for scrollPaged.
        orientation = typedArray.getInt(
            R.styleable.SwipeRecyclerview_swipeRecyclerView_orientation,
            orientation
        )
        // Example: with a HORIZONTAL orientation and no scrollPaged attribute, paging turns on,
        // and with VERTICAL it stays off.
        scrollPaged = typedArray.getBoolean(
            R.styleable.SwipeRecyclerview_swipeRecyclerView_scrollPaged,
            orientation == HORIZONTAL
        )
        typedArray.recycle()
    }

}
