/*
 * Reads a Navigator record and a summary type from the intent, then builds a "serviceTask" module
 * list query tied to that record's id and module name. That list runs in a
 * TSServiceTaskListWidget, whose view is placed inside TSServiceTaskView. initialize styles the
 * card, hides the section and builds the list. The section appears only once
 * updateTotalRecordCount reports a count above zero, and refresh forwards to the list.
 */
package com.cyvalix.mobile.cyvalixPortal.fsm.timeSheet.summary.serviceTask

import android.content.Intent
import android.view.ViewGroup

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.FragmentActivity

import com.cyvalix.mobile.cyvalixPortal.fsm.timeSheet.summary.serviceTask.list.TSServiceTaskItem
import com.cyvalix.mobile.cyvalixPortal.fsm.timeSheet.summary.serviceTask.list.TSServiceTaskListType
import com.cyvalix.mobile.cyvalixPortal.fsm.timeSheet.summary.serviceTask.list.TSServiceTaskListWidget
import com.cyvalix.mobile.fc_base.fcList.data.model.FcList
import com.cyvalix.mobile.fc_base.fcWidget.BaseLifecycleObserver
import com.cyvalix.mobile.fc_base.fcWidget.FcWidget
import com.cyvalix.mobile.fc_base.fcWidget.listener.ActionHandler
import com.cyvalix.mobile.fc_base.fcWidget.listener.CacheDataHandler
import com.cyvalix.mobile.fc_base.fcWidget.model.WidgetModifier
import com.cyvalix.mobile.fc_module_android.data.model.Navigator
import com.cyvalix.mobile.fc_module_list.model.ModuleListQueryParams
import com.cyvalix.mobile.fc_module_list.util.ModuleListConstants
import com.cyvalix.mobile.fc_module_list.widget.domain.FcModuleListData
import com.cyvalix.mobile.fc_module_list.widget.domain.LoadStateListener

class TSServiceTaskWidget(
	private val contextFA: FragmentActivity,
	private val intent: Intent,
	private val observer: BaseLifecycleObserver,
	private val actionHandler: ActionHandler,
	private val cacheDataHandler: CacheDataHandler
) : FcWidget<Navigator>(contextFA, intent, observer, actionHandler, cacheDataHandler),
		LoadStateListener<TSServiceTaskItem> {
	
	/**
	 * Stays an empty Navigator if the intent has no "NAVIGATOR" extra.
	 */
	private var data: Navigator = Navigator()
	/**
	 * Any value other than "FRAGMENT_SUMMARY" gives the flat card style.
	 */
	private var summaryType: String = ""
	override val view = TSServiceTaskView(contextFA)
	private var tSServiceTaskListWidget: TSServiceTaskListWidget? = null
	
	private fun getIntent(intent: Intent) {
		data = intent.getParcelableExtra<Navigator>("NAVIGATOR") ?: Navigator()
		summaryType = intent.getStringExtra("SUMMARY_TYPE") ?: "FRAGMENT_SUMMARY"
	}
	
	@Composable
	override fun getComposeView(): ComposeView {
		return ComposeView(contextFA).apply {
			// A view can have only one parent, so it is detached first; adding a view that is
			// still attached elsewhere throws IllegalStateException.
			AndroidView(
				factory = {
					// Detach from any previous parent before handing the view to Compose
					(view.parent as? ViewGroup)?.removeView(view)
					view
				})
		}
	}
	
	/**
	 * Kotlin runs initializers in declaration order, so this block runs before moduleData below is
	 * built, and data.id and data.moduleName come from the intent rather than from the empty
	 * default.
	 */
	init {
		getIntent(intent)
	}
	
	val listType = TSServiceTaskListType()
	private val moduleParams = ModuleListQueryParams(
			moduleName = "serviceTask",
			viewName = "hidden-all",
			filterFields = emptyList(),
			queryParams = hashMapOf()
	)
	
	val moduleData = FcModuleListData(
			listApiType = ModuleListConstants.ListApiType.DEFAULT_LIST,
			params = moduleParams,
			bundle = listType.getBundle(params = moduleParams),
			id = data.id,
			moduleName = data.moduleName
	)
	
	override fun initialize(widgetModifier: WidgetModifier) {
		super.initialize(widgetModifier)
		
		view.showCardView(summaryType == "FRAGMENT_SUMMARY")
		// The section starts hidden, so nothing shows until a count above zero arrives.
		view.hideParent()
		
		setupList()
	}
	
	private fun setupList() {
		// The list gets a new empty Intent rather than this widget's intent, and this widget as
		// its load-state listener.
		tSServiceTaskListWidget = TSServiceTaskListWidget(
				context = contextFA,
				intent = Intent(),
				data = moduleData,
				listType = listType,
				modifier = FcList<TSServiceTaskItem>(
						listType,
						listWidgetId = data.id,
						moduleName = "timeSheet"),
				loadStateListener = this,
				observer = observer,
				null,
				null
		)
		
		// The list is initialized before its view is added to the container.
		tSServiceTaskListWidget?.initialize(true)
		
		tSServiceTaskListWidget?.let {
			view.addChildView(it.view)
		}
	}
	
	override fun refresh() {
		// Does nothing until setupList has run, since the list widget is null until then.
		tSServiceTaskListWidget?.refresh()
	}
	
	override fun updateTotalRecordCount(value: Int) {
		super.updateTotalRecordCount(value)
		
		// For example, a count of 3 shows the section and a count of 0 hides it again.
		if (value > 0) {
			view.showParent()
		} else {
			view.hideParent()
		}
	}
}
