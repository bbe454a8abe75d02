/*
 * Custom LinearLayout that inflates a module list layout into itself and offers three things: a
 * title, a single child slot and an optional view-more link. Construction binds the three inner
 * views, so every method depends on init having completed. Callers set the title, place one child
 * view, and may attach a view-more click listener.
 */
package com.cyvalix.mobile.cyvalixPortal.fsm.dashboard.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.facilioutil.utilities.FcViewClickListener
import com.cyvalix.mobile.facilioutil.utilities.setContent
import com.cyvalix.mobile.facilioutil.utilities.show

class FsmHomeListView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

	private lateinit var parentLayout : LinearLayout
	private lateinit var titleTv : TextView
	private lateinit var viewMoreTv : TextView

	init {
		val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.FsmHomeListView, 0, 0)
		try {
			val view = LayoutInflater.from(context).inflate(R.layout.layout_fsm_module_list, this, true)

			parentLayout = view.findViewById(R.id.parent_layout)
			titleTv = view.findViewById(R.id.title_tv)
			viewMoreTv = view.findViewById(R.id.view_more_tv)
		}
		finally {
			invalidate()
			requestLayout()
			typedArray.recycle()
		}
	}

	fun addChildView(view: View) {
		// The slot is cleared first, so the container holds at most one child and each call
		// replaces the previous view.
		parentLayout.removeAllViews()
		parentLayout.addView(view)
	}

	fun setTitle(value: String) = titleTv.setContent(value)

	fun setupViewMore(fcViewClickListener: FcViewClickListener) {
		viewMoreTv.show()
		viewMoreTv.setOnClickListener(fcViewClickListener)
	}
}
