/*
 * Builds a question-and-answer page by inflating a container layout and adding every holder's row
 * to its parentView in list order. Each holder is also registered in viewMap under its uniqueID.
 * Per-question calls look the holder up there and do nothing when the ID is absent, except
 * setData, which logs instead. Both payload methods walk the holders in list order, and each
 * holder writes into one shared JSONObject. All holders are created and attached before any
 * holder's mapData runs.
 */
package com.cyvalix.mobile.cyvalix_ui.qa.qaEngine

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.cyvalix.mobile.cyvalixCore.model.Question
import com.cyvalix.mobile.cyvalix_ui.R

import org.json.JSONObject

class QAEngine(
    context: Context?,
    private var qaId: Long?,
    views: ArrayList<QAViewHolder>,
    private var qaConfig: QAConfig
) : IQAEngine {
    /**
     * A duplicate uniqueID keeps only the last holder in the map, but both rows stay on screen.
     */
    private val viewMap = HashMap<Long, QAViewHolder>()
    var views: ArrayList<out QAViewHolder> = views
        private set
    override var view: View? =
        LayoutInflater.from(context).inflate(R.layout.form_view_holder, null, false)
    /**
     * The inflated layout must contain a ViewGroup with id parentView; otherwise construction
     * fails with NullPointerException.
     */
    private var parent: ViewGroup = view?.findViewById<ViewGroup>(R.id.parentView)!!
    private val TAG = "QAEngine"

    /**
     * Runs after the property initializers above, so parent is already set when processViews uses
     * it.
     */
    init {
        processViews()
    }

    private fun processViews() {
        if (qaConfig.color != Color.TRANSPARENT) {
            parent.setBackgroundColor(qaConfig.color)
        }
        views.forEach {
            it.create(parent.context)
            qaConfig.spacing?.let { pad ->
                it.setMargin(pad)
            }
            viewMap[it.uniqueID] = it
            parent.addView(it.itemView)
        }
        // This is a second pass, so every holder's itemView exists before any holder maps its
        // data.
        views.forEach {
            it.mapData()
        }
    }

    override fun hide(uniqueID: Long?) {
        if (viewMap.containsKey(uniqueID)) {
            viewMap[uniqueID]!!.hideItemView()
        }
    }

    /**
     * For a known ID, a null data throws NullPointerException at the assertion. An unknown ID is
     * only logged.
     */
    override fun setData(uniqueID: Long, data: Question?) {
        if (viewMap.containsKey(uniqueID)) {
            viewMap[uniqueID]!!.updateValue(data!!)
        } else {
            Log.wtf(TAG, "setData: view map null", NullPointerException())
        }
    }

    override fun setErrorView(uniqueID: Long?, error: String?) {
        if (viewMap.containsKey(uniqueID)) {
            viewMap[uniqueID]!!.setError(error)
        }
    }

    override fun hideError(uniqueID: Long?) {
        if (viewMap.containsKey(uniqueID)) {
            viewMap[uniqueID]!!.hideError()
        }
    }

    /**
     * Each holder adds its answer; a holder that returns null (an unanswered mandatory question) makes the whole
     * payload empty. A failing holder is logged and skipped.
     */
    override fun payLoadMap(): JSONObject {
        val jsonObject = JSONObject()
        // Under Android's JSONObject, putting a null value removes the key, so a null qaId leaves
        // formId out.
        jsonObject.put("formId", qaId)
        jsonObject.put("data", JSONObject())
        for (qaViewHolder in views) {
            try {
                if (qaViewHolder.getSubmitData(jsonObject) == null) return JSONObject()
            } catch (e: Exception) {
                Log.i(TAG, "payLoadMap: $e")
            }
        }
        // An empty data object is dropped, so {"formId":5,"data":{}} becomes {"formId":5}.
        if (jsonObject.get("data").toString() == "{}") jsonObject.remove("data")
        return jsonObject
    }

    /**
     * Unlike payLoadMap, this adds no formId and keeps an empty data object. A null from
     * getFormData still aborts with an empty result, and exceptions are logged and skipped.
     */
    override fun payLoadMapRules(): JSONObject {
        val jsonObject = JSONObject()
        jsonObject.put("data", JSONObject())
        views.forEach {
            try {
                if (it.getFormData(jsonObject) == null) return JSONObject()
            } catch (e: Exception) {
                Log.i(TAG, "payLoadMapRules: $e")
            }
        }
        return jsonObject
    }

    /**
     * The raw rule string goes to the holder unparsed.
     */
    override fun filterEventMap(fieldId: Long, value: String) {
        if (viewMap.containsKey(fieldId)) viewMap[fieldId]?.setFilterRule(value)
    }

    /** A Q&A page has no sections of its own, so section events change nothing. */
    override fun showSectionEventMap(sectionId: Long?) {}

    override fun hideSectionEventMap(sectionId: Long?) {}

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

    override fun setEventMap(fieldId: Long, value: String) {
        if (viewMap.containsKey(fieldId)) viewMap[fieldId]?.setActionData(value)
    }

    /**
     * This method is not in IQAEngine, so callers need a QAEngine reference to use it.
     */
    fun isMandateEventMap(fieldId: Long?, value: Boolean) {
        if (viewMap.containsKey(fieldId)) viewMap[fieldId]?.setisMandate(value)
    }

    /**
     * Only holders whose generated itemViewId equals requestCode receive the result. A code that
     * matches no holder is ignored.
     */
    fun setIntentData(data: Intent?, requestCode: Int) {
        for (qaViewHolder in views) {
            if (requestCode == qaViewHolder.itemViewId) {
                qaViewHolder.setIntentData(data)
            }
        }
    }
}
