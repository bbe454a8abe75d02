/*
 * Runs as a dialog-style activity that lets the user pick items from a site picker or a general
 * lookup screen and then hands the chosen list back to the caller. onCreate finds the views, reads
 * the launch extras, and wires the chooser, save and cancel buttons. Tapping the chooser opens
 * SiteActivity when moduleName is "site" and LookUpActivity otherwise, each passing the current
 * selectedIdList. onActivityResult replaces that list with the picker's result and shows the
 * picker's text. Save returns the list only when it holds at least one item; otherwise it shows
 * the error row.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.inspectionTemplate.activities

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.cyvalix.mobile.cyvalixCore.base.BaseActivity
import com.cyvalix.mobile.cyvalixCore.model.MetaFields
import com.cyvalix.mobile.cyvalixCore.model.PickList
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixCustomDialog.CustomDialogFragment
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixCustomDialog.CustomDialogListener
import com.cyvalix.mobile.cyvalix_ui.form.formEngine.activities.LookUpActivity
import com.cyvalix.mobile.cyvalix_ui.form.formEngine.activities.SiteActivity

class SingleLookupDialog : BaseActivity(), CustomDialogListener {
    private var moduleName: String = ""
    private var title: TextView? = null
    private var label: TextView? = null
    private var chooser: TextView? = null
    private var selectedValues: MutableList<String> = ArrayList()
    private var selectedDisplayValues: MutableList<String> = ArrayList()
    /**
     * The selection shared by the whole flow: sent to each picker, replaced by the picker's
     * result, and returned to the caller on save.
     */
    private var selectedIdList: ArrayList<PickList> = ArrayList()
    private var selectedLookUpText: String = ""
    /**
     * Request code that onActivityResult matches against to recognise results from either picker.
     */
    val REQ_CODE = 17
    private var filters: List<MetaFields> = emptyList()
    private var cancel: Button? = null
    private var save: Button? = null
    private var params: String = ""
    /**
     * Defaults to true, in which case the launch filters are not forwarded to SiteActivity.
     */
    private var siteApplyTo = true
    private var layoutError: LinearLayout? = null
    private var tvError: TextView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_inspection_multi_resource)

        this.window.setBackgroundDrawableResource(R.drawable.round_corner_4dp)

        this.setFinishOnTouchOutside(false)

        title = findViewById(R.id.inspection_title)
        label = findViewById(R.id.label)
        chooser = findViewById(R.id.chooser)
        tvError = findViewById(R.id.error_mgs_tv)
        layoutError = findViewById(R.id.error_layout)

        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        cancel = findViewById(R.id.inspection_cancel)
        save = findViewById(R.id.inspection_save)

        // Must run after the findViewById calls above, because it writes text into those views and
        // dereferences label with !!.
        getIntentData()

        chooser?.visibility = View.VISIBLE

        chooser?.setOnClickListener {
            if (moduleName == "site")
               invokeSiteActivity(siteApplyTo)
            else
                invokeLookupActivity()
        }

        save?.setOnClickListener {
            // An empty selection does not finish the activity; it shows the error row, whose text
            // is "Select <label>" when a label was supplied.
            if(selectedIdList.isNotEmpty()) {
                layoutError?.visibility = View.GONE
                val intent = Intent()
                intent.putExtra("selectedIdList",selectedIdList)
                // The caller receives result code 70 rather than RESULT_OK, so it must check for
                // that value.
                setResult(70,intent)
                finish()
            }
            else{
                layoutError?.visibility = View.VISIBLE
            }
        }

        cancel?.setOnClickListener {
            onBackPressed()
        }

        updateAnalyticsTracker()
    }

    private fun getIntentData() {
        // The launch intent must carry extras; without them this line throws.
        val bundle = intent.extras!!
        if (bundle.containsKey(ARG_BUTTON_NAME))
            save?.text = bundle.getString(ARG_BUTTON_NAME)
        if (bundle.containsKey(TITLE))
            title?.text = bundle.getString(TITLE)
        if (bundle.containsKey(LABEL)) {
            val labelName = bundle.getString(LABEL)
            // For example, a label of "Resources" gives "Select Resources", which is used as both
            // the error text and the chooser hint.
            val errorMsg = "Select $labelName"
            tvError?.text = errorMsg
            label?.text = labelName
            chooser?.hint = errorMsg
            // Replaces the plain label text set just above with the starred version.
            labelName?.let { setMandatoryField(label!!, it) }
        }

        // If moduleName is absent, it stays "" so the chooser opens the lookup screen, and the
        // dialog shown here closes the activity on either button.
        if (bundle.containsKey("moduleName")) {
            moduleName = bundle.getString("moduleName").toString()
        } else {
            val fragmentManager = supportFragmentManager
            val dialogFragment =
                CustomDialogFragment.newInstance("Set mandatory data",
                    "ModuleName is Mandatory", this)
            dialogFragment.show(fragmentManager, "ConfirmDialogView")
        }

        if (bundle.containsKey("selectedIdList")) {
            selectedIdList.clear()
            val selectedIdListForResult: ArrayList<PickList> =
                bundle.getSerializable("selectedIdList") as ArrayList<PickList>
            // Replaces the empty list outright, so a list passed in at launch is what the pickers
            // first see as preselected.
            this.selectedIdList = selectedIdListForResult
        }

        if (bundle.containsKey("filters")) {
            if (bundle.getParcelableArrayList<MetaFields>("filters") != null) {
                val filtersTemp: List<MetaFields> = bundle.getParcelableArrayList("filters")!!
                filters = filtersTemp
            }
        }
        if (bundle.containsKey("params")) {
            if (bundle.getString("params") != null) {
                val paramsTemp: String? = bundle.getString("params")
                // params stays "" when the extra is absent and is only forwarded to
                // LookUpActivity.
                params = paramsTemp!!
            }
        }
        if (bundle.containsKey("siteApplyTo")) {
            siteApplyTo = bundle.getBoolean("siteApplyTo")
        }
    }

    // Shows the label followed by a red asterisk
    private fun setMandatoryField(label: TextView?, lookUpLabelName: String) {
        // For example, "Site" becomes "Site *" of length 6, so the span covers indices 4 to 6,
        // which are the space and the asterisk.
        val spannableString = SpannableString("$lookUpLabelName *")
        val star = spannableString.length
        spannableString.setSpan(
            ForegroundColorSpan(Color.RED),
            lookUpLabelName.length,
            star, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        label?.text = spannableString
    }

    private fun invokeSiteActivity(siteApplyTo: Boolean) {
        val bundle = Bundle()
        bundle.putString("labelName", "Sites")
        bundle.putString("selectedId", "")
        bundle.putString("selectedLookUp", "")
        bundle.putBoolean("singleSelectionAllowed", false)
        bundle.putSerializable("selectedIdList", selectedIdList)
        bundle.putBoolean("multiSelect", true)
        // Filters reach SiteActivity only when siteApplyTo is false and at least one filter was
        // supplied at launch.
        if (!siteApplyTo) {
            if (filters.isNotEmpty())
                bundle.putParcelableArrayList("filters", ArrayList(filters))
        }

        val localIntent = Intent(this, SiteActivity::class.java)
        localIntent.putExtra("bundle", bundle)
        startActivityForResult(localIntent, REQ_CODE)
    }

    private fun invokeLookupActivity() {
        val bundle = Bundle()
        bundle.putString("labelName", "Choose Resources")
        bundle.putLong("selectedSiteId", -1)
        bundle.putBoolean("multiSelect", true)
        bundle.putString("params", params)
        bundle.putString("moduleName", moduleName)
        bundle.putSerializable("selectedIdList", selectedIdList)
        bundle.putBoolean("singleSelectionAllowed", false)

        val localIntent = Intent(this, LookUpActivity::class.java)
        localIntent.putExtra("bundle", bundle)
        startActivityForResult(localIntent, REQ_CODE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed picker results leave both the selection and the chooser text
        // unchanged.
        if (requestCode == REQ_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null && data.hasExtra("selectedIdList")) {
                    val selectedIdListForResult: ArrayList<PickList> =
                        data.getSerializableExtra("selectedIdList") as ArrayList<PickList>
                    this.selectedIdList = selectedIdListForResult
                    selectedValues.clear()
                    selectedDisplayValues.clear()
                }
                // When the picker sends no "selectedLookUp" text, the previous text is shown
                // again, but in the dark colour that marks a chosen value rather than the hint.
                if (data != null && data.hasExtra("selectedLookUp"))
                    selectedLookUpText = data.getStringExtra("selectedLookUp").toString()
                chooser?.setTextColor(Color.parseColor("#191a45"))
                chooser?.text = selectedLookUpText
            }
        }
    }

    /**
     * Both buttons of the missing-moduleName dialog simply close this activity.
     */
    override fun onClickOk() {
        onBackPressed()
    }

    override fun onClickCancel() {
        onBackPressed()
    }

    companion object {
        const val ARG_BUTTON_NAME = "buttonName"
        const val TITLE="title"
        const val LABEL  ="label"
        const val ARG_PARAMS  ="params"
    }

    /**
     * Called at the end of onCreate, after getIntentData, so moduleName is already set when the
     * screen is reported under "Lookup".
     */
    override fun updateAnalyticsTracker() {
        trackerUtil.postScreenName(
            "Lookup",
            moduleName
        )
    }
}
