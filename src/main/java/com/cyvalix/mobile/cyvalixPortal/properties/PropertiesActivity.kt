/*
 * Shows a record's properties in a PropertiesFragment and lets the user open an edit form for that
 * record. onCreate binds the layout and sets up the toolbar. It then copies intent extras into
 * fields, builds the fragment from those fields and wires the edit button. The edit button
 * launches EditFormActivity through an activity-result launcher, passing the stored module, form
 * and record values. A RESULT_OK reply sets isEdited and refreshes the fragment, and on back
 * navigation that flag becomes this activity's own RESULT_OK.
 */
package com.cyvalix.mobile.cyvalixPortal.properties

import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.Toolbar
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.cyvalix.mobile.cyvalixCore.model.HardCodedFormAction
import com.cyvalix.mobile.cyvalixPortal.databinding.ActivityPropertiesFormBinding
import com.cyvalix.mobile.cyvalixPortal.formactivity.activities.EditFormActivity
import com.cyvalix.mobile.facilioutil.utilities.hide
import com.cyvalix.mobile.facilioutil.utilities.isNotNullOrEmpty
import com.cyvalix.mobile.facilioutil.utilities.setContent
import com.cyvalix.mobile.facilioutil.utilities.show
import com.cyvalix.mobile.fc_dsm_android.R
import com.cyvalix.mobile.fc_module_android.data.model.SummaryItem
import com.cyvalix.mobile.cyvalixCore.base.BaseActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
open class PropertiesActivity : Hilt_PropertiesActivity() {

    private lateinit var viewBinding: ActivityPropertiesFormBinding
    private lateinit var toolBar: Toolbar
    private lateinit var titleTv: TextView
    private lateinit var editBtn: ImageButton
    private lateinit var container: FrameLayout
    private var fragment: PropertiesFragment? = null

    private var isEdited: Boolean = false

    private var moduleName: String = ""
    /**
     * Stays -1 when the caller sends no record id extra, and is then passed on as -1 to the
     * fragment and to the edit form; formId follows the same rule.
     */
    private var recordId: Long = -1
    private var formId: Long = -1
    private var formName: String = ""
    /**
     * Replaced wholesale by the list under ARG_PROPERTY_MAP, and handed to the fragment as its
     * properties.
     */
    var summaryList: ArrayList<SummaryItem> = arrayListOf()
    var additionalInfo: String = ""
    /**
     * Filled by appending from the extras, then sent to the edit form as a copy.
     */
    var hardCodedList: ArrayList<HardCodedFormAction> = arrayListOf()
    private var enableEditButton: Boolean = true


    private val layout: Int
        @LayoutRes
        get() = com.cyvalix.mobile.cyvalixPortal.R.layout.activity_properties_form

    companion object {
        const val ARG_TITLE: String = "title"
        const val ARG_MODULE_NAME: String = "moduleName"
        const val ARG_RECORD_ID: String = "recordId"
        const val ARG_FORM_ID: String = "formId"
        const val ARG_FORM_NAME: String = "formName"
        const val ARG_FORM_ADDITIONAL_INFO: String = "additionalInfo"
        const val ARG_ENABLE_EDIT: String = "enableEdit"
        const val ARG_PROPERTY_MAP: String = "properties"
        const val ARG_HARDCODED_FORM_RULES: String = "hardCodedRules"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = DataBindingUtil.setContentView<ViewDataBinding>(
            this,
            layout
        ) as ActivityPropertiesFormBinding
        toolBar = viewBinding.propertyToolbar
        titleTv = viewBinding.propertiesTitle
        editBtn = viewBinding.propertiesEdit
        container = viewBinding.propertiesContainer

        setUpToolbar()
        // Runs after setUpToolbar so that a title extra overwrites the default "properties" title.
        // It runs before setOnClickListeners so that enableEditButton already holds the extra's
        // value when the button's visibility is decided.
        setUpExtras()
        setOnClickListeners()
        setContentView(viewBinding.root)
    }

    override fun updateAnalyticsTracker() {
        // The module name is empty here if the intent carried no module name extra.
        trackerUtil.postScreenName("properties",moduleName)
    }

