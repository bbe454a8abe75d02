/*
 * Sends a tool issuance through the module-create flow after checking how many of that tool were
 * already issued. onClickAction wraps the submitted tool data under "workorderToolData", stores it
 * in ToolsIssuanceVM, fetches the issued count and opens the popup. onConfirmButtonClicked reads
 * that stored data back, may add an extra quantity, and sends the create request. So onClickAction
 * must store the data before a confirm can succeed.
 */
package com.cyvalix.mobile.cyvalixPortal.cyvalixInventory.fragments

import com.cyvalix.mobile.cyvalixPortal.formactivity.fragment.ModuleCreateFragment

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.cyvalixInventory.view.ToolsIssuancePopupView
import com.cyvalix.mobile.cyvalixPortal.cyvalixInventory.viewModels.IssuedToolsCountData
import com.cyvalix.mobile.cyvalixPortal.cyvalixInventory.viewModels.ToolsIssuanceVM
import com.cyvalix.mobile.facilioutil.utilities.isNotNullOrEmpty
import com.mobile.cyvalix.fc_network_android.fcNetwork.model.ResultWrapper
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import org.json.JSONObject

@AndroidEntryPoint(ModuleCreateFragment::class)
class ToolsModuleCreateFrag : Hilt_ToolsModuleCreateFrag(),
    ToolsIssuancePopupView.IssuancePopupListener {

    companion object {
        @JvmStatic
        fun newInstance() = ToolsModuleCreateFrag()
    }

    private val toolsIssuanceVM by viewModels<ToolsIssuanceVM>()
    /**
     * Lazy, so requireContext runs only once the fragment is attached; one popup instance is
     * reused for every submission.
     */
    private val issuanceView by lazy { ToolsIssuancePopupView(requireContext()) }

    override fun onClickAction(submitData: JSONObject) {
        lifecycleScope.launch {
            val data = JSONObject().apply {
                put("workorderToolData", submitData)
            }
            toolsIssuanceVM.setFormData(data)
            // Only ask about previously issued tools when a quantity was entered
            if (submitData.has("quantity")) {
                val issuedCount = toolsIssuanceVM.getRemainingToolsInfo(data)
                showProgressBar()
                when (issuedCount) {
                    is ResultWrapper.Success -> {
                        hideProgressBar()
                        // Assumes the success body is IssuedToolsCountData; any other body type
                        // throws ClassCastException.
                        val count = (issuedCount.body as IssuedToolsCountData).data
                        issuanceView.setListener(this@ToolsModuleCreateFrag)
                        issuanceView.showPopupView()
                        issuanceView.setRemainingQuantity(count.issuedQuantity.toLong().toString())
                        // Example: 3 already issued and 5 requested gives 3 < 5, so the option is
                        // hidden; requesting 2 shows it.
                        if (submitData.has("quantity") && count.issuedQuantity.toLong() < submitData.getLong("quantity")){
                            issuanceView.canShowPreviousIssuedOption(false)
                        }else{
                            issuanceView.canShowPreviousIssuedOption(true)
                        }
                    }
                    is ResultWrapper.Error -> {
                        hideProgressBar()
                        val error = issuedCount.error
                        // Falls back to a fixed message when the error has no message.
                        alertUtil.showSnackBar(requireActivity(), if (error.message.isNotNullOrEmpty()) error.message else "Error Occurred")
                    }
                    else -> hideProgressBar()
                }
            }
        }
    }

    override fun onConfirmButtonClicked(text: String) {
        // getJSONObject throws if onClickAction never stored data. The stored object is changed in
        // place, so an added quantity stays for later confirms.
        val data = toolsIssuanceVM.getFormData().getJSONObject("workorderToolData")
        if (text.isNotNullOrEmpty()) {
            data.put("additionalIssuanceQuantity", text)
        }
        alertUtil.showProgressDialog(
            requireActivity(),
            "",
            resources.getString(R.string.create_alert),
            false
        )
        val jsonData = JSONObject()
        // Request shape is {"data": toolData, "moduleName": moduleName}.
        jsonData.put("data", data)
        jsonData.put("moduleName", moduleName)
        moduleCreateViewModel.create(jsonData)
    }

    override fun onCancelButtonClicked() {
        // Only closes the popup; the stored form data is kept.
        issuanceView.dismissPopupView()
    }
}
