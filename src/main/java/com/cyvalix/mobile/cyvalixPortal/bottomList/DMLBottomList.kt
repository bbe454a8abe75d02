/*
 * Shows a bottom sheet that offers edit and delete for one record, using a view model shared with
 * the parent fragment for the record, title, permitted actions and settings. Edit opens
 * EditFormActivity, and an OK result is reported to the parent through setResult. Delete asks for
 * confirmation, shows a progress dialog, calls apiViewModel.delete and reacts to deleteStatus
 * through an observer. Each onStart checks work order settings, and a failed check shows an alert
 * whose OK button closes the sheet.
 */
package com.cyvalix.mobile.cyvalixPortal.bottomList

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Toast

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider

import com.cyvalix.mobile.cyvalixCore.Constants
import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.base.AlertUtil
import com.cyvalix.mobile.cyvalixCore.model.BottomListItem
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixCustomDialog.CustomDialogFragment
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixCustomDialog.CustomDialogListener
import com.cyvalix.mobile.cyvalixPortal.formactivity.activities.EditFormActivity
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.WoSettingsData
import com.cyvalix.mobile.facilioutil.utilities.isNotNullOrEmpty

open class DMLBottomList : BaseBottomList(), CustomDialogListener {

    /**
     * Scoped to the parent fragment, so values the parent sets before showing the sheet are read
     * here, and setResult reaches the parent.
     */
    protected lateinit var viewModel: DMLBottomViewModel
    /**
     * Scoped to this sheet, so the delete status lives only as long as the sheet does.
     */
    protected lateinit var apiViewModel: APIBottomViewModel

    protected val alertUtil = AlertUtil
    private var woSettingsData = WoSettingsData()

