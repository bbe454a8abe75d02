/*
 * Shows the labour actuals of the current work order as a list, and controls adding, opening and
 * long-pressing entries through the actuals inventory permission and the service labour edit
 * preference. The base InventoryListFragment uses the overridden module name, tab name, list type,
 * filters and intent extras. When AppUtil.isRevive() is true, it requests the available buttons
 * and hands the returned workflowRuleList array to selectLabourVM. The select button fills that
 * same view model before opening the bottom list, and a result of -1 from it refreshes the list.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.workorder.woInventory.woActuals.fragments.subModules

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixCore.model.MetaFields
import com.cyvalix.mobile.cyvalixCore.util.FilterFieldUtil
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.cyvalixInventory.bottomLists.select.SelectLabourBottomList
import com.cyvalix.mobile.cyvalixPortal.cyvalixInventory.viewModels.SelectBottomViewModel
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.woInventory.InventoryListFragment
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.woInventory.woActuals.ui.listTypes.ActualsLabourList
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.woInventory.woActuals.ui.model.ActualsLabour
import com.cyvalix.mobile.cyvalixPortal.util.AppUtil
import com.cyvalix.mobile.facilioframework.list.DefaultList
import com.cyvalix.mobile.facilioframework.list.viewmodel.OnTouch
import com.cyvalix.mobile.facilioutil.utilities.contains
import com.cyvalix.mobile.facilioutil.utilities.get
import com.google.gson.JsonParser
import kotlinx.coroutines.launch

class ActualsLabourListFragment : InventoryListFragment() {
    /**
     * Matches the "parentId" field used in the filters getter below.
     */
    override var filterFieldName: String = "parentId"
    override val moduleName: String = "workorderLabour"
    override val tabName: String = "labour"
    /**
     * Scoped to this fragment and created on first use, so the button observer, the result
     * observer and the select button all share one instance.
     */
    val selectLabourVM: SelectBottomViewModel by lazy { ViewModelProvider(this)[SelectBottomViewModel::class.java] }

    companion object {
        const val LABOUR_IDENTIFIER = "labor"
        const val PLANNED_LABOUR_IDENTIFIER = "plannedLabor"
        const val SCOPED_LABOUR_IDENTIFIER = "scopedLabor"

        @JvmStatic
        fun newInstance(): ActualsLabourListFragment {
            return ActualsLabourListFragment()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Buttons are only requested and collected in this mode; otherwise labourButtons is never
        // observed here.
        if(AppUtil.isRevive()) {
            inventoryViewModel.getAvailableButtons()
            observeLabourButtons()
        }
    }

    private fun observeLabourButtons() {
        viewLifecycleOwner.lifecycleScope.launch {
            inventoryViewModel.labourButtons.collect { response ->
                when (response) {
                    is ResponseWrapper.Success -> {
                        // Reads the raw body and parses it, then checks each level so that a
                        // missing "result" or "workflowRuleList" key is skipped rather than
                        // throwing.
                        val responseArray = JsonParser.parseString(response.body.string())
                        if (responseArray.contains("result") &&
                            responseArray["result"].contains("workflowRuleList") &&
                            responseArray["result"]["workflowRuleList"].isJsonArray
                        ) {
                            val json = responseArray["result"]["workflowRuleList"]
                            if (json.isJsonArray) {
                                val array = json.asJsonArray
                                // Only a JSON array is forwarded; any other shape leaves the view
                                // model's buttons unchanged.
                                selectLabourVM.setLabourButtonsArray(array)
                            }
                        }
                    }
                    is ResponseWrapper.Error -> {
                        // Failures are only reported as a short toast; the collection keeps
                        // running for later responses.
                        Toast.makeText(
                            requireContext(),
                            response.error.message,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                    else -> {}
                }
            }
        }
    }

    override fun attachObservers() {
        super.attachObservers()
        // Tied to the view lifecycle, so collection stops when the view is destroyed and restarts
        // with the next view.
        viewLifecycleOwner.lifecycleScope.launch {
            selectLabourVM.result.collect {
                // A result of -1 means new labour was created
                if (it == -1) {
                    // Reloads the list so the new entry appears; any result other than -1 is
                    // ignored.
                    refresh()
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.created_caps),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }

    /**
     * The getter builds a new ActualsLabourList on every access.
     */
    override val listType: DefaultList get() = ActualsLabourList()

    override fun setOnClickExtras(intent: Intent, value: OnTouch): Intent {
        // The base extras are written into the same intent; the returned value is not used.
        super.setOnClickExtras(intent, value)
        intent.putExtra(
            "title", resources.getString(
                R.string.properties_details, resources.getString(
                    R.string.labors
                )
            )
        )

        // Edit is offered only when the actuals inventory permission is on and service labour edit
        // is not disabled; this replaces the plans permission the base class put in "enableEdit".
        intent.putExtra("enableEdit", woModel.woSettingsData.isActualsInventoryPermEnabled && CyvalixUtil.getInstance().preference.disableServiceLaborEdit.not())
        return intent
    }

    override fun setOnLongPress(value: OnTouch) {
        // When service labour edit is disabled, the long press is dropped entirely, including the
        // base handling.
        if (CyvalixUtil.getInstance().preference.disableServiceLaborEdit.not()) {
            val item = value.item
            // Only ActualsLabour items set the sheet title to their subject; other items leave the
            // previous title in place.
            if (item != null && item is ActualsLabour) {
                dmlBottomViewModel.title = item.subject
            }
            super.setOnLongPress(value)
        }
    }

    override fun setErrorMessage() {
        inventoryListView.setErrorMsg(
            getString(
                R.string.no_inventory_added,
                resources.getString(R.string.labors)
            ))
    }

    override fun setupActionBtn() {
        // The select button is shown only when the permission is on and labour edit is not
        // disabled; both other cases hide it.
        if (woModel.woSettingsData.isActualsInventoryPermEnabled.not()) {
            selectBtn.hide()
        } else {
            if (CyvalixUtil.getInstance().preference.disableServiceLaborEdit) {
                selectBtn.hide()
            } else {
                selectBtn.show()
                selectBtn.setOnClickListener {
                    val list = SelectLabourBottomList()
                    // The view model is filled at click time, so it carries the current summary
                    // data and site id.
                    selectLabourVM.data = summaryViewModel.data
                    selectLabourVM.setModuleName(moduleName)
                    selectLabourVM.siteId = siteId
                    selectLabourVM.title = getString(R.string.Select)
                    list.show(
                        childFragmentManager,
                        ""
                    )
                }
            }
        }
    }

    override val filters: List<MetaFields> get() {
        return mutableListOf<MetaFields>().also {
            // The work order id becomes a single string value, passed as both value lists; for id
            // 42 the filter is parentId equal ["42"].
            val values = mutableListOf<String>().apply { add(summaryViewModel.data.id.toString()) }
            it += FilterFieldUtil.constructFilter(
                "Work order",
                "parentId",
                9,
                "equal",
                values,
                values
            )
        }
    }
}
