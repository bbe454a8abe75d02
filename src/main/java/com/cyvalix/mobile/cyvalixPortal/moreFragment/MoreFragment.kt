/*
 * Shows the "More" screen: a header with a module or site switch, settings and notification
 * buttons, and an expandable list of web tabs grouped by tab group. The owner supplies the
 * group-to-tabs map and the flat tab list through setData before the view is built, and
 * onCreateView binds the views. onViewCreated then wires the listeners, builds the list adapter
 * from the map's keys sorted by order, and swaps in a reload layout when the "noTabsConfigured"
 * argument is true. The header title and switch icon come from the global switch preference or the
 * site preference, depending on the SCOPE_VARIABLE permission. refresh() re-runs that header
 * setup, and it is the hook this fragment offers when it passes itself to the switch dialogs.
 */
package com.cyvalix.mobile.cyvalixPortal.moreFragment

import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ExpandableListView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels

import com.cyvalix.mobile.cyvalixCore.Util
import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixCore.auth.HeaderUtil
import com.cyvalix.mobile.cyvalixCore.base.BaseBottomSheetDialogFragment
import com.cyvalix.mobile.cyvalixCore.base.BaseFragment
import com.cyvalix.mobile.cyvalixCore.db.util.DaoHelper
import com.cyvalix.mobile.cyvalixCore.model.WebTabGroupItem
import com.cyvalix.mobile.cyvalixCore.model.WebTabItem
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.databinding.FragmentMoreBinding
import com.cyvalix.mobile.cyvalixPortal.globalModuleSwitch.GlobalSwitchDialog
import com.cyvalix.mobile.cyvalixPortal.moreFragment.interfaces.ModuleSwitchListener
import com.cyvalix.mobile.cyvalixPortal.moreFragment.interfaces.MoreFragmentListener
import com.cyvalix.mobile.cyvalixPortal.moreFragment.viewmodel.MoreViewModel
import com.cyvalix.mobile.cyvalixPortal.notification.activities.NotificationActivity
import com.cyvalix.mobile.cyvalixPortal.splashSync.SplashActivity
import com.cyvalix.mobile.cyvalixPortal.util.AppUtil
import com.cyvalix.mobile.cyvalixPortal.util.hide
import com.cyvalix.mobile.cyvalixPortal.util.show
import com.mobile.cyvalix.fc_network_android.fcNetwork.FcNetworkManager

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MoreFragment : BaseFragment(), MoreFragmentListener, ModuleSwitchListener {

    val TAG = "MoreFragment"
    private lateinit var moreToolbarV: Toolbar
    lateinit var moreFragmentViewBinding: FragmentMoreBinding
    /**
     * Each key becomes a group header in the list and its value holds that group's tabs. The whole
     * map is also sent to MoreActivity on a child click. It is read only once, in onViewCreated,
     * so replacing it later does not rebuild the list.
     */
    var webGroupVsTabs: HashMap<WebTabGroupItem, List<WebTabItem>> = HashMap()
    private lateinit var expandList: ExpandableListView
    /**
     * Flat list of every tab, forwarded as the "web-tabs" extra when a tab is opened.
     */
    private var list : List<WebTabItem> = listOf()
    /**
     * Stays false unless the fragment arguments carry a "noTabsConfigured" entry.
     */
    private var noTabsConfigured: Boolean = false

    private lateinit var ivSiteTitle: ImageView
    private lateinit var tvSiteTitle: TextView
    private lateinit var switchLayout: View
    private lateinit var switchIcon: ImageView
    private lateinit var noModulesView: LinearLayout
    var adapter: MoreFragmentAdapter? = null

    private lateinit var noLayoutConfigView: View

    private val moreViewModel: MoreViewModel by activityViewModels()

    private lateinit var ivSetting: ImageView
    private lateinit var ivNotification: ImageView
    private val fcNetworkManager: FcNetworkManager? = FcNetworkManager.instance

    private var webGroupSize = 0

    /**
     * Kept up to date by the unseen-count observer and read at tap time, so the notification
     * screen receives the latest value.
     */
    private var hasUnread = false

    private fun invokeNotifications(hasUnseen: Boolean) {
        startActivity(Intent(activity, NotificationActivity::class.java).apply {
            putExtra("hasUnseen", hasUnseen)
        })
    }

    override fun updateAnalyticsTracker() {
        this.trackerUtil.postScreenName("more")
    }

    /**
     * Must be called before onViewCreated, because the adapter is built from these values only
     * there. The size argument is stored in webGroupSize.
     */
    fun setData(webGroupVsTabs: HashMap<WebTabGroupItem, List<WebTabItem>>, webTabsList : List<WebTabItem>,size:Int) {
        this.webGroupVsTabs = webGroupVsTabs
        this.list = webTabsList
        this.webGroupSize= size
    }

    private lateinit var tvReload: TextView

    /**
     * The same preference object is held for the fragment's life, and its fields are read again on
     * every setUpSelectedModule call.
     */
    private val globalSwitchPreference = CyvalixUtil.instance.globalSwitchPreference

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // If the arguments or the key are missing, the flag keeps its default of false.
        arguments?.let {
            if (it.containsKey("noTabsConfigured"))
                noTabsConfigured = it.getBoolean("noTabsConfigured")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onCreateView has bound every lateinit view; calling these earlier would throw
        // an uninitialized-property error.
        setUpMenu()
        attachObservers()
        (activity as AppCompatActivity).setSupportActionBar(moreToolbarV)
        (activity as AppCompatActivity).title = ""
        switchLayout.setOnClickListener {
            globalSwitch()
        }
        setUpUserCardDetail()
        // The switch starts disabled with a plain "More" title. setUpSelectedModule then
        // re-enables it and overwrites the title in every branch except the hidden-global-switch
        // case.
        switchLayout.isEnabled = false
        tvSiteTitle.text = getString(R.string.more)
        ivSiteTitle.hide()
        setUpSelectedModule()
        // setUpUserCardDetail has already made the list visible, so this branch must come after it
        // to hide the list and show the reload layout instead.
        if (noTabsConfigured) {
            noLayoutConfigView.visibility = View.VISIBLE
            expandList.visibility = View.GONE
            tvReload = noLayoutConfigView.findViewById(R.id.tvReload)
            // Clears the local database and restarts from the splash screen
            tvReload.setOnClickListener {
                // The database wipe runs on a background coroutine; the splash screen is started
                // on the main thread once the wipe has finished.
                val hostActivity = activity
                // This scope is not tied to the fragment's lifecycle, so the wipe and restart run
                // to the end even if the fragment goes away. The activity captured on the click is
                // the one that is restarted.
                CoroutineScope(Dispatchers.IO).launch {
                    DaoHelper.nukeDataBase()
                    withContext(Dispatchers.Main) {
                        Intent(hostActivity, SplashActivity::class.java).run {
                            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            // Clearing the task makes the splash screen the only activity, and the
                            // old host activity is then finished.
                            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            hostActivity?.startActivity(this)
                            hostActivity?.finish()
                        }
                    }
                }
            }
        }
        updateAnalyticsTracker()
    }

    private fun globalSwitch() {
        // Users with the SCOPE_VARIABLE permission get the module-level global switch, and all
        // others get the site switch. Both dialogs receive this fragment as their listener.
        val dialogFragment: BaseBottomSheetDialogFragment = if (Util.checkPermission("SCOPE_VARIABLE"))
            GlobalSwitchDialog(this)
        else
            SiteSwitchDialog(this)
        dialogFragment.show(requireActivity().supportFragmentManager, dialogFragment.tag)
    }

    private fun setUpMenu() {
        ivSetting.setOnClickListener {
            invokeSettingActivity()
        }
        ivNotification.setOnClickListener {
            invokeNotifications(hasUnread)
        }
    }

    private fun attachObservers() {
        // Bound to the view lifecycle, so the observer is removed when the view is destroyed. Any
        // count above zero marks notifications as unread.
        this.moreViewModel.unseencount.observe(this.viewLifecycleOwner) {
            this.hasUnread = it > 0
        }
    }

    /**
     * With the permission and the global switch shown, the title is the selected record when its
     * id is above 0, otherwise "All" plus the capitalized module name (for example, module
     * "assets" gives "All Assets"). Without the permission, the title is the site name when siteId
     * is above 0, or the all-sites string, and the switch stays enabled.
     */
    override fun setUpSelectedModule() {
        switchLayout.isEnabled = true
        if (Util.checkPermission("SCOPE_VARIABLE")) {
            if (globalSwitchPreference.showGlobalSwitch) {
                setUpSwitchIcon(globalSwitchPreference.selectedModuleName)

                if (globalSwitchPreference.selectedRecordId > 0)
                    tvSiteTitle.text = globalSwitchPreference.selectedRecord
                else
                    tvSiteTitle.text =
                        "All ${globalSwitchPreference.selectedModuleName.capitalize()}"
            } else {
                // When the global switch is hidden, a plain white switch icon is shown, the switch
                // is disabled and the title falls back to "More".
                switchIcon.setImageResource(R.drawable.icon_switch)
                ContextCompat.getColor(requireContext(), R.color.white).let {
                    ImageViewCompat.setImageTintList(switchIcon, ColorStateList.valueOf(it))
                }
                switchLayout.isEnabled = false
                tvSiteTitle.text = getString(R.string.more)
                ivSiteTitle.hide()
            }
        } else {
            if (CyvalixUtil.instance.getPreference().siteId > 0)
                tvSiteTitle.text = CyvalixUtil.instance.getPreference().siteName
            else
                tvSiteTitle.text = getString(R.string.all_sites)
        }
    }

    private fun setUpSwitchIcon(moduleName: String) {
        // The decommission icon keeps its own colours, so the tint is cleared. Every other icon is
        // tinted white.
        if (globalSwitchPreference.isDecommissioning) {
            switchIcon.setImageResource(R.drawable.decommission_icon)
            ImageViewCompat.setImageTintList(switchIcon, null)
        } else {
            // Base-space modules show a building icon, and all other modules show the generic
            // switch icon.
            val drawableResId = if (AppUtil.isBaseSpaceModule(moduleName))
                R.drawable.building_white
            else R.drawable.icon_switch

            switchIcon.setImageResource(drawableResId)
            ContextCompat.getColor(requireContext(), R.color.white).let {
                ImageViewCompat.setImageTintList(switchIcon, ColorStateList.valueOf(it))
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        moreFragmentViewBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_more, container, false)
        moreToolbarV = moreFragmentViewBinding.moreToolbar
        expandList = moreFragmentViewBinding.expandableList
        noLayoutConfigView = moreFragmentViewBinding.noLayoutConfigured
        tvSiteTitle = moreFragmentViewBinding.moreTitle
        ivSiteTitle = moreFragmentViewBinding.ivMoreTitle
        switchLayout = moreFragmentViewBinding.layoutSwitch
        noModulesView = moreFragmentViewBinding.layoutNoModules
        ivSetting = moreFragmentViewBinding.settingsIv
        ivNotification = moreFragmentViewBinding.notificationIv
        switchIcon = moreFragmentViewBinding.switchIcon
        return moreFragmentViewBinding.root
    }

    private fun setUpUserCardDetail() {
        val header: MutableList<WebTabGroupItem> = ArrayList()
        // Headers are the map's keys. HashMap iteration order is not defined, so the keys are
        // sorted by their order field to give the list a stable order.
        for (entry in webGroupVsTabs.entries) {
            val item = entry.key
            header.add(item)
        }
        if (header.size > 1) {
            header.sortBy { it.order }
        }
        // The map is empty even though tabs are configured, so the no-modules view is shown. The
        // adapter is still created, with an empty header list.
        if (!noTabsConfigured && header.size == 0) {
            noModulesView.show()
        }
        // If the fragment is not attached to a context, the adapter stays null and the list is
        // given no adapter.
        adapter = context?.let {
            MoreFragmentAdapter(
                it,
                webGroupVsTabs, header,
                this@MoreFragment
            )
        }
        // The list is always made visible here. onViewCreated reverses this afterwards when
        // noTabsConfigured is true.
        expandList.visibility = View.VISIBLE
        noLayoutConfigView.visibility = View.GONE
        expandList.setAdapter(adapter)
    }

    private fun invokeSettingActivity() {
        startActivity(Intent(activity, SettingsActivity::class.java))
    }

    override fun onGroupClick(
        parent: ExpandableListView?,
        v: View?,
        groupPosition: Int,
    ) {
        // Tapping a group header toggles it: an expanded group collapses and a collapsed group
        // expands.
        if (parent?.isGroupExpanded(groupPosition) == true)
            parent.collapseGroup(groupPosition)
        else
            parent?.expandGroup(groupPosition)
    }

    override fun onChildClick(v: View?, groupPosition: Int, childPosition: Int) {
        // Relies on the adapter having stored the row's WebTabItem as the child view's tag.
        val item: WebTabItem = v?.tag as WebTabItem
        // The selected tab id is recorded in the header helper and the network manager before
        // MoreActivity starts, so later requests carry that tab.
        HeaderUtil.getInstance().currentTabId = item.id
        fcNetworkManager?.updateTabId(item.id)
        val intent = Intent(activity, MoreActivity::class.java)
        intent.putExtra("webTabItem", item)
        // putParcelableArrayListExtra needs an ArrayList, so the list is copied into one. The
        // HashMap goes through the Serializable putExtra overload.
        intent.putParcelableArrayListExtra("web-tabs", arrayListOf<WebTabItem>().apply { addAll(list) })
        intent.putExtra("webGroupVsTabs", webGroupVsTabs)
        startActivity(intent)
    }

    /**
     * Only the header (title and switch icon) is redrawn; the tab list is left as it is.
     */
    override fun refresh() {
        setUpSelectedModule()
    }

    /**
     * Returns this same fragment object; no new instance is created.
     */
    fun getInstance() : MoreFragment{
        return this
    }
}
