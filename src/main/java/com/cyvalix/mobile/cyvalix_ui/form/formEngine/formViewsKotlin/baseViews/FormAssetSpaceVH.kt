/*
 * Backs a form field where the user picks a single resource: the chooser text shows the resource's
 * label, and the field submits the resource's id as {"id": n}. mapData binds the views, reads the
 * filter settings from config and, if contentValue already holds an id, fetches that id's label
 * with FormList().getPickList. A new choice arrives through setIntentData (intent extras) or
 * setActionData (a raw id string); both update selectedId and post GetRules on EventBus when keyId
 * is in ruleFields. selectedId is the state every method shares, and only a positive value counts
 * as a selection when getSubmitData or getFormData writes it.
 */
package com.cyvalix.mobile.cyvalix_ui.form.formEngine.formViewsKotlin.baseViews

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.ArrayMap
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixCore.form.FormList
import com.cyvalix.mobile.cyvalix_ui.R
import com.cyvalix.mobile.cyvalix_ui.form.formEngine.ActivityRunnable
import com.cyvalix.mobile.cyvalix_ui.form.formEngine.FormViewHolder
import com.cyvalix.mobile.cyvalix_ui.form.formEngine.GetRules
import com.cyvalix.mobile.cyvalix_ui.form.formEngine.Spacing
import com.cyvalix.mobile.cyvalix_ui.form.formEngine.observer.FormEngineObserver
import com.cyvalix.mobile.facilioutil.utilities.getString
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.json.JSONException
import org.json.JSONObject

