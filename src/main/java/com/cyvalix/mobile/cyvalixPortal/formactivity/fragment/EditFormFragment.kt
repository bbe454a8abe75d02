/*
 * Edits an existing record through the shared form engine. On init it asks the form view model for
 * the record summary, and when that arrives the summary JSON is stored on the form view and the
 * form is built. On submit the fields are wrapped with the record id and module name, a progress
 * dialog is shown, and the request is sent through this fragment's own view model. The patch
 * result either closes the activity with RESULT_OK or hides the dialog and shows a toast.
 */
package com.cyvalix.mobile.cyvalixPortal.formactivity.fragment

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.base.AlertUtil
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.formactivity.viewmodel.EditFormViewModel
import com.cyvalix.mobile.cyvalix_ui.form.formEngine.fragments.BaseFormFragment
import com.cyvalix.mobile.facilioutil.utilities.getInt
import com.cyvalix.mobile.facilioutil.utilities.getString
import com.cyvalix.mobile.facilioutil.utilities.isEmptyJSONObject
import com.google.gson.JsonParser
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.json.JSONObject

class EditFormFragment : BaseFormFragment() {

    private val alertUtil = AlertUtil
    private val editFormViewModel: EditFormViewModel by viewModels()

    override fun init() {
        formViewModel.getSummary()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Observers are registered before the base class's onViewCreated runs.
        attachEditObservers()
        super.onViewCreated(view, savedInstanceState)
    }

    override fun attachEditObservers(){
        // Collected in the view's lifecycleScope, so this stops with the view, as patchStatus
        // does.
        viewLifecycleOwner.lifecycleScope.launch {
            formViewModel.summaryResponse
                .onEach {
                    when (it) {
                        is ResponseWrapper.Success -> {
                            // The summary is parsed and stored on formView before getForm() is
                            // called.
                            formView.summaryResponse = JSONObject(it.body.response)
                            getForm()
                        }
                        is ResponseWrapper.Error -> showAlertDialog(it.error.message, true)
                        else -> {}
                    }
                }.collect()
        }

        // patchStatus is LiveData bound to viewLifecycleOwner, so updates stop when the view is
        // destroyed.
        editFormViewModel.patchStatus
            .observe(viewLifecycleOwner, Observer {
                when (it) {
                    is ResponseWrapper.Success -> {
                        val matchObject = JsonParser.parseString(it.body.string())
                        // A responseCode of 1 in the body marks a failed update; its message is shown instead of closing

                        if (matchObject.getInt("responseCode", 0) == 1) {
                            with(alertUtil) {
                                hideProgressDialog()
                            }
                            // A missing message falls back to an empty string. A body without
                            // responseCode reads as 0, takes the else branch and is treated as
                            // success.
                            val message = matchObject.getString("message", "")
                            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
                        } else {
                            with(alertUtil) {
                                hideProgressDialog()
                            }
                            // RESULT_OK tells the calling activity the update went through before
                            // this activity closes.
                            requireActivity().setResult(Activity.RESULT_OK)
                            requireActivity().finish()
                        }
                    }
                    is ResponseWrapper.Error -> {
                        with(alertUtil) {
                            hideProgressDialog()
                        }
                        Toast.makeText(context, it.error.message, Toast.LENGTH_SHORT).show()
                    }
                    else -> {}
                }
            })
    }

    override fun onClickAction(submitData: JSONObject) {
        // An empty submission does nothing: no dialog is shown and no request is sent.
        if (!submitData.isEmptyJSONObject) {
            with(alertUtil) {
                showProgressDialog(requireActivity(), "", resources.getString(R.string.updating_alert))
            }
            submitData.remove("formId")
            submitData.remove("siteId")
            // The payload takes the form {"data": {remaining fields}, "id": recordId,
            // "moduleName": moduleName}.
            val data = JSONObject().apply {
                putOpt("data", submitData)
                put("id", recordId)
                put("moduleName", moduleName)
            }
            // The progress dialog stays open until patchStatus reports Success or Error, since
            // both branches hide it.
            editFormViewModel.patch(data)
        }
    }

    companion object {
        /**
         * This lets Java callers use EditFormFragment.newInstance() as a static method.
         */
        @JvmStatic
        fun newInstance(): EditFormFragment = EditFormFragment()
    }
}
