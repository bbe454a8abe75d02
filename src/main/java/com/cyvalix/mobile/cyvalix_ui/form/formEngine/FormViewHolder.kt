/*
 * Base class for one form field: it reads the field's settings from a JSONObject when constructed,
 * builds the field's view with an error row beneath it, and passes events on to observers and a
 * callback. The init block pulls each setting through private getters. These getters catch
 * JSONException and fall back to "", -1, 0, false or an empty list, so a missing key gives a
 * default instead of throwing. create must run before anything that touches the view, context,
 * error row or screen density, because those all read itemView or the error views that create
 * finds. Subclasses supply the layout, onClick and the data methods. notifyObserver sends values
 * to the shared FormEngineObservable, and onInteraction sends them to formCallBack.
 */
package com.cyvalix.mobile.cyvalix_ui.form.formEngine

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat

import com.cyvalix.mobile.cyvalixCore.model.EnumValue
import com.cyvalix.mobile.cyvalixCore.model.FormConfiguration
import com.cyvalix.mobile.cyvalix_ui.R
import com.cyvalix.mobile.cyvalix_ui.form.formEngine.formViewsKotlin.baseViews.FormSiteVH
import com.cyvalix.mobile.cyvalix_ui.form.formEngine.interfaces.IntentListener
import com.cyvalix.mobile.cyvalix_ui.form.formEngine.observer.FormEngineObservable
import com.cyvalix.mobile.cyvalix_ui.form.formEngine.observer.FormEngineObserver

import java.text.ParseException
import java.util.Objects

import org.json.JSONException
import org.json.JSONObject

/**
 * Implements View.OnClickListener so that create can attach this holder to the body's children and
 * to the wrapper; onClick itself comes from subclasses.
 */
abstract class FormViewHolder(val uniqueID: Long,var data: JSONObject) : View.OnClickListener {

    //========================================================================================
    // region Variable...
    //========================================================================================
    var formEngineObservable: FormEngineObservable<*>? = null
    open var additionalObservers: FormEngineObserver<*>? = null

    /**
     * Vertical wrapper holding the field body and the error row; it is null until create runs, and
     * most view helpers below force-unwrap it.
     */
    var itemView: View? = null
        private set

    /**
     * Found in create; setError needs them, so it throws if create has not run.
     */
    private var tvError: TextView? = null
    private var imgError: ImageView? = null
    private var layoutError: LinearLayout? = null
    var formCallBack: FormCallBack? = null

    /**
     * Set in init from UNIQUE_ID, becoming -1 when the key is missing; it is separate from the
     * constructor's uniqueID.
     */
    var keyId=-1L
        set(value) {
            field = value
        }
    /**
     * Parsed from hex strings each time a holder is constructed.
     */
    val redColor: Int = Color.parseColor("#de350b")
    val defaultColor: Int = Color.parseColor("#d0d9e2")
    val disableColor: Int = Color.parseColor("#bcbebe")
    val enableColor: Int = Color.parseColor("#191a45")
    

    /**
     * Set from the last FormSiteVH passed to notifyObserver; stays -1 until then.
     */
    var selectedSiteId: Long = -1
        protected set

    /**
     * Assigned in init from RULE_FIELDS and empty when that key is missing.
     */
    lateinit var ruleFields: List<Long>
        protected set

    /**
     * Set in init from MAX_LENGTH; a missing key gives 0, the same as an explicit 0.
     */
    protected var maxLength: Int? = 0

    /**
     * True only between setError and the next hideError, so hideError can skip view work when no
     * error is shown.
     */
    protected var isErrorFlag = false


    /**
     * Generated in create and applied as the wrapper's id; 0 before create.
     */
    var itemViewId: Int = 0


    //========================================================================================
    // endregion
    //========================================================================================

    //========================================================================================
    // region abstract function...
    //========================================================================================
    @Throws(ParseException::class, JSONException::class)
    abstract fun getFormData(jsonObject: JSONObject?):JSONObject?
    @LayoutRes
    abstract fun getLayoutID(): Int

    @Throws(JSONException::class)
    abstract fun setActionData(value: String?, triggerType: Int)

    @Throws(JSONException::class)
    abstract fun mapData()

    @Throws(JSONException::class)
    abstract fun setFilterRule(value: String)

    abstract fun setisMandate(value: Boolean)

    @Throws(JSONException::class)
    abstract fun setIntentData(data: Intent?)

    abstract fun enableItemView()

    abstract fun disableItemView()

    abstract fun getObservers(): FormEngineObserver<*>?

    abstract fun setMargin(spacing: Spacing?)

    abstract fun setSiteId(siteId: Long,siteDefaultHandling:Boolean)

    @Throws(JSONException::class,ParseException::class)
    abstract fun getSubmitData(jsonObject: JSONObject?): JSONObject?
    //endregion

