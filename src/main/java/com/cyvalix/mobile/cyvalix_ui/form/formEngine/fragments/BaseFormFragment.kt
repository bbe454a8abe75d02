/*
 * Hosts a form screen driven by a BaseFormViewModel shared with the activity: the form view,
 * cancel and action buttons and a form-picker spinner are bound in onCreateView, then configured
 * in onViewCreated. init hands the form view a summary and picks one of three ways to obtain a
 * form, and form results observed on the view model are passed to setUpForm. When form switching
 * is on, the forms list fills the spinner, and each selection stores the chosen id and asks the
 * view model for that form. Tapping the action button merges the form's data with view-model
 * extras and passes it to onClickAction, which subclasses override.
 */
package com.cyvalix.mobile.cyvalix_ui.form.formEngine.fragments

import android.app.Activity
import android.app.AlertDialog
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.LinearLayout
import android.widget.Spinner
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import com.cyvalix.mobile.cyvalix_ui.R
import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.model.Error
import com.cyvalix.mobile.cyvalixCore.model.Form
import com.cyvalix.mobile.cyvalixCore.model.FormAction
import com.cyvalix.mobile.cyvalix_ui.databinding.BaseFormFragmentBinding
import com.cyvalix.mobile.cyvalix_ui.form.formEngine.formViewsKotlin.formView.CyvalixFormView
import com.cyvalix.mobile.cyvalix_ui.form.formEngine.interfaces.IntentListener
import com.cyvalix.mobile.cyvalix_ui.form.formEngine.viewModel.BaseFormViewModel
import com.cyvalix.mobile.cyvalix_ui.newform.domain.observers.resultRegistry.LifeCycleResultObserver
import com.cyvalix.mobile.facilioutil.utilities.FcViewClickListener
import com.cyvalix.mobile.facilioutil.utilities.hide
import com.cyvalix.mobile.facilioutil.utilities.setContent
import com.cyvalix.mobile.facilioutil.utilities.show
import dagger.hilt.android.AndroidEntryPoint
import com.cyvalix.mobile.cyvalixCore.permission.PermissionBaseFragment
import org.json.JSONObject
import javax.inject.Inject

@AndroidEntryPoint(PermissionBaseFragment::class)
open class BaseFormFragment : Hilt_BaseFormFragment(), IntentListener {

    /**
     * Scoped to the activity, so this state outlives the fragment's view and is shared with
     * anything else in the same activity using this view model.
     */
    protected val formViewModel: BaseFormViewModel by activityViewModels()
    /**
     * Spinner positions index straight into this list, so the adapter items must be built from it
     * in the same order.
     */
    private var formsList: List<Form> = emptyList()
    /**
     * These getters read the view model on every access, so they return its current values rather
     * than a snapshot taken when the fragment was created.
     */
    protected val moduleName: String
        get() = formViewModel.moduleName
    protected val formId: Long
        get() = formViewModel.formId
    protected val recordId: Long
        get() = formViewModel.recordId
    private val summaryResponse: JSONObject
        get() = formViewModel.getHardCodedSummary().value
    private val mustHaveData: JSONObject
        get() = formViewModel.mustHaveData
    private val additionalInfo: JSONObject
        get() = formViewModel.additionalInfo
    private val preActionRules: List<FormAction>
        get() = formViewModel.preActionRules
    private lateinit var viewBinding: BaseFormFragmentBinding
    /**
     * Reading this before onCreateView throws, which is why getSubmitData checks isInitialized
     * first.
     */
    lateinit var formView: CyvalixFormView
        protected set
    private lateinit var cancelBtn: Button
    private lateinit var actionBtn: Button
    private lateinit var spinnerLl: LinearLayout
    private lateinit var spinner: Spinner

