/*
 * Renders one multiple-choice question as a display row. mapData finds the child views on the item
 * view, then fills in the number, the question text, the description and the mandatory tag. In
 * QA_RESPONSE mode it also shows the chosen option, any comments and any attachments. updateValue
 * runs mapData before the base class handles the new data. The input hooks are empty and both data
 * getters return null, so the row adds nothing to form or submit JSON.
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
 * Both arguments are nullable, but `!!` forces them, so a null id or question throws before the
 * base class is built.
 */
class QAMultipleChoiceVH(uniqueID: Long?, data: Question?) : QAViewHolder(uniqueID!!, data!!) {
    var qaNumber: TextView? = null
    var label: TextView? = null
    var desc: TextView? = null
    var optional: TextView? = null


    var answerLayout: ConstraintLayout? = null
    var answer: TextView? = null

    var remarksLayout: ConstraintLayout? = null
    var remarksLabel: TextView? = null
    var remarks: TextView? = null

    var attachmentLayout: ConstraintLayout? = null
    var attachmentView: CyvalixQAAttachmentView? = null

    var maxLines = -1

    override fun mapData() {

        // These first three lookups throw if itemView is null; the later `?.` lookups just leave
        // their fields null.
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

        // A qNumber of 3 gives "Q3.".
        qaNumber?.text = "Q" + question.qNumber + "."
        label?.text = question.question!!
        // The description view is only ever made visible here; with no description, it keeps
        // whatever visibility the layout gives it.
        if (question.description != null) {
            desc?.visibility = View.VISIBLE
            desc?.text = question.description
        }

        // The null check comes before the cast, so a missing flag leaves the layout's default tag
        // text and colour.
        if (question.mandatory != null && question.mandatory as Boolean) {

            optional?.text = context?.resources?.getString(R.string.mandate)

            val color = context?.resources?.getColor(R.color.mandatory)
            if (color != null) {
                optional?.setTextColor(color)
            }
        }

        // Response mode hides the mandatory/optional tag and shows only what was answered.
        if (question.qaPageType == Constants.QAPageTypeEnum.QA_RESPONSE) {
            optional?.visibility = View.GONE

            if (question.answerRequired == true) {
                answerLayout?.visibility = View.VISIBLE
                // Show the label of the selected option, plus the free text entered for an "other" option
                if (question.answer?.answer?.isJsonObject == true && question.answer?.answer?.asJsonObject!!.get("selected")
                        != null) {
                    for (options in question.options.orEmpty()) {
                        // The loop does not stop at a match, so if option ids repeat, the last
                        // matching label wins. If nothing matches, the answer text is left
                        // unchanged.
                        if (options.id != null && options.id == question.answer?.answer?.asJsonObject!!.get("selected").asLong) {
                            answer?.text = options.label
                            // For example, `{"selected":5,"other":"Blue"}` with option 5 labelled
                            // "Other" and flagged other gives "Other - Blue". Without an "other"
                            // key, only the label shows.
                            if (options.other == true) {
                                if (question.answer?.answer?.asJsonObject!!.has("other")) {
                                    answer?.text = options.label + " - " + question.answer?.answer?.asJsonObject!!.get("other").asString
                                }
                            }
                        }
                    }
                }
            }
            // TextUtils.isEmpty treats null as empty, so a missing comment keeps the remarks block
            // hidden.
            if (!TextUtils.isEmpty(question.answer?.comments)) {
                remarksLayout?.visibility = View.VISIBLE
                remarksLabel?.text = question.commentsLabel
                remarks?.text = question.answer?.comments
            }
            if (question.answer?.attachmentList != null && question.answer?.attachmentList!!.size > 0) {

                attachmentLayout?.visibility = View.VISIBLE

                // attachmentLabel is forced non-null and throws if it is null while attachments
                // exist.
                attachmentView?.title = question.attachmentLabel!!
                attachmentView?.updateQaAttachments(question.answer?.attachmentList!!)
            }
        }
    }

    override fun getLayoutID(): Int = R.layout.qa_view_multiple_choice

    override fun onClick(v: View) {}
    override fun enableItemView() {}
    override fun setActionData(value: String) {}
    override fun setFilterRule(value: String) {}
    override fun setIntentData(data: Intent?) {}

    /**
     * A question of "Colour" yields "Enter Colour".
     */
    fun getDefaultString(): String { return String.format("Enter %s", question.question!!) }

    /**
     * Returns null whatever object is passed in.
     */
    override fun getFormData(jsonObject: JSONObject?): JSONObject? {
        return null
    }

    override fun getSubmitData(jsonObject: JSONObject?): JSONObject? {
        return null
    }


    override fun setMargin(spacing: Spacing?) {
        // The cast assumes the row sits in a LinearLayout. setMargins takes left, top, right,
        // bottom, so getDP must return its values in that order.
        val params = itemView!!.layoutParams as LinearLayout.LayoutParams
        val margin = getDP(spacing!!)
        params.setMargins(margin[0], margin[1], margin[2], margin[3])
        itemView!!.layoutParams = params
    }

    override fun updateValue(data: Question) {
        // mapData reads the held question and rebuilds the view lookups before the base class
        // receives data.
        mapData()
        super.updateValue(data)
    }

    override fun setisMandate(value: Boolean) {
    }


    override fun disableItemView() {

    }
    companion object {
        private const val TAG = "QAMultipleChoiceVH"
    }
}