    //========================================================================================
    // region protected Variable...
    //========================================================================================

    var objectString: String
        protected set

    /**
     * Assigned in init by casting the ENUM_MAP value straight to a List, so a JSONArray stored
     * there would not be accepted; empty when the key is missing.
     */
    lateinit var enumValues: List<EnumValue>

    lateinit var contentValue: String

    protected var labelName: String

    var displayType: String = ""
        protected set

    protected var trueValue: String

    protected var falseValue: String

    /**
     * The object stored under ASSET_SPACE_CONFIG, or null when that key is missing.
     */
    protected var config: FormConfiguration? = null

    var fieldName: String = ""
        protected set

    protected var isMandate: Boolean =false

    protected var hideField: Boolean = false

    protected var isDisabled: Boolean =false

    /**
     * Overwritten in init; a missing SECTION_ID leaves -1, not this 0.
     */
    var sectionId: Long =0L

    protected var showName: Boolean = false

    var isDefault:Boolean =false

    var skipSiteFilter = false
        protected set

    /**
     * The listener object stored in data under ACTIVITY_INTENT_LISTENER, or null when absent.
     */
    protected var onIntentListener: IntentListener? = null

    var isSpecial: Boolean = false
        protected set

    protected var linkName: String

    protected var unitId: Int

    protected var unitName: String
    //endregion




    //========================================================================================
    // region Init Block...
    //========================================================================================
    init {
        // Runs after the property initializers above, so the starting values of displayType,
        // fieldName and sectionId are replaced here.
        objectString = getValue(KEY_FIELD_OBJECT)

        labelName = getValue(KEY_LABEL_NAME)

        displayType = getValue(KEY_DISPLAY_TYPE)

        trueValue = getValue(KEY_TRUE_VALUE)

        falseValue = getValue(KEY_FALSE_VALUE)

        // formConfig and listener are getters over data, so they read the constructor's JSONObject
        // at this point.
        config = formConfig

        fieldName = getValue(KEY_FIELD_NAME)

        trueValue = getValue(KEY_TRUE_VALUE)

        falseValue = getValue(KEY_FALSE_VALUE)

        isMandate = getBool(KEY_IS_MANDATE)

        hideField = getBool(KEY_HIDE_FIELD)

        isDisabled = getBool(KEY_DISABLE_FIELD)

        keyId = getLong(KEY_UNIQUE_ID)

        sectionId = getLong(KEY_SECTION_ID)

        ruleFields = getList(KEY_RULE_FIELD) as List<Long>

        isDefault = getBool(KEY_IS_SYSTEM)

        skipSiteFilter = getBool(KEY_SKIP_SITE_FILTER)

        onIntentListener = listener

        maxLength = getInt(KEY_MAX_LENGTH)

        enumValues = getListEnum(KEY_ENUM_MAP)

        contentValue = getValue(KEY_CONTENT_VALUE)

        isSpecial = getBool(KEY_IS_SPECIAL)

        showName = getBool(KEY_SHOW_NAME)

        linkName = getValue(KEY_LINK_NAME)!!

        unitId = getInt(KEY_UNIT_ID)

        unitName = getValue(KEY_UNIT_NAME)

    }

    /**
     * Keys the init block reads from data; KEY_CONFIG and KEY_INTENT_LISTENER hold live objects
     * put into the JSONObject, not JSON values.
     */
    companion object {


        const val KEY_UNIQUE_ID = "UNIQUE_ID"

        const val KEY_SECTION_ID = "SECTION_ID"


        const val KEY_FIELD_NAME = "FIELD_NAME"
        const val KEY_FIELD_OBJECT = "FIELD_OBJECT"
        const val KEY_LABEL_NAME = "LABEL_NAME"

        const val KEY_DISPLAY_TYPE = "DISPLAY_TYPE"
        const val KEY_ENUM_MAP = "ENUM_MAP"

        const val KEY_HIDE_FIELD = "IS_HIDE_FIELD"
        const val KEY_DISABLE_FIELD = "IS_DISABLE_FIELD"
        const val KEY_RULE_FIELD = "RULE_FIELDS"
        const val KEY_CONFIG = "ASSET_SPACE_CONFIG"
        const val KEY_INTENT_LISTENER = "ACTIVITY_INTENT_LISTENER"
        const val KEY_IS_MANDATE = "IS_MANDATE"
        const val KEY_TRUE_VALUE = "RADIO_TRUE_VALUE"
        const val KEY_FALSE_VALUE = "RADIO_FALSE_VALUE"
        const val KEY_IS_SYSTEM = "IS_DEFAULT"
        const val KEY_SKIP_SITE_FILTER = "SKIP_SITE_FILTER"
        const val KEY_MAX_LENGTH = "MAX_LENGTH"
        const val KEY_CONTENT_VALUE = "CONTENT_VALUE"
        const val KEY_IS_SPECIAL = "SPECIAL_TYPE"
        const val KEY_SHOW_NAME = "SHOW_NAME"

        const val KEY_LINK_NAME = "LINK_NAME"

        const val KEY_UNIT_ID = "UNIT_ID"
        const val KEY_UNIT_NAME = "UNIT_NAME"

        const val KEY_VISIBLE_OPTIONS = "VISIBLE_OPTIONS"

        /**
         * Log tag used by notifyObserver and onInteraction for every subclass.
         */
        const val TAG = "FormMultiSpinnerVH"
    }


