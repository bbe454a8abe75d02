/*
 * Reacts to each views response for a module list screen. On success with views, it stores them on
 * the fragment and loads the module's primary meta in a coroutine. It then opens a view: the
 * locally built offline view, else the first one marked selected, else the first in the list.
 * Afterwards it requests details for the selected view name. An empty list or an error shows a
 * message in the error text and hides the progress bar, while Loading does nothing.
 */
package com.cyvalix.mobile.cyvalixPortal.list.baseList

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixCore.db.model.baseModel.ViewWithViewGroup
import com.cyvalix.mobile.cyvalixCore.model.Error
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.offlineSupport.util.OfflineUtil
import com.cyvalix.mobile.cyvalixPortal.util.setContent
import com.cyvalix.mobile.cyvalixPortal.util.CyvalixListUtil
import com.cyvalix.mobile.facilioutil.utilities.hide
import kotlinx.coroutines.launch

internal class ViewsResponseHandler(
    private val fragment: ModuleListFragment,
    private val moduleName: String,
    private val viewModelBase: BaseListViewModel,
) :
    (ResponseWrapper<List<ViewWithViewGroup>, Error?>) -> Unit {
    override fun invoke(responseWrapper: ResponseWrapper<List<ViewWithViewGroup>, Error?>) {
        when (responseWrapper) {
            is ResponseWrapper.Success -> {
                val viewList = responseWrapper.body
                if (viewList.isEmpty()) {
                    // An empty list leaves the fragment's viewList and its opened view unchanged
                    // and shows only the message.
                    fragment.errorTv.setContent(fragment.context?.resources?.getString(R.string.no_views_configured))
                } else {
                    fragment.errorTv.visibility = View.GONE
                    // The cast needs the body to be a mutable list, since the offline view is
                    // inserted into it at index 0 below.
                    fragment.viewList = viewList as MutableList<ViewWithViewGroup?>
                    // Primary meta is assigned asynchronously, so it may still be unset when a
                    // view is opened below.
                    fragment.lifecycleScope.launch {
                        fragment.primaryMeta = viewModelBase.getPrimaryMeta(moduleName)
                    }
                    // Without connectivity, or when the offline view was asked for, the locally
                    // stored offline view is opened
                    val offlineViewName = OfflineUtil.getInstance().getOfflineViewName(moduleName)
                    if (CyvalixListUtil.checkPermission("OFFLINE_SUPPORT") &&
                        (!CyvalixUtil.getInstance().isOnline || fragment.selectedViewName == offlineViewName)) {
                        // This locally built view is placed first and opened instead of any view
                        // marked as selected.
                        val offlineView = ViewWithViewGroup(
                            moduleName,
                            "",
                            fragment.getString(R.string.offline),
                            offlineViewName,
                            fragment.getString(R.string.available_offline)
                        )
                        fragment.viewList.add(0, offlineView)
                        fragment.setBaseListFragment(offlineView)
                    } else {
                        var baseListFragmentFound = false
                        // The first view whose selectedView equals 1 is opened; later marked views
                        // are skipped by the break.
                        for (view in fragment.viewList) {
                            if (view?.selectedView == 1) {
                                fragment.setBaseListFragment(view)
                                baseListFragmentFound = true
                                break
                            }
                        }
                        // With no marked view, the first entry is opened and its name becomes
                        // selectedViewName; a null first entry opens nothing.
                        if (!baseListFragmentFound && fragment.viewList.isNotEmpty()) {
                            fragment.viewList[0]?.let {
                                fragment.selectedViewName = it.viewName
                                fragment.setBaseListFragment(it)
                            }
                        }
                    }
                    // Details are requested for selectedViewName, which only the fallback branch
                    // above changes; the offline and marked-view branches use its current value.
                    fragment.getViewDetailsApi(fragment.selectedViewName)
                }
                // The progress bar is hidden after both the empty and the non-empty success paths.
                fragment.pb.hide()
            }

            is ResponseWrapper.Error -> {
                // The error's message may be null, and it is handed to setContent as it is.
                fragment.errorTv.setContent(responseWrapper.error?.message)
                fragment.pb.hide()
            }
            is ResponseWrapper.Loading -> {}
        }
    }
}
