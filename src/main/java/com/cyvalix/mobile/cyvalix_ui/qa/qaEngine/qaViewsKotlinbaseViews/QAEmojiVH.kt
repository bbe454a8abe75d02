/*
 * Shows a read-only emoji-rating question. mapData looks up the layout's views by id, then fills
 * in the question number, text, description and mandatory marker. On the response page it also
 * shows the recorded emoji, the remarks and any attachments. updateValue runs mapData before
 * passing the question to the superclass. The input hooks are empty, and getFormData and
 * getSubmitData return null, so this holder adds nothing to form or submit data.
 */
package com.cyvalix.mobile.cyvalix_ui.qa.qaEngine.qaViewsKotlinbaseViews

import android.annotation.SuppressLint
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.cyvalix.mobile.cyvalixCore.Constants
import com.cyvalix.mobile.cyvalixCore.model.Question
import com.cyvalix.mobile.cyvalix_ui.R
import com.cyvalix.mobile.cyvalix_ui.qa.qaEngine.QAUtil
import com.cyvalix.mobile.cyvalix_ui.qa.qaEngine.QAViewHolder
import com.cyvalix.mobile.cyvalix_ui.qa.qaEngine.Spacing
import com.cyvalix.mobile.cyvalix_ui.qa.qaEngine.qaCustomViews.CyvalixQAAttachmentView
import com.cyvalix.mobile.facilioutil.utilities.hide
import com.cyvalix.mobile.facilioutil.utilities.show

import org.json.JSONObject

@SuppressLint("NewApi")
class QAEmojiVH(uniqueID: Long?, data: Question?) : QAViewHolder(uniqueID!!, data!!) {

    private var qaNumber: TextView?= null
    private var label: TextView?= null
    private var desc: TextView?= null
    private var optional: TextView?= null
    private var answerLayout: ConstraintLayout?= null
    private var answerIv: ImageView?= null
    private var noAnswerTv: TextView?= null
    private var attachmentLayout: ConstraintLayout?= null
    private var attachmentView: CyvalixQAAttachmentView?= null
    private var remarksLayout: ConstraintLayout?= null
    private var remarksLabel: TextView?= null
    private var remarks: TextView?= null

    override fun getLayoutID() = R.layout.qa_view_emoji_rating

    /**
     * Mandatory state is not set here; mapData reads it from question.mandatory.
     */
    override fun setisMandate(mandate: Boolean) {}

    override fun setMargin(margin: Spacing?) {
        // The cast only succeeds when the parent is a LinearLayout. The four values from getDP are
        // applied in order as left, top, right and bottom margins.
        val layoutParams = itemView!!.layoutParams as LinearLayout.LayoutParams
        val mQASpacing = getDP(margin!!)

        layoutParams.setMargins(mQASpacing[0], mQASpacing[1], mQASpacing[2], mQASpacing[3])
        // Assigning layoutParams back is what applies the changed margins to the view.
        itemView!!.layoutParams = layoutParams
    }

    override fun setActionData(value: String) {}

    override fun setFilterRule(value: String) {}

    override fun setIntentData(data: Intent?) {}

    override fun onClick(v: View?) {}

    override fun disableItemView() {}

    override fun enableItemView() {}

    override fun getFormData(formObject: JSONObject?): JSONObject? = null

    override fun updateValue(data: Question) {
        // mapData reads `question` as it stands at this point, before super.updateValue receives
        // the new data.
        mapData()
        super.updateValue(data)
    }

    override fun getSubmitData(formData: JSONObject?): JSONObject? = null

    override fun mapData() {
        // If itemView is null, every field stays null and the safe calls below update nothing.
        qaNumber = itemView?.findViewById(R.id.qa_number)
        label = itemView?.findViewById(R.id.label)
        desc = itemView?.findViewById(R.id.desc)
        optional = itemView?.findViewById(R.id.optional)
        answerLayout = itemView?.findViewById(R.id.answerLayout)
        answerIv = itemView?.findViewById(R.id.answer)
        noAnswerTv = itemView?.findViewById(R.id.noAnswerTv)
        remarksLayout = itemView?.findViewById(R.id.remarksLayout)
        remarksLabel = itemView?.findViewById(R.id.remarksLabel)
        remarks = itemView?.findViewById(R.id.remarks)
        attachmentLayout = itemView?.findViewById(R.id.attachmentLayout)
        attachmentView = itemView?.findViewById(R.id.attachmentView)

        this.qaNumber?.text = this.context?.getString(R.string.question_number, question.qNumber)

        // A null question text throws here.
        this.label?.text = question.question!!

        // The description view is made visible only when a description exists; otherwise it keeps
        // the visibility set in the layout.
        if (question.description != null) {
            this.desc?.visibility = View.VISIBLE
            this.desc?.text = question.description
        }

        // A question that is not mandatory keeps the marker text from the layout.
        if (question.mandatory == true)
        {
            this.optional?.text = context?.resources?.getString(R.string.mandate)
            val color = context?.resources?.getColor(R.color.mandatory, null)
            if (color != null) {
                this.optional?.setTextColor(color)
            }
        }

        // Only the response page hides the marker and shows the answer, remarks and attachments.
        if (question.qaPageType == Constants.QAPageTypeEnum.QA_RESPONSE) {
            this.optional?.visibility = View.GONE

            if (question.answerRequired == true) {
                this.answerLayout?.visibility = View.VISIBLE
                val ratingScaleVal = question.answer?.answer?.asInt
                val ratingScale = question.ratingScaleRange

                // With a range starting at 1 and an answer of 3, the scale passed is 1 + 3 - 1 =
                // 3.
                if (ratingScaleVal != null && !ratingScale.isNullOrEmpty()) {
                    // The answer is a position within the rating scale, offset by the scale's first value
                    val ratingScaleAnswer = QAUtil.Emoji.getEmoji(scale = (question.ratingScaleRange?.get(0)!! + question.answer?.answer?.asInt!! - 1))
                    val validAnswer = 0..9

                    // Only a scale from 0 to 9 gets a drawable. A null result from getEmoji fails
                    // the range check and shows the invalid-answer text instead.
                    if (ratingScaleAnswer?.scale in validAnswer) {
                        this.answerIv?.background = ratingScaleAnswer?.let { this.context?.getDrawable(it.icon) }
                    }
                    else {
                        this.answerIv?.hide()
                        this.noAnswerTv?.text = this.context?.getText(R.string.invalid_answer)
                        this.noAnswerTv?.show()
                    }
                }
                else {
                    // A missing answer or an empty range hides the image and shows noAnswerTv with
                    // its layout text.
                    this.answerIv?.hide()
                    this.noAnswerTv?.show()
                }
            }

            // TextUtils.isEmpty treats null and "" the same way, so remarks appear only when there
            // is real text.
            if (!TextUtils.isEmpty(question.answer?.comments)) {
                this.remarksLayout?.visibility = View.VISIBLE
                this.remarksLabel?.text = question.commentsLabel
                this.remarks?.text = question.answer?.comments
            }

            // When attachments exist, attachmentLabel must be non-null, or the !! throws.
            if (question.answer?.attachmentList != null && question.answer?.attachmentList?.size!! > 0) {
                this.attachmentLayout?.visibility = View.VISIBLE
                this.attachmentView?.title = question.attachmentLabel!!
                this.attachmentView?.updateQaAttachments(question.answer?.attachmentList!!)
            }
        }
    }

    companion object {
        private const val TAG = "QAEmojiVH"
    }
}
