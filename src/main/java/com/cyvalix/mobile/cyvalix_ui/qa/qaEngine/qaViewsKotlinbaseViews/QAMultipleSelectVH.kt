/*
 * Shows a read-only card for a multiple-select question in the QA form. mapData binds the views
 * from the layout and fills in the number, label, description and mandatory marker. On response
 * pages it also shows the chosen options, remarks and attachments. Selected option ids in the
 * answer JSON are matched to question.options to get their labels, which feed a list adapter.
 * updateValue runs mapData again before handing the new data to the base class.
 */
package com.cyvalix.mobile.cyvalix_ui.qa.qaEngine.qaViewsKotlinbaseViews

import android.content.Intent
import android.text.TextUtils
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
import com.cyvalix.mobile.cyvalix_ui.qa.qaEngine.adapters.MultipleSelectAdapter
import com.cyvalix.mobile.cyvalix_ui.qa.qaEngine.qaCustomViews.CyvalixQAAttachmentView

import org.json.JSONObject

/**
 * Both constructor arguments are force-unwrapped, so a null id or question throws
 * NullPointerException before the base holder is built.
 */
class QAMultipleSelectVH(uniqueID: Long?, data: Question?) : QAViewHolder(uniqueID!!, data!!) {

    companion object {
        private const val TAG = "QAMultipleSelectVH"
    }

    var qaNumber: TextView? = null
    var label: TextView? = null
    var desc: TextView? = null
    var optional: TextView? = null
    var answerLayout: ConstraintLayout? = null
    var answer: TextView? = null
    var answerRecyclerView: RecyclerView? = null
    var remarksLayout: ConstraintLayout? = null
    var remarksLabel: TextView? = null
    var attachmentLayout: ConstraintLayout? = null
    var attachmentView: CyvalixQAAttachmentView? = null

    var remarks: TextView? = null

    var maxLines = -1

    override fun getLayoutID(): Int {
        return R.layout.qa_view_multiple_select
    }

    /**
     * Builds placeholder text from the question text, for example "Name" gives "Enter Name"; it
     * throws if the question text is null.
     */
    fun getDefaultString(): String {
        return String.format("Enter %s", question.question!!)
    }

    override fun setMargin(spacing: Spacing?) {
        // The cast assumes the parent is a LinearLayout; any other parent type makes this throw
        // ClassCastException.
        val layoutParams = itemView!!.layoutParams as LinearLayout.LayoutParams
        // The four values go to setMargins in the order left, top, right, bottom; assigning the
        // params back makes the view pick up the new margins.
        val dpValues = getDP(spacing!!)
        layoutParams.setMargins(dpValues[0], dpValues[1], dpValues[2], dpValues[3])
        itemView!!.layoutParams = layoutParams
    }

    override fun mapData() {
        qaNumber = itemView!!.findViewById(R.id.qa_number)
        label = itemView!!.findViewById(R.id.label)
        desc = itemView!!.findViewById(R.id.desc)
        optional = itemView?.findViewById(R.id.optional)
        answerLayout = itemView?.findViewById(R.id.answerLayout)
        answer = itemView?.findViewById(R.id.answer)
        answerRecyclerView = itemView?.findViewById(R.id.answer_recycler_view)
        remarksLayout = itemView?.findViewById(R.id.remarksLayout)
        remarksLabel = itemView?.findViewById(R.id.remarksLabel)
        remarks = itemView?.findViewById(R.id.remarks)
        attachmentLayout = itemView?.findViewById(R.id.attachmentLayout)
        attachmentView = itemView?.findViewById(R.id.attachmentView)

        // A qNumber of 3 renders as "Q3.".
        qaNumber?.text = "Q" + question.qNumber + "."
        label?.text = question.question!!
        if (question.description != null) {
            desc?.visibility = View.VISIBLE
            desc?.text = question.description
        }
        // For mandatory questions, the optional marker is reused to show the mandatory text in the
        // mandatory colour.
        if (question.mandatory == true) {
            optional?.text = context?.resources?.getString(R.string.mandate)
            context?.resources?.getColor(R.color.mandatory)
                ?.let { optional?.setTextColor(it) }
        }
        // Answers are shown only on response pages, where the optional/mandatory marker is hidden.
        if ( question.qaPageType === Constants.QAPageTypeEnum.QA_RESPONSE) {
            optional?.visibility = View.GONE
            if (question.answerRequired == true) {
                answerLayout?.visibility = View.VISIBLE
                // The answer is read as a Gson element. An object is expected to hold a "selected"
                // array of option ids; any other kind of answer shows the plain answer text and
                // hides the list.
                if (question.answer?.answer?.isJsonObject == true) {
                    if (question.answer?.answer?.asJsonObject!!.get("selected") != null) {
                        val multipleOptionsArray: MutableList<String> = ArrayList()
                        // With an empty array no layout manager or adapter is set, so the list
                        // shows nothing.
                        if (question.answer?.answer?.asJsonObject!!.get("selected").asJsonArray.size() > 0) {
                            // Map each selected option id to its label
                            question.answer?.answer?.asJsonObject!!.get("selected")
                                .asJsonArray.forEach { selected ->
                                    question.options!!.forEach {
                                        // Each selected id is checked against every option, and
                                        // labels are added in selection order. Example: selected
                                        // [2, 5] with options 1=A, 2=B, 5=C gives ["B", "C"]. Ids
                                        // with no matching option are dropped.
                                        if (it.id == selected.asLong
                                        ) {
                                            multipleOptionsArray.add(it.label!!)
                                        }
                                    }
                                }
                            answerRecyclerView?.layoutManager = LinearLayoutManager(context)
                            answerRecyclerView?.adapter = MultipleSelectAdapter(multipleOptionsArray)
                        }
                    }
                } else {
                    answer?.visibility = View.VISIBLE
                    answerRecyclerView?.visibility = View.GONE
                }
            }
            // TextUtils.isEmpty is true for both null and "", so remarks appear only when a real
            // comment exists.
            if (!TextUtils.isEmpty(question.answer?.comments)) {
                remarksLayout?.visibility = View.VISIBLE
                remarksLabel?.text = question.commentsLabel
                remarks?.text = question.answer?.comments
            }
            // Attachments are shown only for a non-empty list, and attachmentLabel is then
            // required to be non-null.
            if (question.answer?.attachmentList != null && question.answer?.attachmentList!!.size > 0
            ) {
                attachmentLayout?.visibility = View.VISIBLE
                attachmentView?.title = question.attachmentLabel!!
                attachmentView?.updateQaAttachments(question.answer?.attachmentList!!)
            }
        }
    }

    /**
     * The disabled state is shown as a right-hand icon on the label; enableItemView clears all
     * four compound drawables.
     */
    override fun disableItemView() {
        this.label!!.setCompoundDrawablesWithIntrinsicBounds(
            0, 0, R.drawable.ic_disable, 0)
    }
    override fun enableItemView() {
        this.label!!.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
    }

    /**
     * mapData runs against the question already held, before the base class receives data.
     */
    override fun updateValue(data: Question) {
        mapData()
        super.updateValue(data)
    }

    /**
     * This holder adds nothing to form data; the same holds for getSubmitData.
     */
    override fun getFormData(formData: JSONObject?): JSONObject? {
        return null
    }

    override fun setisMandate(value: Boolean) {
    }

    override fun setFilterRule(value: String) {
    }

    override fun onClick(v: View) {
    }

    override fun setIntentData(data: Intent?) {
    }

    override fun getSubmitData(json: JSONObject?): JSONObject? {
        return null
    }

    override fun setActionData(value: String) {
    }
}
