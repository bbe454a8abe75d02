/*
 * Fills a read-only decimal question row from its Question. mapData looks up the child views of
 * itemView and writes the question number, text and description, and marks mandatory questions. On
 * a response page it also shows the recorded answer, remarks and attachments, each only when
 * present. updateValue reruns mapData before passing the new Question to QAViewHolder. The input,
 * click, filter and enable hooks do nothing, and both data getters return null.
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
 * Both constructor arguments are forced with !!, so a null id or question throws
 * NullPointerException before the holder exists.
 */
class QADecimalVH(uniqueID: Long?, data: Question?) : QAViewHolder(uniqueID!!, data!!) {

    var qaNumber  : TextView? = null
    var label  : TextView? = null
    var desc       : TextView? = null
    var optional   : TextView? = null
    var answerLayout : ConstraintLayout? = null
    var answer   : TextView? = null
    var remarksLayout : ConstraintLayout? = null
    var remarksLabel : TextView? = null
    var attachmentLayout : ConstraintLayout? = null
    var attachmentView : CyvalixQAAttachmentView? = null
    var remarks   : TextView? = null
    var maxLines = -1

    /**
     * The first three lookups use !!, so calling this before itemView is set throws; the later
     * lookups use ?. and leave their fields null instead.
     */
    override fun mapData() {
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

        // A qNumber of 3 gives "Q3."; a null qNumber is printed by the string template as
        // "Qnull.".
        qaNumber?.text = "Q${question.qNumber}."

        if (label != null)
            label?.text = question.question!!
        if (question.description != null) {
            desc?.visibility = View.VISIBLE
            desc?.text = question.description
        }
        // Only an explicit true changes the label; null or false keep whatever optional text the
        // layout defines.
        if (question.mandatory != null && question.mandatory == true) {
            optional?.text = context?.resources?.getString(R.string.mandate)
            context?.resources?.let { resources ->
                val color = resources.getColor(R.color.mandatory)
                optional?.setTextColor(color)
            }
        }
        if(question.qaPageType == Constants.QAPageTypeEnum.QA_RESPONSE) {
            optional?.visibility = View.GONE
            if(question.answerRequired == true) {
                answerLayout?.visibility = View.VISIBLE
                // TextUtils.isEmpty treats null and "" alike, so a missing answer leaves the
                // answer view's layout text.
                if(!TextUtils.isEmpty(question.answer?.answer?.asString)) {
                    answer?.text = question.answer?.answer?.asString
                }
            }
            val ans = question.answer
            if(!TextUtils.isEmpty(ans?.comments)) {
                remarksLayout?.visibility = View.VISIBLE
                remarksLabel?.text = question.commentsLabel
                remarks?.text = question.answer?.comments
            }
            // attachmentLabel is forced with !!, so a non-empty attachment list paired with a null
            // label throws.
            question.answer?.attachmentList?.let {
                if(it.size > 0) {
                    attachmentLayout?.visibility = View.VISIBLE
                    attachmentView?.title = question.attachmentLabel!!
                    attachmentView?.updateQaAttachments(it)
                }
            }
        }
    }

    override fun getLayoutID() = R.layout.qa_view_decimal

    /**
     * Question text "Weight" gives the hint "Enter Weight"; a null question text throws.
     */
    fun getDefaultString() = String.format("Enter %s", question.question!!)

    /**
     * The cast assumes the parent is a LinearLayout, and any other LayoutParams type throws
     * ClassCastException. getDP's first four values are applied as left, top, right and bottom
     * margins.
     */
    override fun setMargin(spacing: Spacing?) {
        val params =
                itemView!!.layoutParams as LinearLayout.LayoutParams
        val dp = getDP(spacing!!)
        params.setMargins(dp[0], dp[1], dp[2], dp[3])
        itemView!!.layoutParams = params
    }

    /**
     * mapData takes no argument and reads the holder's current question, so the data passed here
     * reaches only the superclass.
     */
    override fun updateValue(data: Question) {
        mapData()
        super.updateValue(data)
    }

    override fun setActionData(value: String) {

    }

    override fun setisMandate(value: Boolean) {}

    override fun setIntentData(data: Intent?) {}

    /**
     * Returning null keeps this display-only row out of the collected form JSON.
     */
    override fun getFormData(jsonObject: JSONObject?): JSONObject? {
        return null
    }

    override fun getSubmitData(jsonObject: JSONObject?): JSONObject? {
        return null
    }

    override fun setFilterRule(value: String) {

    }

    override fun onClick(v: View) {

    }
    override fun disableItemView() {

    }

    override fun enableItemView() {

    }

    companion object {
        private const val TAG = "QADecimalVH"
    }

}
