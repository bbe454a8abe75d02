/*
 * Shows one caller-supplied view inside a card. addChildView clears the inner layout before
 * adding, so each call replaces the previous child and at most one is shown at a time. showParent
 * hides or reveals the whole card.
 */
package com.cyvalix.mobile.cyvalixPortal.flaggedEvent.widgets.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.cardview.widget.CardView
import com.cyvalix.mobile.cyvalixPortal.R

class EvaluationListView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                                        defStyleAttr: Int = 0): LinearLayout(context, attrs, defStyleAttr) {

    private lateinit var parentLayout : LinearLayout
    private lateinit var parentCardView: CardView

    init{
        val attributes = context.theme.obtainStyledAttributes(attrs, R.styleable.TimeSheetSummaryView, 0, 0)

        try {
            val root = LayoutInflater.from(context)
            val view = root.inflate(R.layout.layout_fe_list_view, this, true)
            parentLayout = view.findViewById(R.id.parentLl)
            parentCardView = view.findViewById(R.id.cardView)
        }finally {
            invalidate()
            requestLayout()
            // Runs in finally so the typed array is recycled even if inflation or view lookup
            // throws.
            attributes.recycle()
        }

    }

    fun addChildView(view: View){
        parentLayout.removeAllViews()
        parentLayout.addView(view)
    }

    fun showParent(show : Boolean){
        // GONE rather than INVISIBLE, so a hidden card takes no space in its parent's layout.
        parentCardView.visibility = if (show) View.VISIBLE else View.GONE
    }

}
