/*
 * Renders a read-only multi-file-upload question in a QA form. mapData looks up the child views
 * and fills in the question number, text, description and mandatory marker. In response mode it
 * also shows the answer: a JSON array answer becomes a list of attachments, and any other answer
 * shows the plain answer views instead. Remarks appear when the answer has comments. The form
 * hooks return null or do nothing, so this holder adds no form or submit data.
 */
package com.cyvalix.mobile.cyvalix_ui.qa.qaEngine.qaViewsKotlinbaseViews

import android.content.Intent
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
import com.cyvalix.mobile.facilioutil.utilities.get
import com.cyvalix.mobile.facilioutil.utilities.getString
import org.json.JSONObject

/**
 * Both constructor arguments are forced non-null with !!, so passing null throws a
 * NullPointerException.
 */
class QAFileUploadMultiVH(uniqueID: Long?, data: Question?) : QAViewHolder(uniqueID!!, data!!)  {
    var qaNumber: TextView? = null
    var label: TextView? = null
    var desc: TextView? = null
    var optional: TextView? = null
    var maxLines = -1

    var answerLayout: ConstraintLayout? = null
    var answerLabel: TextView? = null
    var answer: TextView? = null
    var attachmentView: CyvalixQAAttachmentView? = null

    var remarksLayout: ConstraintLayout? = null
    var remarksLabel: TextView? = null
    var remarks: TextView? = null

    override fun onClick(v: View) {
        //NA here
    }

    override fun getLayoutID(): Int {
        return R.layout.qa_view_file_upload_multi
    }

    /**
     * Views are looked up again on every call, so this method can run more than once, as
     * updateValue does.
     */
    override fun mapData() {
        qaNumber = itemView!!.findViewById(R.id.qa_number)
        label = itemView!!.findViewById(R.id.label)
        desc = itemView!!.findViewById(R.id.desc)
        optional = itemView?.findViewById(R.id.optional)

        answerLayout = itemView?.findViewById(R.id.answerLayout)
        answerLabel = itemView?.findViewById(R.id.answerLabel)
        answer = itemView?.findViewById(R.id.answer)
        attachmentView = itemView?.findViewById(R.id.attachmentView)

        remarksLayout = itemView?.findViewById(R.id.remarksLayout)
        remarksLabel = itemView?.findViewById(R.id.remarksLabel)
        remarks = itemView?.findViewById(R.id.remarks)

        // For example, qNumber 3 is shown as "Q3.".
        qaNumber?.text = "Q${question.qNumber}."
        label?.text = question.question!!

        // When the description is null, desc keeps its visibility from the layout.
        if (question.description != null) {
            desc?.visibility = View.VISIBLE
            desc?.text = question.description
        }
        // The mandatory check is explicit, so a null mandatory leaves the optional label
        // unchanged.
        if (question.mandatory != null && question.mandatory == true) {
            optional?.text = context?.resources?.getString(R.string.mandate)
            context?.resources?.getColor(R.color.mandatory)?.let { optional?.setTextColor(it) }
        }
        // In response mode the optional/mandatory marker is hidden, even when it was set above.
        if (question.qaPageType == Constants.QAPageTypeEnum.QA_RESPONSE) {
            optional?.visibility = View.GONE

            if (question.answerRequired == true) {
                answerLayout?.visibility = View.VISIBLE

                // Each array element is read for contentType, fileName, url and fileId.
                if (question.answer?.answer?.isJsonArray == true) {
                    val attachments = ArrayList<QAAttachment>()
                    question.answer?.answer!!.asJsonArray.forEach { jsonElement ->
                        val format = jsonElement["contentType"].asString
                        val fileName = jsonElement["fileName"].asString
                        val fileUrl = jsonElement["url"].asString
                        // The same url is used for both the file URL and the preview URL.
                        val previewUrl = jsonElement["url"].asString
                        val fileId = jsonElement.getString("fileId")
                        attachments.add(QAAttachment(fileName, format, fileUrl, previewUrl,fileId))
                    }
                    attachmentView?.title = "Answer"
                    attachmentView?.updateQaAttachments(attachments)
                } else {
                    // For a non-array answer, the label and answer views are shown and the
                    // attachment view is hidden.
                    answerLabel?.visibility = View.VISIBLE
                    answer?.visibility = View.VISIBLE

                    attachmentView?.visibility =View.GONE
                }

            }

            // Both a null and an empty comments string leave the remarks section as the layout
            // sets it.
            if (!question.answer?.comments.isNullOrEmpty()) {
                remarksLayout?.visibility = View.VISIBLE
                remarksLabel?.text = question.commentsLabel
                remarks?.text = question.answer?.comments
            }

        }

    }

    override fun setisMandate(mandate: Boolean) {

    }

    /**
     * For example, the question "Name" gives "Enter Name".
     */
    fun getDefaultString(): String {
        return java.lang.String.format(
                "Enter %s",
                question.question!!
        )
    }

    override fun setMargin(spacing: Spacing?) {
        // This cast throws a ClassCastException unless the item view's layout params are
        // LinearLayout.LayoutParams.
        val params = itemView!!.layoutParams as LinearLayout.LayoutParams
        val margin = getDP(spacing!!)
        // The four values from getDP are passed in order as left, top, right and bottom.
        params.setMargins(margin[0], margin[1], margin[2], margin[3])
        itemView!!.layoutParams = params
    }

    override fun getFormData(data: JSONObject?): JSONObject? {
        return null
    }

    override fun setFilterRule(value: String) {

    }

    override fun setIntentData(data: Intent?) {

    }

    override fun setActionData(value: String) {

    }


    /**
     * mapData runs before super.updateValue, so it binds whatever question the holder held at that
     * moment.
     */
    override fun updateValue(data: Question) {
        mapData()
        super.updateValue(data)
    }

    /**
     * This returns null, so this question adds nothing to the submitted data.
     */
    override fun getSubmitData(data: JSONObject?): JSONObject? {
        return null
    }

    override fun disableItemView() {
    }

    override fun enableItemView() {
    }

    companion object {
        private val TAG: String = QAFileUploadMultiVH::class.java.simpleName
    }

}
