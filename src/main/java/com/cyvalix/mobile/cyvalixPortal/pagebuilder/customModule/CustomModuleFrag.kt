/*
 * Shows one record's summary page, built by the page-builder library inside a Compose view under a
 * custom toolbar. When the view is created, the fragment builds a widget builder and starts
 * feeding and collecting the record's summary flow. It then either fetches the page layout through
 * PageLayoutVM, when the navigator marks a new page, or renders a fallback layout from
 * CustomPageDataSource straight away. The summary lives in an FcSummaryVM held in the injected
 * observer's store under the navigator's module name and id, and each collected summary sets the
 * toolbar title. Widgets call back through the PageBuilderCallBack, CacheDataHandler and
 * ActionHandler overrides to read, delete or refresh that summary under the "SUMMARY_DATA" key, or
 * to refresh other widgets, while the options menu shows its custom button only on supported tabs.
 */
package com.cyvalix.mobile.cyvalixPortal.pagebuilder.customModule

import com.cyvalix.mobile.cyvalixCore.base.BaseFragment
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import com.cyvalix.mobile.cyvalixCore.Constants.FORM_DISPLAYTYPE
import com.cyvalix.mobile.cyvalixCore.Constants.MenuWidgetType
import com.cyvalix.mobile.cyvalixCore.Constants.ModuleDisplayNames
import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.databinding.CustomModuleFragBinding
import com.cyvalix.mobile.cyvalixPortal.fsm.trip.list.MetaFieldVM
import com.cyvalix.mobile.cyvalixPortal.pagebuilder.WidgetBuilder
import com.cyvalix.mobile.cyvalixPortal.pagebuilder.data.repo.CustomPageDataSource
import com.cyvalix.mobile.cyvalixPortal.pagebuilder.data.viewModel.PageLayoutVM
import com.cyvalix.mobile.cyvalixPortal.pagebuilder.widgets.menuOptionBottomSheet.MenuOptionBottomSheet
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.fragments.WOOverViewFragment
import com.cyvalix.mobile.cyvalixPortal.util.CyvalixListUtil
import com.cyvalix.mobile.facilioutil.utilities.getString
import com.cyvalix.mobile.facilioutil.utilities.getSubModuleValue
import com.cyvalix.mobile.fc_base.fcWidget.BaseLifecycleObserver
import com.cyvalix.mobile.fc_base.fcWidget.CacheDataWrapper
import com.cyvalix.mobile.fc_base.fcWidget.listener.ActionHandler
import com.cyvalix.mobile.fc_base.fcWidget.listener.CacheDataHandler
import com.cyvalix.mobile.fc_base.fcWidget.model.ViewModelStoreData
import com.cyvalix.mobile.fc_module_android.data.model.Navigator
import com.cyvalix.mobile.fc_module_android.data.repos.FcSummaryRepo
import com.cyvalix.mobile.fc_module_android.fcSummary.viewmodel.FcSummaryVM
import com.cyvalix.mobile.fc_pagebuilder.pagebuilder.Constants
import com.cyvalix.mobile.fc_pagebuilder.pagebuilder.customComposeView.EmptyCard
import com.cyvalix.mobile.fc_pagebuilder.pagebuilder.customComposeView.ShowProgressbar
import com.cyvalix.mobile.fc_pagebuilder.pagebuilder.data.PageBuilderCallBack
import com.cyvalix.mobile.fc_pagebuilder.pagebuilder.model.PageBuilderModel
import com.cyvalix.mobile.fc_pagebuilder.pagebuilder.model.PageLayoutInfo
import com.cyvalix.mobile.fc_pagebuilder.pagebuilder.root.PageBuilderWidget
import com.cyvalix.mobile.fc_pagebuilder.pagebuilder.widgetBuilder.BaseWidgetBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonParser

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Open so that subclasses can replace the open hooks (widget builder, layout rendering, navigator
 * intent, summary collection and refresh) while keeping this lifecycle wiring.
 */
