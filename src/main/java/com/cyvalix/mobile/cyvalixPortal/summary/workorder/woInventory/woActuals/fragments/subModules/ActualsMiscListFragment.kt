/*
 * Shows the miscellaneous-cost actuals recorded against a work order and lets users with the right
 * setting add new ones. The list comes from the workOrderActualsMiscCost module with a pre-filter
 * on the current work-order id. onCreateView must run first because it binds the list view and
 * select button that the inherited hooks use. When the actuals inventory setting is on, the select
 * button opens ModuleCreateActivity with the work order as the relation. A RESULT_OK arriving on
 * the fragment-scoped SelectBottomViewModel refreshes the list and shows a toast, and long press
 * offers edit and delete.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.workorder.woInventory.woActuals.fragments.subModules

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.cyvalix.mobile.cyvalixCore.Constants
import com.cyvalix.mobile.cyvalixCore.model.MetaFields
import com.cyvalix.mobile.cyvalixCore.util.FilterFieldUtil
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.databinding.FragmentActualsMiscListBinding
import com.cyvalix.mobile.cyvalixPortal.cyvalixInventory.viewModels.SelectBottomViewModel
import com.cyvalix.mobile.cyvalixPortal.formactivity.activities.ModuleCreateActivity
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.woInventory.InventoryListFragment
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.woInventory.woActuals.ui.listTypes.ActualsMiscList
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.woInventory.woActuals.ui.model.ActualsMisc
import com.cyvalix.mobile.facilioframework.list.DefaultList
import com.cyvalix.mobile.facilioframework.list.ui.views.CyvalixBaseListView
import com.cyvalix.mobile.facilioframework.list.viewmodel.OnTouch

import kotlinx.coroutines.launch

import org.json.JSONObject

class ActualsMiscListFragment : InventoryListFragment() {
    /**
     * Resolves to the view assigned in onCreateView, so it only refers to the inflated list after
     * that call.
     */
    override val baseListView: CyvalixBaseListView get() = inventoryListView

    override val moduleName: String = "workOrderActualsMiscCost"

    /**
     * Adds a title built from the properties-details format with the miscellaneous-cost label;
     * enableEdit is put only when the actuals inventory setting is on, otherwise the extra is left
     * out rather than set to false.
     */
    override fun setOnClickExtras(intent: Intent, value: OnTouch): Intent {
        super.setOnClickExtras(intent, value)
        val title = resources.getString(R.string.properties_details, resources.getString(R.string.miscellaneous_cost))
        intent.putExtra("title", title)
        if (woModel.woSettingsData.isActualsInventoryPermEnabled) {
            intent.putExtra("enableEdit", true)
        }
        return intent
    }

    /**
     * A new ActualsMiscList is built on each read of this property.
     */
    override val listType: DefaultList get() = ActualsMiscList()

    /**
     * Restricts the list to one work order: the summary record's id, as a string, is the single
     * entry in both lists passed to constructFilter with the equal operator.
     */
    override val filters: List<MetaFields> get() {
        val filterList = ArrayList<MetaFields>()
        val workOrder = ArrayList<String>()
        workOrder.add(summaryViewModel.data.id.toString())
        filterList.add(FilterFieldUtil.constructFilter("Work order", "workorder", 9, "equal", workOrder, workOrder))
        return filterList
    }

    private lateinit var viewBinding : FragmentActualsMiscListBinding

    /**
     * List type, parent relation and pre-filters are all applied before setList receives the
     * module name and the autoFetchList flag.
     */
    override fun setListView() {
        listView.setListType(listType)
        listView.setUnRelatedList(parentModuleName, parentSummaryId)
        listView.setPreFilters(filters)
        listView.setList(this.moduleName, autoFetchList)
    }

    /**
     * Stores the inflated list view and select button in the inherited fields that baseListView,
     * setupActionBtn and setErrorMessage read.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewBinding = FragmentActualsMiscListBinding.inflate(inflater, container, false)
        inventoryListView = viewBinding.listView
        selectBtn = viewBinding.selectInventoryBtn
        return viewBinding.root
    }

    /**
     * With the setting off the button is hidden and gets no listener; with it on, a tap opens the
     * create form.
     */
    override fun setupActionBtn() {
        if (!woModel.woSettingsData.isActualsInventoryPermEnabled) {
            selectBtn.hide()
        } else {
            selectBtn.show()
            selectBtn.setOnClickListener {
                invokeFormActivity()
            }
        }
    }

    override fun attachObservers() {
        super.attachObservers()
        // Only RESULT_OK triggers a refresh and the toast; any other result is ignored. Collection
        // is tied to the fragment's view.
        viewLifecycleOwner.lifecycleScope.launch {
            selectVm.result.collect {
                if (it == RESULT_OK) {
                    refresh()
                    Toast.makeText(requireContext(), getString(R.string.created_caps), Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * Created on first access and scoped to this fragment through ViewModelProvider(this);
     * attachObservers collects its result flow.
     */
    private val selectVm: SelectBottomViewModel by lazy {
        ViewModelProvider(this).get(SelectBottomViewModel::class.java)
    }

    private fun invokeFormActivity() {
        val intent = Intent(requireContext(), ModuleCreateActivity::class.java)
        getResult.launch(setIntentExtras(intent))
    }

    /**
     * additionalInfo carries a JSON string such as {"workOrder":{"id":42}} for navigator id 42,
     * linking the new record to the work order; this id comes from inventoryViewModel.navigator,
     * while the list filter uses summaryViewModel.
     */
    private fun setIntentExtras(intent: Intent): Intent {
        val relationObj = JSONObject()
        relationObj.put("workOrder", JSONObject().put("id", inventoryViewModel.navigator.id))
        intent.putExtra("moduleName", this.moduleName)
        intent.putExtra("additionalInfo", relationObj.toString())
        return intent
    }

    /**
     * Empty-list message is the no-inventory format filled with the miscellaneous-cost label.
     */
    override fun setErrorMessage() {
        val errorMsg = getString(R.string.no_inventory_added, resources.getString(R.string.miscellaneous_cost))
        inventoryListView.setErrorMsg(errorMsg)
    }

    /**
     * Only ActualsMisc items get a title (their subject) and the edit and delete actions; the base
     * handler runs afterwards in every case, including a null item or another type.
     */
    override fun setOnLongPress(value: OnTouch) {
        if (value.item != null) {
            if (value.item is ActualsMisc) {
                val item = value.item
                dmlBottomViewModel.title = item.subject
                dmlBottomViewModel.actions = listOf(Constants.ItemAction.EDIT, Constants.ItemAction.DELETE)
            }
        }
        super.setOnLongPress(value)
    }

    companion object {
        @JvmStatic
        fun newInstance(): ActualsMiscListFragment = ActualsMiscListFragment()
    }
}
