package com.cyvalix.mobile.cyvalixPortal.formactivity.activities

import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.cyvalix.mobile.cyvalixCore.base.BaseActivity
import com.cyvalix.mobile.cyvalixCore.model.Form
import com.cyvalix.mobile.cyvalixCore.model.HardCodedFormAction
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.databinding.ActivityCreateFormBinding
import com.cyvalix.mobile.cyvalix_ui.form.formEngine.fragments.BaseFormFragment
import com.cyvalix.mobile.cyvalix_ui.form.formEngine.viewModel.BaseFormViewModel
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONObject

/**
 * Hosts a form fragment: the intent's extras are handed to the activity's BaseFormViewModel,
 * which the fragment shares, before the fragment is added.
 */
@AndroidEntryPoint(BaseActivity::class)
abstract class BaseFormActivity : Hilt_BaseFormActivity() {

    protected val formViewModel: BaseFormViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: ActivityCreateFormBinding = DataBindingUtil.setContentView(this, R.layout.activity_create_form)
        setFinishOnTouchOutside(false)
        binding.createToolbar.navigationIcon = resources.getDrawable(com.cyvalix.mobile.fc_dsm_android.R.drawable.ic_back_arrow_white)
        binding.createToolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
        setFormData()
        setupFormType()
        binding.createTitle.text = getTitleContent()
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(R.id.create_container, getFragment()).commit()
        }
        updateAnalyticsTracker()
    }

    private fun setFormData() {
        with(formViewModel) {
            moduleName = intent.getStringExtra("moduleName") ?: ""
            formId = intent.getLongExtra("formId", -1)
            formName = intent.getStringExtra("formName") ?: ""
            recordId = intent.getLongExtra("recordId", -1)
            primaryFieldValue = intent.getStringExtra("primaryFieldValue") ?: ""
            descFieldValue = intent.getStringExtra("descFieldValue") ?: ""
            intent.getStringExtra("additionalInfo")?.let { additionalInfo = JSONObject(it) }
            // An empty hardCodedSummary (a create form's caller may send one) is none.
            intent.getStringExtra("hardCodedSummary")?.takeIf { it.isNotEmpty() }?.let { setHardCodedSummary(JSONObject(it)) }
            intent.getParcelableExtra<Form>("preDefinedForm")?.let { setPreDefinedForm(it) }
            intent.getParcelableArrayListExtra<HardCodedFormAction>("hardCodeFormRules")?.let { preHardCodedActionRules = it }
            // The record menu sends its disable flag under this key.
            if (intent.getBooleanExtra("enableFormSwitch", false)) disableFormSwitch()
        }
    }

    /** The heading over the form: the caller's title, if any. */
    open fun getTitleContent(): String = intent.getStringExtra("title") ?: ""

    abstract fun getFragment(): BaseFormFragment

    /** Forms are created unless a subclass says otherwise. */
    open fun setupFormType() {}

    override fun updateAnalyticsTracker() {
        trackerUtil.postScreenName("Form", formViewModel.moduleName)
    }
}
