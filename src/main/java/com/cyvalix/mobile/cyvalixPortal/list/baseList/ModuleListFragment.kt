/*
 * Hosts one module tab: a header with the tab's title and the chosen view's name, and a container
 * that holds either that view's list or its calendar. onCreate reads the arguments that decide the
 * module. onViewCreated wires the header buttons, checks create permission and then starts
 * observing the views. Picking a view, searching, choosing fields, creating and scanning each go
 * through another activity. onActivityResult routes each result by request code: a new view swaps
 * the list, a save refreshes it, and a scan opens the matching record.
 */
package com.cyvalix.mobile.cyvalixPortal.list.baseList

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.cyvalix.mobile.cyvalixCore.ScanQRCodeActivity
import com.cyvalix.mobile.cyvalixCore.db.model.baseModel.ViewWithViewGroup
import com.cyvalix.mobile.cyvalixCore.db.model.meta.MetaModel
import com.cyvalix.mobile.cyvalixCore.model.MetaFields
import com.cyvalix.mobile.cyvalixCore.model.Module
import com.cyvalix.mobile.cyvalixCore.model.WebTabItem
import com.cyvalix.mobile.cyvalixCore.v2ViewList.V2ViewList
import com.cyvalix.mobile.cyvalixPortal.calendar.CalendarFragment
import com.cyvalix.mobile.cyvalixPortal.cyvalixRelated.OnItemLongClickListener
import com.cyvalix.mobile.cyvalixPortal.databinding.FragmentItemListHolderBinding
import com.cyvalix.mobile.cyvalixPortal.fieldSelection.FieldSelectionActivity
import com.cyvalix.mobile.cyvalixPortal.formactivity.activities.ModuleCreateActivity
import com.cyvalix.mobile.cyvalixPortal.list.FragmentType
import com.cyvalix.mobile.cyvalixPortal.list.ModuleFragmentFactory
import com.cyvalix.mobile.cyvalixPortal.list.baseList.moduleView.ViewsActivity
import com.cyvalix.mobile.cyvalixPortal.ocr.OcrScanActivity
import com.cyvalix.mobile.cyvalixPortal.search.activities.SearchActivity
import com.cyvalix.mobile.cyvalix_ui.calendar.model.ViewDetail
import com.cyvalix.mobile.facilioutil.utilities.get
import com.cyvalix.mobile.facilioutil.utilities.getLong
import com.cyvalix.mobile.facilioutil.utilities.getString
import com.cyvalix.mobile.facilioutil.utilities.hide
import com.cyvalix.mobile.facilioutil.utilities.isNotEmptyOrNull
import com.cyvalix.mobile.facilioutil.utilities.show
import com.cyvalix.mobile.fc_module_android.data.model.Navigator
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.google.gson.JsonParser
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import com.cyvalix.mobile.cyvalix_ui.R as UiR

/**
 * A module tab: its title, the chosen view (ViewsActivity picks another), search, field selection,
 * create and scan, over the list of the chosen view (a BaseListFragment from the module's FragmentType).
 */
open class ModuleListFragment : Fragment(), OnItemLongClickListener {

    /**
     * The view references are set in onCreateView, so touching any of them before then throws.
     */
    private lateinit var binding: FragmentItemListHolderBinding
    lateinit var titleTv: TextView
    lateinit var pb: ProgressBar
    lateinit var errorTv: TextView
    lateinit var calendarSwitchIcon: LinearLayout
    lateinit var createModuleFb: ExtendedFloatingActionButton

    var webTabItem: WebTabItem? = null
    var module: Module? = null
    var moduleName: String = ""
    var tabType: String = ""
    var groupName: String = ""
    /**
     * Starts from the viewName argument and is overwritten whenever a view is shown.
     */
    var selectedViewName: String = ""
    /**
     * openViews and openSearch do nothing while this list is empty.
     */
    var viewList: MutableList<ViewWithViewGroup?> = mutableListOf()
    var primaryMeta: MetaModel? = null
    var selectedViewDetails: ViewDetail? = null
    var preFilter: MutableList<MetaFields> = mutableListOf()
    private var selectedView: ViewWithViewGroup? = null
    private var isNavigationNeeded = false
    val requestCode = 1001

    /**
     * Scoped to this fragment, so the view model lives as long as the fragment rather than the
     * activity.
     */
    val viewModelBase: BaseListViewModel by lazy {
        ViewModelProvider(this)[BaseListViewModel::class.java]
    }

