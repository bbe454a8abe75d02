/*
 * A card that shows an approval message, up to two transition buttons and a shimmer placeholder
 * while loading. The init block inflates the layout and keeps the card and the button row hidden
 * until the caller reveals them. bindData sets the message, which can use the approver names from
 * getApprovalTxt. bindApprovalState wires the buttons so that a click reaches the listener either
 * as a form request or as a JSON transition payload. That payload reads moduleName and the first
 * entry of idArray, so callers must set both before any click.
 */
package com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixApprovals

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.facebook.shimmer.ShimmerFrameLayout
import com.cyvalix.mobile.cyvalixCore.Constants
import com.cyvalix.mobile.cyvalixCore.model.ApprovalState
import com.cyvalix.mobile.cyvalixCore.model.PendingApprovalList
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.facilioutil.utilities.getString
import com.cyvalix.mobile.facilioutil.utilities.show
import org.json.JSONObject

class ApprovalCardView@JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

	var descTxt: TextView? = null
	var topll: RelativeLayout? = null
	var stateLayout: LinearLayout? = null
	var button1: TextView? = null
	var button2: TextView? = null
	var cardViewParent: CardView? = null
	private var shimmer: ShimmerFrameLayout? = null
	var listener: CyvalixApprovalCardListener? = null
	var moduleName: String? = null
	var ruleName = ""
	var idArray = ArrayList<Long>()
	var siteId: Long? = -1L

	init {

		val typedArray = context.theme.obtainStyledAttributes(
				attrs,
				R.styleable.CyvalixApprovalCardView,
				0,
				0)
		try {

			val inflater = LayoutInflater.from(context)
			val approvalView = inflater.inflate(R.layout.layout_approval_card_view, this, true)
			descTxt = approvalView.findViewById(R.id.approval_desc)
			button1 = approvalView.findViewById(R.id.approve)
			button2 = approvalView.findViewById(R.id.reject)
			stateLayout = approvalView.findViewById(R.id.stateLayout)
			topll = approvalView.findViewById(R.id.topll)
			cardViewParent = approvalView.findViewById(R.id.parent_approval_view)
			shimmer = approvalView.findViewById(R.id.approval_shimmer)
			// The card stays hidden until showShimmer or showApprovalView is called.
			stateLayout?.visibility = View.GONE
			cardViewParent?.visibility = View.GONE
		} finally {
			invalidate()
			requestLayout()
			typedArray.recycle()
		}
	}

	/**
	 * A null ruleName keeps the previous one. Rejection wins over everything, then a non-empty
	 * approversList, and otherwise the pending text is used.
	 */
	fun bindData(ruleName: String?, approversList: String?, isRejected: Boolean) {

		if (ruleName != null) {

			this.ruleName = ruleName
		}

		var approvalStatus = context.resources.getString(R.string.approval_pending, this.ruleName)

		if (isRejected) {

			approvalStatus = context.resources.getString(R.string.approval_rejected, this.ruleName)
		} else {

			if (!TextUtils.isEmpty(approversList)) {

				approvalStatus = context.resources.getString(R.string.approval_card_msg, this.ruleName, approversList)
			}
		}

		if (approvalStatus.isNotEmpty()) {

			descTxt?.text = approvalStatus
		}
	}

	fun bindApprovalState(woStates: List<ApprovalState>?) {

		// Only the first two states get buttons and any further states are ignored. With one
		// state, button2 stays gone.
		if (!woStates.isNullOrEmpty()) {

			stateLayout!!.visibility = View.VISIBLE
			button1!!.visibility = View.GONE
			button2!!.visibility = View.GONE

			val state = woStates[0]

			button1?.text = state.name
			button1!!.tag = state
			button1!!.visibility = View.VISIBLE

			button1?.setOnClickListener {

				// formId must be non-null here. A value above zero hands the state to the form
				// flow instead of sending a payload.
				if (state.formId!! > 0) {

					listener?.updateApprovalViaForm(state)
				} else {

					val data = JSONObject()
					// idArray must hold at least one id, or this throws when clicked.
					data.putOpt("id", idArray[0])
					data.put("approvalTransitionId", state.id)
					data.put("moduleName", moduleName!!)
					data.put("data", JSONObject())
					listener?.updateApprovalTransition(data)
				}
			}

			if (woStates.size == 2) {

				val state2 = woStates[1]

				button2?.text = state2.name
				button2!!.tag = state2
				button2!!.visibility = View.VISIBLE

				button2?.setOnClickListener {

					if (state2.formId!! > 0) {

						listener?.updateApprovalViaForm(state2)
					} else {

						val data = JSONObject()
						data.putOpt("id", idArray[0])
						data.put("approvalTransitionId", state2.id)
						data.put("moduleName", moduleName!!)
						data.put("data", JSONObject())
						val clientCriteria = JSONObject()
						clientCriteria.put("siteId", siteId)
						listener?.updateApprovalTransition(data)
					}
				}
			}
		} else {

			stateLayout!!.visibility = View.GONE
		}
	}

	/**
	 * The card is shown in both cases. The shimmer takes the place of the topll content while
	 * loading.
	 */
	fun showShimmer(show: Boolean) {

		cardViewParent?.show()
		if (show) {

			topll?.visibility = View.GONE
			shimmer?.visibility = View.VISIBLE
			shimmer?.startShimmer()
		} else {

			shimmer?.visibility = View.GONE
			shimmer?.stopShimmer()
			topll?.visibility = View.VISIBLE
		}
	}

	/**
	 * FIELD approvers add every name in their JSON array. USER, ROLE and GROUP need a non-null
	 * value. TENANT and VENDOR add the type itself rather than a name.
	 */
	fun getApprovalTxt(pendingApprovalList: List<PendingApprovalList>): StringBuilder {

		val users = ArrayList<String>()
		val userNameBuilder: StringBuilder = StringBuilder()
		userNameBuilder.append("")

		for (approver in pendingApprovalList) {

			when (approver.type) {

				Constants.ApproverTypes.FIELD -> {
					if (approver.value != null && !approver.value!!.isJsonNull && approver.value!!.isJsonArray) {

						approver.value!!.asJsonArray.forEach {
							users.add(it.getString("name", ""))
						}
					}
				}

				Constants.ApproverTypes.USER, Constants.ApproverTypes.ROLE, Constants.ApproverTypes.GROUP -> {

					users.add(approver.value!!.getString("name", ""))
				}

				Constants.ApproverTypes.TENANT, Constants.ApproverTypes.VENDOR -> {

					users.add(approver.type.toString())
				}

				else -> {}
			}
		}

		// Joins the names as "a, b and c"
		for (index in users.indices) {

			userNameBuilder.append(users[index])
			// For three names: index 0 falls in 0 until 1 and gets ", ", index 1 equals size-2 and
			// gets " and ", and index 2 gets nothing, giving "A, B and C". A single name gets no
			// separator, and an empty list returns an empty builder.
			if (users.size > 1) {

				when (index) {

					users.size - 2 -> {

						userNameBuilder.append(" and ")
					}

					in 0 until users.size - 2 -> {

						userNameBuilder.append(", ")
					}
				}
			}
		}
		return userNameBuilder
	}

	fun showApprovalView() {
		cardViewParent?.visibility = View.VISIBLE
	}

	fun hideApprovalView() {
		cardViewParent?.visibility = View.GONE
	}
}
