/*
 * Inflates a card layout into this LinearLayout and keeps references to an inner child container,
 * a ConstraintLayout section and a CardView. Callers put one child into the container, show or
 * hide the section, and switch the card between a raised style with margins and a flat
 * edge-to-edge style. The lateinit fields are set during construction, so every public method
 * relies on the constructor having finished inflation.
 */
package com.cyvalix.mobile.cyvalixPortal.fsm.timeSheet.summary.serviceTask

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout

import com.cyvalix.mobile.cyvalixPortal.R

class TSServiceTaskView @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
	defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
	
	/**
	 * Holds at most one child after any addChildView call, because that method clears it first.
	 */
	private lateinit var parentLinearLayout: LinearLayout
	private lateinit var tsServiceTaskView: ConstraintLayout
	private lateinit var parentCardView: CardView
	
	init {
		// The typed array is recycled in the finally block whether inflation succeeds or throws.
		val typedArray = context.theme.obtainStyledAttributes(
			attrs,
			R.styleable.TimeSheetSTView,
			0,
			0
		)
		
		try {
			val inflater = LayoutInflater.from(context)
			// With attachToRoot true, the layout becomes a child of this view, and the lookups
			// below search within this view.
			val view = inflater.inflate(R.layout.layout_ts_st_view, this, true)
			
			parentLinearLayout = view.findViewById(R.id.parent_linear_layout)
			tsServiceTaskView = view.findViewById(R.id.time_sheet_task)
			parentCardView = view.findViewById(R.id.cardView)
		} finally {
			invalidate()
			requestLayout()
			typedArray.recycle()
		}
	}
	
	
	fun addChildView(view: View) {
		// Clearing first means a second call replaces the earlier child rather than stacking
		// beside it.
		parentLinearLayout.removeAllViews()
		parentLinearLayout.addView(view)
	}
	
	
	fun showParent() {
		tsServiceTaskView.visibility = VISIBLE
	}
	
	fun hideParent() {
		// GONE rather than INVISIBLE, so the hidden section takes up no layout space.
		tsServiceTaskView.visibility = GONE
	}
	
	fun showCardView(show: Boolean) {
		if (show) {
			var params = RelativeLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT
			)
			// setMargins, cardElevation and radius take raw pixels, so on-screen size varies with
			// screen density.
			params.setMargins(40, 38, 40, 10)
			parentCardView.layoutParams = params
			parentCardView.cardElevation = 6f
			parentCardView.radius = 22f
		} else {
			
			var params = RelativeLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT
			)
			// The flat style resets margins, elevation and corner radius to zero, so the card sits
			// flush with its parent.
			params.setMargins(0, 0, 0, 0)
			parentCardView.layoutParams = params
			parentCardView.cardElevation = 0f
			parentCardView.radius = 0f
		}
	}
}
