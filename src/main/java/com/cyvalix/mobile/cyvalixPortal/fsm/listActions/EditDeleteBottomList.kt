/*
 * Shows a bottom sheet with Edit and/or Delete rows for one record, picked from the action names
 * in its arguments. Edit opens the form screen for a result. When that screen returns, the sheet
 * asks its parent, through the ActionHandler, to re-fetch the item or just update it. Delete opens
 * a confirmation dialog that reports back to this sheet. Confirming runs deleteSummary on a view
 * model tied to the record, under a progress dialog. Success ends in an alert whose OK asks the
 * parent to refresh, while failure shows a snackbar and sends "updateItem". getInstance must set
 * the Navigator and handler before onCreate runs.
 */
package com.cyvalix.mobile.cyvalixPortal.fsm.listActions

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.cyvalix.mobile.cyvalixCore.Constants.ItemAction
import com.cyvalix.mobile.cyvalixCore.base.AlertUtil
import com.cyvalix.mobile.cyvalixCore.model.BottomListItem
import com.cyvalix.mobile.cyvalixCore.model.HardCodedFormAction
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixCustomDialog.CustomDialogFragment
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixCustomDialog.CustomDialogListener
import com.cyvalix.mobile.cyvalixPortal.formactivity.activities.EditFormActivity
import com.cyvalix.mobile.facilioutil.utilities.isNotNullOrEmpty
import com.cyvalix.mobile.fc_base.fcWidget.BaseLifecycleObserver
import com.cyvalix.mobile.fc_base.fcWidget.CacheDataWrapper
import com.cyvalix.mobile.fc_base.fcWidget.listener.ActionHandler
import com.cyvalix.mobile.fc_base.fcWidget.model.ViewModelStoreData
import com.cyvalix.mobile.fc_module_android.data.model.Navigator
import com.cyvalix.mobile.fc_module_android.data.repos.FcSummaryRepo
import com.cyvalix.mobile.fc_module_android.fcSummary.viewmodel.FcSummaryVM
import com.cyvalix.mobile.cyvalixPortal.bottomList.BaseBottomList
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Instances come from getInstance; the no-argument constructor is the framework's, for a sheet it
 * recreates. The Navigator and ActionHandler are held in fields, not in the arguments bundle.
 */
