/*
 * Shows a work order's surveys inside a host screen by setting up a SurveyListWidget, placing its
 * view in a SurveyView, and hiding both when the shared list view model reports no survey rows or
 * a failed load. The Navigator parcelled into the intent supplies the id and module name for the
 * query. A boolean extra picks between a capped horizontal card strip and a full vertical list.
 * Taps open a survey web view or the full list screen, and an OK result from either reloads the
 * list. Nothing is set up until initialize runs, and the list loads only when the SURVEY
 * permission check passes.
 */
package com.cyvalix.mobile.cyvalixPortal.survey.widget

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixPortal.summary.activities.CommonWebViewActivity
import com.cyvalix.mobile.cyvalixPortal.survey.activity.SurveyListActivity
import com.cyvalix.mobile.cyvalixPortal.survey.itemclass.SurveyList
import com.cyvalix.mobile.cyvalixPortal.survey.itemclass.SurveyListItem
import com.cyvalix.mobile.cyvalixPortal.survey.listener.OnTakeSurveyClickListener
import com.cyvalix.mobile.cyvalixPortal.util.CyvalixListUtil
import com.cyvalix.mobile.cyvalixPortal.util.hide
import com.cyvalix.mobile.cyvalixPortal.util.show
import com.cyvalix.mobile.facilioframework.list.Constants
import com.cyvalix.mobile.facilioframework.list.viewmodel.ModuleListViewModel
import com.cyvalix.mobile.fc_base.fcWidget.BaseLifecycleObserver
import com.cyvalix.mobile.fc_base.fcWidget.FcWidget
import com.cyvalix.mobile.fc_base.fcWidget.listener.ActionHandler
import com.cyvalix.mobile.fc_base.fcWidget.listener.ActivityResultListener
import com.cyvalix.mobile.fc_base.fcWidget.listener.CacheDataHandler
import com.cyvalix.mobile.fc_base.fcWidget.model.WidgetModifier
import com.cyvalix.mobile.fc_module_android.data.model.Navigator
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.android.components.ActivityComponent
import java.util.HashMap
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class SurveyWidget @Inject constructor(
    private val context: FragmentActivity,
    private val intent: Intent,
    private val observer: BaseLifecycleObserver,
    private val actionHandler: ActionHandler?,
    private val cacheDataHandler: CacheDataHandler?
) : FcWidget<Navigator>(context, intent, observer, actionHandler, cacheDataHandler), ActivityResultListener,
    OnTakeSurveyClickListener {

    /**
     * Lets getViewModel pull ModuleListViewModel from the activity's Hilt component at call time,
     * without constructor injection.
     */
    @EntryPoint
    @InstallIn(ActivityComponent::class)
    interface SurveyEntryPoint {
        fun surveyVM(): ModuleListViewModel
    }

    /**
     * True only when the intent carries VERTICAL_ORIENTATION set to true; a missing extra gives
     * false and the horizontal card layout.
     */
    private var isListView = getListOrientation()
    var listWidget: SurveyListWidget = SurveyListWidget(context)
    private val PAGE_NO = 1
    override val view = SurveyView(context)
    /**
     * Falls back to a default Navigator when the intent has no "NAVIGATOR" parcel, so id and
     * moduleName then take that object's defaults.
     */
    private val data = getNavigator(intent = intent)
    /**
     * Set to true once a launched screen returns RESULT_OK; nothing here sets it back to false.
     */
    var isRefresh = false

    @SuppressLint("ComposableNaming")
    @Composable
    override fun getComposeView(): ComposeView {
        val composeView = ComposeView(context)
        AndroidView(factory = {
            // Detach from any previous parent before handing the view to Compose
            (view.parent as? ViewGroup)?.removeView(view)
            view
        })
        return composeView
    }

    private fun getListOrientation() = intent.getBooleanExtra(VERTICAL_ORIENTATION, false)

    private fun getNavigator(intent: Intent): Navigator {
        return intent.getParcelableExtra("NAVIGATOR") ?: Navigator()
    }

    override fun initialize(widgetModifier: WidgetModifier) {
        super.initialize(widgetModifier)
        // Observers are attached before the first list request is issued, so the state for
        // "survey" can show or hide the views.
        attachObservers()
        if (CyvalixListUtil.checkPermission("SURVEY"))
            setUpList()
    }

    fun getViewModel(): ModuleListViewModel =
        EntryPointAccessors.fromActivity(context, SurveyEntryPoint::class.java).surveyVM()

    private fun setUpList() {
        listWidget.setIdAndModule(data.id, data.moduleName)
        listWidget.setQueryParams(getSurveyHashmap(data.id))
        // The horizontal strip limits content to 6 items, and onTakeSurvey treats a tap at
        // position 5, the sixth, as a request for the full list screen.
        if (isListView.not()) {
            listWidget.setListType(SurveyListItem(this))
            listWidget.orientation = Constants.ListOrientation.HORIZONTAL
            listWidget.setLimitContent(true)
            listWidget.setContentSize(6)
            listWidget.initialize("survey")
            listWidget.getModuleList(PAGE_NO, "")
            view.getCardView(listWidget.view)
        } else {
            listWidget.setListType(SurveyList(this))
            listWidget.orientation = Constants.ListOrientation.VERTICAL
            listWidget.initialize("survey")
            listWidget.getModuleList(PAGE_NO, "")
            view.getListView(listWidget.view)
        }
    }

    override fun refresh() {
        listWidget.performRefresh()
    }

    /**
     * In vertical mode every tap opens the survey web view. In horizontal mode, position 5
     * launches SurveyListActivity with request code 12, and any other position opens the web view
     * with request code 11.
     */
    override fun onTakeSurvey(id: Int, position: Int) {
        if (isListView)
            callWebView(id)
        else if (position == 5) {
            Intent(context, SurveyListActivity::class.java).apply {
                putExtra("workOrderId", this@SurveyWidget.data.id.toString())
                putExtra("moduleName", this@SurveyWidget.data.moduleName)
                observer.startActivity(this, 12, this@SurveyWidget)
            }
        } else
            callWebView(id)
    }

    /**
     * Example: id 42 with portal app type "tenant" gives
     * "/webview/qanda/survey/42?appName=tenant"; an empty app type drops the query string.
     */
    private fun callWebView(id: Int) {
        val portalAppType: String = CyvalixUtil.getInstance().getPortalAppType()
        Intent(context, CommonWebViewActivity::class.java).apply {
            putExtra(
                "configUrlPath",
                if (portalAppType.isNotEmpty())
                    "/webview/qanda/survey/$id?appName=$portalAppType"
                else
                    "/webview/qanda/survey/$id"
            )
            observer.startActivity(this, 11, this@SurveyWidget)
        }
    }

    /**
     * The work order id is turned into text by string concatenation, so 1005 becomes "1005".
     */
    private fun getSurveyHashmap(workOrderId: Long): HashMap<String, String> {
        val hashMap = HashMap<String, String>()
        hashMap["viewName"] = "all"
        hashMap["isViewAllSurvey"] = "true"
        hashMap["workOrderId"] = "" + workOrderId
        return hashMap
    }

    /**
     * Only states for module "survey" are handled. A success with a positive totalRecordCount
     * shows both views, while zero records or an isSuccess that is false or null hides them.
     * Collection runs in the activity's lifecycleScope and ends when that scope is cancelled.
     */
    private fun attachObservers() {
        context.lifecycleScope.launch {
            getViewModel().observeState.onEach {
                if (it.moduleName == "survey") {
                    if (it.isSuccess == true) {
                        if (it.totalRecordCount > 0) {
                            view.show()
                            listWidget.view.show()
                        } else {
                            view.hide()
                            listWidget.view.hide()
                        }
                    } else {
                        view.hide()
                        listWidget.view.hide()
                    }
                }
            }.collect()
        }
    }

    /**
     * Request codes 11 and 12 are handled alike: any RESULT_OK sets isRefresh and reloads the
     * list, and other result codes do nothing.
     */
    override fun onActivityResult(data: Intent?, requestCode: Int, resultCode: Int) {
        if (resultCode == Activity.RESULT_OK) {
            isRefresh = true
            refresh()
        }
    }

    companion object {
        /**
         * Intent extra key read by getListOrientation to choose the vertical list layout.
         */
        const val VERTICAL_ORIENTATION = "VERTICAL_ORIENTATION"
    }
}
