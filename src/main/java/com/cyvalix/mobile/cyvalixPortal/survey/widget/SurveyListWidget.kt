/*
 * Loads survey records that belong to a parent record and shows them in the shared list widget.
 * getModuleList sets up the widget and starts a fetch in the activity's lifecycle scope.
 * attachObservers listens to the view model's listData and, for results tagged with this widget's
 * moduleName, either fills the list and total count or shows the error and stops progress.
 * setIdAndModule must be called before getModuleList, or the fetch is sent with -1 and an empty
 * module.
 */
package com.cyvalix.mobile.cyvalixPortal.survey.widget

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixPortal.survey.viewmodel.SurveyViewmodel
import com.cyvalix.mobile.facilioframework.list.domain.ListWidget
import com.cyvalix.mobile.facilioframework.list.viewmodel.ObserveState
import kotlinx.coroutines.launch

class SurveyListWidget(private val context: FragmentActivity) :
    ListWidget(context = context) {

    /**
     * Each call asks the activity's ViewModelProvider, so the fetch and the observer reach the
     * same SurveyViewmodel and its listData.
     */
    private fun getVm() = ViewModelProvider(
        context,
        SurveyViewmodel.SurveyViewmodelFactory()
    )[SurveyViewmodel::class.java]

    private var parentRecordId: Long = -1L
    private var module: String = ""

    fun setIdAndModule(id: Long, module: String) {
        parentRecordId = id
        this.module = module
    }

    /**
     * pageNo and query are not passed to the fetch, and force is always true.
     */
    override fun getModuleList(pageNo: Int, query: String) {
        setAdapter()
        setLimitContent(true)
        disablePrimaryMeta()

        context.lifecycleScope.launch {
            getVm().getSurveyList(
                force = true,
                woId = parentRecordId,
                module = module,
                moduleName = moduleName
            )
        }
    }

    override fun attachObservers() {
        // Observing with the activity as owner ties delivery to the activity's lifecycle, not the
        // widget's.
        getVm().listData.observe(context) {
            val data = it.response
            // Only react to list data meant for this widget's module
            if (it.moduleName == moduleName) {
                when (data) {
                    is ResponseWrapper.Success -> {
                        // body.first is the total record count and body.second is the page of
                        // records, placed at the page number carried by the result.
                        totalRecordCount = data.body.first.toInt()
                        updateList(data.body.second, it.pageNo)
                    }

                    is ResponseWrapper.Error -> {
                        view.showError(data.error.message)
                        // Publishes a failed status with the current count and message so state
                        // observers see the error too.
                        stateViewModel.setStatus(
                            ObserveState(
                                moduleName,
                                false,
                                totalRecordCount,
                                data.error.message
                            )
                        )
                        view.stopProgress()
                    }

                    else -> {

                    }
                }
            }
        }
    }
}