@AndroidEntryPoint(BaseBottomList::class)
class EditDeleteBottomList()
        : Hilt_EditDeleteBottomList(), CustomDialogListener {

    /**
     * Provides the module name and id used for the view model store key, the edit intent and every
     * parent callback, so each of those paths needs it set.
     */
    private lateinit var data : Navigator
    private lateinit var actionHandler : ActionHandler

    private constructor(data : Navigator, actionHandler : ActionHandler) : this() {
        this.data = data
        this.actionHandler = actionHandler
    }

    @Inject
    lateinit var observer : BaseLifecycleObserver

    /**
     * A custom getter, so each read asks observer for the store keyed by the record's module name
     * and id. ViewModelProvider then returns the FcSummaryVM already held there, or creates one
     * through the factory.
     */
    private val fcSummaryVM : FcSummaryVM
        get() {
            val viewModelStoreData = ViewModelStoreData(data.moduleName, data.id, data.moduleName)
            val provider = ViewModelProvider(observer.getViewModelStore(viewModelStoreData), FcSummaryVM.FcSummaryVMFactory(FcSummaryRepo.getInstance()))
            return provider[FcSummaryVM::class.java]
        }


    private var title: String? = null
    private val alertUtil : AlertUtil = AlertUtil
    private var actionList : List<String> = emptyList()
    private var hardCodedFormRules : List<HardCodedFormAction> = emptyList()



    /**
     *
     * Fragment Lifecycle Callbacks
     */

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recreated by the framework (a turn of the device), the sheet has no handler, so it closes.
        if (!::actionHandler.isInitialized) dismiss()
        title = requireArguments().getString(ARG_TITLE)
        // A missing list becomes empty, so getItems returns no rows.
        actionList = requireArguments().getStringArrayList(ARG_ACTION_LIST)?.toList() ?: emptyList()
        // API 33 and later use the typed overload; older versions fall back to the deprecated
        // untyped call.
        hardCodedFormRules = if (Build.VERSION.SDK_INT >= 33) {
                requireArguments().getParcelableArrayList(ARG_HARDCODED_FORM_RULES, HardCodedFormAction::class.java) ?: emptyList()
        } else {
                @Suppress("DEPRECATION")
                requireArguments().getParcelableArrayList<HardCodedFormAction>(ARG_HARDCODED_FORM_RULES) ?: emptyList()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setTitle()
        super.onViewCreated(view, savedInstanceState)
    }
    //--------------------------------------------------------------------------------------------------------------------------------------------------------------


    /**
     *
     * Public Method
     */

    companion object {

        const val ARG_ACTION_LIST = "actionList"
        const val ARG_TITLE = "title"
        const val ARG_HARDCODED_FORM_RULES = "hardCodedFormRules"

        @JvmStatic
        fun getInstance(
            data : Navigator,
            intentData: Intent,
            actionHandler: ActionHandler,
        ) : EditDeleteBottomList {
            // The private constructor fills the two lateinit fields. The intent's extras become
            // the arguments bundle, so they must carry the ARG_ keys. If extras is null,
            // requireArguments throws in onCreate.
            val editDeleteBottomList = EditDeleteBottomList(data, actionHandler)
            editDeleteBottomList.arguments = intentData.extras
            return editDeleteBottomList
        }
    }

    /**
     * Registered as a field initializer because the activity-result API must be registered before
     * the fragment starts.
     */
    private val getResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // RESULT_OK sends "fetchAndUpdateItem". Any other code, including a cancelled form, sends
        // "updateItem". Both calls put the record id under "id", and the sheet closes afterwards.
        if (it.resultCode == Activity.RESULT_OK) {
            actionHandler.executeParentAction(
                "fetchAndUpdateItem", Bundle().apply {
                    putLong("id", data.id)
                }
            )
        }
        else {
            actionHandler.executeParentAction(
                "updateItem", Bundle().apply {
                    putLong("id", data.id)
                }
            )
        }
        dismiss()
    }

    /**
     * Runs when the user backs out or taps outside the sheet, so the parent still gets
     * "updateItem" for the record.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        actionHandler.executeParentAction(
            "updateItem", Bundle().apply {
                putLong("id", data.id)
            }
        )
    }



    private fun setTitle() {
        // A null or empty title leaves the title view untouched. The view is reached by safe
        // calls, so a missing view also skips the update.
        if(title.isNotNullOrEmpty()){
                this.bottomSheetTitleTv?.visibility = View.VISIBLE
            val typeface = ResourcesCompat.getFont(requireContext(), R.font.proxima_nova_semibold)
            this.bottomSheetTitleTv?.typeface = typeface
            this.bottomSheetTitleTv?.text = title
        }
    }

    /**
     * Rows always appear as Edit then Delete, whatever order the list has, and each appears at
     * most once. For example, ["DELETE", "EDIT", "EDIT"] yields two rows: Edit, Delete. Names must
     * match the enum names exactly.
     */
    override fun getItems(): List<BottomListItem> {
        val items = ArrayList<BottomListItem>()
        if (actionList.contains(ItemAction.EDIT.name)) {
            items.add(
                BottomListItem(
                    getString(R.string.edit),
                    R.drawable.ic_edit,
                    ItemAction.EDIT
                )
            )
        }
        if (actionList.contains(ItemAction.DELETE.name)) {
            items.add(
                BottomListItem(
                    getString(R.string.delete),
                    R.drawable.ic_delete_item_black,
                    ItemAction.DELETE
                )
            )
        }
        return items
    }

    private fun showConfirmDialog() {
        // Passing this as the listener routes the dialog's buttons back to onClickOk and
        // onClickCancel.
        CustomDialogFragment.newInstance("", getString(R.string.delete_alert), this).show(
            childFragmentManager,
            "ConfirmDialogView"
        )
    }

    /**
     * The progress dialog goes up before the coroutine starts, and each of the two handled
     * outcomes hides it.
     */
    override fun onClickOk() {
        showAlert()
        lifecycleScope.launch {
            // deleteSummary is called inside lifecycleScope, so the work is cancelled if the sheet
            // is destroyed before it finishes.
            when (val responseWrapper = fcSummaryVM.deleteSummary(data, false)) {
                is CacheDataWrapper.Success -> {
                    alertUtil.hideProgressDialog()
                    showAlertDialog(getString(R.string.delete_success_msg))
                }
                is CacheDataWrapper.Error -> {
                    alertUtil.hideProgressDialog()
                    alertUtil.showSnackBar(
                        requireActivity(),
                        responseWrapper.error
                    )
                    // After a failed delete, the parent is told to update the item so the row
                    // reflects its current state.
                    actionHandler.executeParentAction(
                        "updateItem", Bundle().apply {
                            putLong("id", data.id)
                        }
                    )
                    dismiss()

                }
                else -> {}
            }

        }
    }

    /**
     * Closes the sheet first, then tells the parent to update the record.
     */
    override fun onClickCancel() {
        dismiss()
        actionHandler.executeParentAction(
            "updateItem", Bundle().apply {
                putLong("id", data.id)
            }
        )

    }

    private fun showAlert() {
        alertUtil.showProgressDialog(
            requireActivity(),
            "",
            getString(R.string.delete_msg), false
        )
    }

    fun showAlertDialog(msg: String) {
        // Not cancellable, so only the OK button closes it. That button sends "refresh" with an
        // empty bundle and dismisses the sheet.
        val alertDialog = AlertDialog.Builder(context, R.style.customAlertTheme)
        alertDialog.setMessage(msg)
        alertDialog.setCancelable(false)
        alertDialog.setPositiveButton(R.string.ok) { _, _ ->
            actionHandler.executeParentAction(
                "refresh", Bundle()
            )
            dismiss()
        }
        alertDialog.create().show()
    }

    override fun executeAction(item: BottomListItem) {
        // The base handling runs before dispatch on the item's action.
        super.executeAction(item)
        when (item.action) {
            ItemAction.EDIT -> {
                // The extras go under the keys "moduleName", "recordId" and "hardCodeFormRules".
                // The rules are copied into an ArrayList because the extra needs that type. The
                // form's result comes back to getResult.
                getResult.launch(Intent(activity, EditFormActivity::class.java).apply {
                    putExtra("moduleName", this@EditDeleteBottomList.data.moduleName)
                    putExtra("recordId", this@EditDeleteBottomList.data.id)
                    putParcelableArrayListExtra("hardCodeFormRules", ArrayList(hardCodedFormRules))
                })
            }
            ItemAction.DELETE -> {
                showConfirmDialog()
            }
            else -> {
                // Do nothing
            }
        }
    }
}
