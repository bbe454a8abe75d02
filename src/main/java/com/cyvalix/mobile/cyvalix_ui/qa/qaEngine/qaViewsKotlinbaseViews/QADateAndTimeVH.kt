/*
 * Shows a date or date-time question as read-only text. mapData binds the views of the
 * qa_view_date_time layout and fills them from the Question held by the base class. On response
 * pages it hides the mandatory marker and shows the stored answer as a formatted timestamp, plus
 * any remarks and attachments. The holder returns no form or submit data and ignores clicks,
 * filter rules, intents and actions.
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
import com.cyvalix.mobile.cyvalixCore.util.DateFilterUtil
import com.cyvalix.mobile.cyvalix_ui.R
import com.cyvalix.mobile.cyvalix_ui.qa.qaEngine.QAViewHolder
import com.cyvalix.mobile.cyvalix_ui.qa.qaEngine.Spacing
import com.cyvalix.mobile.cyvalix_ui.qa.qaEngine.qaCustomViews.CyvalixQAAttachmentView

import org.json.JSONObject

/**
 * Both constructor arguments are forced non-null, so passing null for either throws a
 * NullPointerException before the base class is built.
 */
class QADateAndTimeVH(uniqueID: Long?, data: Question?) : QAViewHolder(uniqueID!!, data!!) {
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

    companion object {
        private const val TAG = "QADateAndTimeVH"
    }

    override fun getLayoutID(): Int {
        return R.layout.qa_view_date_time
    }

    override fun mapData() {
        // The first three lookups force itemView non-null, so mapData throws if it runs before the
        // item view exists.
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

        qaNumber?.text = "Q${question.qNumber}."
        label?.text = question.question!!
        // The description view is only made visible here; without a description its visibility
        // stays as the layout sets it.
        if (question.description != null) {
            desc?.visibility = View.VISIBLE
            desc?.text = question.description
        }
        // A null mandatory flag is treated like false, so the optional view keeps its layout text
        // and color.
        if (question.mandatory == true) {
            optional?.text = context?.resources?.getString(R.string.mandate)
            context?.let{ it1 ->
                it1.resources?.let{ it2 ->
                    val mandatoryColor = it2.getColor(R.color.mandatory)
                    optional?.setTextColor(mandatoryColor)
                }
            }
        }

        // The answer, remarks and attachments are filled only on response pages, where the
        // mandatory marker is also hidden.
        if (question.qaPageType == Constants.QAPageTypeEnum.QA_RESPONSE) {
            optional?.visibility = View.GONE
            if (question.answerRequired == true) {
                answerLayout?.visibility = View.VISIBLE
                // The answer is read as a Long timestamp; when it is missing, the answer view
                // stays visible but its text is not set.
                val temp: Long? = question.answer?.answer?.asLong
                temp?.let {
                    // With showTime the text uses a 12-hour clock with AM/PM before the date;
                    // otherwise only day, short month and year are shown.
                    if (question.showTime == true) {
                        answer?.text = DateFilterUtil.getFormattedDateTimeText("hh:mm aa - dd MMM, yyyy", it, "")
                    } else {
                        answer?.text = DateFilterUtil.getFormattedDateTimeText("dd MMM, yyyy", it, "")
                    }
                }
            }
            // TextUtils.isEmpty is true for null as well as "", so remarks appear only when
            // comments hold text.
            if(!TextUtils.isEmpty(question.answer?.comments)) {
                remarksLayout?.visibility = View.VISIBLE
                remarksLabel?.text = question.commentsLabel
                remarks?.text = question.answer?.comments
            }
            if(question.answer?.attachmentList != null) {
                val attachmentSize = question.answer?.let {
                    it.attachmentList?.size
                }
                // The list was checked non-null above, so the forced size is safe here. Only a
                // non-empty list shows the section, and a missing attachmentLabel then throws.
                if(attachmentSize!! > 0) {
                    attachmentLayout?.visibility = View.VISIBLE
                    attachmentView?.title = question.attachmentLabel!!
                    attachmentView?.updateQaAttachments(question.answer?.attachmentList!!)
                }
            }
        }
    }

    override fun updateValue(data: Question) {
        // The views are rebuilt from the current question before the base class handles the new
        // data.
        this.mapData()
        super.updateValue(data)
    }

    fun getDefaultString(): String {
        // For example, the question "Visit date" gives "Enter Visit date".
        return String.format("Enter %s", question.question!!)
    }

    override fun onClick(v: View) {
    }

    override fun setMargin(spacing: Spacing?) {
        // The cast throws a ClassCastException unless the parent lays this item out in a
        // LinearLayout. The four margins are passed in left, top, right, bottom order.
        val params = itemView!!.layoutParams as LinearLayout.LayoutParams
        val margins = getDP(spacing!!)
        params.setMargins(margins[0], margins[1], margins[2], margins[3])
        itemView!!.layoutParams = params
    }

    override fun setisMandate(value: Boolean) {}

    override fun disableItemView() {
        // label is set only by mapData, so calling this earlier throws. The disabled state is
        // shown as an end-side icon on the label.
        label!!.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_disable, 0)
    }

    override fun enableItemView() {
        label!!.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
    }

    override fun getFormData(jsonObject: JSONObject?): JSONObject? {
        // Read-only question, so it adds nothing to form or submit data.
        return null
    }

    override fun getSubmitData(jsonObject: JSONObject?): JSONObject? {
        return null
    }

    override fun setFilterRule(value: String) {
    }

    override fun setIntentData(data: Intent?) {
    }

    override fun setActionData(value: String) {
    }
}
