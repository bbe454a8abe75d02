/*
 * Loads a paged list of labour records scoped to one parent record and module, and feeds the
 * results into the inherited list UI. Call setIdAndModule first, because both the fetch and the
 * observer read the values it sets. getModuleList starts the request on the activity's lifecycle
 * scope. The result arrives later through the view model's listData, and attachObservers sends it
 * either to updateList or to the error path.
 */
package com.cyvalix.mobile.cyvalixPortal.cyvalixInventory.widget.actuals

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.model.MetaFields
import com.cyvalix.mobile.cyvalixPortal.cyvalixInventory.viewModels.ScopedLabourViewmodel
import com.cyvalix.mobile.facilioframework.list.domain.ListWidget
import com.cyvalix.mobile.facilioframework.list.viewmodel.ObserveState

import kotlinx.coroutines.launch

class ScopedLabourListWidget(private val context : FragmentActivity) :
    ListWidget(context) {

    private var appliedFilters : List<MetaFields> = emptyList()
    private var parentRecordId : Long = -1L
    private var module : String = ""

    /**
     * Resolved on every access, but ViewModelProvider returns the same activity-scoped instance,
     * so fetches and observers share one listData.
     */
    private val vm: ScopedLabourViewmodel
        get() = ViewModelProvider(context, ScopedLabourViewmodel.ScopedLabourVMFactory()) [ScopedLabourViewmodel::class.java]

    fun setIdAndModule(id : Long, module: String){
        this.parentRecordId = id
        this.moduleName = module
        this.module = module
    }

    override fun getModuleList(pageNo: Int, query: String) {
        if (pageNo == 1) setAdapter()
        setLimitContent(false)
        context.lifecycleScope.launch {
            vm.getScopedLabourList(parentRecordId, module, appliedFilters, pageNo)
        }
    }

    fun applyFilterAndRefresh(filters : List<MetaFields>){
        // Only stores the filters; they reach the view model on the next getModuleList call.
        appliedFilters = filters
    }

    override fun attachObservers() {
        vm.listData.observe(context) {
            val response = it.response
           // The view model is shared across the activity, so emissions tagged with another module
           // are ignored here.
           if (it.moduleName == module){
                when (response) {
                    is ResponseWrapper.Success -> {
                        totalRecordCount = response.body.first.toInt()
                        updateList(response.body.second, it.pageNo)
                    }
                    is ResponseWrapper.Error -> {
                        view.showError(response.error.message)
                        stateViewModel.setStatus(ObserveState(moduleName, false, totalRecordCount, response.error.message))
                        view.stopProgress()
                    }
                    else -> {}
                }
            }
        }
    }
}
