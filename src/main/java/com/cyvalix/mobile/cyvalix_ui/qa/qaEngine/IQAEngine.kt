/*
 * Declares what a question-and-answer page engine must provide: a root view, per-question updates
 * and errors keyed by a holder ID, JSON payload builders, and handlers for rule events keyed by
 * field ID. The nested Builder collects a context, holders, a config and an ID, then constructs a
 * QAEngine, which lays out its page in its constructor.
 */
package com.cyvalix.mobile.cyvalix_ui.qa.qaEngine

import android.content.Context
import android.view.View

import com.cyvalix.mobile.cyvalixCore.model.Question

import org.json.JSONException
import org.json.JSONObject

interface IQAEngine {

    val view: View?

    fun hide(uniqueID: Long?)

    fun setData(uniqueID: Long, data: Question?)

    fun setErrorView(uniqueID: Long?, error: String?)

    fun hideError(uniqueID: Long?)

    @Throws(JSONException::class)
    fun payLoadMap(): JSONObject

    fun payLoadMapRules(): JSONObject

    fun filterEventMap(fieldId: Long, value: String)

    fun showSectionEventMap(sectionId: Long?)

    fun hideSectionEventMap(sectionId: Long?)

    fun showEventMap(fieldId: Long)

    fun hideEventMap(fieldId: Long)

    fun enableEventMap(fieldId: Long)

    fun disableEventMap(fieldId: Long)

    fun setEventMap(fieldId: Long, value: String)

    class Builder {
        private var views = ArrayList<QAViewHolder>()
        private var context: Context? = null
        private var formId: Long? = null
        // This is lateinit, so setConfig must be called before create; otherwise create throws
        // UninitializedPropertyAccessException.
        private lateinit var qaConfig: QAConfig
        fun setContext(context: Context?) =
            apply { this.context = context }

        // Keeps the caller's list itself, so later addView calls also add to that list.
        fun setViews(views: ArrayList<QAViewHolder>) =
            apply { this.views = views }

        fun addView(view: QAViewHolder) = apply {
            views.add(view)
        }

        fun setConfig(config: QAConfig) =
            apply { this.qaConfig = config }

        fun setId(id: Long?) =
            apply { this.formId = id }

        fun create(): QAEngine {
            return QAEngine(context, formId, views, qaConfig)
        }
    }
}
