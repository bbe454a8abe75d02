/*
 * Shows an approval card with a description line, up to two transition buttons and a progress
 * spinner, all inflated from a layout in the constructor. Callers set moduleName, idArray and
 * listener, then call bindData for the text and bindApprovalState for the buttons. A button click
 * either asks the listener to open a form for that state or builds a JSON transition request for
 * it. getApprvTxt turns a pending approver list into one readable string of names that can be
 * passed to bindData.
 */
package com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixApprovals

import android.content.Context
import android.content.res.TypedArray
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import com.cyvalix.mobile.cyvalixCore.Constants
import com.cyvalix.mobile.cyvalixCore.model.ApprovalState
import com.cyvalix.mobile.cyvalixCore.model.PendingApprovalList
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.facilioutil.utilities.getString
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import org.json.JSONObject

@Deprecated(message = "Use ApprovalCardView, updated with widget support")
class CyvalixApprovalCardView : LinearLayout {

	/**
	 * Filled from the inflated layout in the constructor; the methods below use !! on them.
	 */
	var progressBar: ProgressBar? = null
	var descTxt: TextView? = null
	var button1: TextView? = null
	var button2: TextView? = null

	var topll: RelativeLayout? = null
	var stateLayout: LinearLayout? = null
	var moduleName: String? = null
	var ruleName: String = ""

	/**
	 * Only the first entry is sent in a transition request, so it must hold an id before any
	 * button is clicked.
	 */
	var idArray: ArrayList<Long> = ArrayList()
	var siteId: Long? = -1
	var listener: CyvalixApprovalCardListener? = null

	@JvmOverloads
	constructor (context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
		val typedArray: TypedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.CyvalixApprovalCardView, 0, 0)
		try {
			val root: View = LayoutInflater.from(context).inflate(R.layout.layout_approval_card, this, true)
			progressBar = root.findViewById(R.id.progressBar)
			descTxt = root.findViewById(R.id.approval_desc)
			button1 = root.findViewById(R.id.approve)
			button2 = root.findViewById(R.id.reject)
			stateLayout = root.findViewById(R.id.stateLayout)
			topll = root.findViewById(R.id.topll)
			// Hidden until bindApprovalState receives at least one state.
			stateLayout?.visibility = View.GONE
		}
		finally {
			invalidate()
			requestLayout()
			// Recycled in finally so the styled attributes are released even if inflation throws.
			typedArray.recycle()
		}
	}

	fun bindData(ruleName: String?, approversList: String?, isRejected: Boolean) {
		// A null name keeps the previous ruleName, which starts out empty.
		ruleName?.let {
			this.ruleName = ruleName
		}

		// Rejection wins over the approver list: with isRejected true and approvers "A and B", the
		// rejected text is shown.
		var desc = context.resources.getString(R.string.approval_pending, this.ruleName)
		if (isRejected) {
			desc = context.resources.getString(R.string.approval_rejected, this.ruleName)
		}
		else if (!TextUtils.isEmpty(approversList)) {
			desc = context.resources.getString(R.string.approval_card_msg, this.ruleName, approversList)
		}
		if (desc.isNotEmpty()) {
			descTxt?.text = desc
		}
	}

	/**
	 * Only the first one or two states get buttons; with three states size is not 2, so just
	 * button1 shows and button2 stays hidden.
	 */
	fun bindApprovalState(woStates: List<ApprovalState>?) {
		if (!woStates.isNullOrEmpty()) {
			stateLayout!!.visibility = View.VISIBLE
			button1!!.visibility = View.GONE
			button2!!.visibility = View.GONE

			val state = woStates[0]
			button1?.let {
				it.text = state.name
			}
			button1!!.tag = state
			button1!!.visibility = View.VISIBLE
			button1?.setOnClickListener {
				// A positive formId routes through the listener's form flow instead of sending the
				// transition directly.
				if (state.formId!! > 0) {
					listener?.updateApprovalViaForm(state)
				}
				else {
					val jsonObject = JSONObject()
					jsonObject.putOpt("id", idArray[0])
					jsonObject.put("approvalTransitionId", state.id)
					// moduleName must be set before a click, or this throws.
					jsonObject.put("moduleName", moduleName!!)
					jsonObject.put("data", JSONObject())
					listener?.updateApprovalTransition(jsonObject)
				}
			}
			if (woStates.size == 2) {
				val state2 = woStates[1]
				button2?.let {
					it.text = state2.name
				}
				button2!!.tag = state2
				button2!!.visibility = View.VISIBLE
				button2?.setOnClickListener {
					if (state2.formId!! > 0) {
						listener?.updateApprovalViaForm(state2)
					}
					else {
						val jsonObject = JSONObject()
						jsonObject.putOpt("id", idArray[0])
						jsonObject.put("approvalTransitionId", state2.id)
						jsonObject.put("moduleName", moduleName!!)
						jsonObject.put("data", JSONObject())
						JSONObject().put("siteId", siteId)
						listener?.updateApprovalTransition(jsonObject)
					}
				}
			}
		}
		else {
			stateLayout!!.visibility = View.GONE
		}
	}

	fun showProgressIndication() {
		progressBar!!.visibility = View.VISIBLE
	}

	fun hideProgressIndication() {
		progressBar!!.visibility = View.GONE
	}

	// Joins approver names as "a, b and c"
	fun getApprvTxt(pendingApprovalList: List<PendingApprovalList>): StringBuilder {
		val approversName = ArrayList<String>()
		val data = StringBuilder()
		data.append("")
		pendingApprovalList.forEach {
			// Users, roles and groups add their name; vendors and tenants add the type label;
			// fields add every name in an array value; other types add nothing.
			when (it.type) {
				Constants.ApproverTypes.USER, Constants.ApproverTypes.ROLE, Constants.ApproverTypes.GROUP -> {
					val name = (it.value as JsonElement).getString("name", "")
					approversName.add(name)
				}
				Constants.ApproverTypes.VENDOR, Constants.ApproverTypes.TENANT -> {
					approversName.add(it.type.toString())
				}
				Constants.ApproverTypes.FIELD -> {
					if (it.value != null && !it.value!!.isJsonNull) {
						val isJsonArray = it.value != null && it.value!!.isJsonArray
						if (isJsonArray) {
							(it.value as JsonArray).forEach { it1 ->
								approversName.add(it1!!.getString("name", ""))
							}
						}
					}
				}
				else -> {}
			}
		}

		// Names are joined with commas and " and " before the last, so ["A","B","C"] gives "A, B
		// and C", ["A"] gives "A", and an empty list gives an empty builder.
		approversName.forEachIndexed { index, s ->
			data.append(s)
			if (approversName.size > 1) {
				if (index == approversName.size - 2) {
					data.append(" and ")
				}
				else if (index < approversName.size - 2) {
					data.append(", ")
				}
			}
		}
		return data
	}
}
