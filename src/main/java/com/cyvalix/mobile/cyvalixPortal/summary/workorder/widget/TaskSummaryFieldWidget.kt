/*
 * Shows a task's general-information card whose body is a nested summary-fields widget. The record
 * to show comes from the Navigator parcel in the launch intent, or from an empty Navigator if the
 * extra is absent. initialize hides the card, builds the nested widget with four fixed field keys
 * and this object as both its cache handler and its action handler, then places that widget's view
 * under the header. Summary data requested under "SUMMARY_DATA" comes from the task-scoped view
 * model as a flow. The card becomes visible only once an "ARG_FIELDS_COUNT_UPDATE" update carries
 * a count above zero.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.workorder.widget

import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.cyvalixSummaryWidget.customSummary.FcSummaryFieldsWidget
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.view.TaskSummaryFieldsView
import com.cyvalix.mobile.facilioutil.utilities.hide
import com.cyvalix.mobile.facilioutil.utilities.show
import com.cyvalix.mobile.fc_base.fcWidget.BaseLifecycleObserver
import com.cyvalix.mobile.fc_base.fcWidget.CacheDataWrapper
import com.cyvalix.mobile.fc_base.fcWidget.FcWidget
import com.cyvalix.mobile.fc_base.fcWidget.listener.ActionHandler
import com.cyvalix.mobile.fc_base.fcWidget.listener.CacheDataHandler
import com.cyvalix.mobile.fc_base.fcWidget.model.ViewModelStoreData
import com.cyvalix.mobile.fc_base.fcWidget.model.WidgetModifier
import com.cyvalix.mobile.fc_module_android.data.model.Navigator
import com.cyvalix.mobile.fc_module_android.data.repos.FcSummaryRepo
import com.cyvalix.mobile.fc_module_android.fcSummary.viewmodel.FcSummaryVM
import kotlinx.coroutines.flow.Flow

class TaskSummaryFieldWidget(
    private val contextFA: FragmentActivity,
    private val intent: Intent,
    private val observer: BaseLifecycleObserver,
    private val actionHandler: ActionHandler,
    private val cacheDataHandler: CacheDataHandler
) : FcWidget<Navigator>(contextFA, intent, observer, actionHandler, cacheDataHandler), CacheDataHandler, ActionHandler {

    /**
     * Read once at construction; its moduleName and id select the record for both the nested
     * widget and the summary flow.
     */
    private val data = getNavigator(intent)
    override var view = TaskSummaryFieldsView(contextFA)
    /**
     * Assigned only in initialize, so reading it before that call throws.
     */
    private lateinit var fcSummaryFieldsWidget: FcSummaryFieldsWidget

    override fun refresh() {
    }

    @Composable
    override fun getComposeView(): ComposeView {
        val composeView = ComposeView(contextFA)

        // The factory detaches the single shared view from any earlier parent first, because
        // Android refuses to add a view that already has a parent.
        AndroidView(
            factory = {
                (view.parent as? ViewGroup)?.removeView(view)
                view
            }
        )

        return composeView
    }

    // Summary view model scoped to the "task" store
    private val fcSummaryVM: FcSummaryVM
        get() {
            // A new provider is built on every read, but for the same store get returns the
            // instance that store already holds, so repeated reads share one view model.
            return ViewModelProvider(
                observer.getViewModelStore(ViewModelStoreData("task", 1L, "task")),
                FcSummaryVM.FcSummaryVMFactory(FcSummaryRepo.getInstance())
            ).get(FcSummaryVM::class.java)
        }

    private fun getNavigator(intent: Intent): Navigator =
        intent.getParcelableExtra<Navigator>("NAVIGATOR") ?: Navigator()

    fun initialize() {
        // Stays hidden until updateData reports a field count above zero.
        view.hide()

        fcSummaryFieldsWidget = FcSummaryFieldsWidget(
            contextFA,
            intent,
            observer,
            this,
            this,
            getHardcodedFields()
        ).apply {
            initialize(WidgetModifier(moduleName = data.moduleName, id = data.id))
        }

        view.apply {
            setHeaderName(contextFA.getString(R.string.general_information))
            // Clearing first means a repeated initialize replaces the nested view instead of
            // adding a second copy.
            getContentView().removeAllViews()
            getContentView().addView(fcSummaryFieldsWidget.view)
        }

    }

    // Hardcoded fields for summary
    private fun getHardcodedFields(): MutableList<FcSummaryFieldsWidget.SummaryHardCodedField> {
        val hardcodedFields = mutableListOf<FcSummaryFieldsWidget.SummaryHardCodedField>()
        hardcodedFields.add(FcSummaryFieldsWidget.SummaryHardCodedField("description"))
        hardcodedFields.add(FcSummaryFieldsWidget.SummaryHardCodedField("taskFrequency"))
        hardcodedFields.add(FcSummaryFieldsWidget.SummaryHardCodedField("taskCriticality"))
        hardcodedFields.add(FcSummaryFieldsWidget.SummaryHardCodedField("skillSet"))
        return hardcodedFields
    }

    override fun getDataAsFlow(
        key: String,
        params: Bundle,
        function: (Flow<CacheDataWrapper<String, String>>) -> Unit
    ) {
        // The default handler runs first; this class answers only "SUMMARY_DATA", and for any
        // other key it never calls the callback.
        super<CacheDataHandler>.getDataAsFlow(key, params, function)
        when (key) {
            "SUMMARY_DATA" -> function(
                fcSummaryVM.initSummaryFlow(
                    Navigator(data.moduleName, data.id),
                    false
                )
            )
        }
    }

    override fun updateData(
        key: String,
        params: Bundle,
        function: (CacheDataWrapper<String, String>) -> Unit
    ) {
        super<CacheDataHandler>.updateData(key, params, function)
        when (key) {
            "ARG_FIELDS_COUNT_UPDATE" -> {
                // If the key is missing, getInt would return 0, and the containsKey check makes
                // that case explicit; a count of 0 or less leaves the card hidden, and nothing
                // here hides it again once shown.
                if (params.containsKey("ARG_FIELDS_COUNT_UPDATE") && params.getInt("ARG_FIELDS_COUNT_UPDATE") > 0) {
                    view.show()
                }
            }
        }
    }
    
}
