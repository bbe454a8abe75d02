/*
 * Binds a read-only star-rating question into the card view inflated from qa_view_star_rating.
 * mapData looks up the child views on itemView, fills the header from the question, and on the
 * response page shows the rating, remarks and attachments when they are present. When there is no
 * rating to draw, it swaps the rating bar for a no-answer text. updateValue re-runs the binding,
 * setMargin positions the card inside a LinearLayout, and the form, submit and interaction hooks
 * are inert.
 */
package com.cyvalix.mobile.cyvalix_ui.qa.qaEngine.qaViewsKotlinbaseViews

import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.cyvalix.mobile.cyvalixCore.Constants
import com.cyvalix.mobile.cyvalixCore.model.QAAttachment
import com.cyvalix.mobile.cyvalixCore.model.Question
import com.cyvalix.mobile.cyvalix_ui.R
import com.cyvalix.mobile.cyvalix_ui.qa.qaEngine.QAViewHolder
import com.cyvalix.mobile.cyvalix_ui.qa.qaEngine.Spacing
import com.cyvalix.mobile.cyvalix_ui.qa.qaEngine.qaCustomViews.CyvalixQAAttachmentView
import com.cyvalix.mobile.facilioutil.utilities.hide
import com.cyvalix.mobile.facilioutil.utilities.show
import org.json.JSONObject

/**
 * Null id or question throws NullPointerException here, since both are force-unwrapped for
 * QAViewHolder.
 */
class QAStarRatingVH constructor(uniqueID: Long?, data: Question?) : QAViewHolder(uniqueID!!, data!!){

    companion object {
        private const val TAG: String = "QABooleanVH"
    }


    private var qaNumber: TextView? = null
    private var label: TextView? = null
    private var desc: TextView? = null
    private var optional: TextView? = null

    // View Layouts
    private var answerLayout: ConstraintLayout? = null
    /**
     * Looked up from the view with id answer and drawn only on the response page.
     */
    private var answerRb: RatingBar? = null
    private var noAnswerTv: TextView? = null
    private var remarksLayout: ConstraintLayout? = null
    private var remarksLabel: TextView? = null
    private var attachmentLayout: ConstraintLayout? = null
    private var attachmentView: CyvalixQAAttachmentView? = null
    private var remarks: TextView? = null


    override fun getLayoutID(): Int {
        return R.layout.qa_view_star_rating
    }

    override fun onClick(v: View?) {

    }

    /**
     * Each call looks up every view again, so updateValue can reuse it. Visibility is only turned
     * on, never reset.
     */
    override fun mapData() {
        qaNumber = itemView?.findViewById(R.id.qa_number)
        label = itemView?.findViewById(R.id.label)
        desc = itemView?.findViewById(R.id.desc)
        optional = itemView?.findViewById(R.id.optional)

        answerLayout = itemView?.findViewById(R.id.answerLayout)
        answerRb = itemView?.findViewById(R.id.answer)
        noAnswerTv = itemView?.findViewById(R.id.noAnswerTv)
        remarksLayout = itemView?.findViewById(R.id.remarksLayout)
        remarksLabel = itemView?.findViewById(R.id.remarksLabel)
        remarks = itemView?.findViewById(R.id.remarks)
        attachmentLayout = itemView?.findViewById(R.id.attachmentLayout)
        attachmentView = itemView?.findViewById(R.id.attachmentView)

        // The number is formatted through the question_number string resource rather than built by
        // concatenation.
        qaNumber?.text = context?.getString(R.string.question_number, question.qNumber)
        label?.text = question.question

        if(question.description != null) {
            desc?.visibility = View.VISIBLE
            desc?.text = question.description
        }

        // The mandate text and colour apply only when mandatory is explicitly true.
        if (question.mandatory != null && question.mandatory == true) {
            optional?.text = context?.resources?.getString(R.string.mandate)
            context?.resources?.getColor(R.color.mandatory, null)?.let {
                optional?.setTextColor(it)
            }
        }

        // On a response page the mandatory/optional tag is hidden, and sections open only when
        // there is data for them.
        if (question.qaPageType == Constants.QAPageTypeEnum.QA_RESPONSE) {
            optional?.visibility = View.GONE
            if (question.answerRequired == true) {
                answerLayout?.visibility = View.VISIBLE
                val answerFloat: Float? = question.answer?.answer?.asFloat
                // Both the answer value and ratingScale are needed to draw stars. For example,
                // scale 5 and answer 3.5 show three and a half of five stars.
                if (answerFloat != null && question.ratingScale != null) {
                    answerRb?.numStars = question.ratingScale!!
                    answerRb?.rating = answerFloat
                } else {
                    // If either value is missing, the rating bar is hidden and the no-answer text
                    // is shown instead.
                    answerRb?.hide()
                    noAnswerTv?.show()
                }
            }

            // Remarks show only for non-empty comments, using the question's commentsLabel as
            // their heading.
            if (!TextUtils.isEmpty(question.answer?.comments)) {
                remarksLayout?.visibility = View.VISIBLE
                remarksLabel?.text = question.commentsLabel
                remarks?.text = question.answer?.comments
            }

            val attachments: List<QAAttachment>? = question.answer?.attachmentList

            // Attachments show only for a non-null, non-empty list.
            if (attachments != null) {
                if (attachments.size > 0) {
                    attachmentLayout?.visibility = View.VISIBLE
                    // attachmentLabel is force-unwrapped, so a null label with attachments present
                    // throws NullPointerException.
                    attachmentView?.title = question.attachmentLabel!!
                    attachmentView?.updateQaAttachments(attachments)
                }

            }
        }

    }

    /**
     * Returns null, so rating views add nothing to form or submit JSON.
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
     * The view is rebound from the current question before data reaches the superclass update.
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
     * Requires LinearLayout params on itemView, otherwise it throws ClassCastException, and it
     * also requires a non-null spacing.
     */
    override fun setMargin(spacing: Spacing?) {
        val params: LinearLayout.LayoutParams = itemView!!.layoutParams as LinearLayout.LayoutParams
        val margins: IntArray = getDP(spacing!!)

        // Margins from getDP go in left, top, right, bottom order.
        params.setMargins(margins[0], margins[1], margins[2], margins[3])
        itemView!!.layoutParams = params
    }
}
