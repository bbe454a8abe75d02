/*
 * Card widget for an ongoing trip that inflates its card layout into itself and keeps nullable
 * references to the card and its three text fields. Callers fill in the code, subject and started
 * time as plain strings. Clicks on the card go to whichever listener was set last.
 */
package com.cyvalix.mobile.cyvalixPortal.fsm.dashboard.widgets.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalix_ui.newform.ui.base.BaseView
import com.cyvalix.mobile.facilioutil.utilities.FcViewClickListener

class OngoingTripView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : BaseView(context, attrs, defStyleAttr) {

	private var parentCv : CardView? = null
	private var startedTimeTv : TextView? = null
	private var codeTv : TextView? = null
	private var subjectTv : TextView? = null

	private var listener : FcViewClickListener? = null

	init {
		val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.OngoingTripView, 0, 0)

		try {
			val inflater = LayoutInflater.from(context)

			val view = inflater.inflate(R.layout.layout_ongoing_trip_card, this, true)

			parentCv = view.findViewById(R.id.parent_layout)
			startedTimeTv = view.findViewById(R.id.startTime_tv)
			codeTv = view.findViewById(R.id.code_tv)
			subjectTv = view.findViewById(R.id.subject_tv)

			// The lambda reads listener when a click happens, so setListener may be called after
			// construction. If no listener has been set, clicks do nothing.
			parentCv?.setOnClickListener { view -> listener?.onClick(view) }
		}
		finally {
			typedArray.recycle()
			invalidate()
			requestLayout()
		}
	}
	fun setListener(listener: FcViewClickListener) {
		this.listener = listener
	}

	fun setCode(code : String) {
		codeTv?.text = code
	}

	fun setSubject(subject : String) {
		subjectTv?.text = subject
	}

	fun setStartedTime(status : String) {
		startedTimeTv?.text = status
	}
}