    //endregion

    //========================================================================================
    // region common functions...
    //========================================================================================
    fun setTextColor(tv: TextView, isDefault: Boolean) {
        // Force-unwraps the view's context, so it throws if create has not run; the isDefault
        // parameter hides the property of the same name.
        val context = context!!
        tv.setTextColor(ContextCompat.getColor(context, if (isDefault) R.color.task_input_heading else R.color.overviewSubjectColor))
    }

    /**
     * Taken from itemView, so it is null until create runs.
     */
    val context: Context?
        get() = itemView?.context


    /**
     * Swaps only the stored JSONObject; fields parsed in init keep their old values unless an
     * override reads them again.
     */
    @Throws(JSONException::class)
    open fun updateValue(data: JSONObject) {
        this.data = data
    }


    /**
     * Empty default, so subclasses override it only if they handle permission results.
     */
    open fun onPermissionResult(allow: Boolean) {
    }

    /**
     * Records the selected site before notifying, so selectedSiteId is current when observers run.
     * With no observable it only logs a wtf entry, passing the NullPointerException for its stack
     * trace without throwing it. With an observable, a null argument throws at any!!.
     */
    protected fun notifyObserver(any: Any?) {
        if (any is FormSiteVH) {
            selectedSiteId = any.selectedId
            Log.i(TAG, "notifyObserver: test site $selectedSiteId")
        }

        when (formEngineObservable) {
            null -> Log.wtf(TAG, "notifyObserver: FormEngineObservable", NullPointerException())
            else -> formEngineObservable!!.notifyObservers(any!!)
        }
    }


