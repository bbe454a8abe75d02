/*
 * Fills a read-only row for a question type that has no dedicated view. mapData writes the number,
 * text, description and mandatory marker. On response pages it shows a fixed unsupported-answer
 * message instead of the stored answer. enableItemView and disableItemView toggle a trailing icon
 * on the label. updateValue reruns mapData, and both data getters return null, so the row adds
 * nothing to form JSON.
 */
package com.cyvalix.mobile.cyvalix_ui.qa.qaEngine.qaViewsKotlinbaseViews

import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.cyvalix.mobile.cyvalixCore.Constants
import com.cyvalix.mobile.cyvalixCore.model.Question
import com.cyvalix.mobile.cyvalix_ui.R
import com.cyvalix.mobile.cyvalix_ui.qa.qaEngine.QAViewHolder
import com.cyvalix.mobile.cyvalix_ui.qa.qaEngine.Spacing
import org.json.JSONObject

/**
 * Both constructor arguments are forced with !!, so a null id or question throws
 * NullPointerException.
 */
class QADefaultVH(uniqueID: Long?, data: Question?) : QAViewHolder(uniqueID!!, data!!) {

    var qaNumber  : TextView? = null
    var label  : TextView? = null
    var desc       : TextView? = null
    var optional   : TextView? = null
    var answerLayout : ConstraintLayout? = null
    var answer   : TextView? = null

    /**
     * The first three lookups use !!, so this throws if itemView is not set yet; the later ones
     * leave their fields null.
     */
    override fun mapData() {
        qaNumber = itemView!!.findViewById(R.id.qa_number)
        label = itemView!!.findViewById(R.id.label)
        desc = itemView!!.findViewById(R.id.desc)
        optional = itemView?.findViewById(R.id.optional)
        answerLayout = itemView?.findViewById(R.id.answerLayout)
        answer = itemView?.findViewById(R.id.answer)

        qaNumber?.text = "Q${question.qNumber}."

        if (label != null)
            label?.text = question.question!!
        if (question.description != null) {
            desc?.visibility = View.VISIBLE
            desc?.text = question.description
        }
        if (question.mandatory != null && question.mandatory == true) {
            optional?.text = context?.resources?.getString(R.string.mandate)
            context?.resources?.let { resources ->
                val color = resources.getColor(R.color.mandatory)
                optional?.setTextColor(color)
            }
        }
        if(question.qaPageType == Constants.QAPageTypeEnum.QA_RESPONSE) {
            optional?.visibility = View.GONE
            if(question.answerRequired == true) {
                answerLayout?.visibility = View.VISIBLE
                // The stored answer is never read, so every required question on a response page
                // shows the same unsupported_answer string.
                answer?.text = context?.resources?.getString(R.string.unsupported_answer)
            }
        }
    }

    /**
     * Resource id 0 clears all four compound drawables, which removes the disabled icon. label!!
     * throws if mapData has not run yet.
     */
    override fun enableItemView() {
        label!!.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
    }

    /**
     * Places ic_disable in the right-hand slot of the label and leaves the other three slots
     * empty.
     */
    override fun disableItemView() {
        label!!.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_disable, 0)
    }

    override fun getLayoutID() = R.layout.qa_view_default

    fun getDefaultString() = String.format("Enter %s", question.question!!)

    /**
     * The cast throws ClassCastException unless the parent is a LinearLayout. The margins are
     * applied in left, top, right, bottom order.
     */
    override fun setMargin(spacing: Spacing?) {
        val params =
                itemView!!.layoutParams as LinearLayout.LayoutParams
        val dp = getDP(spacing!!)
        params.setMargins(dp[0], dp[1], dp[2], dp[3])
        itemView!!.layoutParams = params
    }

    /**
     * mapData runs first on the holder's current question; the new data goes only to the
     * superclass.
     */
    override fun updateValue(data: Question) {
        mapData()
        super.updateValue(data)
    }

    override fun setActionData(value: String) {

    }

    override fun setisMandate(value: Boolean) {}

    override fun setIntentData(data: Intent?) {}

    override fun getFormData(jsonObject: JSONObject?): JSONObject? {
        return null
    }

    override fun getSubmitData(jsonObject: JSONObject?): JSONObject? {
        return null
    }

    override fun setFilterRule(value: String) {

    }

    override fun onClick(v: View) {

    }

    companion object {
        private const val TAG = "QADefaultVH"
    }

}
