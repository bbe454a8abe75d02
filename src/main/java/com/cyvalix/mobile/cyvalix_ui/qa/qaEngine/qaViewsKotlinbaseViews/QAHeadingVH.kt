/*
 * Shows a heading-only question. mapData renders the question text, and any rich text, from HTML
 * into two text views, and updateValue runs that binding again. The enable and disable hooks add
 * or remove a disabled icon at the end of the label, so they rely on mapData having bound label
 * first. Both data getters return null, so a heading adds nothing to form or submit JSON.
 */
package com.cyvalix.mobile.cyvalix_ui.qa.qaEngine.qaViewsKotlinbaseViews

import android.content.Intent
import android.text.Html
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.cyvalix.mobile.cyvalixCore.model.Question
import com.cyvalix.mobile.cyvalix_ui.R
import com.cyvalix.mobile.cyvalix_ui.qa.qaEngine.QAViewHolder
import com.cyvalix.mobile.cyvalix_ui.qa.qaEngine.Spacing
import com.cyvalix.mobile.facilioutil.utilities.hide
import com.cyvalix.mobile.facilioutil.utilities.show
import org.json.JSONObject

internal class QAHeadingVH(uniqueID: Long?, data: Question?) : QAViewHolder(uniqueID!!, data!!)
{
    var label : TextView? = null

    var richText : TextView? = null

    override fun mapData() {
        label = itemView!!.findViewById(R.id.label)
        richText = itemView!!.findViewById(R.id.richText)
        // trim drops leading and trailing whitespace, such as the trailing newlines that paragraph
        // tags produce.
        label?.text = Html.fromHtml(question.question).trim()
        // Rich text is hidden when absent, so no empty row is left behind.
        if (question.richText != null) {
            richText?.show()
            richText?.text = Html.fromHtml(question.richText).trim()
        } else {
            richText?.hide()
        }
    }

    override fun enableItemView() {
        // Zero resource IDs clear all four compound drawables, which removes the disabled icon.
        label!!.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
    }

    override fun disableItemView() {
        // Puts the disabled icon at the label's right edge. label!! throws unless mapData has
        // already run.
        label!!.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_disable, 0)
    }

    override fun getLayoutID(): Int {
        return R.layout.qa_view_heading
    }

    fun getDefaultString() : String
    {
        return String.format("Enter %s", question.question!!)
    }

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
        // The item view must sit in a LinearLayout. The four values from getDP become left, top,
        // right and bottom margins.
        val params = itemView!!.layoutParams as LinearLayout.LayoutParams
        val margin = getDP(spacing!!)
        params.setMargins(margin[0], margin[1], margin[2], margin[3])
        itemView!!.layoutParams = params
    }

    override fun onClick(v: View) {
        //Do Nothing
    }

    override fun updateValue(data: Question) {
        // Rebinds from the current question field before the superclass receives data.
        mapData()
        super.updateValue(data)
    }

    override fun getSubmitData(jsonObject: JSONObject?): JSONObject? {
        return null
    }

    override fun setIntentData(data: Intent?) {
        // Do nothing
    }

    companion object {
        private const val TAG = "QAHeadingVH"
    }
}