    /**
     * A missing key returns null after printing the JSONException; a value of another type raises
     * ClassCastException, which is not caught here.
     */
    private val formConfig: FormConfiguration?
        get() {
            var config: FormConfiguration? = null
            try {
                config = data[KEY_CONFIG] as FormConfiguration
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            return config
        }

    /**
     * A missing key yields an empty string after the stack trace is printed.
     */
    private fun getValue(key: String?): String {
        return try {
            data.getString(key)
        } catch (e: JSONException) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * JSONObject returns the stored object itself, so the value must already be a List; a missing
     * key yields an empty list.
     */
    private fun getList(key: String?): List<Long> {
        return try {
            data[key] as List<Long>
        } catch (e: JSONException) {
            e.printStackTrace()
            emptyList()
        }
    }

    private fun getListString(key: String?): List<String> {
        return try {
            data[key] as List<String>
        } catch (e: JSONException) {
            e.printStackTrace()
            emptyList()
        }
    }

    /**
     * Same pattern as getList, for the EnumValue list under ENUM_MAP.
     */
    private fun getListEnum(key: String?): List<EnumValue> {
        return try {
            data[key] as List<EnumValue>
        } catch (e: JSONException) {
            e.printStackTrace()
            emptyList()
        }
    }

    /**
     * Returns -1 when the value is missing or not numeric, which is why keyId and sectionId can
     * end up as -1.
     */
    private fun getLong(key: String?): Long {
        return try {
            data.getLong(key)
        } catch (e: JSONException) {
            e.printStackTrace()
            -1L
        }
    }

    /**
     * Returns 0 when the value is missing or not numeric.
     */
    private fun getInt(key: String?): Int {
        return try {
            data.getInt(key)
        } catch (e: JSONException) {
            e.printStackTrace()
            0
        }
    }

    /**
     * Returns false when the value is missing; getBoolean also accepts the strings "true" and
     * "false".
     */
    private fun getBool(key: String?): Boolean {
        return try {
            data.getBoolean(key)
        } catch (e: JSONException) {
            e.printStackTrace()
            false
        }
    }

    /**
     * Same fallback as formConfig: null when the key is missing, with no catch for a wrong type.
     */
    private val listener: IntentListener?
        get() {
            var onIntentListener: IntentListener? = null
            try {
                onIntentListener = data[KEY_INTENT_LISTENER] as IntentListener
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            return onIntentListener
        }

    private fun getMapData(key: String?): HashMap<*, *> {
        var arrayList: HashMap<*, *> = HashMap<Any?,Any?>()
        try {
            arrayList = data[key] as HashMap<*, *>
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        return arrayList
    }

    /**
     * Puts the subclass layout on top and the shared error row below it, both inside a vertical
     * wrapper. That wrapper becomes itemView and gets a fresh id. The method returns the inflated
     * body, not the wrapper, so the returned view and itemView differ.
     */
    fun create(context: Context?): View {
        val view = View.inflate(context, getLayoutID(), null)
        val viewError = View.inflate(context, R.layout.form_item_error_view, null)

        tvError = viewError.findViewById(R.id.error_mgs_tv)
        imgError = viewError.findViewById(R.id.error_icon)
        layoutError = viewError.findViewById(R.id.error_layout)
        // The error row starts GONE, so it takes no space until setError shows layoutError.
        viewError.setVisibility(false)
        val mainContentView = LinearLayout(context)
        mainContentView.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        mainContentView.orientation = LinearLayout.VERTICAL
        mainContentView.addView(view)
        mainContentView.addView(viewError)
        this.itemView = mainContentView
        itemViewId = View.generateViewId()
        val viewID = itemViewId
        itemView?.id = viewID
        // The layout root must be a ViewGroup or this cast throws; only its direct children get
        // this holder as click listener, and deeper views do not.
        val viewGroup = view as ViewGroup
        for (i in 0 until viewGroup.childCount)
            viewGroup.getChildAt(i)?.let {
                // Any exception from setting a listener is ignored, and the loop moves on to the
                // next child.
                try {
                    it.setOnClickListener(this)
                } catch (e: Exception) {
                }
            }
        // The wrapper also sends its clicks to this holder's onClick.
        itemView?.setOnClickListener(this)
        return view
    }

    /**
     * Builds the label from labelName read in init, not from the TextView's current text.
     */
    fun setMandatoryField(label: TextView) {
        // Mandatory field * added
        val fullText = "$labelName *"
        val spannableString = SpannableString(fullText)
        val valueColor = ForegroundColorSpan(Color.RED)
        // Colors only the appended " *": for labelName "Name" the text is "Name *", and the span
        // runs from 4 to 6, covering the space and the asterisk.
        spannableString.setSpan(valueColor, labelName.length, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        label.text = spannableString
    }

    /**
     * Throws before create; INVISIBLE and GONE both count as not visible.
     */
    val isItemVisible: Boolean get() = itemView!!.visibility == View.VISIBLE

    /**
     * Hide and show switch between GONE and VISIBLE, so a hidden field gives up its space; both
     * throw if create has not run.
     */
    fun hideItemView() {
        itemView.setVisibility(false)
    }

    fun showItemView() {
        itemView.setVisibility(true)
    }

    /**
     * Maps true to VISIBLE and false to GONE; it force-unwraps the view, so a null view throws
     * NullPointerException.
     */
    private fun View?.setVisibility(visibility: Boolean) {
        this!!.visibility = if (visibility) View.VISIBLE else View.GONE
    }

    /**
     * Drops the event without notice when either formCallBack or data is null.
     */
    protected fun onInteraction(data: ActivityRunnable?) {
        if (formCallBack == null || data == null) return
        Log.i(TAG, "onInteraction: $data")
        formCallBack?.onInteraction(data)
    }


    /**
     * Holders of any subclass or data with the same uniqueID are equal; hashCode hashes that same
     * id, so sets and maps stay consistent.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FormViewHolder) return false
        return uniqueID == other.uniqueID
    }

    override fun hashCode(): Int {
        return Objects.hash(uniqueID)
    }

    /**
     * Sets isErrorFlag so that a later hideError knows to hide the row again.
     */
    open fun setError(error: String?) {
        isErrorFlag = true
        tvError!!.text = error
        layoutError.setVisibility(true)
    }

    /**
     * Does nothing unless setError has run since the last hide.
     */
    open fun hideError() {
        if (isErrorFlag) {
            isErrorFlag = false
            layoutError.setVisibility(false)
        }
    }


    /**
     * Converts a Spacing from dp to pixels in start, top, end, bottom order, dropping the
     * fraction. At density 2.75, start 8 gives 22, and top 5 gives 13.75, stored as 13. Throws if
     * create has not run, because the density comes from context.
     */
    protected fun getDP(padding: Spacing): IntArray {
        val dP = IntArray(4)
        val scale = context?.resources?.displayMetrics?.density
        dP[0] = (padding.start * scale!!).toInt()
        dP[1] = (padding.top * scale).toInt()
        dP[2] = (padding.end * scale).toInt()
        dP[3] = (padding.bottom * scale).toInt()
        return dP
    }
    //endregion


}
