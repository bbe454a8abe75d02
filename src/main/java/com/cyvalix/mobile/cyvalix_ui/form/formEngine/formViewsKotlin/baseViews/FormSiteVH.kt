/*
 * Drives a form field that picks one site, shows its name and writes the site's numeric id into
 * form JSON. mapData binds the views, then a main-thread coroutine picks a starting site from the
 * site list, the stored content value or a stored preference. Every later choice flows through
 * setFunction or setSiteId into selectedId. setFunction posts a SiteSpecialEvent unless
 * isSetAction is set, posts GetRules for rule fields, and may switch to the site stored in the
 * database. getSubmitData and getFormData read selectedId, and only a value above zero counts as a
 * choice.
 */
package com.cyvalix.mobile.cyvalix_ui.form.formEngine.formViewsKotlin.baseViews

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixCore.auth.dataBase.DBInteraction
import com.cyvalix.mobile.cyvalixCore.auth.model.Site
import com.cyvalix.mobile.cyvalixCore.sites.SiteDataSource
import com.cyvalix.mobile.cyvalix_ui.R
import com.cyvalix.mobile.cyvalix_ui.form.formEngine.ActivityRunnable
import com.cyvalix.mobile.cyvalix_ui.form.formEngine.FormViewHolder
import com.cyvalix.mobile.cyvalix_ui.form.formEngine.GetRules
import com.cyvalix.mobile.cyvalix_ui.form.formEngine.SiteSpecialEvent
import com.cyvalix.mobile.cyvalix_ui.form.formEngine.Spacing
import com.cyvalix.mobile.cyvalix_ui.form.formEngine.observer.FormEngineObserver

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

/**
 * Both constructor arguments are forced non-null before they reach FormViewHolder, so passing null
 * throws during construction.
 */
class FormSiteVH(uniqueID: Long?, data: JSONObject?) : FormViewHolder(uniqueID!!, data!!) {

    protected var label: TextView? = null
    protected var input: TextView? = null


    /**
     * Copied into each SiteSpecialEvent; setFunction clears it after posting, so it marks only the
     * next event.
     */
    var siteDefaultHandling = false
    /**
     * Also carried in SiteSpecialEvent; it is true for automatic or action-driven choices and
     * false for picker results and for preference or database overrides.
     */
    var isUserNotEdited = true
    /**
     * When true, the next setFunction call skips posting SiteSpecialEvent; setFunction then resets
     * it to false, so it suppresses only one event.
     */
    var isSetAction = false
    /**
     * -1 means no site; getSubmitData and getFormData treat only values above zero as a selection.
     */
    var selectedId : Long = -1



    /**
     * Views must be bound here before setSiteId, setFunction or the enable and disable methods
     * run, because those dereference label and input.
     */
    override fun mapData() {
        label = itemView!!.findViewById(R.id.label)

        if (isMandate){
            setMandatoryField(label!!)
        }else{
            label?.text = labelName
        }


        input = itemView!!.findViewById(R.id.siteChooser)
       input?.hint=getDefaultString()
        input?.setHintTextColor(ContextCompat.getColor(context!!, R.color.text_hint_color))

        setTextColor(input!!,true)

        setRightDrawable(R.drawable.ic_icon_lookup)
        // The body is dispatched to run after mapData returns, so the isDisabled check at the end
        // of mapData sees the state from before any of these selections.
        CoroutineScope(Dispatchers.Main).launch {
            val data= context?.let { SiteDataSource.getSites(it,false,-1L) }


            // With exactly one site the choice is fixed: the site is selected by its name without
            // a lookup, and the field is locked.
            if (data != null && data.size==1){
                isUserNotEdited = true
                siteDefaultHandling = true
                isSetAction = false
                setFunction(data[0].siteId,data[0].siteName)
                isDisabled=true
                disableItemView()
            }
            // Reached only when there is more than one site; contentValue is expected to hold a
            // small JSON object such as {"site":42}.
            if(contentValue.length>0 && contentValue!="{}" && data?.size!!>1) {
                // Keeps the text from the first colon on, then strips colons and closing braces,
                // so {"site":42} becomes :42} and then 42.
                var siteid=contentValue.replaceBefore(":","").replace(":","").replace("}","")


                // A non-numeric remainder makes no selection from the content value.
                if (TextUtils.isDigitsOnly(siteid)){
                    val datadb2 = SiteDataSource.selectedSite(siteid.toLong())
                    if (datadb2.isNotEmpty()) {
                        isUserNotEdited = true
                        siteDefaultHandling = true
                        isSetAction = false


                        setFunction(datadb2[0].siteId,datadb2[0].siteName)
                        isDisabled=false
                    }
                }
            }
            else if(data == null || data.size!=1){
                // fall back to the site selected earlier in the app
                val previouslySelectedId = CyvalixUtil.getInstance().preference.siteId

                   // -1 is the preference's value for no stored site.
                   if (previouslySelectedId!=-1L ) {


                    isUserNotEdited = false
                    siteDefaultHandling = false
                    isSetAction = false
                    setFunction(previouslySelectedId,null)
                    isDisabled=true
                    disableItemView()


                }
            }
        }


        if (isDisabled){
            disableItemView()
        }

    }


