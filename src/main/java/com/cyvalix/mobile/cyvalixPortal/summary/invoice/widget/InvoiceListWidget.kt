/*
 * Shows a short invoice list tied to one work-order record and links it to a full list in a
 * drill-down screen. The Navigator read from the launching intent supplies the record id. That id
 * builds the same filter for the embedded list query and for the drill-down screen. Call
 * initialize before using the list: it wires the view-more click and creates the inner
 * FcModuleListWidget, whose view becomes a child of this widget's view. This class passes itself
 * as that widget's handlers, so record-count updates come back here and update the header.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.invoice.widget

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.FragmentActivity
import com.cyvalix.mobile.cyvalixCore.model.MetaFields
import com.cyvalix.mobile.cyvalixCore.util.FilterFieldUtil
import com.cyvalix.mobile.cyvalixPortal.drillActivity.DrillDownActivity
import com.cyvalix.mobile.cyvalixPortal.summary.invoice.list.InvoiceModuleListItem
import com.cyvalix.mobile.cyvalixPortal.summary.invoice.list.InvoiceModuleListType
import com.cyvalix.mobile.cyvalixPortal.summary.invoice.view.InvoiceListView
import com.cyvalix.mobile.facilioutil.utilities.FcViewClickListener
import com.cyvalix.mobile.fc_base.fcList.data.model.FcList
import com.cyvalix.mobile.fc_base.fcWidget.BaseLifecycleObserver
import com.cyvalix.mobile.fc_base.fcWidget.BaseWidgetData
import com.cyvalix.mobile.fc_base.fcWidget.FcWidget
import com.cyvalix.mobile.fc_base.fcWidget.listener.ActionHandler
import com.cyvalix.mobile.fc_base.fcWidget.listener.ActivityResultListener
import com.cyvalix.mobile.fc_base.fcWidget.listener.CacheDataHandler
import com.cyvalix.mobile.fc_base.fcWidget.model.WidgetModifier
import com.cyvalix.mobile.fc_module_android.data.model.Navigator
import com.cyvalix.mobile.fc_module_list.model.ModuleListQueryParams
import com.cyvalix.mobile.fc_module_list.util.ModuleListConstants
import com.cyvalix.mobile.fc_module_list.widget.domain.FcModuleListData
import com.cyvalix.mobile.fc_module_list.widget.domain.FcModuleListWidget
import com.cyvalix.mobile.fc_module_list.widget.domain.LoadStateListener

class InvoiceListWidget(
    private val contextFA: FragmentActivity,
    private val intent: Intent,
    private val observer: BaseLifecycleObserver,
    private val actionHandler: ActionHandler,
    private val cacheDataHandler: CacheDataHandler
) :
    FcWidget<BaseWidgetData>(contextFA, intent, observer, actionHandler, cacheDataHandler),
    ActivityResultListener, LoadStateListener<InvoiceModuleListItem>, ActionHandler,
    CacheDataHandler {

    /**
     * Kotlin runs property initializers in declaration order, so this must stay above moduleParams
     * and moduleData, which read data.id; moving it below would hit an uninitialized field.
     */
    private val data = getNavigator(intent)

    private fun getNavigator(intent: Intent): Navigator {
        // If the extra is absent, a new Navigator is used instead of failing, so the filter gets
        // that object's default id.
        return intent.getParcelableExtra<Navigator>("NAVIGATOR") ?: Navigator()
    }

    private val moduleParams = ModuleListQueryParams(
        moduleName = "invoice",
        viewName = "hidden-all",
        filterFields = getFilters(data.id),
        queryParams = HashMap()
    )

    val listType = InvoiceModuleListType()
    /**
     * Built from moduleParams, so both describe the same invoice query, with the same module name
     * and work-order filter.
     */
    val moduleData = FcModuleListData(
        listApiType = ModuleListConstants.ListApiType.DEFAULT_LIST,
        params = moduleParams,
        moduleName = "invoice",
        bundle = listType.getBundle(params = moduleParams),
        id = data.id
    )

    private val fcViewClickListener = object : FcViewClickListener() {
        override fun onViewClick(v: View) {
            val intent = Intent(contextFA, DrillDownActivity::class.java)
            Bundle().apply {
                putString("moduleName", "invoice")
                putString("navigate", "list")
                putBoolean("ARG_FORCE_REDIRECT", true)
                // getFilters is called again to build a fresh list for the extra, because
                // putParcelableArrayList accepts only an ArrayList.
                putParcelableArrayList("preFilters", ArrayList(getFilters(data.id)))
            }.let {
                intent.putExtra("Bundle", it)
            }
            contextFA.startActivity(intent)
        }
    }

    private var fcModuleListWidget: FcModuleListWidget<InvoiceModuleListItem>? = null
    override val view = InvoiceListView(contextFA)

    @Composable
    override fun getComposeView(): ComposeView {
        return ComposeView(contextFA).apply {
            AndroidView({
                // Detach from any previous parent before handing the view over
                (view.parent as? ViewGroup)?.removeView(view)
                view
            })
        }
    }

    override fun initialize(widgetModifier: WidgetModifier) {
        super.initialize(widgetModifier)
        view.setupViewMore(fcViewClickListener)
        setupList()
    }

    private fun setupList() {
        // The list gets a new empty Intent instead of the host's intent. This class serves as
        // three of its callbacks: load state, action handler and cache handler. FcList turns on
        // limitContent and uses a content size and pagination count of 3.
        fcModuleListWidget = FcModuleListWidget(
            contextFA, Intent(),
            moduleData, listType,
            FcList(
                listType = listType,
                listWidgetId = data.id,
                moduleName = "invoice",
                limitContent = true,
                contentSize = 3,
                paginationCount = 3
            ), this, observer, this, this
        )
        // The view is read only after initialize(true), and it is attached only when non-null.
        fcModuleListWidget?.initialize(true)
        fcModuleListWidget?.view?.let {
            view.addChildView(it)
        }
    }

    override fun onActivityResult(data: Intent?, requestCode: Int, resultCode: Int) {

    }

    /**
     * Receives the list's total record count, so the header shows all matching invoices, not only
     * the limited rows.
     */
    override fun updateTotalRecordCount(value: Int) {
        super.updateTotalRecordCount(value)
        view.updateCountValue(value)
    }

    override fun refresh() {
        // Does nothing until setupList has run, since the field starts null.
        fcModuleListWidget?.refresh()
    }

    /**
     * For recordId 42 this returns one filter on field "workorder" with operator "is". Its values
     * and displayValues are the same list, ["42"].
     */
    fun getFilters(recordId: Long): List<MetaFields> {
        val filters = ArrayList<MetaFields>()
        val parentIdValue = ArrayList<String>()
        parentIdValue.add(
            recordId.toString()
        )
        filters.add(
            FilterFieldUtil.constructFilter(
                fieldDisplayName = "Work order",
                fieldName = "workorder",
                operatorId = 36,
                operatorName = "is",
                values = parentIdValue,
                displayValues = parentIdValue
            )
        )
        return filters
    }
}
