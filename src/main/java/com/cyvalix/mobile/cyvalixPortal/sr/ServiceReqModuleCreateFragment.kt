/*
 * Requests the module mapping for the current record and, on success, stores the response's
 * data.workorder object as the form summary before building the form. init starts the request in
 * the fragment's lifecycle scope, so the coroutine is cancelled when that lifecycle is destroyed.
 * A missing data or workorder key, an error result or any other result type each show a short
 * toast and stop without building the form.
 */
package com.cyvalix.mobile.cyvalixPortal.sr

import com.cyvalix.mobile.cyvalixPortal.formactivity.fragment.ModuleCreateFragment
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.cyvalix.mobile.cyvalixPortal.sr.viewmodel.SRViewModel
import com.cyvalix.mobile.facilioutil.utilities.contains
import com.cyvalix.mobile.facilioutil.utilities.getObject
import com.cyvalix.mobile.facilioutil.utilities.isNotNullOrEmpty
import com.google.gson.JsonParser
import com.mobile.cyvalix.fc_network_android.fcNetwork.model.ResultWrapper
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import org.json.JSONObject

@AndroidEntryPoint(ModuleCreateFragment::class)
class ServiceReqModuleCreateFragment : Hilt_ServiceReqModuleCreateFragment() {
    companion object {
        @JvmStatic
        fun newInstance(): ServiceReqModuleCreateFragment {
            return ServiceReqModuleCreateFragment()
        }
    }

    /**
     * A new provider is built on each access, but because the activity is the owner it returns the
     * one SRViewModel held for that activity, shared with its other fragments; requireActivity
     * throws if the fragment is not attached.
     */
    private val srViewmodel: SRViewModel
        get() {
            val navGrap = requireActivity()
            return ViewModelProvider(
                navGrap,
                SRViewModel.BaseVMFactory()
            )[SRViewModel::class.java]
        }

    override fun init() {
        getModuleMappingResponse()
    }


    /**
     * The request asks for the read-only default template of the current record, for example
     * {"recordId":"42","templateName":"defaultTemplate","viewOnly":true}.
     */
    private fun getModuleMappingResponse() {
        val jsonObject = JSONObject()
        jsonObject.put("recordId", formViewModel.recordId.toString())
        jsonObject.put("templateName", "defaultTemplate")
        jsonObject.put("viewOnly", true)

        lifecycleScope.launch {
            when (val response = srViewmodel.getModuleMapping(jsonObject)) {
                is ResultWrapper.Success -> {
                    val json = JsonParser.parseString(response.body?.string())
                    if (contains(json, "data")) {
                        if (contains(getObject(json, "data"), "workorder")) {
                            formViewModel.setHardCodedSummary(
                                JSONObject(
                                    getObject(getObject(json, "data"), "workorder").toString()
                                )
                            )
                            // These run only after setHardCodedSummary, so the summary and the
                            // form are built from the workorder just stored.
                            formView.summaryResponse = getSummary()
                            getForm()
                        } else {
                            Toast.makeText(requireContext(), "Error occurred", Toast.LENGTH_SHORT).show()
                        }
                    } else {
                        Toast.makeText(requireContext(), "Error occurred", Toast.LENGTH_SHORT).show()
                    }

                }

                is ResultWrapper.Error -> {
                    // Falls back to the generic text when the server error carries no message.
                    val errorMessage =
                        if (response.error.message.isNotNullOrEmpty()) response.error.message.toString() else "Error occurred"
                    Toast.makeText(requireContext(), errorMessage, Toast.LENGTH_SHORT).show()
                }

                else -> {
                    Toast.makeText(requireContext(), "Error occurred", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}