    /**
     * Unlike setFunction, this posts no SiteSpecialEvent and does not query the database; it only
     * records the id, refreshes the text and triggers rules.
     */
    override fun setSiteId(siteId: Long,siteDefaultHandling: Boolean) {

        selectedSiteId = siteId


        selectedId = siteId

        input?.setTextColor(Color.parseColor("#191a45"))

        // Zero or negative ids clear the text and fall back to the Enter hint. Positive ids show
        // the site name once the lookup finishes, or the raw id if no site matches.
        if (selectedId>0)
        {
            CoroutineScope(Dispatchers.Main).launch {
                val partialData = SiteDataSource.selectedSite(selectedId)

                if(partialData.isEmpty().not()) {
                    input?.text =
                        partialData[0].siteName
                }else{
                    input?.text = selectedId.toString()
                }
            }
        }else{
            input?.text=""
            input?.hint=getDefaultString()
        }


        // Notifies listeners registered for this field's key so that dependent rules re-evaluate
        // with the new site.
        if (ruleFields.contains(keyId)) {
            val rulesField= GetRules(keyId)
            EventBus.getDefault().post(rulesField)
       }


    }
   /**
    * Main selection path. Callers set the three flags first, because the event posted here reads
    * isUserNotEdited and siteDefaultHandling as they stand at the call.
    */
   private fun setFunction(siteId: Long,siteName: String? = null){
        selectedId = siteId

        input?.setTextColor(Color.parseColor("#191a45"))
        siteName?.let { input?.text = it }

        // A negative id, such as the -1 that setActionData passes for a null value, clears the
        // field; a null name triggers a name lookup by id.
        if (selectedId<0)
        {

                input?.text=""
                input?.hint=getDefaultString()

        }else if(siteName==null) {
            CoroutineScope(Dispatchers.Main).launch {
                val partialData = SiteDataSource.selectedSite(selectedId)

                if(partialData.isNullOrEmpty().not()) {
                    input?.text =
                        partialData[0].siteName
                }else{
                    input?.text = selectedId.toString()
                }
            }
        }

        // siteDefaultHandling is reset after posting so that a later selection is not reported as
        // default handling.
        if (!isSetAction){
            val special = SiteSpecialEvent(siteId,isUserNotEdited,siteDefaultHandling)
            EventBus.getDefault().post(special)
            siteDefaultHandling = false
        }

        isSetAction = false

        // The GetRules post is awaited before the database is read, so rules run for this
        // selection before any override.
        CoroutineScope(Dispatchers.Main).launch {
            CoroutineScope(Dispatchers.Main).async {
                if (ruleFields.contains(keyId)) {

                    val rulesField = GetRules(keyId)
                    EventBus.getDefault().post(rulesField)

                }
            }.await()



            if (DBInteraction<Site>(context!!).getSelectedSiteId() != null) {
                val result: Long = DBInteraction<Site>(context!!).getSelectedSiteId()

                // The site stored in the database wins over this selection: when one is set and it
                // differs, setFunction runs again with it and the field is locked. On that second
                // pass the stored id equals selectedId, so the recursion stops.
                if (result != -1L && result != selectedId) {
                    isUserNotEdited = false
                    siteDefaultHandling = false
                    isSetAction = false
                    setFunction(result, null)
                    isDisabled = true
                    disableItemView()

                }
            }
        }
    }


