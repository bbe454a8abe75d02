/*
 * Sends a filled form to create a module record through the view model and reacts to the server's
 * answer. onClickAction wraps the submitted fields with the module name, shows a progress dialog
 * and calls create. The observer on createStatus, attached when the view is created, hides that
 * dialog and then either shows a snackbar message or closes the activity with RESULT_OK.
 */
package com.cyvalix.mobile.cyvalixPortal.formactivity.fragment

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.base.AlertUtil
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.formactivity.viewmodel.ModuleCreateViewModel
import com.cyvalix.mobile.facilioutil.utilities.getInt
import com.cyvalix.mobile.facilioutil.utilities.getString
import com.cyvalix.mobile.facilioutil.utilities.isEmptyJSONObject
import com.google.android.material.snackbar.Snackbar.LENGTH_LONG
import com.google.gson.JsonParser
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONObject

@AndroidEntryPoint(ModuleBuilderFragment::class)
open class ModuleCreateFragment : Hilt_ModuleCreateFragment() {

    /**
     * Every dialog and snackbar in this class goes through this single AlertUtil object.
     */
    val alertUtil: AlertUtil = AlertUtil

    protected val moduleCreateViewModel: ModuleCreateViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        attachCreateObservers()
        super.onViewCreated(view, savedInstanceState)
    }


    private fun attachCreateObservers() {
        moduleCreateViewModel.createStatus.observe(viewLifecycleOwner) {
            when (it) {
                is ResponseWrapper.Success -> {
                    // The response body is read as text and parsed once; the fields below are
                    // looked up by key on the parsed element.
                    val jsonElement = JsonParser.parseString(it.body.string())
                    // A missing responseCode reads as 0, which takes the else branch and finishes
                    // the activity; only a code of exactly 1 keeps the screen open and shows the
                    // server's message.
                    val responseCode = jsonElement.getInt("responseCode", 0)
                    if (responseCode == 1) {
                        alertUtil.hideProgressDialog()
                        val message = jsonElement.getString("message", "")
                        alertUtil.showSnackBar(requireActivity(), message, LENGTH_LONG)
                    } else {
                        disableAction(true)
                        alertUtil.hideProgressDialog()
                        requireActivity().setResult(Activity.RESULT_OK)
                        requireActivity().finish()
                    }
                }
                is ResponseWrapper.Error -> {
                    alertUtil.hideProgressDialog()
                    // This fallback text is used when the error carries no message.
                    val errorMessage = it.error.message ?: "Error Occurred"
                    alertUtil.showSnackBar(requireActivity(), errorMessage, LENGTH_LONG)
                }
                else -> {}
            }
        }

    }

    override fun onClickAction(submitData: JSONObject) {
        // An empty form sends nothing and opens no progress dialog.
        if (!submitData.isEmptyJSONObject) {
            alertUtil.showProgressDialog(
                requireActivity(),
                "",
                resources.getString(R.string.create_alert),
                false
            )
            // The request looks like {"data": {the submitted fields}, "moduleName": moduleName}.
            val jsonObject = JSONObject()
            jsonObject.put("data", submitData)
            jsonObject.put("moduleName", moduleName)
            moduleCreateViewModel.create(jsonObject)
        }
    }

    companion object {
        @JvmStatic
        fun newInstance():ModuleCreateFragment{
            return ModuleCreateFragment()
        }
    }

}
