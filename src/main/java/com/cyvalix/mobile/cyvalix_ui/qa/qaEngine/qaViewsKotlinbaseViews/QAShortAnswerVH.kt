/*
 * Binds a read-only short-answer question into the card view inflated from qa_view_short_answer.
 * mapData looks up the child views on itemView, fills the header (number, question text,
 * description, mandatory tag), and on the response page reveals the answer, remarks and attachment
 * sections whose data is present. updateValue re-runs that binding, and setMargin sizes the card
 * inside a LinearLayout. The form and submit hooks return null and the enable, disable and action
 * hooks do nothing.
 */
package com.cyvalix.mobile.cyvalix_ui.qa.qaEngine.qaViewsKotlinbaseViews

import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.cyvalix.mobile.cyvalixCore.Constants
import com.cyvalix.mobile.cyvalixCore.model.QAAttachment
import com.cyvalix.mobile.cyvalixCore.model.Question
import com.cyvalix.mobile.cyvalix_ui.R
import com.cyvalix.mobile.cyvalix_ui.qa.qaEngine.QAViewHolder
import com.cyvalix.mobile.cyvalix_ui.qa.qaEngine.Spacing
import com.cyvalix.mobile.cyvalix_ui.qa.qaEngine.qaCustomViews.CyvalixQAAttachmentView
import org.json.JSONObject

/**
 * Both constructor arguments are force-unwrapped before reaching QAViewHolder, so a null id or
 * question throws NullPointerException at construction.
 */
class QAShortAnswerVH constructor(uniqueID: Long?, data: Question?) : QAViewHolder(uniqueID!!, data!!){

    companion object {
        private const val TAG: String = "QAShortAnswerVH"
    }


    var qaNumber: TextView? = null
    var label: TextView? = null
    var desc: TextView? = null
    var optional: TextView? = null

    // View Layouts
    var answerLayout: ConstraintLayout? = null
    var answer: TextView? = null
    var remarksLayout: ConstraintLayout? = null
    var remarksLabel: TextView? = null
    var attachmentLayout: ConstraintLayout? = null
    var attachmentView: CyvalixQAAttachmentView? = null
    var remarks: TextView? = null

    var maxLines: Int = -1


    override fun getLayoutID(): Int {
        return R.layout.qa_view_short_answer
    }

    override fun onClick(v: View) {

    }

    /**
     * Views are looked up again on every call, so this also works as the refresh step for
     * updateValue. Sections are only ever switched to VISIBLE here, never back to hidden.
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

        // Concatenates the number into a label, e.g. qNumber 3 gives "Q3.".
        qaNumber?.text = "Q" + question.qNumber + "."
        // Throws NullPointerException if the question text is null.
        label?.text = question.question!!

        // The description view keeps its layout visibility unless a description exists, and an
        // empty string still counts as present.
        if(question.description != null) {
            desc?.visibility = View.VISIBLE
            desc?.text = question.description
        }

        // Only an explicit true replaces the optional label with the mandate string in the
        // mandatory colour. Null or false leaves the layout's text.
        if (question.mandatory != null && question.mandatory == true) {
            optional?.text = context?.resources?.getString(R.string.mandate)
            context?.resources?.getColor(R.color.mandatory)?.let {
                optional?.setTextColor(it)
            }
        }

        // On a response page the optional/mandatory tag is dropped, and each section opens only
        // when its data exists.
        if (question.qaPageType == Constants.QAPageTypeEnum.QA_RESPONSE) {
            optional?.visibility = View.GONE
            if (question.answerRequired == true) {
                answerLayout?.visibility = View.VISIBLE
                val answerText = question.answer?.answer?.asString
                // Empty or null answer text leaves whatever text the layout gives the answer view.
                if (!TextUtils.isEmpty(answerText)) {
                    answer?.text = question.answer?.answer?.asString
                }
            }

            // Remarks appear only for non-empty comments, labelled with the question's
            // commentsLabel.
            if (!TextUtils.isEmpty(question.answer?.comments)) {
                remarksLayout?.visibility = View.VISIBLE
                remarksLabel?.text = question.commentsLabel
                remarks?.text = question.answer?.comments
            }

            val attachments: List<QAAttachment>? = question.answer?.attachmentList

            // A null or empty attachment list keeps the attachment section hidden.
            if (attachments != null) {
                if (attachments.size > 0) {
                    attachmentLayout?.visibility = View.VISIBLE
                    // Throws NullPointerException if attachmentLabel is null while attachments
                    // exist.
                    attachmentView?.title = question.attachmentLabel!!
                    attachmentView?.updateQaAttachments(attachments)
                }

            }
        }

    }

    /**
     * Returns null, so this holder adds nothing to form or submit data.
     */
    override fun getFormData(jsonObject: JSONObject?): JSONObject? {
        return null
    }

     override fun getSubmitData(jsonObject: JSONObject?): JSONObject? {
        return null
    }

    override fun setisMandate(value: Boolean) {

    }

    /**
     * mapData runs first against the current question, and only then is data passed to the
     * superclass.
     */
    override fun updateValue(data: Question) {
        mapData()
        super.updateValue(data)
    }

    override fun disableItemView() {

    }

    override fun enableItemView() {

    }

    override fun setIntentData(data: Intent?) {


    }

    override fun setActionData(value: String) {

    }

    override fun setFilterRule(value: String) {

    }

    /**
     * Throws ClassCastException if the parent does not give LinearLayout params, and
     * NullPointerException for a null spacing.
     */
    override fun setMargin(spacing: Spacing?) {
        val params: LinearLayout.LayoutParams = itemView!!.layoutParams as LinearLayout.LayoutParams
        val margins: IntArray = getDP(spacing!!)

        // getDP's array is applied as left, top, right, bottom, e.g. [8, 4, 8, 0] gives 8 on each
        // side, 4 above and none below.
        params.setMargins(margins[0], margins[1], margins[2], margins[3])
        itemView!!.layoutParams = params
    }
}
