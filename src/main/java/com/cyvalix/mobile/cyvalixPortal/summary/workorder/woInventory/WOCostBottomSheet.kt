/*
 * Shows a bottom sheet whose only menu entry is Delete, and turns a tap on it into a delete
 * request for the shared view model's data. executeAction collapses the sheet, shows an alert and
 * calls apiViewModel.delete. The outcome comes back through deleteStatus, which attachObservers
 * watches. On either success or error, the progress dialog is hidden and the sheet is dismissed;
 * only success also calls viewModel.setResult.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.workorder.woInventory

import android.widget.Toast

import com.cyvalix.mobile.cyvalixCore.Constants
import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.model.BottomListItem
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.bottomList.DMLBottomList
import com.google.android.material.bottomsheet.BottomSheetBehavior

class WOCostBottomSheet : DMLBottomList() {

    /**
     * Builds a new one-element list on each call, so DELETE is the only action executeAction can
     * receive from this sheet.
     */
    override fun getItems(): MutableList<BottomListItem> {
        val itemList = mutableListOf<BottomListItem>()
        itemList.add(
            BottomListItem(
                getString(R.string.delete),
                R.drawable.ic_baseline_delete_black,
                Constants.ItemAction.DELETE
            )
        )
        return itemList
    }

    override fun executeAction(item: BottomListItem) {
        when (item.action) {
            Constants.ItemAction.DELETE -> {
                // The sheet is collapsed rather than dismissed here, so it stays attached until
                // the deleteStatus observer reacts to the result.
                bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
                showAlert()
                apiViewModel.delete(viewModel.data)
            }
            else -> {}
        }
    }

    override fun attachObservers() {
        apiViewModel.deleteStatus.observe(viewLifecycleOwner) { response ->
            when (response) {
                is ResponseWrapper.Success -> {
                    alertUtil.hideProgressDialog()
                    // setResult is called only on success, so a failed delete leaves the result
                    // untouched.
                    viewModel.setResult()
                    dismiss()
                }
                is ResponseWrapper.Error -> {
                    alertUtil.hideProgressDialog()
                    Toast.makeText(
                        requireContext(),
                        response.error.message,
                        Toast.LENGTH_SHORT
                    ).show()
                    // The sheet is dismissed on failure too, after the toast shows the error
                    // message; a retry means opening the sheet again.
                    dismiss()
                }
                else -> {}
            }
        }
    }

}
