/*
 * Hosts a form-filling screen that embeds a FormFragment as a child and posts the filled-in data
 * as a new record. onViewCreated reads the arguments through setArgument. If a "form" parcelable
 * is present, the child is built at once; otherwise loadForms fetches the module's forms, and each
 * spinner choice rebuilds the child through setupFragment. Tapping create runs submitData, which
 * wraps the child's data with moduleName and posts it. The outcome is shown in a dialog whose OK
 * button either finishes the activity with RESULT_OK or goes back. The fields extras,
 * selectedForm, moduleName and formFrag carry state between these steps.
 */
package com.cyvalix.mobile.cyvalixPortal.formactivity.fragment

import com.cyvalix.mobile.cyvalixCore.base.BaseFragment
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.form.FormList
import com.cyvalix.mobile.cyvalixCore.model.Form
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.databinding.CreateFormFragmentBinding
import com.cyvalix.mobile.cyvalixPortal.formactivity.ui.CreateFormView
import com.cyvalix.mobile.cyvalix_ui.form.formEngine.fragments.FormFragment
import com.cyvalix.mobile.cyvalix_ui.newform.domain.observers.resultRegistry.LifeCycleResultObserver
import com.google.gson.JsonParser
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import org.json.JSONObject

@Deprecated("Use ModuleCreateFragment")
@AndroidEntryPoint(BaseFragment::class)
open class CreateFormFragment : Hilt_CreateFormFragment(), CreateFormView.CreateFormListener {
    /**
     * Assigned in onViewCreated and read later by getFormFragment, so no child fragment can be
     * built before the view has been created.
     */
    private lateinit var extras: Bundle
    var formsList = ArrayList<Form>()
    var moduleDisplayName: String? = null
    var moduleName: String? = null
    var isClose = false
    var formFrag: FormFragment? = null
    lateinit var createFormV: CreateFormView
    /**
     * Set either from the "form" argument or from the spinner listener, and always before
     * setupFragment reads it.
     */
    private lateinit var selectedForm: Form
    lateinit var createFormViewBinding: CreateFormFragmentBinding

    @Inject
    lateinit var observer: LifeCycleResultObserver

    /**
     * -1 means no preselection; only ids above 0 change which spinner entry is chosen.
     */
    var preSelectedFormId = -1L
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        createFormViewBinding = DataBindingUtil.inflate(inflater, R.layout.create_form_fragment, container, false)
        createFormV = createFormViewBinding.createFormView

        // The injected observer is attached each time a view is created, tying it to this
        // fragment's lifecycle.
        lifecycle.addObserver(observer)
        return createFormViewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateAnalyticsTracker()
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        activity?.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        (activity as AppCompatActivity).supportActionBar?.setHomeButtonEnabled(true)
        (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Throws if the fragment was started without arguments.
        extras = requireArguments()
        setArgument(extras)
        // Registered only after setArgument, so button callbacks cannot reach submitData before
        // the title, module and child fragment are set up.
        createFormV.registerCreateFormListener(this)
    }

    override fun onCreateClicked() {
        submitData()
    }

    override fun onCloseClicked() {
        // Intentionally left empty
    }

    override fun onCancelClicked() {
        requireActivity().onBackPressed()
    }

    override fun onToolBarClicked() {
        requireActivity().onBackPressed()
    }