    /**
     * Read only in onViewCreated, so it must be set before the view is created to have any effect.
     */
    fun setNavigation(isNavigationNeeded: Boolean) {
        this.isNavigationNeeded = isNavigationNeeded
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            webTabItem = it.getParcelable(BaseListFragment.ARG_WEB_TAB)
            tabType = it.getString(BaseListFragment.ARG_TAB_TYPE) ?: ""
            selectedViewName = it.getString("viewName") ?: ""
            it.getParcelableArrayList<MetaFields>(BaseListFragment.FILTER)?.let { filters -> preFilter = filters }
        }
        // Only the tab's first module counts. With no module, the tab's route serves as the module
        // name; with neither, the name is empty.
        module = webTabItem?.modules?.firstOrNull()
        moduleName = module?.name ?: webTabItem?.route ?: ""
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentItemListHolderBinding.inflate(inflater, container, false)
        titleTv = binding.title
        pb = binding.progressBar
        errorTv = binding.tvError
        calendarSwitchIcon = binding.calendarSwitch
        createModuleFb = binding.createModuleData
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        titleTv.text = webTabItem?.name
        if (isNavigationNeeded) {
            binding.imgBackBtn.show()
            binding.imgBackBtn.setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        } else binding.imgBackBtn.hide()
        // Hidden here, and this class never shows it again.
        calendarSwitchIcon.hide()
        // A calendar tap does nothing until view details have arrived. The list icon does nothing
        // until a view has been shown; after that it swaps the calendar back for that view's list.
        binding.calendarIv.setOnClickListener { selectedViewDetails?.let(::showCalendar) }
        binding.calendarListIv.setOnClickListener { selectedView?.let(::setBaseListFragment) }
        binding.cardModuleViewName.setOnClickListener { openViews() }
        binding.searchIv.setOnClickListener { openSearch() }
        binding.filterIv.setOnClickListener {
            startActivityForResult(
                Intent(requireContext(), FieldSelectionActivity::class.java).putExtra("module", moduleName),
                FIELD_SELECTION_REQUEST
            )
        }
        createModuleFb.setOnClickListener {
            // A delivery is made from a photo of its label: the scan opens in the create form's place.
            val create = if (ModuleFragmentFactory.getFragmentType(moduleName) == FragmentType.DELIVERIES)
                Intent(requireContext(), OcrScanActivity::class.java).putExtra("moduleNameTxt", module?.displayName)
            else Intent(requireContext(), ModuleCreateActivity::class.java)
            startActivityForResult(create.putExtra("moduleName", moduleName), CREATE_REQUEST)
        }
        // One listener serves the scan icon, its label and its floating button.
        val scan = View.OnClickListener {
            startActivityForResult(Intent(requireContext(), ScanQRCodeActivity::class.java), SCAN_REQUEST)
        }
        listOf(binding.scanIv, binding.tvScan, binding.exFloatScan).forEach { it.setOnClickListener(scan) }
        // The Create label and its button do what the wide create button does (a subclass may change its handler).
        listOf(binding.tvCreate, binding.exFloatCreate).forEach { it.setOnClickListener { createModuleFb.performClick() } }
        // The handler is given this fragment so it can act on it when view details arrive.
        viewModelBase.viewDetail.observe(viewLifecycleOwner, ViewDetailHandler(this))
        pb.show()
        // Create permission is checked before the views are observed, in the same coroutine, so
        // views start loading only after the check returns. The holder starts false, so if the
        // check never sets it, every create control is hidden.
        lifecycleScope.launch {
            val allow = Ref.BooleanRef()
            checkCreatePermission(allow)
            if (allow.element) createModuleFb.show() else createModuleFb.hide()
            listOf(binding.tvCreate, binding.exFloatCreate).forEach { if (allow.element) it.show() else it.hide() }
            observeViews(viewModelBase, moduleName)
        }
    }

    /** Shows the view's records in the container. */
    fun setBaseListFragment(view: ViewWithViewGroup) {
        // State is updated before the transaction because getFragment reads selectedView. The
        // replace drops whatever list or calendar was in the container.
        selectedView = view
        selectedViewName = view.viewName
        groupName = view.groupName
        binding.tvViewDisplayName.text = view.viewDisplayName
        childFragmentManager.beginTransaction()
            .replace(binding.mainContainer.id, getFragment())
            .commit()
    }

    /** The chosen view's records on their days (the view's calendar), in the container. */
    private fun showCalendar(viewDetail: ViewDetail) {
        // Uses the same container as the list, so showing the calendar removes the list fragment,
        // and a refresh then finds no list to refresh.
        childFragmentManager.beginTransaction()
            .replace(binding.mainContainer.id, CalendarFragment.newInstance(moduleName, selectedViewName, viewDetail))
            .commit()
    }

    /**
     * Until a view is chosen, a bare view for the module stands in. webTabItem must have come from
     * the arguments; if it is null, this throws.
     */
    open fun getFragment(): Fragment {
        val view = selectedView ?: ViewWithViewGroup(moduleName)
        return ModuleFragmentFactory.getFragmentType(moduleName).getInstance(
            webTabItem!!, view, view.viewName, tabType, preFilter, this
        )
    }

    fun getViewDetailsApi(viewName: String) = viewModelBase.getViewDetail(moduleName, viewName)

    /**
     * Long presses on rows are ignored here; a subclass can override this.
     */
    override fun onItemLongClickListener(item: Any, position: Int) {}

    private fun openViews() {
        if (viewList.isEmpty()) return
        val intent = Intent(requireContext(), ViewsActivity::class.java)
        intent.putExtra(ViewsActivity.ARG_MODULE_NAME, moduleName)
        intent.putExtra(ViewsActivity.SELECTED_VIEW, selectedViewName)
        intent.putExtra(ViewsActivity.TOOLBAR_TEXT, webTabItem?.name)
        startActivityForResult(intent, VIEWS_REQUEST)
    }

    private fun openSearch() {
        if (viewList.isEmpty()) return
        val bundle = Bundle()
        bundle.putParcelableArrayList("type", ArrayList(viewList))
        bundle.putParcelable("web-tab", webTabItem)
        bundle.putString("module-name", moduleName)
        bundle.putString("selected-view", selectedViewName)
        bundle.putString("group-name", groupName)
        // The tab type is passed only for approval tabs.
        if (tabType == "APPROVAL") bundle.putString("tab-type", tabType)
        bundle.putParcelable("primary-meta-datatype", primaryMeta)
        if (preFilter.isNotEmpty()) bundle.putParcelableArrayList("filter", ArrayList(preFilter))
        val intent = Intent(requireActivity(), SearchActivity::class.java)
        // Search gets the whole view list, the tab, the primary meta and the pre-filter in one
        // Bundle under view-list-name. The module name is sent both inside that Bundle and as its
        // own extra.
        intent.putExtra("view-list-name", bundle)
        intent.putExtra("module-name", moduleName)
        startActivity(intent)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The views screen answers with its own result code, not RESULT_OK. A name missing from
        // viewList changes nothing; a found one both shows its list and fetches its details. Field
        // selection and create refresh the current list only on RESULT_OK, so a cancelled screen
        // leaves the list as it was.
        when {
            requestCode == VIEWS_REQUEST && resultCode == ViewsActivity.RESULT_CODE && data != null -> {
                val name = data.getStringExtra(ViewsActivity.VIEW_NAME) ?: return
                viewList.firstOrNull { it?.viewName == name }?.let {
                    setBaseListFragment(it)
                    getViewDetailsApi(name)
                }
            }
            (requestCode == FIELD_SELECTION_REQUEST || requestCode == CREATE_REQUEST) &&
                resultCode == Activity.RESULT_OK -> refreshList()
            // The scanned text is read only on RESULT_OK; with no text, nothing happens.
            requestCode == SCAN_REQUEST && resultCode == Activity.RESULT_OK ->
                data?.getStringExtra("scannedText")?.let(::openScanned)
        }
    }

    /** Opens the asset or space whose code was scanned as its list row would; a code that names none shows the scans' message. */
    private fun openScanned(qrValue: String) {
        lifecycleScope.launch {
            val response = V2ViewList.getResourceScanResults(qrValue)
            // Parses the response body and picks out data.resource; a response with no data leaves
            // the resource null.
            val resource = response.data?.let { JsonParser.parseString(it.string())["data"]["resource"] }
            // Without a resource type, the message distinguishes two cases: a response with data
            // that named nothing, and a response with no data at all, reported as a failed scan.
            // Both messages name asset.
            if (resource != null && resource.isNotEmptyOrNull("resourceTypeEnum")) {
                // The resource type is lowercased and looked up as a module name, so ASSET becomes
                // asset. That type's tap handling then opens the record by its id at position 0.
                val module = resource.getString("resourceTypeEnum").lowercase()
                ModuleFragmentFactory.getFragmentType(module).onItemClick(requireActivity(), Navigator(module, resource.getLong("id")), 0)
            } else AlertDialog.Builder(requireActivity())
                .setMessage(getString(if (response.data != null) UiR.string.invalid_asset_error else UiR.string.scan_failure, "asset"))
                .setPositiveButton(android.R.string.ok, null).show()
        }
    }

    /**
     * Only BaseListFragment children refresh, so while the calendar is shown nothing reloads.
     */
    private fun refreshList() {
        childFragmentManager.fragments.filterIsInstance<BaseListFragment<*, *>>().forEach { it.refresh() }
    }

    /**
     * Distinct codes keep onActivityResult's branches apart; the instance requestCode field is not
     * one of them.
     */
    companion object {
        const val VIEWS_REQUEST = 100
        const val FIELD_SELECTION_REQUEST = 101
        const val CREATE_REQUEST = 102
        const val SCAN_REQUEST = 103
    }
}
