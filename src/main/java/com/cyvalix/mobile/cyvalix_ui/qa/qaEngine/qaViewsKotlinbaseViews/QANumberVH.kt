/*
 * Displays a numbered question with its description and mandatory marker, and in response mode
 * also shows the recorded answer, remarks and attachments read-only. mapData looks up the child
 * views from itemView and fills them from question, and updateValue reruns it before handing the
 * data to the superclass. Form and submit data come back null and the input callbacks are empty,
 * so this holder collects no input. setMargin turns a Spacing into margins on the item's
 * LinearLayout parameters.
 */
package com.cyvalix.mobile.cyvalix_ui.qa.qaEngine.qaViewsKotlinbaseViews

import android.content.Intent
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

class QANumberVH: QAViewHolder {
    /**
     * Both arguments are force-unwrapped, so a null id or question throws NullPointerException
     * before the holder exists.
     */
    constructor(uniqueID: Long?, data: Question?) : super(uniqueID!!, data!!) {
    }

    companion object {
        private const val TAG = "QANumberVH"
    }

    var qaNumber: TextView? = null
    var label: TextView? = null
    var desc: TextView? = null
    var optional: TextView? = null
    var answerLayout: ConstraintLayout? = null
    var answer: TextView? = null
    var remarksLayout: ConstraintLayout? = null
    var remarksLabel: TextView? = null
    var attachmentLayout: ConstraintLayout? = null
    var attachmentView: CyvalixQAAttachmentView? = null
    var remarks: TextView? = null

    var maxLines = -1

    override fun onClick(v: View) {

    }

    override fun mapData() {
        // The first three lookups use !!, so a null itemView throws here, while the later lookups
        // just leave their fields null.
        qaNumber = itemView!!.findViewById(R.id.qa_number)
        label = itemView!!.findViewById(R.id.label)
        desc = itemView!!.findViewById(R.id.desc)
        optional = itemView?.findViewById(R.id.optional)
        answerLayout = itemView?.findViewById(R.id.answerLayout)
        answer = itemView?.findViewById(R.id.answer)
        remarksLayout = itemView?.findViewById(R.id.remarksLayout)
        remarksLabel = itemView?.findViewById(R.id.remarksLabel)
        remarks = itemView?.findViewById(R.id.remarks)
        attachmentLayout = itemView?.findViewById(R.id.attachmentLayout)
        attachmentView = itemView?.findViewById(R.id.attachmentView)


        // For qNumber 3 the text becomes "Q3.".
        qaNumber?.text = "Q${question.qNumber}."
        label?.text = question.question!!

        // Only a non-null description makes desc visible, and an empty string still shows it.
        question.description?.let {
            desc?.visibility = View.VISIBLE
            desc?.text = question.description
        }

        // A null mandatory flag counts as not mandatory, leaving the optional label's text and
        // color as in the layout.
        if (question.mandatory == true) {
            optional?.text = context?.resources?.getString(R.string.mandate)
            context?.resources?.getColor(R.color.mandatory)?.let { optional?.setTextColor(it) }
        }

        // In response mode the recorded answer, remarks and attachments are shown read-only
        if (question.qaPageType == Constants.QAPageTypeEnum.QA_RESPONSE) {
            optional?.visibility = View.GONE
            // With no stored answer text, the answer view keeps whatever text the layout gives it.
            if (question.answerRequired == true) {
                answerLayout?.visibility = View.VISIBLE
                if (!question.answer?.answer?.asString.isNullOrEmpty()) {
                    answer?.text = question.answer?.answer?.asString
                }
            }

            if (!question.answer?.comments.isNullOrEmpty()) {
                remarksLayout?.visibility = View.VISIBLE
                remarksLabel?.text = question.commentsLabel
                remarks?.text = question.answer?.comments
            }

            question.answer?.attachmentList?.let {
                // An empty list leaves the attachment section hidden, and attachmentLabel must be
                // non-null once the list has items.
                if (question.answer?.attachmentList?.size!! > 0) {
                    attachmentLayout?.visibility = View.VISIBLE
                    attachmentView?.title = question.attachmentLabel!!
                    attachmentView?.updateQaAttachments(question.answer?.attachmentList!!)
                }


            }
        }

    }

    /**
     * Returning null means this question adds nothing to form data.
     */
    override fun getFormData(jsonObject: JSONObject?): JSONObject? {
        return null
    }

    /**
     * Returning null means this question adds nothing to submitted data.
     */
    override fun getSubmitData(jsonObject: JSONObject?): JSONObject? {
        return null
    }

    override fun setActionData(value: String) {

    }

    override fun setFilterRule(value: String) {

    }

    override fun setIntentData(data: Intent?) {

    }

    override fun getLayoutID(): Int {
        return R.layout.qa_view_number
    }

    fun getDefaultString(): String {
        // For a question "Weight" this gives "Enter Weight"; a null question text throws.
        return String.format("Enter %s", question.question!!)
    }

    override fun disableItemView() {
    }

    override fun enableItemView() {
    }

    override fun setisMandate(value: Boolean) {

    }

    override fun setMargin(spacing: Spacing?) {
        // The cast succeeds only when the parent gives LinearLayout parameters, and otherwise
        // throws ClassCastException.
        val layoutParams = itemView!!.layoutParams as LinearLayout.LayoutParams

        val newLayout = getDP(spacing!!)

        // newLayout is read as left, top, right and bottom, in the order setMargins takes them.
        layoutParams.setMargins(newLayout[0], newLayout[1], newLayout[2], newLayout[3])


        // Assigning the parameters back makes the view request a new layout with the margins.
        itemView!!.layoutParams = layoutParams

    }

    override fun updateValue(data: Question) {
        // Views are rebound and refilled from the held question before the superclass handles
        // data.
        mapData()
        super.updateValue(data)
    }

}
