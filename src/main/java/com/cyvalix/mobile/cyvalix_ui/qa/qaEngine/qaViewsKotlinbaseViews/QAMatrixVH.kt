/*
 * Shows a matrix question and, on the response page, its recorded answer. mapData looks up every
 * child view on itemView, fills the number, label, description and mandatory marker, and then, for
 * QA_RESPONSE pages only, fills the answer grid through QAMatrixAdapter along with the remarks and
 * attachments. updateValue calls mapData again before handing off to the superclass. The form and
 * submit hooks return null and the input hooks do nothing, so this holder adds no data to a
 * submission.
 */
package com.cyvalix.mobile.cyvalix_ui.qa.qaEngine.qaViewsKotlinbaseViews

import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyvalix.mobile.cyvalixCore.Constants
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

/**
 * Both constructor arguments are forced non-null, so passing a null id or question throws a
 * NullPointerException.
 */
class QAMatrixVH(uniqueID: Long?, data: Question?) : QAViewHolder(uniqueID!!, data!!) {
    private var qaNumber: TextView? = null
    private var label: TextView? = null
    private var desc: TextView? = null
    private var optional: TextView? = null
    private var answerLayout: ConstraintLayout? = null
    private var answerRv: RecyclerView? = null
    private var noAnswerTv: TextView? = null
    private var remarksLabel: TextView? = null
    private var remarks: TextView? = null
    private var remarksLayout: ConstraintLayout? = null
    private var attachmentView: CyvalixQAAttachmentView? = null
    private var attachmentLayout: ConstraintLayout? = null
    /**
     * A single adapter lives as long as the holder, and each bind refills it through init.
     */
    private var adapter: QAMatrixAdapter = QAMatrixAdapter()

    override fun mapData() {
        qaNumber = itemView?.findViewById(R.id.qa_number)
        label = itemView?.findViewById(R.id.label)
        desc = itemView?.findViewById(R.id.desc)
        optional = itemView?.findViewById(R.id.optional)
        answerLayout = itemView?.findViewById(R.id.answerLayout)
        answerRv = itemView?.findViewById(R.id.answer_recycler_view)
        noAnswerTv = itemView?.findViewById(R.id.noAnswerTv)
        remarksLayout = itemView?.findViewById(R.id.remarksLayout)
        remarksLabel = itemView?.findViewById(R.id.remarksLabel)
        remarks = itemView?.findViewById(R.id.remarks)
        attachmentLayout = itemView?.findViewById(R.id.attachmentLayout)
        attachmentView = itemView?.findViewById(R.id.attachmentView)

        // The question_number string resource formats qNumber into the header.
        qaNumber?.text = context?.getString(R.string.question_number, question.qNumber)
        label?.text = question.question

        // The description view is made visible only when a description exists; otherwise it keeps
        // whatever visibility the layout gives it.
        question.description?.let {
            desc?.visibility = View.VISIBLE
            desc?.text = it
        }

        // The mandatory text and colour apply only when mandatory is true; false or null leaves
        // the layout's default text.
        question.mandatory?.let {
            if (question.mandatory == true) {
                optional?.text = context?.resources?.getString(R.string.mandate)
                context?.resources?.let { resources ->
                    optional?.setTextColor(resources.getColor(R.color.mandatory, null))
                }
            }
        }

        // Every part below runs only on a QA_RESPONSE page, where the optional marker is hidden;
        // on other page types only the header is filled.
        if (question.qaPageType == Constants.QAPageTypeEnum.QA_RESPONSE) {
            optional?.visibility = View.GONE
            if (question.answerRequired == true) {
                answerLayout?.visibility = View.VISIBLE
                // The matrix grid is shown only when an answer, rows and columns are all present
                if (question.answer?.answer != null && question.rows != null && question.rows?.isNotEmpty() == true && question.columnVsFieldMap != null && question.columnVsFieldMap?.isNotEmpty() == true) {
                    // The answer is re-parsed from its string form into a new JSONObject for the
                    // adapter; text that is not a JSON object gives a null answer.
                    val answer: JSONObject? = question.answer?.answer?.toString()?.let {
                        try {
                            JSONObject(it)
                        } catch (e: JSONException) {
                            null
                        }
                    }
                    if (answer != null) {
                        // The holder itself is passed as the Context for the layout manager.
                        answerRv?.layoutManager = LinearLayoutManager(this@QAMatrixVH)
                        answerRv?.adapter = adapter
                        // The non-null assertions hold because the condition above already checked
                        // that rows and columnVsFieldMap are non-null and non-empty.
                        adapter?.init(question.rows!!, question.columnVsFieldMap!!, answer)
                    } else {
                        answerRv?.hide()
                        // Overwriting the message tells an answer that cannot be parsed apart from
                        // an answer that is missing, which keeps the layout's own text.
                        noAnswerTv?.text = context?.getText(R.string.invalid_answer)
                        noAnswerTv?.show()
                    }
                } else {
                    answerRv?.hide()
                    noAnswerTv?.show()
                }
            }

            // Remarks are shown only for a non-null, non-empty comment string.
            if (!question.answer?.comments.isNullOrEmpty()) {
                remarksLayout?.visibility = View.VISIBLE
                remarksLabel?.text = question.commentsLabel
                remarks?.text = question.answer?.comments
            }

            question.answer?.attachmentList?.let {
                if (it.isNotEmpty()) {
                    attachmentLayout?.visibility = View.VISIBLE
                    // When attachments exist, attachmentLabel must be set, or the assertion
                    // throws.
                    attachmentView?.title = question.attachmentLabel!!
                    attachmentView?.updateQaAttachments(question.answer?.attachmentList!!)
                }
            }
        }
    }

    /**
     * This assumes the item sits in a LinearLayout; getDP's four values are used as left, top,
     * right and bottom margins.
     */
    override fun setMargin(spacing: Spacing?) {
        (itemView!!.layoutParams
                as LinearLayout.LayoutParams).apply {
            val margins = getDP(spacing!!)
            setMargins(margins[0], margins[1], margins[2], margins[3])
            // The params are assigned back to itemView so the new margins take effect.
            itemView!!.layoutParams = this
        }
    }

    override fun getLayoutID(): Int {
        return R.layout.qa_view_matrix
    }

    override fun updateValue(data: Question) {
        // mapData reads the question field rather than the data argument, and it runs before the
        // superclass update.
        mapData()
        super.updateValue(data)
    }

    override fun getFormData(jsonObject: JSONObject?): JSONObject? {
        // Returning null means this holder adds no fields to the form payload.
        return null
    }

    override fun getSubmitData(jsonObject: JSONObject?): JSONObject? {
        // Returning null likewise keeps this holder out of the submit payload.
        return null
    }

    /**
     * This view takes no input, so the action, click, intent, filter and mandate hooks do nothing.
     */
    override fun setActionData(value: String) {
    }

    override fun onClick(v: View?) {
    }

    override fun setIntentData(data: Intent?) {
    }

    override fun setFilterRule(value: String) {
    }

    override fun setisMandate(value: Boolean) {
    }

    /**
     * Enabling or disabling has no effect, since no input views are bound.
     */
    override fun enableItemView() {
        return
    }

    override fun disableItemView() {
        return
    }

    companion object {
        private const val TAG = "QAMatrixVH"
    }
 }