@AndroidEntryPoint(BaseFragment::class)
open class CustomModuleFrag : Hilt_CustomModuleFrag(), PageBuilderCallBack, CacheDataHandler, ActionHandler {

    /**
     * Taken from the binding in onCreateView; every later screen change calls setContent on it,
     * which replaces the progress bar, the layout or the error card shown before.
     */
    protected var composeView: ComposeView? = null
    private lateinit var customModuleFragBinding: CustomModuleFragBinding

    @Inject
    lateinit var observer: BaseLifecycleObserver

    /**
     * Identifies the module and record. fcSummaryVM builds its store key from the module name and
     * id on every access, so replacing the navigator with another record switches the summary view
     * model.
     */
    var navigator: Navigator = Navigator()
        protected set
    /**
     * Sent to the widgets through getNavigatorIntent under "attachment-module-name" and kept
     * across recreation in onSaveInstanceState.
     */
    protected var attachmentModuleName: String = "cmdnotes"
    /**
     * Set only by fetchExtras from the "ARG_EXTRAS" bundle, then passed to PageLayoutInfo to pick
     * the tab opened first; null leaves that choice to the page builder.
     */
    protected var initialTabName: String? = null
    protected var initialTabId: Long? = null

    /**
     * Both view models are scoped to the activity, so they outlive this fragment's view and are
     * shared with other fragments of the same activity.
     */
    private val pageLayoutVM by activityViewModels<PageLayoutVM>()
    private val metaVm by activityViewModels<MetaFieldVM>()

    protected var pageBuilderWidget: PageBuilderWidget<Navigator>? = null
    protected var widgetBuilder: BaseWidgetBuilder<Navigator>? = null
    private var title: TextView? = null
    private var toolBar: Toolbar? = null
    protected var goBackButton: ImageView? = null

    companion object{

        @JvmStatic
        fun newInstance(
            navigator: Navigator,
            attachmentModuleName: String
        ) : CustomModuleFrag{
            return CustomModuleFrag().apply {
                // Copies only the module name and id, and passes true as the third argument, the
                // same value getPageData sets once a mobile layout has been found.
                this@apply.navigator = Navigator(navigator.moduleName,navigator.id,true)
                this@apply.attachmentModuleName = attachmentModuleName
            }
        }

        /**
         * Keys looked up inside the nested "ARG_EXTRAS" argument bundle, not at the top level of
         * the arguments.
         */
        const val ARG_INITIAL_TAB_NAME = "ARG_INITIAL_TAB_NAME"
        const val ARG_INITIAL_TAB_ID = "ARG_INITIAL_TAB_ID"
        val TAG = CustomModuleFrag::class.simpleName
    }

    /**
     * Finishes the whole hosting activity rather than popping a fragment back stack.
     */
    protected fun onBackPress(){
        requireActivity().finish()
    }

