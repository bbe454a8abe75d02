/*
 * Base class for one question's row. create wraps the subclass layout and a hidden error line in a
 * vertical LinearLayout. Subclasses bind data, write payloads and react to rules. The context,
 * visibility, error and getDP helpers all rely on itemView or tvError from create, and they throw
 * NullPointerException if called before it. Equality and hashing use only uniqueID.
 */
package com.cyvalix.mobile.cyvalix_ui.qa.qaEngine

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import com.cyvalix.mobile.cyvalixCore.model.Question
import com.cyvalix.mobile.cyvalix_ui.R

import java.util.Objects

import org.json.JSONException
import org.json.JSONObject

abstract class QAViewHolder(
    val uniqueID: Long,
    var data: Question
) : AppCompatActivity(), View.OnClickListener {

    /**
     * Starts as the same object as data. updateValue replaces only data, so question keeps the
     * constructor's value unless a subclass assigns it.
     */
    protected var question: Question = data
    var itemView: View? = null
        private set
    /**
     * Generated in create; QAEngine.setIntentData matches activity request codes against this
     * value.
     */
    var itemViewId: Int = 0
    private var tvError: TextView? = null

    companion object {
        const val TAG = "QAViewHolder"
    }

    var keyId: Long = -1
    abstract fun getLayoutID(): Int

    /**
     * Resolves colors through context, so this requires create to have run.
     */
    fun setTextColor(tv: TextView, isDefault: Boolean) {
        tv.setTextColor(
            ContextCompat.getColor(
                this.context!!,
                if (isDefault) R.color.task_input_heading else R.color.overviewSubjectColor
            )
        )
    }

    val context: Context?
        get() = itemView?.context

    open fun updateValue(data: Question) {
        this.data = data
    }

    /**
     * Returns the subclass content view, not the wrapper itemView that QAEngine adds to the page.
     */
    fun create(context: Context?): View {
        //Main content view
        val content = View.inflate(context, getLayoutID(), null)

        val errorView = View.inflate(context, R.layout.form_item_error_view, null)
        tvError = errorView.findViewById(R.id.error_mgs_tv)
        setVisibility(errorView, false)

        itemView = LinearLayout(context).apply {
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            orientation = LinearLayout.VERTICAL
            addView(content)
            addView(errorView)
        }
        itemViewId = View.generateViewId()
        itemView?.id = itemViewId
        (content as ViewGroup).run {
            for (i in 0 until this.childCount) {
                val view = this.getChildAt(i) ?: continue
                try {
                    view.setOnClickListener(this@QAViewHolder)
                } catch (e: Exception) {
                }
            }
        }
        itemView?.setOnClickListener(this)
        return content
    }

    fun isItemVisible(): Boolean {
        return itemView!!.visibility == View.VISIBLE
    }

    fun hideItemView() {
        setVisibility(itemView!!, false)
    }

    fun showItemView() {
        setVisibility(itemView!!, true)
    }

    private fun setVisibility(view: View, visible: Boolean) {
        // Uses GONE rather than INVISIBLE, so hidden rows and errors take no space.
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Two holders with the same uniqueID are equal even if their questions differ, which agrees
     * with hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is QAViewHolder) return false
        return uniqueID == other.uniqueID
    }

    override fun hashCode(): Int {
        return Objects.hash(uniqueID)
    }


    fun setError(error: String?) {
        tvError!!.text = error
        setVisibility(tvError!!, true)
    }

    fun hideError() {
        setVisibility(tvError!!, false)
    }

    /**
     * Converts dp spacing to pixels in start, top, end, bottom order, truncating toward zero. For
     * example, start 5 at density 2.75 gives 13.
     */
    protected fun getDP(padding: Spacing): IntArray {
        val dpArray = IntArray(4)
        val density: Float = context!!.resources.displayMetrics.density
        dpArray[0] = (padding.start * density).toInt() //left
        dpArray[1] = (padding.top * density).toInt() //top
        dpArray[2] = (padding.end * density).toInt() //right
        dpArray[3] = (padding.bottom * density).toInt() //bottom

        return dpArray
    }

    //Events
    abstract fun mapData()
    /**
     * A null return makes QAEngine.payLoadMapRules return an empty object.
     */
    abstract fun getFormData(data: JSONObject?): JSONObject?
    @Throws(JSONException::class)
    abstract fun getSubmitData(data: JSONObject?): JSONObject?
    abstract fun setMargin(spacing: Spacing?)
    /**
     * Receives the raw rule string exactly as the engine was given it.
     */
    abstract fun setFilterRule(filterRulesJson: String)
    abstract fun setActionData(actionJson: String)
    abstract fun disableItemView()
    abstract fun enableItemView()
    abstract fun setIntentData(data: Intent?)
    abstract fun setisMandate(isMandatory: Boolean)
}
