/*
 * Builds a sectioned form screen from a list of FormViewHolder items, then routes rule events,
 * intent and permission results, and payload requests to those holders. Construction inflates a
 * root layout and makes one vertical LinearLayout per FormSection. Each holder's item view is
 * attached to the layout of its sectionId, and only sections that received field views are added
 * to the root. Two maps filled during that pass, viewMap by holder uniqueID and sectionMap by
 * section id, serve every later show, hide, enable, filter or error call; an unknown ID is
 * skipped, and only setData logs it. Payload methods walk the holders in list order and merge each
 * one's output into a single JSONObject.
 */
package com.cyvalix.mobile.cyvalix_ui.form.formEngine

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.cyvalix.mobile.cyvalixCore.Constants
import com.cyvalix.mobile.cyvalixCore.model.FormSection
import com.cyvalix.mobile.cyvalix_ui.R
import com.cyvalix.mobile.cyvalix_ui.form.formEngine.formViewsKotlin.baseViews.FormAssetSpaceVH
import com.cyvalix.mobile.cyvalix_ui.form.formEngine.formViewsKotlin.baseViews.FormLookUpBaseVH
import com.cyvalix.mobile.cyvalix_ui.form.formEngine.formViewsKotlin.baseViews.FormSiteVH
import com.cyvalix.mobile.cyvalix_ui.form.formEngine.formViewsKotlin.baseViews.FormSpinnerVH
import com.cyvalix.mobile.cyvalix_ui.form.formEngine.formViewsKotlin.baseViews.FormTeamStaffVH
import com.cyvalix.mobile.cyvalix_ui.form.formEngine.observer.FormEngineObservable
import org.json.JSONObject
import timber.log.Timber

/**
 * The order of views decides both the order of fields inside a section and the order in which
 * holders write into payloads.
 */