    /**
     * Registered as a property initializer so registration happens during construction, before the
     * fragment starts, as the Activity Result API requires. Any result closes the sheet, but only
     * RESULT_OK notifies the parent.
     */
    protected var getResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                viewModel.setResult()
            }
            dismiss()
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        // requireParentFragment throws IllegalStateException if this sheet was not added as a
        // child of another fragment.
        viewModel = ViewModelProvider(requireParentFragment())[DMLBottomViewModel::class.java]
        apiViewModel = ViewModelProvider(this)[APIBottomViewModel::class.java]
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setTitle()
        // Observers are tied to viewLifecycleOwner, so they stop delivering once the sheet's view
        // is destroyed.
        attachObservers()
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        // Re-read on each start so the permission check uses the settings currently held by the
        // shared view model.
        woSettingsData = viewModel.woSettingsData
        checkPlansActualSettingsPermission()
    }

    // Planned and actual cost modules are gated by separate work order settings
    private fun checkPlansActualSettingsPermission() {
        // Module names not listed below match no branch and pass with no check.
        val moduleName = viewModel.data.moduleName
        when (moduleName) {
            "workOrderPlannedItems", "workOrderPlannedTools", "workOrderPlannedServices",
            "workOrderPlannedMiscCost", "workorderLabourPlan"
            -> {
                // For example, moduleName "workorderLabourPlan" with isPlansInventoryPermEnabled
                // false shows plansInventoryErrorMsg, and tapping OK closes the sheet.
                if (!woSettingsData.isPlansInventoryPermEnabled) {
                    showSettingsAlert(woSettingsData.plansInventoryErrorMsg)
                }
            }
            "workorderItem", "workorderTools", "workorderService", "workOrderActualsMiscCost",
            "workorderLabour"
            -> {
                if (!woSettingsData.isActualsInventoryPermEnabled) {
                    showSettingsAlert(woSettingsData.actualsInventoryErrorMsg)
                }
            }
        }
    }

    private fun setTitle() {
        // With an empty title the view's visibility is left unchanged.
        if (!TextUtils.isEmpty(viewModel.title)) {
            bottomSheetTitleTv?.visibility = View.VISIBLE
            val font = ResourcesCompat.getFont(requireContext(), R.font.proxima_nova_semibold)
            bottomSheetTitleTv?.typeface = font
            bottomSheetTitleTv?.text = viewModel.title
        }
    }

    override fun getItems(): List<BottomListItem> {
        // EDIT is always added before DELETE, whatever order viewModel.actions uses; the list is
        // empty if it holds neither.
        val items: MutableList<BottomListItem> =
            ArrayList()
        if (viewModel.actions.contains(Constants.ItemAction.EDIT)) {
            items.add(BottomListItem(getString(R.string.edit), R.drawable.ic_edit, Constants.ItemAction.EDIT))
        }
        if (viewModel.actions.contains(Constants.ItemAction.DELETE)) {
            items.add(BottomListItem(getString(R.string.delete), R.drawable.ic_delete_item_black, Constants.ItemAction.DELETE))
        }
        return items
    }

    open fun attachObservers() {
        apiViewModel.deleteStatus.observe(viewLifecycleOwner) {
            // Loading does nothing because onClickOk has already shown the progress dialog.
            when (it) {
                is ResponseWrapper.Success -> {
                    alertUtil.hideProgressDialog()
                    // On success the sheet stays open until the user taps OK in this message,
                    // which also notifies the parent.
                    showAlertDialog(getString(R.string.delete_success_msg))
                }
                is ResponseWrapper.Error -> {
                    alertUtil.hideProgressDialog()
                    // On error the sheet closes without calling setResult, so the parent is not
                    // told of any change.
                    Toast.makeText(requireContext(), it.error.message, Toast.LENGTH_SHORT).show()
                    dismiss()
                }
                is ResponseWrapper.Loading -> {}
            }
        }
    }

    open fun showConfirmDialog() {
        // Falls back to the default delete caption, and to an empty title, when the shared view
        // model has none.
        val caption = if(viewModel.dialogCaption.isNotNullOrEmpty()) viewModel.dialogCaption else getString(R.string.delete_alert)
        val title = if(viewModel.dialogTitle.isNotNullOrEmpty()) viewModel.dialogTitle else ""
        val confirmDialog = CustomDialogFragment.newInstance(
            title,
            caption,
            this
        )
        // This sheet is passed as the listener, so the dialog's buttons call back into onClickOk
        // or onClickCancel.
        confirmDialog.show(childFragmentManager, "ConfirmDialogView")
    }

    override fun onClickOk() {
        // The progress dialog is shown before the request so it is already visible while the
        // result is pending.
        showAlert()
        apiViewModel.delete(viewModel.data)
    }

    override fun onClickCancel() {
        dismiss()
    }

    protected open fun showAlert() {
        alertUtil.showProgressDialog(requireActivity(), "", getString(R.string.delete_msg), false)
    }

    override fun executeAction(item: BottomListItem) {
        super.executeAction(item)
        when(item.action) {
            Constants.ItemAction.DELETE -> showConfirmDialog()
            Constants.ItemAction.EDIT -> {
                val intent = Intent(activity, EditFormActivity::class.java)
                intent.putExtra("moduleName", viewModel.data.moduleName)
                intent.putExtra("formId", viewModel.formId)
                intent.putExtra("formName", viewModel.formName)
                intent.putExtra("recordId", viewModel.data.id)
                intent.putExtra("enableFormSwitch",viewModel.disable_form_switch)
                // Copied into an ArrayList because putParcelableArrayListExtra accepts only that
                // type.
                intent.putParcelableArrayListExtra("hardCodeFormRules", ArrayList(viewModel.hardCodeFormRules))
                getResult.launch(intent)
            }
            else -> {}
        }
    }

    fun showAlertDialog(msg:String) {
        val builder = AlertDialog.Builder(context, R.style.customAlertTheme)
        builder.setMessage(msg)
        // Not cancelable, so tapping OK is the only way to close it, and that is the only path
        // from a successful delete to setResult.
        builder.setCancelable(false)
        builder.setPositiveButton(R.string.ok,
            DialogInterface.OnClickListener { dialog, id ->
                viewModel.setResult()
                dismiss()
            })
        val alert = builder.create()
        alert.show()
    }

    private fun showSettingsAlert(msg:String?) {
        val builder = AlertDialog.Builder(context, R.style.customAlertTheme)
        builder.setMessage(msg)
        // Also not cancelable, but OK here only closes the sheet and sends no result to the
        // parent.
        builder.setCancelable(false)
        builder.setPositiveButton(R.string.ok,
            DialogInterface.OnClickListener { dialog, id ->
                dismiss()
            })
        val alert = builder.create()
        alert.show()
    }
}
