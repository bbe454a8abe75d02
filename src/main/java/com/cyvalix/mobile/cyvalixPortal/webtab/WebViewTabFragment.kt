/*
 * Shows one configured web tab in a CyvalixWebView with a toolbar, title, progress bar and a
 * JavaScript bridge named "Android". onCreateView reads the tab's WebTabItem from the "CONFIG"
 * argument and sets the page URL from its JSON "path". For connected-app widget tabs it also asks
 * ConnectedAppsViewModel for the widget data. onViewCreated then starts collecting that data into
 * ConnectedAppWidgetCollector, which overwrites the web view's URL on success. Callers that want a
 * back arrow must call setNavigation(true) before the view is created.
 */
package com.cyvalix.mobile.cyvalixPortal.webtab

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.cyvalix.mobile.cyvalixCore.Constants
import com.cyvalix.mobile.cyvalixCore.base.BaseFragment
import com.cyvalix.mobile.cyvalixCore.model.WebTabItem
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.connectedApps.ConnectedAppsViewModel
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixWebView.CyvalixWebView
import com.cyvalix.mobile.facilioutil.utilities.getString
import com.cyvalix.mobile.facilioutil.utilities.isNotEmptyOrNull
import com.google.gson.JsonParser
import kotlinx.coroutines.launch
import org.json.JSONObject

open class WebViewTabFragment : BaseFragment() {
    lateinit var webView: CyvalixWebView
    private var webTabItem: WebTabItem? = null
    private lateinit var toolbar: Toolbar
    /**
     * Read once in onViewCreated, so changing it later has no effect on the toolbar of the current
     * view.
     */
    private var isBackPressedAvail: Boolean = false
    private val connectedAppsViewModel: ConnectedAppsViewModel by lazy {
        ViewModelProvider(this)[ConnectedAppsViewModel::class.java]
    }

    private var noNetwork: TextView? = null
    private var pb: ProgressBar? = null

    fun setNavigation(isBackPressedAvail: Boolean) {
        this.isBackPressedAvail = isBackPressedAvail
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // The options menu is turned on every time the view is created, not once per fragment.
        setHasOptionsMenu(true)
        val view = inflater.inflate(getLayout(), container, false)
        arguments?.let {
            webTabItem = it.getParcelable("CONFIG")
        }
        toolbar = view.findViewById(R.id.home_toolbar)
        webView = view.findViewById(R.id.frag_webview)
        // The bridge is added before any URL is set, so the page can call Android.emitEvent from
        // its first load.
        webView.addJavascriptInterface(JavaScriptReceiver(requireContext()), "Android")
        noNetwork = view?.findViewById(R.id.noNetwork)
        pb = view?.findViewById(R.id.webview_pb)
        view?.findViewById<TextView>(R.id.web_title)?.text = webTabItem?.name

        // A missing "CONFIG" argument gives a null name, which also passes this test. Every
        // non-Dashboard tab therefore needs a non-null config holding valid JSON, or the !! or
        // JSONObject below throws.
        if (webTabItem?.name != "Dashboard") {

            val jsonObject = JSONObject(webTabItem?.config!!)
            if (jsonObject.has("path")) {
                val path = jsonObject.getString("path")
                // The path is first stored in the shared Constants value and then copied to this
                // web view, so other code reading that constant sees this tab's path.
                Constants.WebViewUrl.CONFIG__URL = path
                webView.CONFIG_URL = Constants.WebViewUrl.CONFIG__URL

            }
        }

        // Connected app widget tabs load their URL once the widget data arrives
        if (webTabItem?.typeEnum == "APPS") {
            if (webTabItem?.type == 9) {
                val config = JsonParser.parseString(webTabItem?.config)
                // The request is sent only when widgetId passes isNotEmptyOrNull and also parses
                // as a Long: "42" is sent, "4a" is skipped.
                if (config.isNotEmptyOrNull("widgetId") && config.getString("widgetId").toLongOrNull() != null)
                    connectedAppsViewModel.getConnectedAppWidgetData(config.getString("widgetId"))
            }
        }

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateAnalyticsTracker()
        if (isBackPressedAvail) {
            toolbar.navigationIcon = ResourcesCompat.getDrawable(resources, com.cyvalix.mobile.fc_dsm_android.R.drawable.ic_back_arrow_white, null)
            toolbar.setNavigationOnClickListener {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        }
        attachObserver()
    }

    /**
     * Subclasses may return their own layout. It must still contain home_toolbar and frag_webview,
     * or the non-null lookups in onCreateView fail.
     */
    open fun getLayout(): Int {
        return R.layout.webview_fragment
    }

    override fun updateAnalyticsTracker() {
        // Whitespace is removed, so "Work Orders" is posted as "WorkOrders". A null name goes
        // through toString and is posted as "null".
        trackerUtil.postScreenName(webTabItem?.name?.filterNot { it.isWhitespace() }.toString())
    }

    private fun attachObserver() {
        var url = ""
        // The collection is tied to the view's lifecycle. It stops when the view is destroyed and
        // starts again from onViewCreated when the view is recreated.
        viewLifecycleOwner.lifecycleScope.launch {
            connectedAppsViewModel.connectedAppWidgetData.collect(ConnectedAppWidgetCollector(url, this@WebViewTabFragment))
        }
    }

    /**
     * The page's bridge ("Android"): a page of the tab asks the app to open a record's screen
     * (emitEvent in JavaScriptReceiverEmitEvent.kt). Called on a WebView thread; the work runs in
     * this fragment's lifecycle scope.
     */
    inner class JavaScriptReceiver(val context: Context) {
        val TAG = "JavaScriptReceiver"

        @JavascriptInterface
        fun emitEvent(moduleName: String?, recordId: Long, viewName: String?) {
            // The WebView calls this off the main thread. The work is started in the fragment's
            // lifecycleScope, not the view's, so it can outlive the view.
            lifecycleScope.launch { emitEvent(this, moduleName, recordId, viewName) }
        }

        /**
         * requireActivity throws if the fragment is no longer attached when this is called.
         */
        fun runOnUiThread(action: Runnable) = requireActivity().runOnUiThread(action)

        /** The page's request is answered: the tab's progress bar goes. */
        fun hideProgress() {
            pb?.visibility = View.GONE
        }

        fun showNoPermissionAlert() {
            // The dialog uses the context given to the receiver when it was created, which here is
            // requireContext().
            AlertDialog.Builder(context).setMessage(R.string.no_permission_msg)
                .setPositiveButton(android.R.string.ok, null).show()
        }
    }
}
