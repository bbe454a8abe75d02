/*
 * Shows one matrix-style question and, on response pages, its recorded answer, remarks and
 * attachments without letting the user edit them. mapData finds the views under itemView and fills
 * in the number, text, description and mandatory marker. On QA_RESPONSE pages it parses the answer
 * into JSON and hands the question's single row, its column-to-field map and that object to
 * QAMatrixAdapter. updateValue rebuilds the views through mapData and then passes the new data to
 * the superclass. The input hooks are empty and both data getters return null, so this holder adds
 * nothing to submitted form data.
 */
package com.cyvalix.mobile.cyvalix_ui.qa.qaEngine.qaViewsKotlinbaseViews

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.cyvalix.mobile.cyvalixCore.model.Question
import com.cyvalix.mobile.cyvalix_ui.R
import com.cyvalix.mobile.cyvalix_ui.qa.qaEngine.QAViewHolder
import com.cyvalix.mobile.cyvalix_ui.qa.qaEngine.Spacing
import com.cyvalix.mobile.cyvalix_ui.qa.qaEngine.adapters.QAMatrixAdapter
import com.cyvalix.mobile.cyvalix_ui.qa.qaEngine.qaCustomViews.CyvalixQAAttachmentView
import com.cyvalix.mobile.facilioutil.utilities.hide
import com.cyvalix.mobile.facilioutil.utilities.show

import org.json.JSONException
import org.json.JSONObject

class QAMultiQuestionVH : QAViewHolder {

    private var qaNumber : TextView? = null
    private var label : TextView? = null
    private var desc : TextView? = null
    private var optional : TextView? = null
    private var answerLayout : ConstraintLayout? =null
    private var answerRv : RecyclerView? = null
    private var noAnswerTv : TextView? = null
    private var remarksLayout : ConstraintLayout? = null
    private var remarksLabel : TextView? = null
    private var remarks : TextView? = null
    private var attachmentLayout : ConstraintLayout? = null
    private var attachmentView : CyvalixQAAttachmentView? = null
    /**
     * Created once per holder and reused each time mapData binds it to the recycler view.
     */
    private var adapter: QAMatrixAdapter = QAMatrixAdapter()

    /**
     * Both arguments are forced non-null, so passing null throws a NullPointerException.
     */
    constructor(uniqueID: Long?, data: Question?) :
            super(uniqueID!!, data!!)

    override fun mapData() {
        qaNumber = itemView?.findViewById(R.id.qa_number)
        label = itemView?.findViewById(R.id.label)
        desc = itemView?.findViewById(R.id.desc)
        optional = itemView?.findViewById(R.id.optional)
        answerLayout= itemView?.findViewById(R.id.answerLayout)
        answerRv = itemView?.findViewById(R.id.answer_recycler_view)
        noAnswerTv = itemView?.findViewById(R.id.noAnswerTv)
        remarksLayout = itemView?.findViewById(R.id.remarksLayout)
        remarksLabel = itemView?.findViewById(R.id.remarksLabel)
        remarks = itemView?.findViewById(R.id.remarks)
        attachmentLayout = itemView?.findViewById(R.id.attachmentLayout)
        attachmentView = itemView?.findViewById(R.id.attachmentView)

        qaNumber?.text = context?.getString(R.string.question_number, question.qNumber)
        label?.text = question.question

        if(question.description != null){
            desc?.visibility = View.VISIBLE
            desc?.text = question.description
        }

        question.mandatory?.let {
            // Only true changes the label and colour; false keeps whatever optional text the
            // layout shows.
            if (question.mandatory == true) {
                optional?.text = context?.resources?.getString(R.string.mandate)
                val colorId = context?.resources?.getColor(R.color.mandatory, null)
                if (colorId != null) {
                    optional?.setTextColor(colorId)
                }
            }
        }

        if (question.qaPageType == com.cyvalix.mobile.cyvalixCore.Constants.QAPageTypeEnum.QA_RESPONSE) {
            // On response pages the marker is hidden, whatever mandatory text was set above.
            optional?.visibility = View.GONE

            val columnFieldMap= question.columnVsFieldMap

            if (question.answerRequired == true) {

                answerLayout?.visibility = View.VISIBLE

                // A table is attempted only when the answer, the row and a non-empty column map
                // are all present; otherwise the no-answer text is shown with its layout default.
                if(question.answer?.answer != null && question.row != null && (columnFieldMap != null && !columnFieldMap.isEmpty())){

                    var answerObj : JSONObject? = null

                    // The answer is turned into a string and parsed as JSON. A string that isn't a
                    // JSON object gives a null answer.
                    question.answer?.answer?.toString()?.let{
                        answerObj = try { JSONObject(it) } catch (e: JSONException) { null }
                    }

                    if(answerObj != null){
                        answerRv?.layoutManager = LinearLayoutManager(this as Context)
                        answerRv?.adapter = adapter
                        // The adapter gets a one-element list holding the row; for example, an
                        // answer string of {"c1":"x"} becomes an object with key c1 that the
                        // adapter reads through the column map.
                        adapter.init(listOf(question.row!!), question.columnVsFieldMap!!,answerObj!!)
                    }else{
                        answerRv?.hide()
                        // Replaces the default no-answer text, because an answer was present but
                        // could not be parsed as a JSON object.
                        noAnswerTv?.text = context?.getText(R.string.invalid_answer)
                        noAnswerTv?.show()
                    }
                }else{
                    answerRv?.hide()
                    noAnswerTv?.show()
                }
            }

            // TextUtils.isEmpty is true for both null and an empty string, so remarks appear only
            // when there is comment text.
            if(!TextUtils.isEmpty(question.answer?.comments))
            {
                remarksLayout?.visibility = View.VISIBLE
                remarksLabel?.text = question.commentsLabel
                remarks?.text = question.answer?.comments
            }

            // The section is shown only when the list has at least one item; attachmentLabel is
            // then forced non-null and throws if it is missing.
            if((question.answer?.attachmentList)!=null && question.answer?.attachmentList?.size!! > 0)
            {
                attachmentLayout?.visibility = View.VISIBLE
                attachmentView?.title = question.attachmentLabel!!
                attachmentView?.updateQaAttachments(question.answer?.attachmentList!!)
            }
        }
    }

    override fun getLayoutID(): Int {
        return R.layout.qa_view_matrix
    }

    override fun setMargin(spacing: Spacing?) {
        // Assumes the item sits in a LinearLayout; any other kind of layout params throws a
        // ClassCastException, and a null spacing throws as well.
        val params = itemView!!.layoutParams as LinearLayout.LayoutParams
        val margin = getDP(spacing!!)
        // setMargins takes left, top, right and bottom, so getDP's array is read in that order.
        params.setMargins(margin[0], margin[1], margin[2], margin[3])
        // The params are assigned back so that the view applies the new margins.
        itemView!!.layoutParams = params
    }

    override fun updateValue(data: Question) {
        mapData()
        super.updateValue(data)
    }

    override fun onClick(p0: View?) {
    }

    override fun enableItemView() {
    }

    override fun disableItemView() {
    }

    override fun setActionData(value: String) {
    }

    override fun setIntentData(data: Intent?) {
    }

    override fun setisMandate(value: Boolean) {
    }

    override fun setFilterRule(value: String) {
    }

    /**
     * Returning null means this read-only question puts nothing into the submitted data.
     */
    override fun getSubmitData(formData: JSONObject?): JSONObject? {
        return null
    }

    override fun getFormData(formData: JSONObject?): JSONObject? {
        return null
    }

    companion object {
        private const val TAG = "QAMultiQuestionVH"
    }
}