class FormAssetSpaceVH(
    uniqueID: Long?,
    data: JSONObject?
) : FormViewHolder(uniqueID!!, data!!) {

    /**
     * Any value of zero or below, or null, means nothing is selected.
     */
    private var selectedId: Long? = -1
    protected var input: TextView? = null
    protected var label: TextView? = null
    /**
     * Stays 0 unless config enables filters with a positive filterValue, and is copied into the
     * chooser intent in onClick.
     */
    protected var filterValue = 0
    /**
     * Filter rule text stored by setFilterRule, passed to every pick-list lookup and to the
     * chooser intent.
     */
    protected var params: String = ""

    companion object {
        private const val TAG = "FormAssetSpaceVH"
        /**
         * This is kept in the companion object, so one value is shared by all instances; each
         * write is copied straight into this holder's input.
         */
        private var selectedResourceText: String = ""
    }

    protected var chooserContext: Context? = null

    override fun mapData() {
        // updateValue calls this again after new data arrives, so each step here must give the
        // same result when it runs more than once.
        label = itemView!!.findViewById(R.id.label)
        if (isMandate) {
            setMandatoryField(label!!)
        } else {
            label?.text = labelName
        }

        input = itemView!!.findViewById(R.id.chooser)

        input?.hint = defaultString
        input?.setHintTextColor(ContextCompat.getColor(context!!, R.color.text_hint_color))

        this.chooserContext = context
        setTextColor(input!!, true)

        setRightDrawable(R.drawable.ic_icon_lookup)

        // Cleared before contentValue is parsed, so an empty or "{}" value leaves nothing
        // selected.
        selectedId = -1L
        // filterValue changes only when filters are enabled and the configured value is positive;
        // for example, 3 becomes 3, while 0 or null keeps the earlier value.
        if (config != null) {
            if (config?.isFiltersEnabled != null) {
                if (config?.isFiltersEnabled == true) {
                    if (config?.filterValue != null) {
                        if (config?.filterValue!! > 0) {
                            this.filterValue = config?.filterValue!!
                        }
                    }
                }
            }
            Log.i(TAG, "mapData:Chooser " + filterValue + " " +  config + " ")
        }

        try {
            // {"id":42} sets selectedId to 42; optLong gives 0 when "id" is absent, which counts
            // as no selection; text that is not JSON throws and is caught below.
            if (contentValue != "" && contentValue != "{}") {
                selectedId = JSONObject(contentValue).optLong("id")

                // Look up the display label of the stored resource id
                CoroutineScope(Dispatchers.Main).launch {

                  // Looks up the "resource" list for this single id with the current params; only
                  // the first entry's "label" is used.
                  val pickList =  FormList().getPickList(
                        "resource", 0, null,
                        selectedId!!, params, 0, null,
                        null, false
                    )
                    // When the list is empty, the input keeps its hint.
                    if (pickList.size() > 0) {
                        val selectedOption = pickList[0].asJsonObject
                        selectedResourceText = selectedOption.getString("label")
                        input?.text = selectedResourceText
                    }
                }


            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        // Runs last so the disabled colours and icon replace the ones set above.
        if (isDisabled) {
            disableItemView()
        }
    }

    /**
     * The site id is always stored for onClick, but the choice is cleared only when site filtering
     * applies and siteDefaultHandling is false.
     */
    override fun setSiteId(siteId: Long, siteDefaultHandling: Boolean) {
        selectedSiteId = siteId
        if (!skipSiteFilter) {
            if (!siteDefaultHandling) {
                selectedId = -1
                input?.text = ""
                input?.hint = defaultString
            }
        }
    }

    override fun setIntentData(data: Intent?) {
        // A missing extra gives -1 and a null intent gives null; neither passes the positive check
        // below.
        selectedId = data?.getLongExtra("selectedId", -1)
        // A missing label becomes the text "null", but it is shown only when the id is positive.
        selectedResourceText = data?.getStringExtra("selectedResource").toString()
        if (selectedId != null && selectedId!! > 0) {
            input?.setTextColor(android.graphics.Color.parseColor("#191a45"))
            input?.text = selectedResourceText
            // Rules are re-evaluated only after a positive pick here, while setActionData posts
            // GetRules in both branches.
            if (ruleFields.contains(keyId)) {
                val key = GetRules(keyId)
                EventBus.getDefault().post(key)
            }
        } else {
            input?.text = ""
            input?.hint = defaultString
        }
    }

    override fun setActionData(value: String?,triggerType: Int) {
        if (value != null) {
            // value must be decimal long text, because toLong throws on anything else.
            selectedId = value.toLong()
            input?.setTextColor(android.graphics.Color.parseColor("#191a45"))
            CoroutineScope(Dispatchers.Main).launch {
                val pickList =  FormList().getPickList(
                    "resource", 0,null,
                    selectedId!!,
                    params,0,null,
                    null,false
                )
                if(pickList.size() > 0){
                    val selectedOption = pickList.get(0).asJsonObject
                    selectedResourceText = selectedOption.getString("label")
                    input?.text = selectedResourceText
                }
            }
        } else {
            selectedId = -1L
            input?.text = ""
            input?.hint = defaultString
        }

        // Posted even when the value was cleared, so dependent fields can react to the removal.
        if (ruleFields.contains(keyId)) {
            val key = GetRules(keyId)
            EventBus.getDefault().post(key)
        }

    }

    override fun getObservers(): FormEngineObserver<ArrayMap<String, String>>? = null

    override fun setFilterRule(value: String) {
        params = value
    }

    /**
     * label must already be bound by mapData, or the !! throws.
     */
    override fun setisMandate(value: Boolean) {
        isMandate = value
        if (isMandate) {
            setMandatoryField(label!!)
        } else {
            label?.text = labelName
        }
    }

    override fun enableItemView() {
        input?.isClickable = true
        input?.isCursorVisible = true
        input?.isEnabled = true
        label!!.setTextColor(enableColor)
        input!!.setTextColor(enableColor)
        input?.setHintTextColor(ContextCompat.getColor(context!!, R.color.text_hint_color))
        setRightDrawable(R.drawable.ic_icon_lookup)
    }

    override fun disableItemView() {
        input?.isClickable = false
        input?.isCursorVisible = false
        input?.isEnabled = false
        label!!.setTextColor(disableColor)
        input!!.setTextColor(disableColor)
        input!!.setHintTextColor(disableColor)
        setRightDrawable(R.drawable.lookup_disable_icon)
    }

    /**
     * The input background must be a GradientDrawable, or the cast throws; mutate gives this view
     * its own copy, so the 5 px red stroke does not change other views that use the same drawable.
     */
    override fun setError(error: String?) {
        super.setError(error)
        isErrorFlag = true
        val redDrawable: Drawable? =
            CyvalixUtil.getInstance().getAppContext().getDrawable(R.drawable.ic_arrow_point_to_right)
                ?.mutate()
        redDrawable?.setTint(redColor)
        input?.setCompoundDrawablesWithIntrinsicBounds(null, null, redDrawable, null)
        val gd = input?.background as GradientDrawable
        gd.mutate()
        gd.setStroke(5, redColor)
        setRightDrawable(R.drawable.ic_red_lookup)
    }

    /**
     * Puts back the 2 px stroke in defaultColor and the normal lookup icon that setError replaced.
     */
    override fun hideError() {
        super.hideError()
        val blackDrawable: Drawable? =
            CyvalixUtil.getInstance().getAppContext().getDrawable(R.drawable.ic_arrow_point_to_right)
                ?.mutate()
        blackDrawable?.setTint(android.graphics.Color.parseColor("#3F3F3F"))
        val gd = input?.background as GradientDrawable
        gd.mutate()
        gd.setStroke(2, defaultColor)
        setRightDrawable(R.drawable.ic_icon_lookup)
    }

    /**
     * labelName "Asset" gives "Enter Asset"; used as the hint whenever the choice is cleared.
     */
    val defaultString: String
        get() = String.format("Enter %s", labelName)

    protected fun setRightDrawable(resourceId: Int) {
        input!!.setCompoundDrawablesWithIntrinsicBounds(0, 0, resourceId, 0)
    }

    @Throws(JSONException::class)
    override fun updateValue(d: JSONObject) {
        // super runs first so that mapData reads the new contentValue and config.
        super.updateValue(d)
        mapData()
    }

    override fun getLayoutID(): Int =
            R.layout.form_view_chooser

    /**
     * Returns null only when a mandatory field is empty, after showing the error. When isDefault
     * is false, the value goes into the nested "data" object, and getJSONObject throws if that key
     * is missing. Example: selectedId 42 and fieldName "asset" give data.asset = {"id":42}. putOpt
     * returns the object it was called on, so the returned object is "data" rather than
     * submitData.
     */
    @Throws(JSONException::class)
    override fun getSubmitData(submitData: JSONObject?): JSONObject? {
        var formData: JSONObject? = null
        if (selectedId != null && selectedId!! > 0) {
            hideError()
            val item = JSONObject()
            item.put("id", selectedId)
            if (isDefault) {
                formData = submitData?.putOpt(fieldName, item)
            } else {
                formData = submitData?.getJSONObject("data")?.putOpt(fieldName, item)
            }
        } else {
            if (isMandate) {
                setError(CyvalixUtil.getInstance().getAppContext().getResources().getString(R.string.enterForm,labelName))
                return null
            } else {
                // An optional empty field writes JSONObject.NULL, so the key is present with a
                // null value.
                if (isDefault) {
                    formData = submitData?.putOpt(fieldName, JSONObject.NULL)
                } else {
                    formData = submitData?.getJSONObject("data")?.putOpt(fieldName, JSONObject.NULL)
                }
            }
        }
        return formData
    }

    /**
     * Same placement as getSubmitData, but with no validation or error display; with no selection,
     * submitData is returned unchanged and the key is left out.
     */
    @Throws(JSONException::class)
    override fun getFormData(submitData: JSONObject?): JSONObject? {
        if (selectedId != null && selectedId!! > 0) {
            val item = JSONObject()
            item.put("id", selectedId)
            if (isDefault) {
                return submitData?.putOpt(fieldName, item)
            }
            return submitData?.getJSONObject("data")?.putOpt(fieldName, item)
        }
        return submitData
    }

    override fun setMargin(spacing: Spacing?) {
        // The item's layout params must be LinearLayout.LayoutParams; getDP's four values go in
        // setMargins order: left, top, right, bottom.
        val params = itemView!!.layoutParams as LinearLayout.LayoutParams
        val spaceInPixels = getDP(spacing!!)
        params.setMargins(
            spaceInPixels[0],
            spaceInPixels[1],
            spaceInPixels[2],
            spaceInPixels[3]
        )
        itemView!!.layoutParams = params
    }

    override fun onClick(v: View) {
        if (v.id ==  R.id.chooser) {
            val intent = Intent()
            Log.i(TAG,"onClick: " + selectedId)
            intent.putExtra("selectedId", selectedId)
            intent.putExtra("filterValue", filterValue)
            intent.putExtra("params", params)
            // When site filtering is skipped, -1 is sent in place of the stored site id.
            if (!skipSiteFilter) {
                intent.putExtra("siteId", selectedSiteId)
            } else {
                intent.putExtra("siteId", -1)
            }

            notifyObserver(this)

            onInteraction(object : ActivityRunnable() {
                override fun run() {
                    onClickLogic()
                }
            })
        }
    }

    fun onClickLogic() {}

}