class FormEngine(
    private var context: Context?,
    private var formId: Long?,
    views: ArrayList<FormViewHolder>,
    private var formCallBack: FormCallBack,
    private var formConfig: FormConfig,
    private var isV2: Boolean,
    private var sections: List<FormSection>
) : IFormEngine {
    /**
     * Filled once in processViews. If two holders share a uniqueID, only the last one stays
     * reachable by ID, though both item views are still placed.
     */
    private val viewMap = HashMap<Long, FormViewHolder>()
    private var views: ArrayList<out FormViewHolder> = views
    /**
     * One observable is shared by every holder. Each holder gets a reference to it, and its
     * observers and additionalObservers are added to it in processViews.
     */
    private val formEngineObservable = FormEngineObservable<Any>()

    /**
     * Inflated with no parent during construction, and parent is looked up inside it only once.
     * Replacing it through setView leaves parent and the section layouts pointing at the original
     * hierarchy.
     */
    private var view: View? = LayoutInflater.from(context).inflate(R.layout.form_view_holder, null, false)
    private var parent: ViewGroup? = view?.findViewById(R.id.parentView)
    private val TAG = this::class.simpleName

    /**
     * Keyed by FormSection.id. It holds every section layout, including ones never added to parent
     * because no field view landed in them.
     */
    private val sectionMap = HashMap<Long, LinearLayout>()


    /**
     * Property initializers and init blocks run in textual order. This block must stay below view,
     * parent and sectionMap, because processViews reads all three.
     */
    init {
        processViews()
    }

    override fun getView(): View? {
        return view
    }

    fun setView(view: View?) {
        this.view = view
    }

    /**
     * The dp value is multiplied by the full density and the product is truncated to Int. At
     * density 2.75, 8dp becomes 22px.
     */
    private fun getConvertedDp(dp: Int): Int {
        return (dp * Resources.getSystem().displayMetrics.density).toInt()
    }

    private fun processViews() {
        // sections are sorted in place by their sequence number
        if (sections.isNotEmpty()) {
            (sections as ArrayList<FormSection>).sortBy { it.sequenceNumber }
        }
        // A color of 0 means none is configured, and the root keeps its layout background.
        if(formConfig.color != 0) {
            parent?.setBackgroundColor(formConfig.color)
        }
        sections.forEachIndexed { index, formSection ->
            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            // Only sections after the first get a top gap, so the first section sits flush with
            // the top of the root.
            if (index != 0) {
                params.setMargins(0, getConvertedDp(8), 0, 0)
            }
            val linearLayout = LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                setBackgroundResource(R.drawable.form_section_rectangle)
                layoutParams = params
            }

            // With showLabel true, the layout starts with exactly two children: the section name
            // header and a 40x2dp divider. The attach check further down relies on that count.
            formSection.takeIf{it.showLabel == true}?.run {
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                ).also {
                    val sectionTextView= TextView(context).apply {
                        setTextAppearance(R.style.formSectionHeaderStyle)
                        layoutParams = it
                        text = name
                    }

                    val sectionDividerView = View(context).apply {
                        setBackgroundColor(Color.parseColor("#38b2c3"))
                        val lp = LinearLayout.LayoutParams( getConvertedDp(40), getConvertedDp(2))
                        lp.setMargins(0, getConvertedDp(10), 0, getConvertedDp(16))
                        layoutParams = lp
                    }

                    // Calling removeAllViews on the brand-new layout and inserting at childCount
                    // puts the header at index 0 and the divider at index 1.
                    with(linearLayout){
                        removeAllViews()
                        addView(sectionTextView, childCount)
                        addView(sectionDividerView, childCount)
                    }
                }
            }
            // A duplicate section id replaces the earlier layout in the map.
            sectionMap[formSection.id] = linearLayout
        }

        // Wires each holder in list order: the shared observable and callback first, then its
        // observers, then create(context), which comes before any use of itemView below.
        views.forEach {
            it.formEngineObservable = formEngineObservable
            it.formCallBack = formCallBack
            it.getObservers()?.also { observer -> formEngineObservable.addObserver(observer) }
            it.additionalObservers?.also { observer -> formEngineObservable.addObserver(observer) }
            it.create(context)
            formConfig.spacing?.also { spacing -> it.setMargin(spacing) }
            viewMap[it.uniqueID] = it

           //if fieldIsHidden
            if((it.data.get("IS_HIDE_FIELD")==true)){
                it.itemView?.visibility = View.GONE
            }

            var params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            params.setMargins(0, 0, 0, getConvertedDp(16))
            // The view is appended at the end, so fields keep list order within their section. A
            // holder whose sectionId matches no section is registered in viewMap but never placed
            // on screen.
            sectionMap[it.sectionId]?.apply {
                val childPosition = childCount
                sectionMap[it.sectionId]?.addView(it.itemView,childPosition, params)
            }
        }

        // Sections are attached in sorted sequence order. A section is attached only when its
        // fields list is non-empty and its layout got at least one field view: more than 2
        // children when labelled (header and divider excluded), more than 0 when not.
        sections.forEach { formSection ->
            formSection.takeIf { formSection.fields.isNullOrEmpty().not() }?.also {
                sectionMap[formSection.id]?.also { linearLayout ->
                    if( linearLayout.childCount > 2 && formSection.showLabel == true){
                        parent?.apply {
                            addView(sectionMap[formSection.id], childCount)
                        }
                    }else if(linearLayout.childCount > 0 && formSection.showLabel != true){
                        parent?.apply {
                            addView(sectionMap[formSection.id], childCount)
                        }
                    }
                }
            }
        }

        // Runs only after every holder is created, registered as an observer and placed, so
        // mapData works against the complete form.
        views.forEach {
            it.mapData()
        }

    }

    /**
     * A registered uniqueID needs non-null data. An unknown ID throws nothing and is only reported
     * through Log.wtf, with a fresh NullPointerException supplying the stack trace.
     */
    override fun setData(uniqueID: Long, data: JSONObject?) {
        if (viewMap.containsKey(uniqueID)) {
            viewMap[uniqueID]?.updateValue(data!!)
        } else {
            Log.wtf("FormEngine","setData: view map null",NullPointerException())
        }
    }






    override fun hide(i: Long?) {
        if (viewMap.containsKey(i)) {
            viewMap[i]!!.hideItemView()
        }
    }

    override fun setErrorView(i: Long?, error: String?) {
        if (viewMap.containsKey(i)) {
            viewMap[i]?.setError(error)
        }
    }

    override fun hideError(uniqueID: Long?) {
        if (viewMap.containsKey(uniqueID)) {
            viewMap[uniqueID]?.hideError()
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

    }

    fun getViews(): ArrayList<out FormViewHolder> = views

    /**
     * Every holder whose itemViewId equals requestCode receives the intent, so more than one
     * holder can get the same result.
     */
    fun setIntentData(data: Intent?, requestCode: Int) {
        for (formViewHolder in views) {
            if (requestCode == formViewHolder.itemViewId) {
                formViewHolder.setIntentData(data)
            }
        }
    }

    /**
     * Only visible holders of the three lookup-style types are probed. Each probe builds a fresh
     * scratch object with an empty data entry and asks the holder to fill it.
     */
    override fun isLookupAvailable(): Boolean {
        views.forEach {
            if ((it is FormLookUpBaseVH || it is FormTeamStaffVH || it is FormAssetSpaceVH)  && it.isItemVisible) {
                JSONObject().apply {
                    putOpt("data", JSONObject())
                    // A nested data object in the result is flattened into its root, so an empty
                    // wrapper does not count. For example, {data:{}} becomes {} and is skipped,
                    // while {data:{site:5}} becomes {site:5} and counts.
                    it.getFormData(this)?.let { data ->
                        // if there's data paste to root object
                        if (data.has("data")) {
                            val dataJSON = data.getJSONObject("data")
                            val dataKeys = dataJSON.keys()
                            while (dataKeys.hasNext()) {
                                val key = dataKeys.next()
                                data.putOpt(key, dataJSON[key])
                            }
                            data.remove("data")
                        }
                        if(data != JSONObject() && data.toString() != "{}"){
                            // This is a non-local return out of apply and let: the first visible
                            // lookup holder with non-empty data ends the scan.
                            return true
                        }
                    }
                }
            }
        }
        return false
    }

    /**
     * As with intents, every holder whose itemViewId matches requestCode is told the permission
     * outcome.
     */
    fun onPermissionResult(allow: Boolean, requestCode: Int) {
        for (formViewHolder in views) {
            if (requestCode == formViewHolder.itemViewId) {
                formViewHolder.onPermissionResult(allow)
            }
        }
    }

    override fun payLoadMap(): JSONObject {
        var hasOnlyFiles = false
        val jsonObject = JSONObject()

        jsonObject.put("formId", formId)
        jsonObject.put("data", JSONObject())
        for (formViewHolder in views) {
            try {
                // A null return from any holder abandons the whole payload. The loop stops and the
                // method returns an empty object, dropping data already merged by earlier holders.
                if (formViewHolder.getSubmitData(jsonObject) == null) {
                    hasOnlyFiles = true
                    break
                }
                // isV2 checking
                if (isV2) {
                    // In V2, explicit JSON nulls for picker and select fields are filled with -99.
                    // FormSiteVH and FormSpinnerVH get a bare -99, and other pickers get the
                    // object {"id":-99}.
                    val naJson = JSONObject()
                    naJson.put("id", -99L)
                    val displayType = formViewHolder.displayType
                    //picker based filter
                    if(((displayType == Constants.FORM_DISPLAYTYPE.WOASSETSPACECHOOSER.toString())
                                || (displayType == Constants.FORM_DISPLAYTYPE.SPACECHOOSER.toString())
                                || (displayType == Constants.FORM_DISPLAYTYPE.LOOKUP_SIMPLE.toString() ))){
                        if( formViewHolder is FormSiteVH){
                            // isDefault decides where the field lives: on the root object, or
                            // inside its data object.
                            if(formViewHolder.isDefault){
                                // Only JSONObject.NULL is replaced, and any other value is kept. A
                                // missing key makes get throw, which the catch below logs before
                                // moving to the next holder.
                                when (jsonObject.get(formViewHolder.fieldName)) {
                                    JSONObject.NULL -> jsonObject.putOpt(formViewHolder.fieldName, -99L)
                                }
                            }else{
                                when (jsonObject.getJSONObject("data").get(formViewHolder.fieldName)) {
                                    JSONObject.NULL -> jsonObject.getJSONObject("data").putOpt(formViewHolder.fieldName, -99L)
                                }
                            }
                        }else{
                            if(formViewHolder.isDefault){
                                when (jsonObject.get(formViewHolder.fieldName)) {
                                    JSONObject.NULL -> jsonObject.putOpt(formViewHolder.fieldName, naJson)
                                }
                            }else{
                                when (jsonObject.getJSONObject("data").get(formViewHolder.fieldName)) {
                                    JSONObject.NULL -> jsonObject.getJSONObject("data").putOpt(formViewHolder.fieldName, naJson)
                                }
                            }

                        }

                    }
                    else if (displayType == Constants.FORM_DISPLAYTYPE.SELECTBOX.toString()
                        || displayType == Constants.FORM_DISPLAYTYPE.URGENCY.toString()
                    ) {
                        if (formViewHolder is FormSpinnerVH) {
                            if(formViewHolder.isDefault){
                                when (jsonObject.get(formViewHolder.fieldName)) {
                                    JSONObject.NULL -> jsonObject.putOpt(formViewHolder.fieldName, -99L)
                                }
                            }else{
                                when (jsonObject.getJSONObject("data").get(formViewHolder.fieldName)) {
                                    JSONObject.NULL -> jsonObject.getJSONObject("data").putOpt(formViewHolder.fieldName, -99L)
                                }
                            }

                        }
                    }
                }



            } catch (e: Exception) {
                // A failing holder is logged and skipped, and the remaining holders still
                // contribute.
                Timber.i("payLoadMap: $e")
            }
        }
        if (hasOnlyFiles) {
            return JSONObject()
        }
        // An empty data object is dropped, so the result may hold only formId.
        if (jsonObject.get("data").toString() == "{}") jsonObject.remove("data")
        return jsonObject
    }

    /**
     * Uses the same merge as payLoadMap, but through getFormData, without the V2 -99 fills and
     * without removing an empty data entry. The return inside forEach is non-local, so one null
     * result yields an empty object.
     */
    override fun payLoadMapRules(): JSONObject {
        val jsonObject = JSONObject()
        jsonObject.put("data", JSONObject())
        views.forEach {
            try {
                if (it.getFormData(jsonObject) == null) return JSONObject()
            } catch (e: Exception) {
                Timber.i("payLoadMap: $e")
            }
        }
        return jsonObject
    }

    /**
     * Every holder gets the site ID. An exception from one holder is logged with TAG and does not
     * stop the others.
     */
    override fun setSiteId(siteId: Long, siteDefaultHandling: Boolean) {
        views.forEach {
            try {
                it.setSiteId(siteId, siteDefaultHandling)
            } catch (e: Exception) {
                Timber.i("$TAG setSideIdMap: $e")
            }
        }
    }

    //Filter Event Map
    override fun filterEventMap(fieldId: Long, value: String) {
        if (viewMap.containsKey(fieldId)) viewMap[fieldId]?.setFilterRule(value)
    }
    //SectionEvent
    override fun showSectionEventMap(sectionId: Long?) {
        // Toggles the whole section layout. A section that was never attached to parent stays off
        // screen either way.
        if (sectionMap.containsKey(sectionId)) sectionMap[sectionId]?.visibility = View.VISIBLE
    }
    override fun hideSectionEventMap(sectionId: Long?) {
        if (sectionMap.containsKey(sectionId)) sectionMap[sectionId]?.visibility = View.GONE
    }

    override fun showEventMap(fieldId: Long) {
        if (viewMap.containsKey(fieldId)) viewMap[fieldId]?.showItemView()
    }

    override fun hideEventMap(fieldId: Long) {
        if (viewMap.containsKey(fieldId)) viewMap[fieldId]?.hideItemView()
    }

    override fun enableEventMap(fieldId: Long) {
        if (viewMap.containsKey(fieldId)) viewMap[fieldId]?.enableItemView()
    }

    override fun disableEventMap(fieldId: Long) {
        if (viewMap.containsKey(fieldId)) viewMap[fieldId]?.disableItemView()
    }

    override fun setEventMap(fieldId: Long, value: String?, triggerType: Int) {
        if (viewMap.containsKey(fieldId)) viewMap[fieldId]?.setActionData(value, triggerType)
    }

    /**
     * Unlike the other event routers, this method is not an IFormEngine override. An unknown
     * fieldId is ignored.
     */
    fun isMandateEventMap(fieldId: Long?, value: Boolean) {
        if (viewMap.containsKey(fieldId)) viewMap[fieldId]?.setisMandate(value)
    }


}