    /**
     * A Context extension declared inside the fragment, so it can only be called from within this
     * class.
     */
    fun Context.hideKeyboard(view: View) {
        val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * The post runs in a coroutine on lifecycleScope, and its outcome reaches the user only
     * through the dialogs opened in the when branches.
     */
    fun submitData(): Boolean {
        var isSuccess = false
        context?.hideKeyboard(requireView())
        val data: JSONObject? = formFrag?.getSubmitData()
        Log.i(TAG, "onCreate: $data")

        // A null or empty object such as {} sends nothing and shows no dialog, so an unfilled form
        // leaves the screen as it is.
        if (data != null && data.toString() != "{}") {
            formFrag?.showProgressBar()

            lifecycleScope.launch {
                formFrag?.showProgressBar()
                val obj = JSONObject()
                // The request body has the shape {"data": {...}, "moduleName": "..."}, with double
                // quotes stripped from the name, so "\"abc\"" becomes "abc".
                obj.put("data", data)
                obj.put("moduleName", moduleName?.replace("\"", ""))

                when (val response = FormList().postRecord(obj)) {
                    is ResponseWrapper.Success -> {
                        val jsonObject = (response.body as ResponseBody).string()
                        JsonParser().parse(jsonObject).asJsonObject
                        formFrag?.hideProgressBar()
                        // Success goes through the open setDialog so that subclasses can change
                        // the confirmation text.
                        setDialog()
                        isSuccess = true
                    }

                    is ResponseWrapper.Error -> {
                        formFrag?.hideProgressBar()
                        // Passing true makes the dialog's OK button pop back instead of finishing
                        // with a result.
                        showAlertDialog(response.error.message, true)
                        isSuccess = false
                    }
                    else -> {}
                }
            }
        }
        return isSuccess
    }

    /**
     * Example: with moduleDisplayName "Asset" the message is "Asset " followed by the
     * created_successfully string; with a null or empty name the generic
     * request_created_successfully text is used.
     */
    open fun setDialog() {
        val msg: String
        if (TextUtils.isEmpty(moduleDisplayName)) {
            msg = getString(R.string.request_created_successfully)
            showAlertDialog(msg, false)
        } else {
            msg = "$moduleDisplayName ${getString(R.string.created_successfully)}"
            showAlertDialog(msg, false)
        }
    }

    /**
     * The order of the checks matters: "moduleNameTxt" is read after ARG_FORM_NAME, so when both
     * are present the title becomes the create string plus the display name.
     */
    fun setArgument(extras: Bundle) {
        if (extras.containsKey(ARG_BUTTON_NAME)) {
            createFormV.createButtonName = extras.getString(ARG_BUTTON_NAME).toString()
        }
        if (extras.containsKey(ARG_FORM_NAME)) {
            createFormV.title = extras.getString(ARG_FORM_NAME, "")
        } else {
            createFormV.title = getString(R.string.standard_form)
        }
        if (extras.containsKey("moduleName")) {
            moduleName = extras.getString("moduleName")
        }
        if (extras.containsKey("moduleNameTxt")) {
            moduleDisplayName = extras.getString("moduleNameTxt")
            createFormV.title = resources.getString(R.string.create) + " " + moduleDisplayName
        }
        if (extras.containsKey(ARG_IS_CLOSE)) {
            isClose = extras.getBoolean(ARG_IS_CLOSE)
        }

        if (extras.containsKey("formId")) {
            preSelectedFormId = extras.getLong("formId")
        }

        // The !! throws when the value is null or not a Form, and the catch turns that into a
        // form_invalid dialog whose OK goes back.
        if (extras.containsKey("form")) {
            try {
                selectedForm = extras.getParcelable<Form>("form")!!
                setupFragment()
                createFormV.showSpinner(false)
            } catch (e: Exception) {
                showAlertDialog(getString(R.string.form_invalid), true)
            }
        } else {
            // Without a form argument, the spinner, progress and title are shown while the list is
            // fetched.
            createFormV.showProgress(true)
            createFormV.showSpinner(true)
            createFormV.showTitle(true)
            loadForms()
        }
    }

    /**
     * Returns nothing; it builds a new FormFragment, stores it in formFrag, and copies over only
     * the optional keys that are present in extras.
     */
    fun getFormFragment() {
        val fragment = FormFragment()
        val args = Bundle()
        args.putString(
            "moduleNameTxt",
            selectedForm.module?.displayName
        )
        args.putString("moduleName", moduleName)

        if (extras.containsKey("mainFieldTitle")) {
            args.putString("mainFieldTitle", extras.getString("mainFieldTitle"))
        }

        if (extras.containsKey("mainFieldDesc")) {
            args.putString("mainFieldDesc", extras.getString("mainFieldDesc"))
        }

        // The whole Form is passed on only when it arrived as an argument; a form picked in the
        // spinner reaches the child only through its id below.
        if (extras.containsKey("form")) {
            args.putParcelable("form", selectedForm)
        }

        args.putLong("formId", selectedForm.id)
        if (extras.containsKey("mustHaveData")) {
            args.putString("mustHaveData", extras.getString("mustHaveData"))
        }

        if (extras.containsKey("additionalInfo")) {
            args.putString("additionalInfo", extras.getString("additionalInfo"))
        }

        if (extras.containsKey("preFormActionRules")) {
            args.putParcelableArrayList(
                "preFormActionRules",
                extras.getParcelableArrayList("preFormActionRules")
            )
        }

        if (extras.containsKey("isSummaryResponse")) {
            args.putBoolean("isSummaryResponse", extras.getBoolean("isSummaryResponse"))
            // recordId is copied whenever isSummaryResponse is present; getLong yields 0 if
            // recordId itself is missing.
            args.putLong("recordId", extras.getLong("recordId"))
        }

        if (extras.containsKey("defaultResponse")) {
            args.putString("defaultResponse", extras.getString("defaultResponse"))
        }

        fragment.arguments = args
        formFrag = fragment
    }

    fun setupFragment() {
        getFormFragment()

        // replace swaps out any earlier child, so choosing another form discards what was typed
        // into the previous one. commitAllowingStateLoss lets the commit go through even after
        // state has been saved.
        childFragmentManager.beginTransaction().replace(R.id.root_container_create, formFrag!!)
            .commitAllowingStateLoss()

        // An empty hook that subclasses can override once the child is in place.
        setLayout()

        createFormV.showProgress(false)
    }

    open fun setLayout() {
    }

    /**
     * moduleName!! throws if no "moduleName" argument was given. An empty successful list shows
     * the no_forms dialog rather than an empty spinner.
     */
    fun loadForms() {
        lifecycleScope.launch {
            when (val response = FormList().getForms(moduleName!!, 3)) {
                is ResponseWrapper.Success -> {
                    formsList = ArrayList(response.body)
                    if (formsList.size == 0) {
                        showNoForms(resources.getString(R.string.no_forms))
                    } else {
                        setSpinnerAdapter()
                    }
                }

                is ResponseWrapper.Error -> showNoForms(response.error.message)
                else -> {}
            }
        }
    }

    /**
     * The dialog is opened with true, so its OK button leaves the screen.
     */
    fun showNoForms(msg: String) {
        createFormV.showSpinner(false)
        createFormV.showTitle(true)
        showAlertDialog(msg, true)
    }

    /**
     * Every form must have a non-null displayName, or the !! throws. Spinner positions match
     * formsList indexes one to one.
     */
    fun setSpinnerAdapter() {
        val spinnerArray: MutableList<String> = ArrayList()
        for (details in formsList) {
            spinnerArray.add(details.displayName!!)
        }

        var selectedOption = 0
        // Example: for ids [5, 9, 12] and preSelectedFormId 9 the loop gives index 1; if the id is
        // not found the index stays 0.
        if (preSelectedFormId > 0) {
            for (i in 0..formsList.size - 1) {
                if (formsList[i].id == preSelectedFormId) {
                    selectedOption = i
                    break
                }
            }
        }

        Log.i(TAG, "setSpinnerAdapter: ${preSelectedFormId} $selectedOption")

        val arrayAdapter = ArrayAdapter<String>(requireContext(), R.layout.create_form_spinner_text, spinnerArray)
        arrayAdapter.setDropDownViewResource(com.cyvalix.mobile.cyvalix_ui.R.layout.spinner_drop_down_list_item)
        createFormV.setFormSpinnerAdapter(arrayAdapter)

        val spinnerListener: AdapterView.OnItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            // Each selection, including the one the spinner reports on first layout, rebuilds the
            // child for formsList[i].
            override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, i: Int, l: Long) {
                createFormV.showProgress(true)
                selectedForm = formsList[i]
                setupFragment()
            }

            // Falls back to the preselected index, or to the first form, so that a child is still
            // built.
            override fun onNothingSelected(adapterView: AdapterView<*>?) {
                selectedForm = if (preSelectedFormId > 0) {
                    formsList[selectedOption]
                } else {
                    formsList[0]
                }
                Log.i(TAG, "onNothingSelected: $selectedForm")
                setupFragment()
            }
        }

