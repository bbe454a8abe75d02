/*
 * Presents a bottom sheet with a single delete action and asks for confirmation in a dialog before
 * deleting through apiViewModel. The outcome is observed from deleteStatus. On success, progress
 * is hidden, viewModel records the result and the sheet closes. On error, progress is hidden, the
 * message is toasted and the sheet also closes.
 */
package com.cyvalix.mobile.cyvalixPortal.cyvalixSafetyPlan

import android.widget.Toast
import com.cyvalix.mobile.cyvalixCore.Constants
import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.model.BottomListItem
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.bottomList.DMLBottomList
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixCustomDialog.CustomDialogFragment
import org.json.JSONArray
import org.json.JSONObject

class SafetyPlanBottomSheet : DMLBottomList() {

    override fun getItems(): List<BottomListItem> {
        val item = ArrayList<BottomListItem>()
        item.add(BottomListItem(getString(R.string.delete), R.drawable.ic_baseline_delete_black, Constants.ItemAction.DELETE))
        return item
    }

    override fun showConfirmDialog() {

        // The delete label is passed positionally after the named arguments, and this fragment is
        // registered as the dialog's listener.
        CustomDialogFragment.newInstance(
            title = viewModel.dialogTitle,
            subTitle = viewModel.dialogCaption,
            listener = this@SafetyPlanBottomSheet,
            resources.getString(R.string.delete)
        ).show(
            childFragmentManager,
            "ConfirmDialogView"
        )
    }

    override fun attachObservers() {

        apiViewModel.deleteStatus.observe(viewLifecycleOwner) {
            // Any other state falls into the empty else, so the progress dialog stays visible.
            when (it) {
                is ResponseWrapper.Success -> {
                    alertUtil.hideProgressDialog()
                    viewModel.setResult()
                    dismiss()
                }
                is ResponseWrapper.Error -> {
                    alertUtil.hideProgressDialog()
                    Toast.makeText(requireContext(), it.error.message, Toast.LENGTH_SHORT).show()
                    dismiss()
                }
                else -> {}
            }
        }
    }

    override fun onClickOk() {
        // The progress shown here is hidden only by the deleteStatus observer.
        showAlert()
        // Hazards are deleted with an explicit payload keyed by module name
        if(viewModel.data.moduleName == "workorderHazard"){
            val payload = JSONObject()
            val params = JSONObject()
            val ids = JSONArray()
            ids.put(viewModel.data.id)
            // For example, this builds {"workorderHazard": [id]}, and the same params object goes
            // under both data and params.
            params.put(viewModel.data.moduleName ,ids)
            payload.put("data",params)
            payload.put("params",params)
            payload.put("moduleName",viewModel.data.moduleName)
            apiViewModel.delete(viewModel.data,payload)
        }
        else{
            apiViewModel.delete(viewModel.data)
        }
    }
}
