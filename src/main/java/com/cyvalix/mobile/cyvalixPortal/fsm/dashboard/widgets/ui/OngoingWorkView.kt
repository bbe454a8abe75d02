/*
 * Card widget for ongoing work, built the same way as the trip card. It inflates its own card
 * layout, binds the start time, code and subject text fields plus the card, and passes card clicks
 * to a listener that can be replaced. The text setters write strings directly and do nothing if
 * findViewById did not find the view.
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

class OngoingWorkView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : BaseView(context, attrs, defStyleAttr) {

	private var parentCv : CardView? = null
	private var startTimeTv : TextView? = null
	private var codeTv : TextView? = null
	private var subjectTv : TextView? = null

	private var listener : FcViewClickListener? = null

	init {
		val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.OngoingWorkView, 0, 0)

		try {
			val inflater = LayoutInflater.from(context)

			val view = inflater.inflate(R.layout.layout_ongoing_work_card, this, true)

			startTimeTv = view.findViewById(R.id.startTime_tv)
			codeTv = view.findViewById(R.id.code_tv)
			subjectTv = view.findViewById(R.id.subject_tv)
			parentCv = view.findViewById(R.id.parent_layout)

			// The listener is looked up on each click, not captured here, so a listener set later
			// still receives clicks. While none is set, clicks are ignored.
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

	fun setStartTime(status : String) {
		startTimeTv?.text = status
	}
}
