/*
 * Shows the user's notifications as a paged, pull-to-refresh list backed by NotificationViewModel.
 * onCreate binds the views, builds the list with its scroll listener and subscribes to
 * notificationListData. Every fetch (on launch with the hasUnseen extra, on refresh, or when
 * scrolling needs a later page) calls getNotificationList, and its result is handled in that
 * observer, which stops the shimmer placeholders and hands the list to the adapter. The isLoading
 * flag is shared by the scroll listener and the observer: it is set when a page is requested and
 * cleared when any result arrives. Taps on items come back through the NotificationListener
 * callbacks, which mark an item read or open DrillDownActivity.
 */
package com.cyvalix.mobile.cyvalixPortal.notification.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.facebook.shimmer.ShimmerFrameLayout
import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.base.BaseActivity
import com.cyvalix.mobile.cyvalixCore.db.model.notification.Notification
import com.cyvalix.mobile.cyvalixCore.db.model.notification.NotificationAction
import com.cyvalix.mobile.cyvalixCore.notification.NotificationSource
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.databinding.NotificationLayoutBinding
import com.cyvalix.mobile.cyvalixPortal.drillActivity.DrillDownActivity
import com.cyvalix.mobile.cyvalixPortal.notification.adapters.NotificationAdapter
import com.cyvalix.mobile.cyvalixPortal.notification.adapters.NotificationTypes
import com.cyvalix.mobile.cyvalixPortal.notification.viewmodel.NotificationViewModel
import com.cyvalix.mobile.cyvalixPortal.util.PaginationScrollListener
import com.cyvalix.mobile.cyvalixPortal.util.hide
import com.cyvalix.mobile.cyvalixPortal.util.setContent
import com.google.gson.JsonParser

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class NotificationActivity : BaseActivity(), NotificationTypes.NotificationListener {

    private lateinit var toolBar: Toolbar
    private lateinit var noTv: TextView
    private lateinit var progressBar: ProgressBar
    private lateinit var notificationRv: RecyclerView
    private lateinit var adapter: NotificationAdapter
    private lateinit var swipeRefresh: SwipeRefreshLayout
    private lateinit var notificationShimmer: ShimmerFrameLayout
    private lateinit var paginationShimmer: ShimmerFrameLayout
    private var notificationViewBinding : NotificationLayoutBinding  ?= null
    /**
     * Taken from the launch extras and cleared as soon as the first fetch is started.
     */
    private var hasUnseen = false

    private val notificationViewModel: NotificationViewModel by lazy {
        ViewModelProvider(this)[NotificationViewModel::class.java]
    }

    /**
     * Set to true only by loadMoreItems and reset to false by the observer on both success and
     * error, so it reports a page request that has not yet returned.
     */
    internal var isLoading = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        updateAnalyticsTracker()
        notificationViewBinding  = DataBindingUtil.setContentView(this, R.layout.notification_layout)
        toolBar = notificationViewBinding!!.notificationToolbar
        noTv = notificationViewBinding!!.tvNoNotification
        progressBar = notificationViewBinding!!.pbNotification
        notificationRv = notificationViewBinding!!.rvNotification
        swipeRefresh = notificationViewBinding!!.srNotification
        notificationShimmer = notificationViewBinding!!.shimmerNotification
        paginationShimmer = notificationViewBinding!!.shimmerNotificationPagination
        setContentView(notificationViewBinding!!.root)
        toolBar.setNavigationOnClickListener {
            onBackPressed()
        }
        setRecyclerView()
        attachObservers()
        // If the extra is absent or false, onCreate starts no request here.
        if(intent.extras != null) {
            hasUnseen = intent.extras?.getBoolean("hasUnseen") == true
            if (hasUnseen) {
                startShimmer()
                hasUnseen = false
                notificationViewModel.getNotificationList(pageNo = 1, fetchFromApi = true)
                // Runs after page 1 is requested, so the list fetch and the seen-status update are
                // both started from this one launch.
                notificationViewModel.updateSeenStatus()
            }
        }
        // A refresh rebuilds the adapter empty and asks again for page 1. The swipe spinner is
        // cleared at once because the list shimmer stands in for it until the observer fires.
        swipeRefresh.setOnRefreshListener {
            noTv.hide()
            startShimmer()
            setRecyclerView()
            notificationViewModel.getNotificationList(pageNo = 1, fetchFromApi = true)
            swipeRefresh.isRefreshing = false
        }
    }

    private fun startShimmer() {
        notificationShimmer.visibility = View.VISIBLE
        notificationShimmer.startShimmer()
    }

    /**
     * Replaces the adapter with a new, empty one, so earlier items are dropped. The adapter field
     * must hold this instance because the observer calls updateList on it.
     */
    private fun setRecyclerView() {
        val dm = LinearLayoutManager(this)
        notificationRv.layoutManager = dm
        adapter = NotificationAdapter(arrayListOf(), itemListener = this)
        notificationRv.adapter = adapter
        setPaginationListener()
    }

    private fun setPaginationListener() {
        notificationRv.addOnScrollListener(object : PaginationScrollListener(notificationRv.layoutManager as LinearLayoutManager) {
            override fun loadMoreItems(pageNo: Int) {
                isLoading = true
                paginationShimmer.visibility = View.VISIBLE
                paginationShimmer.startShimmer()
                notificationViewModel.getNotificationList(pageNo = pageNo, fetchFromApi = true)
            }
            // A partially filled page means nothing more to load
            override fun isLastPage(): Boolean {
                // For example, 100 items gives 100 % 50 = 0, so more pages may follow, while 73
                // items gives 23 and counts as the last page. An empty list also gives 0 and is
                // not treated as last.
                return (notificationRv.adapter!!.itemCount % 50 != 0)
            }
            override fun getPerPageCount(): Int {
                // Must match the 50 used in isLastPage, or full pages would be read as partial.
                return 50
            }
            override fun isLoading(): Boolean {
                return isLoading
            }
        })
    }

    override fun updateAnalyticsTracker() {
        trackerUtil.postScreenName("notifications")
    }

    private fun attachObservers() {
        notificationViewModel.notificationListData.observe(this, Observer { notificationListResponse ->
            if (notificationListResponse is ResponseWrapper.Success) {
                noTv.visibility = View.GONE
                // An empty body still reaches the adapter, after the "no notifications" text is
                // shown.
                val notificationList = notificationListResponse.body as  MutableList<Notification>
                stopShimmer()
                if (notificationList.isEmpty()) {
                    noTv.setContent(resources.getString(R.string.no_notifications_found))
                }
                adapter.updateList(notificationList)
                isLoading = false
            } else if (notificationListResponse is ResponseWrapper.Error) {
                // The error message appears both in the empty-state text and in a toast.
                noTv.setContent(notificationListResponse.error.message)
                stopShimmer()
                isLoading = false
                Toast.makeText(this, notificationListResponse.error.message, Toast.LENGTH_SHORT).show()
            }
        })
    }

    /**
     * A page result stops only the bottom placeholder if it is showing. Otherwise it stops the
     * full-list placeholder used on launch and refresh.
     */
    private fun stopShimmer() {
        if (paginationShimmer.visibility == View.VISIBLE) {
            paginationShimmer.visibility = View.GONE
            paginationShimmer.stopShimmer()
        } else {
            notificationShimmer.visibility = View.GONE
            notificationShimmer.stopShimmer()
        }
    }

    override fun updateReadStatus(item: Notification, position: Int) {
        // The update runs on the IO dispatcher in a scope that is not tied to this activity, so
        // closing the screen does not cancel it.
        CoroutineScope(Dispatchers.IO).launch {
            NotificationSource().updateReadStatus(item.id)
        }
    }

    override fun navigateSummary(item: Notification) {
        // The item's action string is parsed as JSON. moduleName and recordId come from its
        // actionData, and recordId is added only when it is present. Everything goes in a nested
        // bundle under the "Bundle" extra.
        val notificationAction =  NotificationAction().fromJson(JsonParser.parseString(item.action))
        val intent = Intent(this, DrillDownActivity::class.java)
        val dataBundle = Bundle()
        dataBundle.putString("moduleName", notificationAction.actionData?.module?.moduleName)
        dataBundle.putString("navigate", "summary")
        notificationAction.actionData?.recordId?.let { dataBundle.putLong("recordId", it) }
        intent.putExtra("Bundle", dataBundle)
        startActivity(intent)
    }
}