    /**
     * Values arrive as text and are parsed to a Long; null clears the selection through
     * setFunction(-1, "").
     */
    override fun setActionData(value: String?, triggerType: Int) {
        /*  if the setActionData is called then the changes has to be self notified
        isSetAction is flag for that
        */
        if (triggerType==2){isSetAction =true}

        isUserNotEdited = true
        if (value!=null) {
            setFunction(value.toLong(),null)
        }else{setFunction(-1,"")}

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

    /**
     * Mirrors enableItemView, switching to the disabled colours and the disabled lookup icon.
     */
    override fun disableItemView() {

        input?.isClickable=false
        input?.isCursorVisible=false
        input?.isEnabled = false

        label!!.setTextColor(disableColor)
        input!!.setTextColor(disableColor)
        input!!.setHintTextColor(disableColor)
        setRightDrawable(R.drawable.lookup_disable_icon)
    }

    override fun setError(error: String?) {
        super.setError(error)
        // mutate() gives this view its own copy of the drawable, so changing the stroke does not
        // alter other views that share the same background resource.
        isErrorFlag = true
        ((input?.background as GradientDrawable).mutate() as GradientDrawable).setStroke(5, redColor)
        setRightDrawable(R.drawable.ic_red_lookup)
    }
    /**
     * Restores the 2-pixel default stroke and the normal icon that setError replaced.
     */
    override fun hideError() {
        super.hideError()
        ((input?.background as GradientDrawable).mutate() as GradientDrawable).setStroke(2, defaultColor)
        setRightDrawable(R.drawable.ic_icon_lookup)
    }

    /**
     * For the label "Site" this returns "Enter Site".
     */
    fun getDefaultString() :String {
        val labelString = "Enter %s"
        return String.format(labelString, labelName)
    }


     protected fun setRightDrawable(drawableId: Int) {
        input!!.setCompoundDrawablesWithIntrinsicBounds(0, 0, drawableId, 0)
    }


    fun getSpinnerAdapter(stringArray: List<String>?): ArrayAdapter<String> {

        return ArrayAdapter<String>(context!!, R.layout.spinner_text, stringArray!!)
    }

     /**
      * Rebinding through mapData reruns the whole starting-site selection for the new data.
      */
     override fun updateValue(d: JSONObject){
        super.updateValue(d)
        mapData()
    }

    override fun getLayoutID(): Int {
        return R.layout.form_view_site
    }

    /**
     * Returns null only when a mandatory, visible field has no site, after showing the error.
     * putOpt returns the object it was called on, so non-default fields return the nested "data"
     * object, which must already exist or getJSONObject throws.
     */
    override fun getSubmitData(jsonObject: JSONObject?): JSONObject? {
        if (selectedId>0L) {
            hideError()
            return if (isDefault){
                jsonObject?.putOpt(fieldName, selectedId)
            }else{
                jsonObject?.getJSONObject("data")?.putOpt(fieldName, selectedId)
            }
        } else if (isMandate){

            // Hidden mandatory fields skip validation and submit JSON null.
            if (hideField){
                return jsonObject?.putOpt(fieldName, JSONObject.NULL)
            }
            else {
                setError(CyvalixUtil.getInstance().appContext.resources.getString(R.string.selectForm, labelName))

                return null
            }
        }
        else{

            return if (isDefault){
                jsonObject?.putOpt(fieldName, JSONObject.NULL)
            }else{
                jsonObject?.getJSONObject("data")?.putOpt(fieldName, JSONObject.NULL)
            }
        }
    }
    /**
     * Prefers the selected id, then the raw contentValue string; otherwise the object is returned
     * unchanged.
     */
    override fun getFormData(jsonObject: JSONObject?): JSONObject? {
        if (selectedId>0L) {
            return jsonObject?.putOpt(fieldName, selectedId)
        }else if(contentValue != null && contentValue.length>0)
        {
            return jsonObject?.putOpt(fieldName, contentValue)
        }else if(hideField){

        }

        return jsonObject

    }

    /**
     * Reacts only to clicks on the site chooser view: the holder notifies its observers and hands
     * over an ActivityRunnable whose run calls onClickLogic.
     */
    override fun onClick(v: View) {

        if (v.id == R.id.siteChooser) {

            val intent = Intent()


            intent.putExtra("labelName", labelName)

            intent.putExtra("selectedId", selectedId)
            intent.putExtra("selectedLookUp", input?.text)
            intent.putExtra("multiSelect", false)

            notifyObserver(this)
            onInteraction(object : ActivityRunnable() {
                override fun run() {
                    onClickLogic()
                }
            })
        }

    }

   fun onClickLogic(){}

    override fun getObservers(): FormEngineObserver<*>? = null

    override fun setisMandate(value: Boolean) {
        isMandate = value

        if (isMandate){
            setMandatoryField(label!!)
        }
        else{
            label?.text = labelName
        }


    }
    /**
     * Marks the pick as a user edit and posts a SiteSpecialEvent only when the returned id differs
     * from selectedId; selectedId itself is not changed here.
     */
    override fun setIntentData(data: Intent?) {


        if (data != null && data.hasExtra("selectedId")) {


            siteDefaultHandling = false
            isUserNotEdited = false
            isSetAction = false

            if (selectedId!=data.getLongExtra("selectedId",-1))
            {
                val special = SiteSpecialEvent(data.getLongExtra("selectedId",-1),isUserNotEdited,siteDefaultHandling)
                EventBus.getDefault().post(special)
            }

        }
    }

    /**
     * getDP supplies four values used as the left, top, right and bottom margins; the cast
     * requires the item view's layout params to be LinearLayout.LayoutParams.
     */
    override fun setMargin(spacing: Spacing?) {

        val param = itemView!!.layoutParams as LinearLayout.LayoutParams
        val dp = getDP(spacing!!)

        param.setMargins(dp[0],dp[1],dp[2],dp[3])

        itemView!!.layoutParams = param
    }


    companion object {
        private const val TAG = "FormSiteVH"
    }

    override fun setFilterRule(value: String) {
    }
}
