/*
 * Shows a file-upload question as read-only. mapData looks up every child view, then fills in the
 * question number, the question text, the description and the mandatory marker. On response pages
 * it also shows either the submitted file as a one-item attachment list or a plain answer row,
 * plus any remarks. updateValue runs the same binding again. The input hooks do nothing, and both
 * data getters return null, so this holder never writes into the form or submit JSON.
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
import com.cyvalix.mobile.facilioutil.utilities.get
import com.cyvalix.mobile.facilioutil.utilities.getString
import org.json.JSONObject

/**
 * Both arguments are force-unwrapped, so a null ID or a null question throws at construction.
 */
internal class QAFileUploadSingleVH(uniqueID: Long?, data : Question?) : QAViewHolder(uniqueID!!, data!!)
{
    var qaNumber : TextView? = null

    var label : TextView? = null

    var desc : TextView? = null

    var optional: TextView? = null

    var maxLines = -1

    var remarksLayout: ConstraintLayout? = null

    var remarksLabel: TextView? = null

    var remarks: TextView? = null

    var answerLayout: ConstraintLayout? = null

    var attachmentView: CyvalixQAAttachmentView? = null

    var answer: TextView? = null

    var answerLabel: TextView? = null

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
        // For qNumber 3 this gives "Q3.". The next line throws if question.question is null.
        qaNumber?.text = "Q" + question.qNumber + "."
        label?.text = question.question!!
        // With no description, the view keeps whatever visibility the layout gives it.
        if (question.description != null) {
            desc?.visibility = View.VISIBLE
            desc?.text = question.description
        }

        if (question.mandatory == true)
        {
            optional?.text = context?.resources?.getString(R.string.mandate)
            // If context is null, the color lookup yields null and the default text color stays.
            val color = context?.resources?.getColor(R.color.mandatory)
            if (color != null) {
                optional?.setTextColor(color)
            }
        }

        // Only response pages show answers and remarks, and the optional or mandatory marker is
        // hidden there.
        if (question.qaPageType == Constants.QAPageTypeEnum.QA_RESPONSE) {
            optional?.visibility = View.GONE
            if (question.answerRequired == true) {
                answerLayout?.visibility = View.VISIBLE
                if (question.answer?.answer != null) {
                    // The stored answer becomes a single attachment, and its url is passed as both
                    // the file url and the asset url.
                    val qaAttachmentList: MutableList<QAAttachment> = ArrayList()
                    val contentType = question.answer?.answer.get("contentType").asString
                    val fileName = question.answer?.answer.get("fileName").asString
                    val url = question.answer?.answer.get("url").asString
                    val assetFileUrl = question.answer?.answer.get("url").asString
                    val fileId = question.answer?.answer?.getString("fileId").toString()
                    qaAttachmentList.add(QAAttachment(fileName, contentType, url, assetFileUrl, fileId))
                    attachmentView?.title = "Answer"
                    attachmentView?.updateQaAttachments(qaAttachmentList)
                } else {
                    // With no stored file, the text answer row is shown and the attachment view is
                    // hidden.
                    answerLabel?.visibility = View.VISIBLE
                    answer?.visibility = View.VISIBLE
                    attachmentView?.visibility = View.GONE
                }
            }

            // Remarks appear only for a non-empty comment, and TextUtils.isEmpty treats null as
            // empty.
            if (!TextUtils.isEmpty(question.answer?.comments)) {
                remarksLayout?.visibility = View.VISIBLE
                remarksLabel?.text = question.commentsLabel
                remarks?.text = question.answer?.comments
            }
        }
    }

    override fun getLayoutID(): Int {
        return R.layout.qa_view_file_upload_single
    }

    fun getDefaultString() : String
    {
        return String.format("Enter %s", question.question!!)
    }

    override fun setIntentData(data: Intent?)
    {
        //Do Nothing
    }

    /**
     * Always returns null and leaves the given JSON untouched.
     */
    override fun getFormData(jsonObject: JSONObject?): JSONObject? {
        return null
    }

    override fun setisMandate(value: Boolean) {
        //Do Nothing
    }

    override fun setFilterRule(value: String) {
        //Do Nothing
    }

    override fun setActionData(value: String) {
        //Do Nothing
    }

    override fun setMargin(spacing: Spacing?) {
        // The cast requires the item view to sit in a LinearLayout, and a null spacing throws. The
        // four values from getDP go to left, top, right and bottom, and assigning layoutParams
        // back makes the view apply them.
        val params = itemView!!.layoutParams as LinearLayout.LayoutParams
        val margin = getDP(spacing!!)
        params.setMargins(margin[0], margin[1], margin[2], margin[3])
        itemView!!.layoutParams = params
    }

    override fun onClick(v: View) {
        //Do Nothing
    }

    override fun updateValue(data: Question) {
        // Rebinds from the holder's current question field first, and only then hands data to the
        // superclass.
        mapData()
        super.updateValue(data)
    }

    override fun getSubmitData(jsonObject: JSONObject?): JSONObject? {
        return null
    }

    override fun enableItemView() {
        // Do nothing
    }

    override fun disableItemView() {
        // Do nothing
    }

    companion object {
        private const val TAG = "QAFileUploadSingleVH"
    }
}
