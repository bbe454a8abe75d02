/*
 * Shows a read-only long-answer question row. mapData finds the row's views, fills in the number,
 * label and optional description, and styles the tag for mandatory questions. In response mode it
 * hides that tag and shows the stored answer, remarks and attachments. Most other overrides do
 * nothing, and both JSON methods return null, so this holder adds nothing to form or submit data.
 */
package com.cyvalix.mobile.cyvalix_ui.qa.qaEngine.qaViewsKotlinbaseViews

import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.cyvalix.mobile.cyvalixCore.Constants
import com.cyvalix.mobile.cyvalixCore.model.Question
import com.cyvalix.mobile.cyvalix_ui.R
import com.cyvalix.mobile.cyvalix_ui.qa.qaEngine.QAViewHolder
import com.cyvalix.mobile.cyvalix_ui.qa.qaEngine.Spacing
import com.cyvalix.mobile.cyvalix_ui.qa.qaEngine.qaCustomViews.CyvalixQAAttachmentView

import org.json.JSONObject

/**
 * Both constructor arguments are force-unwrapped, so a null for either throws before the base
 * class is built.
 */
class QALongAnswerVH(uniqueID : Long?, data : Question?): QAViewHolder(uniqueID!!, data!!) {
	var qaNumber : TextView? = null
	var label : TextView? = null
	var desc : TextView? = null
	var optional : TextView? = null
	var answerLayout : ConstraintLayout? = null
	var answer : TextView? = null
	var remarksLayout : ConstraintLayout? = null
	var remarksLabel : TextView? = null
	var attachmentLayout : ConstraintLayout? = null
	var attachmentView : CyvalixQAAttachmentView? = null
	var remarks : TextView? = null
	var maxLines: Int = -1
	override fun mapData() {

		qaNumber = itemView!!.findViewById<TextView>(R.id.qa_number)
		label = itemView!!.findViewById<TextView>(R.id.label)
		desc = itemView!!.findViewById<TextView>(R.id.desc)
		optional = itemView?.findViewById<TextView>(R.id.optional)

		answerLayout = itemView?.findViewById<ConstraintLayout>(R.id.answerLayout)
		answer = itemView?.findViewById<TextView>(R.id.answer)
		remarksLayout = itemView?.findViewById<ConstraintLayout>(R.id.remarksLayout)
		remarksLabel = itemView?.findViewById<TextView>(R.id.remarksLabel)
		remarks = itemView?.findViewById<TextView>(R.id.remarks)

		attachmentLayout = itemView?.findViewById<ConstraintLayout>(R.id.attachmentLayout)
		attachmentView = itemView?.findViewById<CyvalixQAAttachmentView>(R.id.attachmentView)

		// For qNumber 3 this reads "Q3.".
		qaNumber?.text = "Q${question.qNumber}."
		label?.text = question.question!!

		// The description view changes only for a non-null description; otherwise it keeps the
		// visibility set in the layout.
		if(question.description != null) {
			desc?.visibility = View.VISIBLE
			desc?.text = question.description
		}

		// Comparing with true makes a null mandatory flag count as not mandatory. The colour is
		// applied only when resources resolve.
		if(question.mandatory == true) {
			optional?.text = context?.resources?.getString(R.string.mandate)
			val color = context?.resources?.getColor(R.color.mandatory)
			if (color != null) optional?.setTextColor(color)
		}

		// Response mode hides the tag entirely, so the mandatory styling above only shows outside
		// this mode.
		if(question.qaPageType == Constants.QAPageTypeEnum.QA_RESPONSE) {
			optional?.visibility = View.GONE
			// The answer row appears only when answerRequired is true, and an empty answer leaves
			// the text view as it is.
			if(question.answerRequired == true){
				answerLayout?.visibility = View.VISIBLE
				if(!TextUtils.isEmpty(question.answer?.answer?.asString)) {
					answer?.text = question.answer?.answer?.asString
				}
			}
			if(!TextUtils.isEmpty(question.answer?.comments)) {
				remarksLayout?.visibility = View.VISIBLE
				remarksLabel?.text = question.commentsLabel
				remarks?.text = question.answer?.comments
			}
			// attachmentLabel is force-unwrapped, so a null label throws whenever attachments are
			// present.
			if(question.answer?.attachmentList != null && question.answer?.attachmentList?.isNotEmpty()!!){
				attachmentLayout?.visibility = View.VISIBLE
				attachmentView?.title = question.attachmentLabel!!
				attachmentView?.updateQaAttachments(question.answer?.attachmentList!!)
			}
		}
	}

	override fun enableItemView() {
		// No implementation needed
	}

	override fun disableItemView() {
		// No implementation needed
	}

	override fun getLayoutID(): Int = R.layout.qa_view_long_answer

	override fun setIntentData(data: Intent?) {}

	override fun setActionData(value: String) {}
	override fun setFilterRule(value: String) {}
	override fun setisMandate(value: Boolean) {}
	override fun onClick(v: View) {}

	/**
	 * For a question "Name" this gives "Enter Name".
	 */
	fun getDefaultString()= String.format("Enter %s", question.question!!)

	override fun getFormData(jsonObject: JSONObject?): JSONObject? = null

	/**
	 * This throws if spacing is null or if the parent's params are not LinearLayout.LayoutParams.
	 */
	override fun setMargin(spacing: Spacing?) {
		(itemView!!.layoutParams as LinearLayout.LayoutParams).apply {
			getDP(spacing!!).also {
				// The four values from getDP are used in setMargins order: left, top, right,
				// bottom.
				setMargins(it[0], it[1], it[2], it[3])
			}
			// Assigning the params back makes the view apply the new margins.
			itemView!!.layoutParams = this
		}
	}

	override fun getSubmitData(jsonObject: JSONObject?): JSONObject? = null

	override fun updateValue(data: Question) {
		// mapData runs before the data is passed to the base class.
		mapData()
		super.updateValue(data)
	}

	companion object {
		private const val TAG: String = "QALongAnswerVH"
	}
}