    private fun setOnClickListeners() {
        // enableEditButton defaults to true, so the button is shown unless the caller sends
        // ARG_ENABLE_EDIT as false.
        if (!enableEditButton) {
            editBtn.hide()
        } else {
            editBtn.show()
        }
        editBtn.setOnClickListener {
            invokeEditFormActivity()
        }
    }


    private fun setUpToolbar(){
        toolBar.navigationIcon = ResourcesCompat.getDrawable(resources ,
            R.drawable.ic_back_arrow_white , null )
        toolBar.setNavigationOnClickListener {
            onBackNavigation()
        }
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        titleTv.setContent(resources.getString(com.cyvalix.mobile.cyvalixPortal.R.string.properties))

    }

    private fun setUpExtras() {
        // Each field is overwritten only when its key is present, so absent keys keep the defaults
        // declared above.
        intent.extras?.apply {
            if(containsKey(ARG_TITLE)) {
                titleTv.setContent(getString(ARG_TITLE))
            }
            if(containsKey(ARG_MODULE_NAME)) {
                moduleName = getString(ARG_MODULE_NAME,"")
            }
            if(containsKey(ARG_RECORD_ID)) {
                recordId = getLong(ARG_RECORD_ID)
            }
            if(containsKey(ARG_FORM_ID)) {
                formId = getLong(ARG_FORM_ID)
            }
            if(containsKey(ARG_FORM_NAME)) {
                formName = getString(ARG_FORM_NAME,"")
            }
            if(containsKey(ARG_ENABLE_EDIT)) {
                enableEditButton = getBoolean(ARG_ENABLE_EDIT)
            }
            if(containsKey(ARG_PROPERTY_MAP)) {
                summaryList = getParcelableArrayList(ARG_PROPERTY_MAP)!!
            }
            if(containsKey(ARG_FORM_ADDITIONAL_INFO)) {
                additionalInfo = getString(ARG_FORM_ADDITIONAL_INFO ,"")
            }
            // The list is read twice: once to test for null and once to append. Items are added to
            // the existing list rather than replacing it.
            if(containsKey(ARG_HARDCODED_FORM_RULES) && getParcelableArrayList<HardCodedFormAction>(
                    ARG_HARDCODED_FORM_RULES) != null ) {
                hardCodedList.addAll(getParcelableArrayList(ARG_HARDCODED_FORM_RULES)!!)
            }
        }

        // Called last so the fragment is built from the module, record, form and summary values
        // just read.
        setUpFragment()
    }

    private fun setUpFragment() {
        fragment = PropertiesFragment.newInstance(moduleName,recordId ,formId , properties = summaryList )
        fragment?.apply {
            // The commit runs synchronously, so the fragment is attached before onCreate returns
            // and before any edit result can call refresh on it.
            supportFragmentManager.beginTransaction().replace(com.cyvalix.mobile.cyvalixPortal.R.id.properties_container , this)
                .commitNowAllowingStateLoss()
        }
    }

    protected open fun invokeEditFormActivity() {
        val intent = Intent(this, EditFormActivity::class.java)
        getResult.launch(setOnClickExtras(intent))
    }


    /**
     * Registered as a field initializer, so registration happens while the activity is being
     * constructed, which is before it starts as the result API requires.
     */
    protected open val getResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
              // Once set, isEdited stays true for the rest of this activity's life, even if later
              // edits are cancelled.
              isEdited = true
              fragment?.refresh()
            }
        }

    protected open fun setOnClickExtras(intent : Intent) : Intent {

        intent.putExtra(ARG_MODULE_NAME , moduleName)
        intent.putExtra(ARG_FORM_ID , formId)
        intent.putExtra(ARG_FORM_NAME , formName)
        intent.putExtra(ARG_RECORD_ID , recordId)
        // Left out when additionalInfo is still its empty default.
        if(additionalInfo.isNotNullOrEmpty()) {
            intent.putExtra(ARG_FORM_ADDITIONAL_INFO , additionalInfo)
        }
        // A new ArrayList is built, so the intent receives a separate list object rather than the
        // field itself.
        intent.putParcelableArrayListExtra("hardCodeFormRules" ,ArrayList(hardCodedList))
        return intent
    }


    override fun handleOnBackNavigation() {
        super.handleOnBackNavigation()
        // The result is set only after a successful edit; otherwise this method leaves the result
        // unchanged.
        if (isEdited) {
            setResult(RESULT_OK)
        }
    }

}
