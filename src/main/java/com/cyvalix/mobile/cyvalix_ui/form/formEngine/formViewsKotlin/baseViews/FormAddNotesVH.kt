/*
 * Form engine view holder that shows a notes text, rendering contentValue as HTML with tappable
 * links. mapData looks up the text view and fills it, so it has to run before the other methods
 * can change anything: they reach the view through safe calls, which do nothing while input is
 * still null. setActionData replaces the text, or clears it and shows a prompt hint. updateValue
 * runs mapData again before the base class. Form data and submit payloads pass through unchanged,
 * and the view supplies no observer.
 */
package com.cyvalix.mobile.cyvalix_ui.form.formEngine.formViewsKotlin.baseViews

import android.app.Activity
import android.content.Intent
import android.text.Html
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.util.ArrayMap
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.cyvalix.mobile.cyvalix_ui.R
import com.cyvalix.mobile.cyvalix_ui.form.formEngine.ActivityRunnable
import com.cyvalix.mobile.cyvalix_ui.form.formEngine.FormViewHolder
import com.cyvalix.mobile.cyvalix_ui.form.formEngine.Spacing
import com.cyvalix.mobile.cyvalix_ui.form.formEngine.observer.FormEngineObserver

import org.json.JSONException
import org.json.JSONObject

/**
 * Both constructor arguments are force-unwrapped, so a null id or null data throws when the object
 * is built.
 */
class FormAddNotesVH(uniqueID: Long?, data: JSONObject?) : FormViewHolder(uniqueID!!, data!!) {

    var input: TextView? = null

    override fun getLayoutID() = R.layout.form_view_add_notes

    override fun mapData() {
        itemView!!.also {
            input = it.findViewById(R.id.etContentText)
        }
        // When contentValue is null or empty, the text the view already holds stays as it is.
        if (!TextUtils.isEmpty(contentValue)) {
                input?.also { text ->
                  val  formattedText = Html.fromHtml(contentValue, Html.FROM_HTML_MODE_COMPACT)
                    text.text= formattedText.trim()
                }
        }
        // LinkMovementMethod makes link spans from the parsed HTML respond to taps.
        input?.movementMethod = LinkMovementMethod.getInstance()
        if (isDisabled) {
            disableItemView()
        }
    }

    /**
     * For example, labelName "Remarks" gives "Enter Remarks".
     */
    fun getDefaultString() =
            String.format("Enter %s", labelName)

    /**
     * Notify the Map Data Clicked from the UI and send it back to its Parents
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.etContentText -> {
                // The observer is notified first, and then an empty ActivityRunnable is passed to
                // onInteraction.
                notifyObserver(this)
                onInteraction(object : ActivityRunnable() {
                    override fun run() {
                    }
                })
            }
        }
    }

    override fun setActionData(value: String?, triggerType: Int) {
        value?.also {
            input?.text = it
        } ?: kotlin.run {
            input?.text = ""
            input?.hint=getDefaultString()
        }
    }

    /**
     * Returns the object it is given unchanged; this view adds no fields to form data or to the
     * submit payload.
     */
    override fun getFormData(data: JSONObject?) = data

    @Throws(JSONException::class)
    override fun getSubmitData(payloadJsonObject: JSONObject?) = payloadJsonObject

    override fun getObservers(): FormEngineObserver<ArrayMap<String, String>>? = null

    override fun enableItemView() {
        input?.isEnabled = true
        input?.isClickable = true
    }

    /**
     * mapData also calls this whenever isDisabled is set.
     */
    override fun disableItemView() {
        input?.isEnabled = false
        input?.isClickable = false
    }

    override fun setIntentData(data: Intent?) {

    }

    override fun setFilterRule(value: String) {

    }

    override fun setisMandate(value: Boolean) {
        isMandate = value
    }

    override fun setMargin(spacing: Spacing?) {
        itemView!!.also {
            (it.layoutParams as LinearLayout.LayoutParams).also { lp ->
                val dp = getDP(spacing!!)
                lp.setMargins(dp[0], dp[1], dp[2], dp[3])
                // Assigning the params back makes the view apply the new margins.
                it.layoutParams = lp
            }
        }
    }

    override fun setSiteId(siteId: Long, siteDefaultHandling: Boolean) {
        selectedSiteId = siteId
    }

    @Throws(JSONException::class)
    override fun updateValue(data: JSONObject) {
        // mapData runs before super.updateValue, so the text comes from contentValue as it stands
        // before the base class handles the data.
        mapData()
        super.updateValue(data)
    }

    companion object {
        private const val TAG = "FormAddNotesVH"
    }
}
