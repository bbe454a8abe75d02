package com.cyvalix.mobile.cyvalixPortal.drillActivity

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.cyvalix.mobile.cyvalixCore.base.BaseActivity
import com.cyvalix.mobile.cyvalixCore.model.MetaFields
import com.cyvalix.mobile.cyvalixCore.model.Module
import com.cyvalix.mobile.cyvalixCore.model.WebTabItem
import com.cyvalix.mobile.cyvalixPortal.AppConstants
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.connectedApps.ConnectedAppsWebViewActivity
import com.cyvalix.mobile.cyvalixPortal.cyvalixRelated.RelationshipListFragment
import com.cyvalix.mobile.cyvalixPortal.databinding.ActivityDrillDownBinding
import com.cyvalix.mobile.cyvalixPortal.fsm.serviceAppointment.list.ServiceAppointmentList
import com.cyvalix.mobile.cyvalixPortal.fsm.serviceAppointment.list.model.ServiceAppointmentItem
import com.cyvalix.mobile.cyvalixPortal.list.baseList.BaseListFragment
import com.cyvalix.mobile.cyvalixPortal.pagebuilder.customModule.CustomModuleFrag
import com.cyvalix.mobile.cyvalixPortal.summary.activities.CommonWebViewActivity
import com.cyvalix.mobile.cyvalixPortal.util.AppUtil
import com.cyvalix.mobile.cyvalixPortal.webtab.model.ModuleWebTab
import com.cyvalix.mobile.cyvalixPortal.webtab.model.WebTabRedirection
import com.cyvalix.mobile.facilioutil.utilities.hide
import com.cyvalix.mobile.facilioutil.utilities.show
import com.cyvalix.mobile.fc_module_android.data.model.Navigator
import dagger.hilt.android.AndroidEntryPoint

/**
 * Opens a module or a record outside the home tabs: from a notification, a link in a summary, a related list or a
 * button. The intent carries a bundle under "Bundle": moduleName and navigate say what to open.
 * - "list": the module's list (the screen of a module tab), in the view named viewName (viewDisplayName shown),
 *   narrowed by the preFilters.
 * - "summary", "notification": the summary of the record recordId; the intent's extras (ARG_INITIAL_TAB_NAME...)
 *   go to it. With ARG_FORCE_REDIRECT, an appointment opens on its own page (ServiceAppointmentActivity), as its
 *   list opens it.
 * - "relationship": the records of module moduleName linked to the record summaryId by the relationship item (a
 *   RelatedRecordModule), narrowed by the preFilters; isAllow lets the user associate and dissociate.
 * - "webView": the page redirectUrl; "connectedApps": the connected app widgetId on the record recordId.
 * - moWebTabs (no navigate): home had no tab for the user, which this screen says.
 */
@AndroidEntryPoint(BaseActivity::class)
class DrillDownActivity : Hilt_DrillDownActivity() {

    private lateinit var binding: ActivityDrillDownBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDrillDownBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.pbNavigation.show()
        val data = intent.getBundleExtra(ARG_BUNDLE) ?: Bundle()
        val moduleName = data.getString("moduleName").orEmpty()
        val recordId = data.getLong("recordId", -1L)
        if (data.getBoolean("moWebTabs")) {
            showMessage(getString(R.string.no_tabs_configured))
            return
        }
        when (data.getString("navigate")) {
            "list" -> showFragment(
                AppUtil.getSupportedFragment(
                    WebTabItem(type = 1, name = moduleName, modules = listOf(Module(name = moduleName))),
                    WebTabRedirection(
                        true,
                        ModuleWebTab(
                            data.getString("viewName").orEmpty(),
                            data.getParcelableArrayList<MetaFields>("preFilters").orEmpty()
                        )
                    ),
                    data.getString("viewDisplayName")
                )
            )
            "summary", "notification" -> if (data.getBoolean("ARG_FORCE_REDIRECT") && moduleName == "serviceAppointment") openAndFinish(
                ServiceAppointmentList().getOnClickIntent(this, ServiceAppointmentItem(moduleName = moduleName, id = recordId), 0)
                    .putExtra("ARG_EXTRAS", intent.extras)
            ) else showFragment(
                CustomModuleFrag.newInstance(
                    Navigator(moduleName, recordId),
                    AppConstants.AttachmentsName.getAttachmentModuleName(moduleName)
                ).apply {
                    arguments = (arguments ?: Bundle()).apply { putBundle("ARG_EXTRAS", intent.extras) }
                }
            )
            "webView" -> openAndFinish(
                Intent(this, CommonWebViewActivity::class.java)
                    .putExtra(CommonWebViewActivity.URL_TO_LOAD, data.getString("redirectUrl"))
            )
            "relationship" -> showFragment(RelationshipListFragment().apply {
                arguments = Bundle(data).apply {
                    putParcelable(
                        BaseListFragment.ARG_WEB_TAB,
                        WebTabItem(type = 1, name = data.getString("viewName").orEmpty(), modules = listOf(Module(name = moduleName)))
                    )
                    data.getParcelableArrayList<MetaFields>("preFilters")?.let { putParcelableArrayList(BaseListFragment.FILTER, it) }
                }
            })
            "connectedApps" -> openAndFinish(
                Intent(this, ConnectedAppsWebViewActivity::class.java)
                    .putExtra(ConnectedAppsWebViewActivity.WIDGET_ID, data.getString("widgetId"))
                    .putExtra(ConnectedAppsWebViewActivity.KEY_NAVIGATOR, Navigator(moduleName, recordId))
            )
            else -> showMessage(getString(R.string.drill_down_not_supported))
        }
    }

    private fun showFragment(fragment: Fragment) {
        binding.pbNavigation.hide()
        supportFragmentManager.beginTransaction()
            .setReorderingAllowed(true)
            .replace(R.id.root_container, fragment)
            .commitAllowingStateLoss()
    }

    private fun showMessage(message: String) {
        binding.pbNavigation.hide()
        binding.tvMsg.text = message
        binding.tvMsg.show()
    }

    private fun openAndFinish(intent: Intent) {
        startActivity(intent)
        finish()
    }

    override fun updateAnalyticsTracker() {
    }

    companion object {
        const val ARG_BUNDLE = "Bundle"
    }
}