        createFormV.spinnerSelectListener(spinnerListener)

        // Without a preselection no explicit selection is made, and the spinner's default first
        // position applies.
        if (preSelectedFormId > 0) {
            createFormV.setSelectionInSpinner(selectedOption)
        }
    }

    /**
     * The dialog cannot be cancelled, so only OK closes it, and the flag decides what onClickOk
     * does.
     */
    fun showAlertDialog(msg: String, onBackPressed: Boolean) {
        val builder = AlertDialog.Builder(context, R.style.customAlertTheme)

        builder.setMessage(msg)
        builder.setCancelable(false)

        builder.setPositiveButton(R.string.ok) { _, _ -> onClickOk(onBackPressed) }

        val alert = builder.create()
        alert.show()
    }

    /**
     * When false, isClose is written into the activity's own intent rather than into a result
     * intent, and only then is RESULT_OK set and the activity finished.
     */
    open fun onClickOk(onBackPressed: Boolean) {
        if (onBackPressed) {
            requireActivity().onBackPressed()
        } else {
            if (isClose) {
                activity?.intent?.putExtra(ARG_IS_CLOSE, isClose)
            }
            activity?.setResult(Activity.RESULT_OK)
            activity?.finish()
        }
    }

    /**
     * Overridden empty, so onViewCreated's tracker call does nothing here.
     */
    override fun updateAnalyticsTracker() {
    }

    /**
     * Argument keys shared with callers; ARG_IS_CLOSE is also the key that onClickOk writes into
     * the activity intent.
     */
    companion object {
        private const val TAG: String = "CreateFormFragment"
        const val ARG_IS_CLOSE: String = "isClose"
        const val ARG_FORM_NAME: String ="formName"
        const val ARG_BUTTON_NAME: String = "buttonName"
    }
}
