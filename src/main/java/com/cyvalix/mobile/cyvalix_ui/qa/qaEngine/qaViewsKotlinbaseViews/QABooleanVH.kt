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
 * Read-only view holder for a yes/no question. Both constructor arguments are forced non-null with
 * !!, so passing null throws a NullPointerException before the base constructor runs.
 */
class QABooleanVH(uniqueID : Long?, data: Question?) : QAViewHolder(uniqueID!!, data!!) {

    var qaNumber : TextView? = null
    var label: TextView? = null
    var desc : TextView? = null
    var optional : TextView? = null
    var answerLayout : ConstraintLayout? = null
    var answer : TextView? = null
    var remarksLayout : ConstraintLayout? = null
    var remarksLabel : TextView? = null
    var attachmentLayout : ConstraintLayout? = null
    var attachmentView : CyvalixQAAttachmentView? = null
    var remarks: TextView? = null
    var maxLines = -1

    override fun getLayoutID(): Int {
        return R.layout.qa_view_boolean
    }

    override fun enableItemView() {

    }

    override fun disableItemView() {
    }

    /**
     * Looks up every child view and then fills it from the question. Sections are only made
     * VISIBLE or GONE in the branches below; otherwise they keep the state the inflated layout
     * gives them.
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


        // Builds the number label, e.g. qNumber 3 gives "Q3.".
        qaNumber?.text = "Q" + question.qNumber+"."
        label?.text = question.question!!
        if(question.description != null){
            desc?.visibility =View.VISIBLE
            desc?.text = question.description
        }
        // mandatory is a nullable Boolean, so only an explicit true swaps in the mandate text and
        // colour.
        if(question.mandatory!= null && question.mandatory == true){
            optional?.text = context?.resources?.getString(R.string.mandate)
            context?.resources?.getColor(R.color.mandatory)?.let { optional?.setTextColor(it) }
        }

        // On the response page the optional/mandate marker is hidden. The answer row appears only
        // when answerRequired is exactly true.
        if (question.qaPageType== Constants.QAPageTypeEnum.QA_RESPONSE){
                optional?.visibility = View.GONE
                if (question.answerRequired == true){
                    answerLayout?.visibility = View.VISIBLE
                    // A null or empty answer string leaves the answer text untouched. Otherwise
                    // asBoolean chooses the label, e.g. true shows trueLabel and anything else
                    // shows falseLabel.
                    if (!TextUtils.isEmpty(question.answer?.answer?.asString)){
                        if(question.answer?.answer?.asBoolean == true)
                            answer?.text = question.trueLabel
                        else
                            answer?.text = question.falseLabel
                    }
                }

                // Remarks show only when the comments text is non-empty, labelled with
                // commentsLabel.
                if (!TextUtils.isEmpty(question.answer?.comments)){
                    remarksLayout?.visibility = View.VISIBLE
                    remarksLabel?.text = question.commentsLabel
                    remarks?.text = question.answer?.comments
                }

               // Attachments show only for a non-null, non-empty list. attachmentLabel is forced
               // non-null, so a missing label throws once there are attachments.
               question.answer?.attachmentList?.let {
                   if (it.size > 0 ){
                       attachmentLayout?.visibility = View.VISIBLE
                       attachmentView?.title = question.attachmentLabel!!
                       attachmentView?.updateQaAttachments(it)
                   }
               }
        }

    }

    override fun setMargin(spacing: Spacing?) {
        // The cast requires the item view to sit in a LinearLayout. The four values from getDP are
        // passed to setMargins in left, top, right, bottom order.
        val params: LinearLayout.LayoutParams = itemView!!.layoutParams as (LinearLayout.LayoutParams)
        val margin: IntArray = getDP(spacing!!)
        params.setMargins(margin[0], margin[1], margin[2], margin[3])
        itemView!!.layoutParams = params
    }

    /**
     * Returns null, so this holder adds nothing to form data.
     */
    override fun getFormData(jsonObject: JSONObject?): JSONObject? {
        return null
    }

    /**
     * Likewise adds nothing to submit data.
     */
    override fun getSubmitData(jsonObject: JSONObject?): JSONObject? {
        return null
    }

    override fun onClick(v: View) {
    }

    override fun setIntentData(data: Intent?) {
    }

    override fun setActionData(value: String) {
    }

    override fun setFilterRule(value: String) {
    }

    override fun setisMandate(value: Boolean) {

    }

    /**
     * Builds a prompt from the question text, e.g. "Name" gives "Enter Name". A null question
     * throws.
     */
    fun getDefaultString(): String {
        return String.format("Enter %s" , question.question!!)
    }

    /**
     * Re-runs mapData, which reads this holder's question property, before handing the new data to
     * the base implementation.
     */
    override fun updateValue(data: Question) {
        mapData()
        super.updateValue(data)
    }

    companion object {
        private const val TAG = "QABooleanVH"
    }
}
