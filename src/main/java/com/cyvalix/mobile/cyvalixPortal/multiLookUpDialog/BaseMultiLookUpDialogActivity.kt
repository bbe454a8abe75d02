/*
 * Shows a dialog-styled screen with one row per lookup field passed in the intent, and returns
 * which item was picked for each field. getIntentData fills moduleLists and the options before
 * setViews inflates the rows. Tapping a row stores that field's reqCode and opens LookUpActivity.
 * onActivityResult writes the pick back into the matching CustomLookupField and rebuilds the rows.
 * Save returns the chosen ids only when every mandatory field has a selectedId other than -1.
 */
package com.cyvalix.mobile.cyvalixPortal.multiLookUpDialog

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.cyvalix.mobile.cyvalixCore.base.BaseActivity
import com.cyvalix.mobile.cyvalixCore.model.PickList
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixCustomDialog.CustomDialogListener
import com.cyvalix.mobile.cyvalix_ui.form.formEngine.activities.LookUpActivity
import java.io.Serializable

class BaseMultiLookUpDialogActivity : BaseActivity(), CustomDialogListener {

    private var title: TextView? = null
    private var label: TextView? = null
    private var chooser: TextView? = null
    /**
     * Holds one inflated row per field; setViews empties it and refills it on every rebuild.
     */
    private lateinit var fieldLl : LinearLayout
    private var save: Button? = null
    private var cancel: Button? = null
    private var tvError : TextView? = null
    private var layoutError: LinearLayout? = null
    private var isSingleSelect: Boolean = false
    /**
     * Set from the tapped row just before the lookup starts, so onActivityResult ignores results
     * whose request code differs from the lookup opened last.
     */
    var reqCode: Int = 0

    private var selectedIdList: ArrayList<PickList> = arrayListOf<PickList>()
    /**
     * Keyed by module name, so reopening a field's lookup preselects what that same module
     * returned before.
     */
    private var selectedIdLists: HashMap<String, ArrayList<PickList>> = hashMapOf()
    private var lookupModuleName: String = ""
    private var params : String = ""
    private var filters : String = ""
    private var moduleLists: List<CustomLookupField> = emptyList()
    private var selectedValues: MutableList<String> = mutableListOf()
    private var selectedDisplayValues: MutableList<String> = mutableListOf()
    private var selectedLookUpText: String = ""
    /**
     * Keeps its last value when a result has no selectedId extra, so that value is then written to
     * the matching field.
     */
    private var selectedId: Long = -1
    private var moduleName : String = ""
    /**
     * Module name to chosen id, filled only by lookup results; these entries, not moduleLists,
     * make up the returned list.
     */
    private var selectedFields: HashMap<String, Long> = hashMapOf()

    companion object{
        const val TITLE: String = "title"
        const val ARG_BUTTON_NAME: String = "buttonName"
        const val ARG_PARAMS: String = "params"
        const val MULTI_LOOK_UP_DIALOG = "Multi Lookup Dialog"
        const val MODULE_LISTS: String = "moduleLists"
        const val IS_SINGLE_SELECT: String = "isSingleSelect"
        // Both the intent key and the screen name use the same text, "Multi Lookup Dialog".
        const val MODULE_NAME = MULTI_LOOK_UP_DIALOG
        const val screenName = MULTI_LOOK_UP_DIALOG
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_inspection_multi_resource)

        window.setBackgroundDrawableResource(R.drawable.round_corner_4dp)
        title = findViewById(R.id.inspection_title)
        label = findViewById(R.id.label)
        chooser = findViewById(R.id.chooser)
        fieldLl= findViewById(R.id.inspection_lookup)
        tvError= findViewById(R.id.error_mgs_tv)
        layoutError= findViewById(R.id.error_layout)
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        cancel = findViewById(R.id.inspection_cancel)
        save = findViewById(R.id.inspection_save)
        chooser?.visibility = View.VISIBLE

        // This runs after findViewById, so the button label and title from the extras land on
        // views that already exist; setViews needs moduleLists from it.
        getIntentData()

        setViews()

        chooser?.visibility = View.GONE
        label?.visibility = View.GONE

        save?.setOnClickListener {
            // An empty moduleLists also counts as not ready, so the error shows instead of an
            // empty result being returned.
            if (moduleLists.isNotEmpty() && isAllFieldsSelected()) {
                // All mandatory fields are selected
                layoutError?.visibility = View.GONE
                val intent = Intent()
                val list = ArrayList<CustomLookupField>()
                // Each entry becomes a field holding only name and selectedId; every other
                // property keeps its default, such as isMandatory = true.
                for (x in selectedFields) {
                    list.add(CustomLookupField(name = x.key, selectedId = x.value))
                }
                intent.putParcelableArrayListExtra(MODULE_LISTS,ArrayList(list.toList()))
                // The caller receives the fixed result code 15 rather than RESULT_OK.
                setResult(15, intent)
                finish()
            } else {
                layoutError?.visibility = View.VISIBLE
                tvError?.text = getString(R.string.please_select_the_required_fields)
            }
        }

