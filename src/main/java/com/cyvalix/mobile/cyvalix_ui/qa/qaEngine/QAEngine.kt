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
    private val viewMap = HashMap<Long, QAViewHolder>()
    var views: ArrayList<out QAViewHolder> = views
        private set
    override var view: View? =
        LayoutInflater.from(context).inflate(R.layout.form_view_holder, null, false)
    /**
     * The inflated layout must contain parentView, or construction throws here. Kotlin runs
     * initializers and init blocks in declaration order, so parent is set before processViews
     * runs.
     */
    private var parent: ViewGroup = view?.findViewById<ViewGroup>(R.id.parentView)!!
    private val TAG = "QAEngine"

    init {
        processViews()
    }

    private fun processViews() {
        // TRANSPARENT means no override. The background from the layout is kept.
        if (qaConfig.color != Color.TRANSPARENT) {
            parent.setBackgroundColor(qaConfig.color)
        }
        // setMargin must follow create, because margin math reads the context from itemView, which
        // create sets.
        views.forEach {
            it.create(parent.context)
            qaConfig.spacing?.let { pad ->
                it.setMargin(pad)
            }
            // A duplicate uniqueID replaces the earlier map entry, but both holders are still
            // added to the layout.
            viewMap[it.uniqueID] = it
            parent.addView(it.itemView)
        }
        // A second pass, so every holder is created and attached before any mapData runs.
        views.forEach {
            it.mapData()
        }
    }

    /**
     * An unknown or null ID is ignored silently. The same holds for setErrorView and hideError.
     */
    override fun hide(uniqueID: Long?) {
        if (viewMap.containsKey(uniqueID)) {
            viewMap[uniqueID]!!.hideItemView()
        }
    }

    /**
     * An unknown ID is logged, not thrown. A known ID with null data throws NullPointerException.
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

    override fun payLoadMap(): JSONObject {
        TODO()
    }

    override fun payLoadMapRules(): JSONObject {
        TODO()
    }

    override fun filterEventMap(fieldId: Long, value: String) {
        TODO()
    }

    override fun showSectionEventMap(sectionId: Long?) {
        TODO()
    }

    override fun hideSectionEventMap(sectionId: Long?) {
        TODO()
    }

    override fun showEventMap(fieldId: Long) {
        TODO()
    }

    override fun hideEventMap(fieldId: Long) {
        TODO()
    }

    override fun enableEventMap(fieldId: Long) {
        TODO()
    }

    override fun disableEventMap(fieldId: Long) {
        TODO()
    }

    override fun setEventMap(fieldId: Long, value: String) {
        TODO()
    }

    fun isMandateEventMap(fieldId: Long?, value: Boolean) {
        TODO()
    }

    fun setIntentData(data: Intent?, requestCode: Int) {
        TODO()
    }
}