    @Inject
    lateinit var observer: LifeCycleResultObserver

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Ties the injected result observer to the fragment's own lifecycle, not the view's,
        // before any view is inflated.
        setObserver()
        setHasOptionsMenu(true)
        // The result is typed as BaseFormFragmentBinding, so a subclass that overrides layout must
        // supply a layout that generates this same binding class.
        viewBinding = DataBindingUtil.inflate(inflater, layout, container, false)
        formView = viewBinding.baseFormView
        cancelBtn = viewBinding.cancelButton
        actionBtn = viewBinding.actionButton
        spinnerLl = viewBinding.formSpinnerLl
        spinner = viewBinding.formSpinner
        return viewBinding.root
    }

    private fun setObserver() {
        lifecycle.addObserver(observer)
        observer.setParentListener(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setActionBtn()
        attachObservers()
        setOnClickListeners()
        // Runs last so the observers and click listeners already exist when init starts loading a
        // form.
        setUpFormView()
    }

    private fun setActionBtn() {
        if (formViewModel.allowCancel) {
            cancelBtn.show()
        } else
            cancelBtn.hide()

        actionBtn.setContent(formViewModel.actionName)
    }

    private fun setUpFormView() {
        formView.mainField = formViewModel.primaryFieldValue
        formView.mainDesc = formViewModel.descFieldValue
        formView.isV2 = formViewModel.isV2()
        formView.showProgressIndication()
        // The form view reports errors and permission requests back through invokeOnErrorOccur and
        // checkPermission below.
        formView.intentListener = this
        init()
    }

    private fun attachObservers() {
        // Observing with viewLifecycleOwner removes these observers when the view is destroyed,
        // and LiveData redelivers its latest value when a new view observes again.
        formViewModel.preSelectedForm.observe(viewLifecycleOwner) {
            when (it) {
                is ResponseWrapper.Success -> {
                    setUpForm(it.body as Form)
                }

                is ResponseWrapper.Error -> {
                    // An error opens a dialog whose OK button navigates back, and the progress
                    // indicator is stopped since no form will load.
                    showNoForms((it.error as Error).message)
                    hideProgressBar()
                }
                else -> {}
            }
        }

        formViewModel.forms.observe(viewLifecycleOwner) {
            when (it) {
                is ResponseWrapper.Success -> {
                    // Copying the body keeps spinner positions stable even if the response list
                    // changes afterwards.
                    formsList = ArrayList(it.body)
                    // An empty list is treated like an error and shows the no_forms message
                    // instead of a spinner.
                    if (formsList.isEmpty()) {
                        showNoForms(this.resources.getString(R.string.no_forms))
                    } else {
                        setSpinnerAdapter()
                    }
                }

                is ResponseWrapper.Error -> {
                    showNoForms((it.error as Error).message)
                }
                else -> {}
            }
        }
    }

    fun setUpForm(form: Form) {
        // The view model's pre-action rules are passed to the form view as its parent filters.
        formView.setupForm(form = form, observer = observer, parentFilters = preActionRules)
    }

    /**
     * No-op hook for subclasses.
     */
    protected open fun attachEditObservers() {
        return
    }

    private fun setSpinnerAdapter() {
        val items = ArrayList<String>()

        formsList.forEach {
            items.add(
                if (!it.displayName.isNullOrEmpty()) {
                    it.displayName!!
                } else {
                    this.resources.getString(R.string.undefined)
                }
            )
        }

        var position = 0
        // Preselect the form matching the current form id, or the form name when there is no id,
        // falling back to the first entry
        if (formId > 0 || !TextUtils.isEmpty(formViewModel.formName)) {
            position = formsList.indexOfFirst {
                if (formId > 0) it.id == formId else it.name == formViewModel.formName
            }.takeIf { it >= 0 } ?: 0
        }
        val adapter: ArrayAdapter<String> =
            ArrayAdapter(requireContext(), R.layout.form_spinner_text, items)
        adapter.setDropDownViewResource(R.layout.spinner_drop_down_list_item)
        spinner.adapter = adapter
        // A Spinner also reports its initial selection, so setting the position below loads the
        // preselected form without a separate fetch.
        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                showProgressBar()
                formViewModel.formId = formsList[position].id
                formViewModel.getForm()
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        if (formsList.isNotEmpty()) {
            spinner.setSelection(position)
        }
    }

    /**
     * The dialog cannot be dismissed without pressing OK, which navigates back.
     */
    private fun showNoForms(msg: String?) {
        spinner.hide()
        showAlertDialog(msg!!, true)
    }

    /**
     * One listener serves both buttons and tells them apart by comparing against the bound views.
     */
    private val viewClickListener: FcViewClickListener = object : FcViewClickListener() {
        override fun onViewClick(v: View) {
            if (v == cancelBtn) {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            } else if (v == actionBtn) {
                v.requestFocus()
                onClickAction(getSubmitData())
            }
        }
    }

    private fun setOnClickListeners() {
        cancelBtn.setOnClickListener(viewClickListener)
        actionBtn.setOnClickListener(viewClickListener)
    }

    /**
     * Receives the merged submit data from getSubmitData; the default does nothing.
     */
    protected open fun onClickAction(submitData: JSONObject) {
        return
    }

    /**
     * Subclasses that override this must still call getForm, or no form is ever requested.
     */
    protected open fun init() {
        formView.summaryResponse = getSummary()
        getForm()
    }

    protected open fun getSummary(): JSONObject {
        return summaryResponse
    }

    open val layout: Int
        get() = R.layout.base_form_fragment

    fun getForm() {
        // A predefined form takes precedence over switchForms; only the switchForms case shows the
        // spinner row.
        when {
            formViewModel.preDefinedForm != null -> {
                setUpForm(formViewModel.preDefinedForm!!)
                spinnerLl.hide()
            }

            formViewModel.switchForms -> {
                spinnerLl.show()
                // The list arrives through the forms observer, which builds the spinner.
                formViewModel.getFormList()
            }

            else -> {
                spinnerLl.hide()
                // The result is expected back through the preSelectedForm observer.
                formViewModel.getForm()
            }
        }
    }

    fun getSubmitData(): JSONObject {
        // Returns an empty object if the form view has not been created yet.
        val submitData: JSONObject = if (::formView.isInitialized) formView.getSubmitData() else JSONObject()
        // Extras are merged only when the form produced at least one key; an empty result is
        // returned unchanged.
        if (submitData != JSONObject() && submitData.toString() != "{}") {
            // additionalInfo overwrites form values, while mustHaveData only fills missing keys;
            // for example, form {a:1} with additionalInfo {a:2} and mustHaveData {a:3,b:4} gives
            // {a:2,b:4}.
            additionalInfo.keys().forEach {
                submitData.putOpt(it, additionalInfo[it])
            }
            mustHaveData.keys().forEach {
                if (!submitData.has(it)) {
                    submitData.putOpt(it, mustHaveData[it])
                }
            }
        }
        return submitData
    }

    fun getFilterValue(fieldId: Long): List<String> {
        return formView.getFilterValue(fieldId)
    }

    fun showProgressBar() {
        formView.showProgressIndication()
    }

    fun hideProgressBar() {
        formView.onLoaded()
    }

    override fun invokeOnErrorOccur(message: String) {
        showAlertDialog(message, true)
    }

    override fun checkPermission(requestCode: Int, permission: String): Boolean {
        return checkAndRequestPermission(permission)
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Only a granted result is forwarded to the observer; a denial sends nothing.
        val isGranted = handlePermissionResult(requestCode, permissions, grantResults)
        if (isGranted) {
            observer.setPermissionResult(isGranted)
        }
    }

    /**
     * With onBackPressed true, OK navigates back; otherwise it sets RESULT_OK and finishes the
     * activity.
     */
    fun showAlertDialog(msg: String, onBackPressed: Boolean) {
        val builder = AlertDialog.Builder(requireActivity(), R.style.customAlertTheme)
        builder.setMessage(msg)
        builder.setCancelable(false)
        builder.setPositiveButton(getString(R.string.ok)) { _, _ ->
            if (onBackPressed) {
                requireActivity().onBackPressed()
            } else {
                requireActivity().setResult(Activity.RESULT_OK)
                requireActivity().finish()
            }
        }
        builder.create().show()
    }

    /**
     * disableAction(true) disables the action button, and the default call re-enables it.
     */
    protected open fun disableAction(value: Boolean = false) {
        actionBtn.isEnabled = !value
    }

    companion object {
        @JvmStatic
        fun newInstance(): BaseFormFragment {
            return BaseFormFragment()
        }
    }
}