        cancel?.setOnClickListener { onBackPressed() }
    }

    /**
     * A field blocks saving only when it is mandatory and its selectedId is still -1; optional
     * empty fields pass.
     */
    private fun isAllFieldsSelected(): Boolean {
        for (field in moduleLists) {
            if (field.selectedId == -1L && field.isMandatory == true) {
                return false
            }
        }
        return true
    }

    /**
     * Rows are rebuilt from moduleLists, so a changed selectedField appears only after this runs
     * again.
     */
    private fun setViews() {
        fieldLl.removeAllViews()
        moduleLists.forEach { element ->
            fieldLl.addView(createField(element))
        }
    }

    private fun createField(element: CustomLookupField): View {
        val inflater = LayoutInflater.from(this)
        val tabContent = inflater.inflate(R.layout.layout_multi_lookup_fields, fieldLl, false)

        val fieldNameTextView: TextView = tabContent.findViewById(R.id.fieldName)
        val lookUpTextView: TextView = tabContent.findViewById(R.id.lookUpText)

        // Set the name to the TextView
        fieldNameTextView.text = element.displayName

        if (element.isMandatory == true) {
            element.displayName.let { setMandatoryField(fieldNameTextView, it) }
        }

        // An unpicked field shows a formatted hint naming it; a picked one shows the chosen text
        // in R.color.txtColor.
        if (element.selectedField == "") {
            lookUpTextView.hint = getString(R.string.select_inventory, element.displayName)
        } else {
            lookUpTextView.text = element.selectedField
            lookUpTextView.setTextColor(resources.getColor(R.color.txtColor))
        }

        lookUpTextView.setOnClickListener {
            // Recording the code here ties the coming result to this row's field in
            // onActivityResult.
            reqCode = element.reqCode
            invokeLookupActivity(element.name, element.preFilter)
        }
        return tabContent
    }

    /**
     * The red span covers only the appended suffix: for "Site", the text becomes "Site *" (length
     * 6) and indices 4 to 6 colour " *".
     */
    private fun setMandatoryField(label: TextView, labelName: String) {
        val ss: SpannableString =
            SpannableString(labelName + " *")
        ss.setSpan(
            ForegroundColorSpan(Color.RED),
            labelName.length,
            ss.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        label.setText(ss)
    }

    private fun invokeLookupActivity(moduleName: String, prefilter: String) {
        // This Intent serves only as a container for extras; LookUpActivity receives them as the
        // Bundle under "bundle".
        val bundle = Intent()
        bundle.putExtra("labelName", "Choose Resources")
        bundle.putExtra("selectedSiteId", -1L)
        // The lookup is multi-select unless the caller passed IS_SINGLE_SELECT = true.
        bundle.putExtra("multiSelect", !isSingleSelect)
        bundle.putExtra("params", params)
        bundle.putExtra("moduleName", moduleName)
        // Each module is sent only the list its own lookup last returned.
        lookupModuleName = moduleName
        bundle.putExtra("selectedIdList", (selectedIdLists[moduleName] ?: arrayListOf<PickList>()) as java.io.Serializable)
        bundle.putExtra("singleSelectionAllowed", true)
        // The "preFilters" extra is added only for a non-empty pre-filter.
        if (prefilter != ""){
            bundle.putExtra("preFilters", prefilter)
        }

        val openingIntent = Intent(this, LookUpActivity::class.java)
        openingIntent.putExtra("bundle", bundle.extras)
        startActivityForResult(openingIntent, reqCode)
    }

    private fun getIntentData() {
        intent.extras?.let {
            if (it.containsKey(ARG_BUTTON_NAME)) {
                save?.text = it.getString(ARG_BUTTON_NAME)
            }
            if (it.containsKey(TITLE)) {
                title?.text = it.getString(TITLE)
            }
            if (it.containsKey(ARG_PARAMS)) {
                if (it.getString(ARG_PARAMS) != null)
                    params = it.getString(ARG_PARAMS)!!
            }
            if (it.containsKey(MODULE_LISTS)) {
                // The !! throws if the key is present but the list is null.
                moduleLists = it.getParcelableArrayList(MODULE_LISTS)!!
            }
            if (it.containsKey(MODULE_NAME)) {
                moduleName = it.getString(MODULE_NAME).toString()
            }
            if (it.containsKey(IS_SINGLE_SELECT)) {
                isSingleSelect = it.getBoolean(IS_SINGLE_SELECT)
            }
        }
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled lookups and results for another request code change nothing.
        if (requestCode == reqCode && resultCode == RESULT_OK) {
            if (data != null && data.hasExtra("selectedId")) {
                selectedId = data.getSerializableExtra("selectedId") as Long
            }
            if (data != null && data.hasExtra("selectedIdList")) {
                // The returned list is stored under the module opened last, which
                // invokeLookupActivity recorded.
                selectedIdList = data.getSerializableExtra("selectedIdList") as ArrayList<PickList>
                selectedIdLists[lookupModuleName] = selectedIdList
                selectedValues.clear()
                selectedDisplayValues.clear()
            }
            // Fields are updated only when the result carries display text; an id or list alone
            // does not change any row.
            if (data != null && data.hasExtra("selectedLookUp")) {
                selectedLookUpText = data.getStringExtra("selectedLookUp").toString()

                // Every field whose reqCode equals the request code gets the text and id, and the
                // view is rebuilt once per match.
                for (field in moduleLists) {
                    if (field.reqCode == requestCode) {
                        field.selectedField = selectedLookUpText
                        field.selectedId = selectedId
                        selectedFields[field.name] = selectedId
                        setViews()
                        // A successful pick hides any earlier "required fields" error, even if
                        // other mandatory fields are still empty.
                        layoutError?.visibility = View.GONE
                    }
                }
            }
        }
    }

    override fun updateAnalyticsTracker() {
        trackerUtil.postScreenName(MULTI_LOOK_UP_DIALOG)
    }

    /**
     * Both dialog buttons leave the screen without setting a result.
     */
    override fun onClickOk() {
        onBackPressed()
    }

    override fun onClickCancel() {
        onBackPressed()
    }
}
