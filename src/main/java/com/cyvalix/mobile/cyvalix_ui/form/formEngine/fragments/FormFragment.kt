/*
 * Hosts a CyvalixFormView, configures it from the fragment's argument Bundle, then gives it a form
 * definition. onCreateView registers the injected result observer and copies the arguments into
 * fields. onViewCreated may first load a stored record summary on the IO dispatcher, then calls
 * init, so the summary is in place before the form is built. init hands the summary to the view
 * and sets this fragment as its intent listener. getForm then uses a form passed in the arguments
 * or fetches one by module name and form id, and getSubmitData merges the view's values with the
 * extra JSON from the arguments.
 */
package com.cyvalix.mobile.cyvalix_ui.form.formEngine.fragments

import android.app.Activity
import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.db.model.baseModel.BaseModule
import com.cyvalix.mobile.cyvalixCore.form.FormList
import com.cyvalix.mobile.cyvalixCore.model.Form
import com.cyvalix.mobile.cyvalixCore.model.FormAction
import com.cyvalix.mobile.cyvalixCore.v3List.DataSourceLocal
import com.cyvalix.mobile.cyvalix_ui.R
import com.cyvalix.mobile.cyvalix_ui.form.formEngine.formViewsKotlin.formView.CyvalixFormView
import com.cyvalix.mobile.cyvalix_ui.form.formEngine.interfaces.IntentListener
import com.cyvalix.mobile.cyvalix_ui.newform.domain.observers.resultRegistry.LifeCycleResultObserver
import com.cyvalix.mobile.facilioutil.utilities.isNotNullOrEmpty
import com.cyvalix.mobile.fc_module_android.db.ModuleDataBase
import dagger.hilt.android.AndroidEntryPoint
import com.cyvalix.mobile.cyvalixCore.permission.PermissionBaseFragment
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * Hilt generates Hilt_FormFragment as a subclass of PermissionBaseFragment, which is where
 * checkAndRequestPermission and handlePermissionResult come from.
 */
@AndroidEntryPoint(PermissionBaseFragment::class)
open class FormFragment : Hilt_FormFragment(), IntentListener {
    private var moduleNameTxt: String? = null
    /**
     * getLong(ARG_FORM_ID) overwrites this on every onCreateView that has arguments, and gives 0
     * when the key is absent.
     */
    internal var formId: Long = -1
    /**
     * A stored summary is loaded only when this is true, recordId is non-negative and moduleName
     * is non-empty.
     */
    private var isSummaryResponse = false
    internal lateinit var formView: CyvalixFormView
    @Inject
    lateinit var observer: LifeCycleResultObserver
    /**
     * Prefill values that init copies into formView; ARG_DEFAULT_RESPONSE or loadSummary can
     * replace them.
     */
    internal var summaryResponse: JSONObject = JSONObject()
    /**
     * Pairs that are added to the submit data only when the form did not produce that key.
     */
    private var mustHaveData: JSONObject = JSONObject()
    /**
     * Pairs copied into the submit data unconditionally, replacing form values that have the same
     * key.
     */
    private var additionalInfo: JSONObject = JSONObject()
    private val preActionRules: MutableList<FormAction> = ArrayList()
    internal var moduleName: String? = null
    internal var recordId: Long = -1
    /**
     * When ARG_FORM supplies this, getForm uses it directly and never fetches by module name and
     * form id.
     */
    private var baseForm: Form? = null


