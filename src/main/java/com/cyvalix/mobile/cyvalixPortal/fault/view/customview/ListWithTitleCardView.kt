/*
 * Shows a title above a vertical RecyclerView list of strings, inflated from a layout in the
 * constructor and backed by a ProblemRecommendationAdapter. Callers fill both the title and the
 * list through setData once the view exists.
 */
package com.cyvalix.mobile.cyvalixPortal.fault.view.customview

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.cyvalix.mobile.cyvalixPortal.fault.adapter.ProblemRecommendationAdapter
import com.cyvalix.mobile.cyvalix_ui.R

class ListWithTitleCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private lateinit var title: TextView
    private lateinit var listView: RecyclerView
    /**
     * Backing list that setData refills in place and passes to the adapter.
     */
    var list: MutableList<String> = arrayListOf()
    private lateinit var adapter: ProblemRecommendationAdapter

    init {

        val typedArray: TypedArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.SummaryWidgetCardView,
            0,
            0
        )
        try {
            // Passing this as the root attaches the inflated layout to this view, so the lookups
            // below find its children.
            val view: View =
                inflate(context, com.cyvalix.mobile.cyvalixPortal.R.layout.list_with_title_card_view, this)
            title = view.findViewById(com.cyvalix.mobile.cyvalixPortal.R.id.title)
            listView = view.findViewById(com.cyvalix.mobile.cyvalixPortal.R.id.rvList)
            listView.layoutManager = LinearLayoutManager(context)
            adapter = ProblemRecommendationAdapter(context)
            listView.adapter = adapter

        } finally {
            invalidate()
            requestLayout()
            typedArray.recycle()
        }


    }

    /**
     * The list is cleared before copying, so repeated calls replace the rows rather than add to
     * them. Later changes to the caller's list do not reach the display.
     */
    fun setData(title: String, list: ArrayList<String>) {
        this.title.text = title
        this.list.clear()
        this.list.addAll(list)
        adapter.updateList(this.list)
        adapter.notifyDataSetChanged()
    }
}
