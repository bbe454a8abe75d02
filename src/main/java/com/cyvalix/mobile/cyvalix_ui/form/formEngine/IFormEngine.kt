/*
 * Declares a form engine contract covering JSON data and payloads, the rendered View, activity
 * results, and per-field or per-section enable, show, hide, error, filter and set operations keyed
 * by id. The nested Builder gathers context, form id, view holders, callback, config, a V2 flag
 * and sections through chained setters. create() then hands all of them to the FormEngine
 * constructor. setCallBack and setConfig must run before create().
 */
package com.cyvalix.mobile.cyvalix_ui.form.formEngine

import android.content.Context
import android.content.Intent
import android.view.View

import com.cyvalix.mobile.cyvalixCore.model.FormSection

import java.text.ParseException

import org.json.JSONException
import org.json.JSONObject

interface IFormEngine {
    @Throws(JSONException::class)
    fun setData(uniqueID: Long, data: JSONObject?)
    fun getView(): View?
    @Throws(JSONException::class)
    fun payLoadMap(): JSONObject
    @Throws(JSONException::class)
    fun payLoadMapRules(): JSONObject
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
    fun hide(id: Long?)
    fun setErrorView(id: Long?, error: String?)
    fun hideError(uniqueID: Long?)
    fun enableEventMap(fieldId: Long)
    fun disableEventMap(fieldId: Long)
    fun hideEventMap(fieldId: Long)
    fun hideSectionEventMap(sectionId: Long?)
    fun showEventMap(fieldId: Long)
    fun showSectionEventMap(sectionId: Long?)
    @Throws(JSONException::class)
    fun filterEventMap(fieldId: Long, value: String)
    @Throws(JSONException::class)
    fun setEventMap(fieldId: Long, value: String?, triggerType: Int)
    @Throws(ParseException::class, JSONException::class)
    fun isLookupAvailable(): Boolean
    fun setSiteId(siteId: Long, siteDefaultHandling: Boolean)

    class Builder {
        private var context: Context? = null
        private var formId: Long? = null
        private var views: ArrayList<FormViewHolder> = ArrayList()
        // lateinit, so create() throws UninitializedPropertyAccessException if setCallBack was
        // never called.
        private lateinit var formCallBack: FormCallBack
        // lateinit, so create() throws UninitializedPropertyAccessException if setConfig was never
        // called.
        private lateinit var formConfig: FormConfig
        private var isV2 = false
        private var sections: List<FormSection> = emptyList()

        fun setContext(context: Context?): Builder {
            this.context = context
            return this
        }

        // Adapts the lambda into an anonymous FormCallBack whose onInteraction simply forwards
        // each ActivityRunnable to it.
        fun setCallBack(callBack: (ActivityRunnable) -> Unit): Builder {
            formCallBack = object : FormCallBack() {
                override fun onInteraction(runnable: ActivityRunnable) = callBack.invoke(runnable)
            }
            return this
        }


        // A null list is ignored, so the previous sections, or the empty default, are kept.
        fun setSections(sections: List<FormSection>?) : Builder {
            if (sections != null) {
                this.sections = sections
            }
            return this
        }

        // Stores the caller's list reference, so later addView calls add to that same list.
        fun setViews(views: ArrayList<FormViewHolder>): Builder {
            this.views = views
            return this
        }

        fun addView(view: FormViewHolder): Builder {
            this.views.add(view)
            return this
        }

        fun setConfig(config: FormConfig): Builder {
            this.formConfig = config
            return this
        }

        fun setId(id: Long?): Builder {
            this.formId = id
            return this
        }

        fun setIsV2(isV2: Boolean) : Builder {
            this.isV2 = isV2
            return this
        }

        @Throws(JSONException::class)
        fun create(): FormEngine {
            return FormEngine(
                context,
                formId,
                views,
                formCallBack,
                formConfig,
                isV2,
                sections
            )
        }
    }
}