    private val layout get() = R.layout.custom_module_frag
    private var menu: Menu? = null
    /**
     * Tab names that enable the custom button, matched by substring in canShowCustomButton;
     * entries are only appended, so duplicates can build up, and they do not change the result.
     */
    private val menuOptionSupportedTabs = mutableListOf<String>()
    /**
     * Stays empty until the page builder reports a tab, so no nonempty entry matches and the
     * custom button starts hidden.
     */
    private var currentTab  = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fetchExtras()
        // newInstance sets these as fields, so a fragment recreated from saved state takes them back here.
        savedInstanceState?.getParcelable<Navigator>("NAVIGATOR")?.let { navigator = it }
        savedInstanceState?.getString("attachment-module-name")?.let { attachmentModuleName = it }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable("NAVIGATOR", navigator)
        outState.putString("attachment-module-name", attachmentModuleName)
    }

     private fun fetchExtras(){
        // A tab value is set only when its key is present, so initialTabId never becomes getLong's
        // default of 0 for a missing key.
        arguments?.let {
            if (it.containsKey("ARG_EXTRAS")){
                val extras = it.getBundle("ARG_EXTRAS")
                if (extras?.containsKey(ARG_INITIAL_TAB_NAME) == true){
                    initialTabName = extras.getString(ARG_INITIAL_TAB_NAME)
                }
                if (extras?.containsKey(ARG_INITIAL_TAB_ID) == true){
                    initialTabId = extras.getLong(ARG_INITIAL_TAB_ID)
                }
            }
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Registration goes before inflation; unregistering the component callbacks first keeps a
        // single registration when the view is created again.
        setObserver()
        customModuleFragBinding =
            DataBindingUtil.inflate(inflater,layout, container, false)
        customModuleFragBinding.run{
            this@CustomModuleFrag.composeView = composeView
            toolBar = customToolbar
            goBackButton = goBackBtn
            title = fragTitle
        }
        (activity as AppCompatActivity).setSupportActionBar(toolBar)
        (activity as AppCompatActivity).supportActionBar?.setDisplayShowTitleEnabled(false)
        return customModuleFragBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Without this call, onCreateOptionsMenu and onPrepareOptionsMenu are never called for
        // this fragment.
        setHasOptionsMenu(true)
        super.onViewCreated(view, savedInstanceState)
        // Setup runs on every view creation, including recreation from saved state.
        run {
            // Built before any layout is rendered, because addPageBuilderWidget and getPageData
            // read widgetBuilder's supported list widgets.
            setWidgetBuilder()
            attachObserver()
            composeView?.apply {
                // Disposes the composition when the view tree's lifecycle is destroyed, so a
                // recreated view starts a new one.
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                setContent {
                    ShowProgressbar(true)
                }
            }
            goBackButton?.setOnClickListener {
                onBackPress()
            }
            // setSummaryFlow feeds the summary flow that attachObserver collects.
            setSummaryFlow()
            // Runs on every view creation, so after recreation "summary" is in the list more than
            // once.
            setMenuOptionSupportedTabs(listOf("summary"))

            // Only the flagged case waits on the network; otherwise the fallback layout replaces
            // the progress bar right away.
            if (navigator.isNewPage == true) {
                getPageData()
            }
            else{
                addPageBuilderWidget(pageBuilderModel = null)
            }
        }
    }
    /**
     * The builder captures the intent built from the navigator current at this call, which is why
     * getPageData calls this again after replacing the navigator.
     */
    protected open fun setWidgetBuilder(){
        widgetBuilder = null
        widgetBuilder = WidgetBuilder(
            requireActivity(),
            getNavigatorIntent(),
            observer,
            this,
            this
        )
    }

    override fun onRefreshTab() {
        fcSummaryVM.refreshSummary(navigator)
    }

    /**
     * The lifecycle observer is added on every view creation, while component callbacks are kept
     * to a single registration by the unregister step.
     */
    private fun setObserver(){
        lifecycle.addObserver(observer)
        requireContext().unregisterComponentCallbacks(observer)
        requireContext().registerComponentCallbacks(observer)
    }
    override fun onDestroy() {
        // Pairs with the registration in setObserver so the observer stops getting component
        // callbacks once the fragment is gone.
        requireContext().unregisterComponentCallbacks(observer)
        super.onDestroy()
    }
    protected fun setSummaryFlow() {
        // Runs in the fragment's lifecycleScope, not the view's, so the collection lasts until the
        // fragment is destroyed, and each onViewCreated starts another one.
        lifecycleScope.launch {
            val dataWrapper = fcSummaryVM.initSummaryFlow(navigator, true)
            // Every wrapper from the flow is re-emitted into the view model, and attachObserver
            // reads it from there.
            dataWrapper.collectLatest { wrapper ->
                fcSummaryVM.emitInFlow(wrapper)
            }
        }
    }

    protected fun setSummaryTitle(value: String) {
        this.title?.text = value
    }

    protected open fun addPageBuilderWidget(pageBuilderModel: PageBuilderModel?) {
        // Gets the same supported list widgets as the layout request, or an empty list when there
        // is no builder.
        val pageBuilderDataSource =
            CustomPageDataSource(requireActivity(), navigator, widgetBuilder?.supportedListWidget()?: emptyList())
        // A null model, from a missing or empty mobile layout, falls back to the data source's
        // hardcoded layout; if that is null too, the "Empty Layout" card is shown.
        val pageLayoutData = pageBuilderModel ?: pageBuilderDataSource.getHardcodedPageLayout()
        if (pageLayoutData != null) {
             val pageBuilderLayout = PageLayoutInfo(
                requireActivity(),
                 navigator.moduleName,
                 navigator.id,
                widgetBuilder ?: WidgetBuilder(requireActivity(), getNavigatorIntent(), observer, this,this),
                pageBuilderDataSource,
                pageLayoutData,
                this,
                 pageBuilderDataSource.getHardCodedWidget(),
                 observer,
                 Constants.PageType.MULTI_TAB,
                 initialTabToOpenByTabName = initialTabName,
                 initialTabToOpenByTabId = initialTabId
            )
            pageBuilderWidget = PageBuilderWidget(pageBuilderLayout)
            composeView?.apply {
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                // Replaces the progress bar content with the page builder's multi-tab layout.
                setContent {
                    ShowProgressbar(false)
                    pageBuilderWidget?.getComposeView()
                }
            }
        } else {
            showErrorView("Empty Layout")
        }

    }

    /**
     * Serves as an argument carrier for the widgets: the current navigator and attachment module
     * name, plus fixed display options read by the widget code.
     */
    protected open fun getNavigatorIntent(): Intent {
        val intent = Intent()
        intent.putExtra("NAVIGATOR", navigator)
        intent.putExtra("attachment-module-name", attachmentModuleName)
        intent.putExtra("content-size", 3)
        intent.putExtra("show-view-more", true)
        intent.putExtra("ARG_DISABLE_NESTED_SCROLL", true)
        intent.putExtra("SUMMARY_TYPE", "FRAGMENT_SUMMARY")
        return intent
    }
    protected fun showErrorView(message: String) {
        composeView?.apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ShowProgressbar(false)
                EmptyCard(message = message)
            }
        }
    }

     /**
      * Suspends on the layout request in lifecycleScope and then takes one of four paths. A
      * success with non-empty MOBILE layouts renders that model. A success with null or empty
      * layouts resets the flag to false and renders the fallback. An error shows its message in
      * the empty card. Any other wrapper renders the fallback. A success body that is not a
      * PageBuilderModel makes the cast throw.
      */
     fun getPageData() {
        lifecycleScope.launch {
            val wrapper = pageLayoutVM.getPageLayout(
                navigator.moduleName,
                navigator.id,
                widgetBuilder?.supportedListWidget()?: emptyList()
            )
            when (wrapper) {
                is ResponseWrapper.Success -> {
                    val model = wrapper.body as PageBuilderModel
                    if (model.layouts!= null && model.layouts!!.MOBILE.isNotEmpty()){
                        // Keeps module and id, so the summary view-model key does not change; the
                        // widget builder is rebuilt so its intent carries the new navigator.
                        navigator = Navigator(navigator.moduleName, navigator.id,true)
                        Log.e(TAG, "getPageData: $navigator", )
                        setWidgetBuilder()
                        addPageBuilderWidget(pageBuilderModel = model)
                    }
                    else{
                        navigator = Navigator(navigator.moduleName, navigator.id,false)
                        setWidgetBuilder()
                        Log.e(TAG, "getPageData: $navigator", )
                        addPageBuilderWidget(pageBuilderModel = null)
                    }
                }
                is ResponseWrapper.Error -> {
                    showErrorView(wrapper.error.message)
                }
                else -> {
                    addPageBuilderWidget(pageBuilderModel = null)
                }
            }
        }
    }

    /**
     * The title comes from the module's primary field. For a simple lookup field it is the nested
     * "primaryValue" under the field name; otherwise it is the field's own value. When no primary
     * meta is found, the title stays unchanged.
     */
    fun setPrimaryField(response: JsonElement) {
        lifecycleScope.launch {
            metaVm.getPrimaryMeta(navigator.moduleName)?.let { metaModel ->
                val title = if (metaModel.displayType == FORM_DISPLAYTYPE.LOOKUP_SIMPLE) response.getSubModuleValue(
                    key = metaModel.name,
                    subKey = "primaryValue"
                ) else response.getString(metaModel.name)
                setSummaryTitle(title)
            }
        }
    }

    protected open fun attachObserver() {
        lifecycleScope.launch {
            // Collection stops below STARTED and restarts on the next start, and collectLatest
            // drops handling of an older value when a newer one arrives.
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                fcSummaryVM.getSummaryAsFlow.collectLatest {
                    when (it) {
                        is CacheDataWrapper.Success -> {
                            // The success body is parsed as JSON; a body that is not valid JSON
                            // makes parseString throw.
                            val jsonObject = JsonParser.parseString(it.body)
                            setPrimaryField(jsonObject)
                        }
                        is CacheDataWrapper.Error -> {
                            Toast.makeText(requireContext(), it.error, Toast.LENGTH_SHORT).show()
                        }
                        else -> {
                            // Any wrapper state other than success or error shows the generic
                            // error string as a toast.
                            Toast.makeText(
                                requireContext(), getString(
                                    R.string.error
                                ), Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                }
            }
        }
    }

    protected fun setMenuOptionSupportedTabs(tabs : List<String>) {
        menuOptionSupportedTabs.addAll(tabs)
    }

    /**
     * Clears every supported tab and re-runs the prepare step so a button already shown hides at
     * once.
     */
    protected fun removeMenuOptionSupportedTabs() {
        menuOptionSupportedTabs.clear()
        menu?.let { onPrepareOptionsMenu(it) }
    }

    /**
     * The page builder reports tab changes here; the stored menu is re-prepared so the button's
     * visibility follows the new tab.
     */
    override fun currentTab(tabName: String) {
        currentTab = tabName
        menu?.let { onPrepareOptionsMenu(it) }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        this.menu = menu
        inflater.inflate(R.menu.menu_custom_button, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        this.menu = menu
        // Relies on itemCustomButton coming from menu_custom_button, inflated in
        // onCreateOptionsMenu.
        menu.findItem(R.id.itemCustomButton).isVisible = canShowCustomButton()
        super.onPrepareOptionsMenu(menu)
    }

    /**
     * Returns true when any listed name is a substring of the current tab. For example, with
     * ["summary"] the tab "summary_v2" shows the button and the tab "notes" hides it.
     */
    private fun canShowCustomButton(): Boolean {
        menuOptionSupportedTabs.forEach {
            if (currentTab.contains(it)) return true
        }
        return false
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when(item.itemId) {
            R.id.itemCustomButton -> openBottomSheet()
        }
        // Returns the superclass result even after opening the sheet.
        return super.onOptionsItemSelected(item)
    }

    private fun openBottomSheet() {
        val menuOptionBottomSheet = MenuOptionBottomSheet.newInstance(getMenuOptionWidgetTypeList(), navigator, this, this)
        // The sheet gets the record's module, display name and id; for workorders it also gets a
        // flag that is the negation of the "WO_STATE_TRANSITION_V3" permission check.
        menuOptionBottomSheet.arguments = Bundle().apply {
            putBoolean("isSummaryResponse", true)
            putString("moduleName", navigator.moduleName)
            putString("moduleNameTxt", ModuleDisplayNames.getDisplayNames(navigator.moduleName))
            putLong("recordId", navigator.id)
            if (navigator.moduleName == "workorder") {
                putBoolean(WOOverViewFragment.WO, !CyvalixListUtil.checkPermission("WO_STATE_TRANSITION_V3"))
            }
        }
        menuOptionBottomSheet.show(childFragmentManager, "CUSTOM_BUTTON_BOTTOM_SHEET")
    }

    /**
     * Always two entries, offline list first and then custom button.
     */
    private fun getMenuOptionWidgetTypeList() : List<MenuWidgetType> {
        val list = mutableListOf<MenuWidgetType>()
        list.add(MenuWidgetType.OFFLINE_LIST)
        list.add(MenuWidgetType.CUSTOM_BUTTON)
        return list
    }

    override fun getData(
        key: String,
        params: Bundle,
        function: (CacheDataWrapper<String, String>) -> Unit
    ) {
        // Only "SUMMARY_DATA" is handled past the superclass. A missing "NAVIGATOR" param becomes
        // a default Navigator, and the callback runs later from lifecycleScope.
        super.getData(key, params, function)
        when (key) {
            "SUMMARY_DATA" -> {
                val navigator = params.getParcelable<Navigator>("NAVIGATOR") ?: Navigator()
                lifecycleScope.launch {
                    function(fcSummaryVM.getSummary(navigator, false))
                }
            }
        }
    }

    override fun getDataAsFlow(
        key: String,
        params: Bundle,
        function: (Flow<CacheDataWrapper<String, String>>) -> Unit
    ) {
        super.getDataAsFlow(key, params, function)
        when (key) {
            "SUMMARY_DATA" -> {
                // Hands widgets the same summary flow that attachObserver collects.
                function(fcSummaryVM.getSummaryAsFlow)
            }
        }
    }

    override fun deleteData(
        key: String,
        params: Bundle,
        function: (CacheDataWrapper<String, String>) -> Unit
    ) {
        super.deleteData(key, params, function)
        when (key) {
            "SUMMARY_DATA" -> {
                val navigator = params.getParcelable<Navigator>("NAVIGATOR") ?: Navigator()
                lifecycleScope.launch {
                    function(fcSummaryVM.deleteSummary(navigator, false))
                }
            }
        }
    }

    override fun updateData(
        key: String,
        params: Bundle,
        function: (CacheDataWrapper<String, String>) -> Unit
    ) {
        super.updateData(key, params, function)
        when (key) {
            "SUMMARY_DATA" -> {
                // The navigator param is read but not used; the refresh is for this fragment's
                // navigator, and the callback gets an empty-string success as soon as the refresh
                // is requested.
                params.getParcelable<Navigator>("NAVIGATOR") ?: Navigator()
                refreshSummary()
                function(CacheDataWrapper.Success(""))
            }
        }
    }

    protected open fun refreshSummary(){
        fcSummaryVM.refreshSummary(navigator)
    }

    /**
     * refreshParent refreshes only the summary, while refreshAllSibling also refreshes every
     * page-builder widget.
     */
    override fun refreshParent() {
        super.refreshParent()
        refreshSummary()
    }

    override fun refreshSibling(widgetList: List<String>) {
        super.refreshSibling(widgetList)
        // Each named widget is refreshed in turn; before the page builder exists, nothing happens.
        widgetList.forEach {
            pageBuilderWidget?.refreshWidget(it)
        }
    }

    override fun refreshAllSibling() {
        super.refreshAllSibling()
        refreshSummary()
        pageBuilderWidget?.refreshAllWidget()
    }

    override fun executeParentAction(event: String, params: Bundle) {
        super.executeParentAction(event, params)
        // The FSM system buttons report a done transition here: the page reloads, so it shows the
        // record's new state and the buttons that state offers.
        if (event == "TRANSITION_SUCCESS") refreshAllSibling()
    }

    override fun updateAnalyticsTracker() {
        // simpleName is nullable, so the class name serves as a fallback screen name.
        trackerUtil.postScreenName(TAG ?: "CustomModuleFrag", navigator.moduleName)
    }

    /**
     * A new provider is built on every access, but it reads from the observer's store for this
     * module-and-id key, so repeated reads for the same record go through the same store.
     */
    val fcSummaryVM: FcSummaryVM get() {
        val uniqueViewModelKey = ViewModelStoreData(navigator.moduleName,navigator.id, navigator.moduleName)
        val factory = FcSummaryVM.FcSummaryVMFactory(FcSummaryRepo.getInstance())
        return ViewModelProvider(observer.getViewModelStore(uniqueViewModelKey), factory)[FcSummaryVM::class.java]
    }
}