    /**
     * A subclass may return another layout, but it must still contain a view with id form_view,
     * because onCreateView looks that view up.
     */
    open fun getLayout(): Int {
        return com.cyvalix.mobile.cyvalix_ui.R.layout.form_fragment
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The observer is registered before the view is inflated, so it follows this fragment's
        // lifecycle and reports back through IntentListener.
        registerObserver()
        setHasOptionsMenu(true)
        val rootView = inflater.inflate(
            getLayout(),
            container,
            false
        )
        formView = rootView.findViewById(R.id.form_view)
        // The arguments are read after formView is found because several keys write straight into
        // the view.
        arguments?.apply {
            moduleNameTxt = getString(ARG_MODULE_DISPLAY_NAME)
            moduleName = getString(ARG_MODULE_NAME)
            formId = getLong(ARG_FORM_ID)
            // Malformed default-response JSON is only logged, leaving summaryResponse empty. The
            // must-have and additional-info strings have no such catch, so a JSONException from
            // them leaves onCreateView.
            if (containsKey(ARG_DEFAULT_RESPONSE)) {
                try {
                    summaryResponse = JSONObject(
                        getString(
                            ARG_DEFAULT_RESPONSE
                        )!!
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            if (containsKey(ARG_IS_SUMMARY_RESPONSE)) {
                isSummaryResponse = getBoolean(ARG_IS_SUMMARY_RESPONSE, false)
            }
            if (containsKey(ARG_MUST_HAVE)) {
                mustHaveData = JSONObject(getString(ARG_MUST_HAVE))
            }
            if (containsKey(ARG_ADDITIONAL_INFO)) {
                additionalInfo = JSONObject(getString(ARG_ADDITIONAL_INFO))
            }
            if (containsKey(ARG_MAIN_FIELD_TITLE)) {
                formView.mainField = getString(ARG_MAIN_FIELD_TITLE)
            }
            if (containsKey(ARG_MAIN_FIELD_DESC)) {
                formView.mainDesc = getString(ARG_MAIN_FIELD_DESC)
            }
            if (containsKey(ARG_FORM)) {
                baseForm = getParcelable(ARG_FORM)
            }
            if (containsKey(ARG_IS_V2)) {
                formView.isV2 = getBoolean(ARG_IS_V2)
            }
            if (containsKey(ARG_PRE_FORM_RULES)) {
                // A null list is skipped, and items are appended to whatever preActionRules
                // already holds.
                getParcelableArrayList<FormAction>(ARG_PRE_FORM_RULES)?.let {
                    preActionRules.addAll(it)
                }
            }
            if (containsKey(ARG_RECORD_ID)) {
                recordId = getLong(ARG_RECORD_ID, -1)
            }
        }
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Example: with isSummaryResponse true, recordId 42 and a non-empty moduleName, the
        // summary is read on IO and init follows. With recordId -1, init runs at once using the
        // summary from the arguments.
        if (isSummaryResponse && recordId > -1 && moduleName.isNotNullOrEmpty()) {
            lifecycleScope.launch {
                withContext(Dispatchers.IO) {
                    loadSummary()
                }
                // init runs after withContext returns, back on the main dispatcher, so formView
                // sees any loaded summary.
                init()
            }
        } else {
            init()
        }
    }

    // Uses the cached summary response if present, otherwise the record from the local module table.
    private suspend fun loadSummary() {
        val summary =
            context?.let { ModuleDataBase.getInstance(it).moduleResponseDao() }?.getSummary(
                    moduleName!!,
                    recordId
                )
        // Both branches put the same object in formView and in the field, because init later
        // copies the field back into the view.
        if (summary != null && summary.response.isNotNullOrEmpty()) {
            formView.summaryResponse =
                JSONObject(summary.response)
            summaryResponse = formView.summaryResponse
        } else {
            val module = DataSourceLocal.getTable(moduleName!!)
            val responseWrapper = DataSourceLocal.getSummaryById(
                module,
                recordId
            )
            // When the body is the string "null", nothing is assigned and the argument-supplied
            // summary stays.
            if (responseWrapper.body != "null") {
                val data = responseWrapper.body as BaseModule
                val fetchResponse = ResponseWrapper.Success(data)
                formView.summaryResponse =
                    JSONObject(fetchResponse.body.response)
                summaryResponse = formView.summaryResponse
            }
        }
    }

    private fun init() {
        // The no-form branch of getForm calls onLoaded to clear this indicator.
        formView.showProgressIndication()
        formView.summaryResponse = summaryResponse
        // The view calls back through this listener for invokeOnErrorOccur and checkPermission.
        formView.intentListener = this
        getForm()
    }

    private fun registerObserver() {
        lifecycle.addObserver(observer)
        observer.setParentListener(this)
    }

    private fun getForm() {
        lifecycleScope.launch {
            if (baseForm != null) {
                formView.setupForm(
                    baseForm!!,
                    observer,
                    preActionRules
                )
                return@launch
            }
            // The fetch runs on IO and is awaited inside lifecycleScope, so the result is handled
            // on the main thread; any non-Success response becomes null.
            val form = CoroutineScope(Dispatchers.IO).async {
                when (val responseWrapper =
                    FormList().getForm(moduleName!!, formId)) {
                    is ResponseWrapper.Success -> {
                        responseWrapper.body
                    }
                    else -> {
                        null
                    }
                }
            }.await()
            if (form == null) {
                // With onBackPressed false, tapping OK sets RESULT_OK and finishes the activity.
                showAlertDialog(getString(R.string.no_forms), false)
                formView.onLoaded()
            } else {
                formView.setupForm(
                    form,
                    observer,
                    preActionRules
                )
            }
        }
    }

    fun getSubmitData(): JSONObject {
        // Before the view is inflated this returns an empty object.
        val submitData = if (::formView.isInitialized) formView.getSubmitData() else JSONObject()
        // An empty result is returned as is, so the extra values are never sent on their own.
        // Example: form {"a":1}, additionalInfo {"a":2,"b":3}, mustHaveData {"b":9,"c":4} gives
        // {"a":2,"b":3,"c":4}. Additional info is merged first, so must-have values never override
        // it.
        if (submitData == JSONObject() || submitData.toString() == "{}") {
            return submitData
        } else {
            val keysAdditionalInfo = additionalInfo.keys()
            keysAdditionalInfo.forEach {
                submitData.putOpt(it, additionalInfo.get(it))
            }
            val mustHaveKeys = mustHaveData.keys()
            mustHaveKeys.forEach {
                if (!submitData.has(it)) {
                    submitData.putOpt(it, mustHaveData.get(it))
                }
            }
            return submitData
        }
    }

    fun showProgressBar() {
        formView.showProgressIndication()
    }

    fun hideProgressBar() {
        formView.onLoaded()
    }

    private fun showAlertDialog(msg: String, onBackPressed: Boolean) {
        if (requireActivity() != null) {
            val alertDialog =
                AlertDialog.Builder(requireActivity(), R.style.customAlertTheme)
            alertDialog.setMessage(msg)
            alertDialog.setCancelable(false)
            // The dialog cannot be cancelled, so the user must tap OK, which either navigates back
            // or closes the activity.
            alertDialog.setPositiveButton(getString(R.string.ok)) { _, _ ->
                if (onBackPressed) {
                    requireActivity().onBackPressed()
                } else {
                    requireActivity().setResult(Activity.RESULT_OK)
                    requireActivity().finish()
                }
            }
            alertDialog.create().show()
        }
    }

    /**
     * Errors reported by the view go back a screen instead of finishing the activity with a
     * result.
     */
    override fun invokeOnErrorOccur(message: String) {
        showAlertDialog(message, true)
    }

    /**
     * requestCode is ignored; the check and any request are handled by the base fragment.
     */
    override fun checkPermission(requestCode: Int, permission: String): Boolean {
        return checkAndRequestPermission(permission)
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        val isGranted =
            handlePermissionResult(requestCode, permissions, grantResults)
        // Only a grant reaches the observer; a denial sends nothing.
        if (isGranted) {
            observer.setPermissionResult(isGranted)
        }
    }

    /**
     * Argument keys a caller uses to build this fragment's Bundle; onCreateView reads each of
     * them.
     */
    companion object {
        private const val TAG = "FormFragment"
        const val ARG_MAIN_FIELD_DESC = "mainFieldDesc"
        const val ARG_FORM = "form"
        const val ARG_MODULE_DISPLAY_NAME = "moduleNameTxt"
        const val ARG_MAIN_FIELD_TITLE = "mainFieldTitle"
        const val ARG_DEFAULT_RESPONSE = "defaultResponse"
        const val ARG_IS_SUMMARY_RESPONSE = "isSummaryResponse"
        const val ARG_MUST_HAVE = "mustHaveData"
        const val ARG_IS_V2 = "isV2"
        const val ARG_ADDITIONAL_INFO = "additionalInfo"
        const val ARG_FORM_ID = "formId"
        const val ARG_MODULE_NAME = "moduleName"
        const val ARG_PRE_FORM_RULES = "preFormActionRules"
        const val ARG_RECORD_ID = "recordId"
    }

}
