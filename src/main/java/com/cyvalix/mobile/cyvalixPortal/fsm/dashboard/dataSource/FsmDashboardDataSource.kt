/*
 * Supplies the dashboard's page and tab layouts by calling the dashboard view model and turning
 * its result into a pair of model and message. On success the message is empty; on failure the
 * model is null and the message is the server error text or a fallback string resource. Both
 * overridden methods run the same home page request and differ only in what they extract.
 */
package com.cyvalix.mobile.cyvalixPortal.fsm.dashboard.dataSource

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider

import com.cyvalix.mobile.cyvalixCore.R
import com.cyvalix.mobile.fc_base.fcWidget.BaseWidgetData
import com.cyvalix.mobile.fc_pagebuilder.pagebuilder.data.BasePageDataSource
import com.cyvalix.mobile.fc_pagebuilder.pagebuilder.model.MobileTabLayout
import com.cyvalix.mobile.fc_pagebuilder.pagebuilder.model.PageBuilderModel
import com.mobile.cyvalix.fc_network_android.fcNetwork.model.Error
import com.mobile.cyvalix.fc_network_android.fcNetwork.model.ResultWrapper

open class FsmDashboardDataSource(private val contextFA: FragmentActivity): BasePageDataSource<BaseWidgetData>() {

    /**
     * Scoped to the activity, so every data source built with the same activity shares one view
     * model.
     */
    private val dashboardVM: FsmDashboardVM = ViewModelProvider(contextFA, FsmDashboardVM.FsmDashboardVMFactory())[FsmDashboardVM::class.java]

    private suspend fun getRemotePageLayout(): Pair<PageBuilderModel?, String> {
        return when (val pageLayoutResponse = dashboardVM.getPageLayout()) {
            is ResultWrapper.Success -> {
                Pair(pageLayoutResponse.body, "")
            }
            is ResultWrapper.Error<*> -> {
                // The cast assumes the error payload is an Error; any other type throws
                // ClassCastException.
                val error = pageLayoutResponse.error as Error
                Pair(null, error.message ?: contextFA.getString(R.string.internal_server_error))
            }
            else -> {
                // Reached when the view model returns null or a result that is neither Success nor
                // Error.
                Pair(null, contextFA.getString(com.mobile.cyvalix.fc_network_android.R.string.internal_server_error))
            }
        }
    }

    private suspend fun getRemoteTabLayout(): Pair<MobileTabLayout?, String> {
        return when (val pageLayoutResponse = dashboardVM.getPageLayout()) {
            is ResultWrapper.Success -> {
                // Takes the first MOBILE layout; a null layouts or MOBILE gives a null tab with an
                // empty message.
                val mobileTabLayout = pageLayoutResponse.body.layouts?.MOBILE?.first()
                Pair(mobileTabLayout, "")
            }
            is ResultWrapper.Error<*> -> {
                val errorMessage: Error = pageLayoutResponse.error as Error
                val message = errorMessage.message ?: contextFA.getString(com.mobile.cyvalix.fc_network_android.R.string.internal_server_error)
                Pair(null, message)
            }
            else -> {
                // This fallback uses the core module's string while the error branch uses the
                // network module's.
                Pair(null, contextFA.getString(R.string.internal_server_error))
            }
        }
    }

    override suspend fun getPageLayout(): Pair<PageBuilderModel?, String> {
        return getRemotePageLayout()
    }

    /**
     * The pageId argument is ignored; the tab always comes from the home page layout.
     */
    override suspend fun getTabLayout(pageId: Long): Pair<MobileTabLayout?, String> {
        return getRemoteTabLayout()
    }
}
