/*
 * Shows a page-builder widget that lists the relationships of the current record. From it the user
 * can associate or dissociate related records and drill into them. Relationship metadata comes
 * from the widget's configured JSON, or from a fetch by the view model when that JSON gives none;
 * both routes end in parseData, which adds update permissions, fills listToShow and binds the
 * adapter through getListOfModule. Adapter callbacks save the chosen row in tempItem and
 * tempPosition, then open a lookup screen, a bottom sheet or a drill-down screen. The answers come
 * back through onActivityResult, onClickItem and onClickOk, which send the associate or dissociate
 * request and refresh that row.
 */
package com.cyvalix.mobile.cyvalixPortal.pagebuilder.widgets.relatedWidget

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.SearchView
import android.widget.Toast

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.cyvalix.mobile.cyvalixCore.Constants
import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.model.MetaFields
import com.cyvalix.mobile.cyvalixCore.model.PickList
import com.cyvalix.mobile.cyvalixCore.util.PermissionCheckUtil
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixCustomBottomSheet.CustomBottomSheet
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixCustomBottomSheet.CustomBottomSheetListener
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixCustomDialog.CustomDialogFragment
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixCustomDialog.CustomDialogListener
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixRelatedRecord.RelatedRecordViewHolder
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixRelatedRecord.RelatedRecordViewModel
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixRelatedRecord.adapter.RelatedRecordAdapter
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixRelatedRecord.model.RelatedRecordModule
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixRelatedRecord.model.RelationshipModel
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixRelatedRecord.model.ToModule
import com.cyvalix.mobile.cyvalixPortal.drillActivity.DrillDownActivity
import com.cyvalix.mobile.cyvalixPortal.cyvalixRelated.DrilldownListener
import com.cyvalix.mobile.cyvalixPortal.cyvalixRelated.RelationshipFragment
import com.cyvalix.mobile.cyvalix_ui.form.formEngine.activities.LookUpActivity
import com.cyvalix.mobile.facilioutil.utilities.contains
import com.cyvalix.mobile.fc_base.fcWidget.BaseLifecycleObserver
import com.cyvalix.mobile.fc_base.fcWidget.FcWidget
import com.cyvalix.mobile.fc_base.fcWidget.listener.ActionHandler
import com.cyvalix.mobile.fc_base.fcWidget.listener.ActivityResultListener
import com.cyvalix.mobile.fc_base.fcWidget.listener.CacheDataHandler
import com.cyvalix.mobile.fc_base.fcWidget.model.WidgetModifier
import com.cyvalix.mobile.fc_module_android.data.model.Navigator
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken

import java.io.Serializable
import java.util.Locale

import kotlinx.coroutines.launch

import org.json.JSONArray
import org.json.JSONObject

class RelationshipWidget(
    private val contextFA: FragmentActivity,
    private val intent: Intent,
    private val observer: BaseLifecycleObserver,
    private val actionHandler: ActionHandler,
    private val cacheDataHandler: CacheDataHandler
) : FcWidget<Navigator>(contextFA, intent, observer, actionHandler, cacheDataHandler), DrilldownListener, CustomBottomSheetListener, CustomDialogListener, ActivityResultListener {

    private var customBottomSheet: CustomBottomSheet? = null
    /**
     * Row last chosen through the associate or item callbacks; the bottom sheet, the confirm
     * dialog and the lookup result all read it later, after the callback has returned.
     */
    private var tempItem: RelatedRecordModule? = null
    /**
     * Adapter position of the chosen row, used to refresh that view holder after a request; it is
     * set back to 0 once a request finishes or is abandoned.
     */
    private var tempPosition: Int = 0
    /**
     * Read once at construction, so the module name and record id stay fixed for the life of the
     * widget.
     */
    private val data = getNavigator(intent)
    /**
     * Unfiltered copy of the rows bound to the adapter; search filters against it and goes back to
     * it when the query is cleared.
     */
    private val moduleListGlobal: MutableList<RelatedRecordModule> = mutableListOf()
    /**
     * Rows built by parseData; refresh clears them, but parseData itself only appends.
     */
    internal val listToShow: MutableList<RelatedRecordModule> = mutableListOf()
    /**
     * Record ids passed by the last item click, kept until the user confirms a dissociate.
     */
    private var jsonArray = JSONArray()
    /**
     * First id of the last clicked item's array, opened by "Open Summary"; -1 until an item is
     * clicked.
     */
    private var childSummaryId: Long = -1
    /**
     * Request code for the lookup screen, matched by the first branch of onActivityResult.
     */
    val REQ_CODE = 170
    private val _view = RelatedView(contextFA)
    override var view: RelatedView = _view


    private fun getNavigator(intent: Intent): Navigator {
        // A missing "NAVIGATOR" extra gives a default Navigator rather than a null.
        return intent.getParcelableExtra<Navigator?>("NAVIGATOR") ?: Navigator()
    }

    /**
     * ViewModelProvider keeps the instance in the store after the first access, so each read of
     * this property returns the same view model and the factory runs only once per store.
     */
    val viewModel: RelatedRecordViewModel
        get() {
            return ViewModelProvider(
                viewModelStore,
                RelatedRecordViewModel.RelatedRecordVMFactory(Navigator(data.moduleName, data.id))
            )[RelatedRecordViewModel::class.java]
        }

    @Composable
    override fun getComposeView(): ComposeView {
        val view = ComposeView(contextFA)
        AndroidView(
            factory = {
                // detach the widget view from any previous parent before reusing it
                (this@RelationshipWidget.view.parent as? ViewGroup)?.removeView(this@RelationshipWidget.view)
                return@AndroidView this@RelationshipWidget.view

            }
        )
        return view
    }

    /**
     * The observers are attached before setUpList, which may start a fetch, so the fetch result is
     * not missed.
     */
    override fun initialize(widgetModifier: WidgetModifier) {
        super.initialize(widgetModifier)
        attachObserver()
        view.showShimmer(true)
        setUpList(widgetModifier)
    }

    /**
     * Clearing first is needed because parseData appends; without it, each refresh would duplicate
     * every row.
     */
    override fun refresh() {
        listToShow.clear()
        view.showShimmer(true)
        viewModel.getRelatedModules(data.moduleName, data.id)
    }

    private fun setUpList(widgetModifier: WidgetModifier) {
        // A non-empty result here means the configuration supplied the relations, so no network
        // fetch is made.
        val module: List<RelationshipModel> = getRelationshipModule(widgetModifier)
        if (module.isEmpty()) {
            viewModel.getRelatedModules(data.moduleName, data.id)
        } else {
            parseData(module)
        }
    }

    private fun attachObserver() {
        // A success with metadata stores it in the view model and shows it; a success with no
        // metadata goes through parseData with an empty list, which ends in the "no record found"
        // message.
        viewModel.relatedModules.observe(contextFA) {
            when (it) {
                is ResponseWrapper.Success -> {
                    it.body.let { modules ->
                        if (modules.relationshipMeta?.isNotEmpty() == true) {
                            viewModel.setRelationshipModule(modules.relationshipMeta)
                            parseData(modules.relationshipMeta)
                        } else {
                            parseData(listOf())
                        }
                        view.showShimmer(false)
                    }
                }
                is ResponseWrapper.Error -> {
                    // Errors are not shown here directly; the collector below reacts to each value
                    // emitted by errorMessage.
                    viewModel.showErrorMessage(it.error.message)
                }
                else -> {}
            }
        }

        // Each error value hides the list, clears the message text and hides the app bar, so the
        // widget collapses instead of showing stale rows.
        contextFA.lifecycleScope.launch {
            viewModel.errorMessage.collect {
                view.showRelatedView(false)
                view.showMessage(null)
                view.appBar?.visibility = View.GONE
            }
        }
    }

    private fun hideKeyboard(view: View) {
        val imm = view.context.getSystemService(
            Context.INPUT_METHOD_SERVICE
        ) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Builds the relations from the widget detail JSON and stores a non-empty result in the view
     * model; it returns an empty list when the detail is null or has no "relationships" key.
     */
    private fun getRelationshipModule(widgetModifier: WidgetModifier): List<RelationshipModel> {
        val relationshipModules = mutableListOf<RelationshipModel>()
        val linkModule = widgetModifier.widgetDetail?.run {
            getRelationshipList(this)
        }

        if (linkModule.isNullOrEmpty().not()) {
            // Each entry is copied into a new model whose ToModule holds only the display name and
            // name from the parsed one.
            linkModule?.forEach { relationshipModel ->
                val toModule = ToModule(
                    relationshipModel.toModule.displayName,
                    relationshipModel.toModule.name
                )
                relationshipModules.add(
                    RelationshipModel(
                        relationshipModel.forwardRelationLinkName,
                        relationshipModel.fromModuleId,
                        relationshipModel.fromModuleName,
                        relationshipModel.id,
                        relationshipModel.linkName,
                        relationshipModel.name,
                        relationshipModel.relationName,
                        relationshipModel.relationType,
                        relationshipModel.relationTypeEnum,
                        relationshipModel.reversePositionFieldName,
                        relationshipModel.reverseRelationLinkName,
                        relationshipModel.reverseRelationName,
                        toModule,
                        relationshipModel.toModuleId,
                        relationshipModel.toModuleName
                    )
                )
            }

            viewModel.setRelationshipModule(relationshipModules)
        }
        return relationshipModules
    }


    /**
     * Deserialises the "relationships" array into RelationshipModel objects with Gson; the
     * TypeToken keeps the List element type.
     */
    private fun getRelationshipList(jsonElement: JsonElement): List<RelationshipModel> {
        val gson = Gson()
        return if (jsonElement.contains("relationships")) {
            gson.fromJson(
                jsonElement.asJsonObject.get("relationships"),
                object : TypeToken<List<RelationshipModel>>() {}.type
            )
        } else {
            listOf()
        }
    }

    /**
     * Gives each relation the UPDATE permission of its target module, keyed by toModuleId so that
     * relations sharing a target share one lookup, then appends a row per relation and shows the
     * list.
     */
    private fun parseData(relationshipModule: List<RelationshipModel>) {
        contextFA.lifecycleScope.launch {
            val moduleHashMap = hashMapOf<Long, Boolean>()
            var fromModulePermission: Boolean = false
            relationshipModule.forEach {
                moduleHashMap[it.toModuleId] = PermissionCheckUtil.checkModulePermission("UPDATE", it.toModuleId)
                fromModulePermission = PermissionCheckUtil.checkModulePermission("UPDATE", it.fromModuleId)
            }

            // An empty input leaves the map empty, so no rows are added and getListOfModule shows
            // the empty state.
            if (moduleHashMap.isNotEmpty()) {
                relationshipModule.forEach {
                    val item = moduleHashMap[it.toModuleId] ?: false
                    val module = RelatedRecordModule(
                        it.id,
                        it.reverseRelationLinkName,
                        it.reverseRelationName,
                        it.toModule.name,
                        it.toModule.displayName,
                        it.toModuleId,
                        item,
                        fromModulePermission,
                        it.relationTypeEnum,
                        it.forwardRelationLinkName,
                        it.reverseRelationLinkName,
                        it.relationName,
                        it.name
                    )
                    listToShow.add(module)
                }
            }
            getListOfModule()
        }
    }

    /**
     * Shows either the empty message or the list; when rows exist, it copies them into
     * moduleListGlobal so that search starts from the full set.
     */
    internal fun getListOfModule() {
        if (listToShow.isEmpty()) {
            view.showRelatedView(false)
            view.showMessage(contextFA.resources.getString(R.string.no_record_found))
            view.showRelatedView(false)
        } else {
            view.showRelatedView(true)
            moduleListGlobal.clear()
            moduleListGlobal.addAll(listToShow)
            setUpRelatedRecordAdapter(listToShow)
        }
    }

    /**
     * Creates a new adapter and layout manager on each call and rewires every adapter and search
     * callback, so a refresh replaces the old bindings.
     */
    private fun setUpRelatedRecordAdapter(listOfModule: List<RelatedRecordModule>) {
        view.showRelatedView(true)
        view.recyclerView?.layoutManager = LinearLayoutManager(
            contextFA
        )
        view.relatedRecordAdapter =
            RelatedRecordAdapter(
                listOfModule,
                data.id,
                data.moduleName,
                RelationshipFragment.RELATIONSHIP_LIST_OPERATOR,
                viewModel,
                this@RelationshipWidget
            )
        view.recyclerView?.adapter = view.relatedRecordAdapter
        view.searchView?.visibility = View.VISIBLE

        // Example: reverseLinkName "asset" and record id 42 give the filter
        // {"asset":{"operatorId":110,"value":["42"]}}. ONE_TO_ONE and MANY_TO_ONE relations open
        // the lookup in single-selection mode; every other type allows multiple selection.
        view.relatedRecordAdapter?.onAssociateClick = { relPosition, item ->
            val relationTypeEnum = item.relationTypeEnum
            val reverseLinkName = item.reverseRelationLinkName
            val moduleName = item.moduleName
            val displayName = item.moduleDisplayName
            tempPosition = relPosition
            tempItem = item

            val filter =
                """{"$reverseLinkName":{"operatorId":110,"value":["${data.id}"]}}"""
            if (
                (relationTypeEnum.isNullOrEmpty().not() && relationTypeEnum == Constants.RelationshipType.ONE_TO_ONE.name) ||
                relationTypeEnum == Constants.RelationshipType.MANY_TO_ONE.name
            ) {
                invokeLookup(moduleName, displayName, filter, true)
            } else invokeLookup(moduleName, displayName, filter, false)
        }

        // Saves the row and its ids before opening the bottom sheet, because the sheet's answer
        // arrives later in onClickItem; getLong(0) expects the array to have at least one id.
        view.relatedRecordAdapter
            ?.onItemClick = { jsonArray, relPosition, item, text ->
                tempPosition = relPosition
                tempItem = item
                this.jsonArray = JSONArray()
                this.jsonArray = jsonArray
                childSummaryId = jsonArray.getLong(0)
                onLongClick(text)
            }

        view.searchView
            ?.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                // Returning false lets the SearchView also run its default submit handling.
                override fun onQueryTextSubmit(newText: String): Boolean {
                    updateList(newText)
                    return false
                }

                // Clearing the query restores the full list and hides any empty message; any other
                // text filters on each keystroke.
                override fun onQueryTextChange(newText: String): Boolean {
                    if (TextUtils.isEmpty(newText)) {
                        view.relatedRecordAdapter?.updateList(moduleListGlobal)
                        view.showMessage(null)
                    } else
                        updateList(newText)
                    return false
                }
            })

        // Closes the soft keyboard once the search field loses focus.
        view.searchView?.setOnQueryTextFocusChangeListener { _, hasFocus ->
            if (!hasFocus && view.searchView != null) {
                hideKeyboard(view.searchView!!)
            }
        }
        view.showShimmer(false)
    }

    /**
     * The query is trimmed before matching, so "  wo " searches for "wo".
     */
    private fun updateList(newText: String) {
        val filterList = getFilterList(newText.trim())
        if (filterList.isEmpty()) {
            view.showMessage(contextFA.resources.getString(R.string.no_record_found))
        } else {
            view.showMessage(null)
        }
        view.relatedRecordAdapter?.updateList(filterList)
    }

    /**
     * Matching is case-insensitive in the default locale and checks the display name, relation
     * name and relation type name. For example, "wo" matches a row whose display name is "Work
     * Orders". A null relation name or type name counts as no match.
     */
    private fun getFilterList(searchText: String): List<RelatedRecordModule> {
        val charSearch = searchText
        val resultList: MutableList<RelatedRecordModule> = mutableListOf()
        if (charSearch.isEmpty()) return moduleListGlobal

        for (moduleItem in moduleListGlobal) {
            if (moduleItem.moduleDisplayName.lowercase(Locale.getDefault())
                    .contains(charSearch.lowercase(Locale.getDefault())) ||
                moduleItem.relationName?.lowercase(Locale.getDefault())
                    ?.contains(charSearch.lowercase(Locale.getDefault())) == true || moduleItem.relationTypeName?.lowercase(
                    Locale.getDefault()
                )
                    ?.contains(charSearch.lowercase(Locale.getDefault())) == true
            ) {
                resultList.add(moduleItem)
            }
        }
        return resultList
    }

    /**
     * The extras are gathered in a throwaway Intent and passed to LookUpActivity as a single
     * "bundle" extra; the selection comes back to onActivityResult under REQ_CODE.
     */
    private fun invokeLookup(
        moduleName: String,
        moduleDisplayName: String,
        preFilters: String,
        isSingleValue: Boolean
    ) {
        val valList = ArrayList<Any>()
        val extra = Intent()
        extra.putExtra("labelName", "Choose $moduleDisplayName")
        // "multiSelect" is always true; the single or multiple choice is carried only by
        // "singleSelectionAllowed".
        extra.putExtra("selectedSiteId", -1L)
        extra.putExtra("multiSelect", true)
        extra.putExtra("preFilters", preFilters)
        extra.putExtra("moduleName", moduleName)
        extra.putExtra("selectedIdList", valList as Serializable)
        extra.putExtra("singleSelectionAllowed", isSingleValue)
        val intent = Intent(contextFA, LookUpActivity::class.java)
        intent.putExtra("bundle", extra.extras)
        observer.startActivity(intent, REQ_CODE, this)
    }

    /**
     * Opens the related list of one relation in DrillDownActivity, passing the row, its position
     * and the parent summary id so the returned result can point back to the same row.
     */
    override fun invokeDrillDownList(
        item: RelatedRecordModule,
        filterFields: List<MetaFields>,
        parentSummaryId: Long,
        pos: Int
    ) {
        val intent = Intent(contextFA, DrillDownActivity::class.java)
        val modBundle = Bundle()
        modBundle.putParcelable("item", item)
        modBundle.putBoolean("isAllow", item.parentModuleUpdatePermission)
        modBundle.putString("moduleName", item.moduleName)
        modBundle.putString("navigate", "relationship")
        modBundle.putString("linkName", "dissociate")
        modBundle.putInt("position", pos)
        modBundle.putLong("summaryId", parentSummaryId)
        // Only added when a forward link name exists.
        item.forwardRelationLinkName?.let {
            modBundle.putString("forwardRelationName", item.forwardRelationLinkName)
        }
        modBundle.putString("viewName", item.relationTypeName) // view name is relation type
        // Prefilters are sent only when there are any.
        if (filterFields.isNotEmpty())
            modBundle.putParcelableArrayList("preFilters", ArrayList(filterFields))
        intent.putExtra("Bundle", modBundle)
        // The request code matches the branch in onActivityResult that refreshes the row at the
        // returned position. The adapter is also given RELATIONSHIP_LIST_OPERATOR.
        observer.startActivity(intent, RelationshipFragment.RELATIONSHIP_LIST_OPERATOR, this)
    }

    /**
     * Sends the request as {"data": {moduleName: [ids]}} through the relation's forward link name.
     * For example, module "asset" and ids [5, 9] give {"data":{"asset":[5,9]}}. On success it
     * shows a toast and refreshes the row at tempPosition.
     */
    private fun invokeAssociateOrDissociate(
        jsonArray: JSONArray,
        linkName: String,
        item: RelatedRecordModule
    ) {
        contextFA.lifecycleScope.launch {
            // Without relationship metadata in the view model, no request is made and the saved
            // position is reset.
            if (viewModel.getRelationshipModule() == null) {
                tempPosition = 0
                return@launch
            }

            val linkModuleName: String = item.moduleName
            val apiLinkName = item.forwardRelationLinkName

            val json = JSONObject()
            json.put(linkModuleName, jsonArray)
            val data = JSONObject()
            data.put("data", json)

            // A null forward link name leaves resp null, so neither toast is shown and only the
            // position reset below runs.
            val resp = apiLinkName?.let {
                viewModel.associateOrDissociateRecord(
                    this@RelationshipWidget.data.moduleName, this@RelationshipWidget.data.id,
                    it,
                    linkName,
                    data
                )
            }

            if (resp is ResponseWrapper.Success) {
                val action = if (linkName == "dissociate") {
                    "Dissociated"
                } else {
                    "Associated"
                }
                Toast.makeText(contextFA, "$action Successfully", Toast.LENGTH_SHORT).show()
                // The view holder may be null when the row is off screen; the cast then gives
                // null.
                view.relatedRecordAdapter?.refreshItem(
                    tempPosition,
                    view.recyclerView?.findViewHolderForAdapterPosition(tempPosition) as? RelatedRecordViewHolder
                )
            }

            if (resp is ResponseWrapper.Error) {
                Toast.makeText(contextFA, resp.error.message, Toast.LENGTH_SHORT).show()
            }
            // Reset after every attempt so that a later result cannot refresh the wrong row.
            this@RelationshipWidget.tempPosition = 0
        }
    }

    /**
     * The two entries are matched by index in onClickItem: 0 is dissociate and 1 opens the
     * summary.
     */
    private fun onLongClick(bottomSheetTitle: String) {
        val bundle = Bundle()
        val itemList = arrayListOf("Dissociate", "Open Summary")
        val itemDrawable = arrayListOf(
            R.drawable.ic_remove_circle_outline_black,
            com.cyvalix.mobile.cyvalix_ui.R.drawable.ic_open
        )
        bundle.putString("title", bottomSheetTitle)
        bundle.putIntegerArrayList("drawable", itemDrawable)
        bundle.putStringArrayList("itemList", itemList)
        customBottomSheet = CustomBottomSheet()
        customBottomSheet?.registerListener(this)
        customBottomSheet?.arguments = bundle
        customBottomSheet?.show(contextFA.supportFragmentManager, RelationshipFragment.TAG)
    }

    /**
     * Dissociate needs the parent module update permission saved on the row; any position other
     * than 0 opens the clicked record's summary. The sheet is dismissed in both cases.
     */
    override fun onClickItem(position: Int) {
        if (position == 0) {
            //dissociate
            if (tempItem?.parentModuleUpdatePermission == true)
                showConfirmDialog()
            else Toast.makeText(
                contextFA,
                contextFA.resources.getString(R.string.dissociate_permission_msg),
                Toast.LENGTH_SHORT
            ).show()
            customBottomSheet?.dismiss()
        } else {
            tempItem?.moduleName?.let {
                invokeDrillDownSummary(it, childSummaryId)
            }
            customBottomSheet?.dismiss()
        }
    }

    /**
     * Request code 11 has no branch in onActivityResult, so the result of this screen is ignored.
     */
    private fun invokeDrillDownSummary(moduleName: String, id: Long) {
        val intent = Intent(contextFA, DrillDownActivity::class.java)
        val modBundle = Bundle()
        modBundle.putString("moduleName", moduleName)
        modBundle.putString("navigate", "summary")
        modBundle.putString("viewName", "")
        modBundle.putLong("recordId", id)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.putExtra("Bundle", modBundle)
        observer.startActivity(intent, 11, this)
    }

    /**
     * Does nothing when no row is saved in tempItem.
     */
    private fun associateRecord(arrayList: JSONArray) {
        tempItem?.let {
            invokeAssociateOrDissociate(arrayList, "associate", it)
        }
    }

    /**
     * The dialog reports back through onClickOk and onClickCancel, because this widget is passed
     * as its listener.
     */
    private fun showConfirmDialog() {
        val title = contextFA.resources.getString(R.string.dissociate_msg)
        val okText = contextFA.resources.getString(R.string.dissociate)
        val dialogFrag = CustomDialogFragment.newInstance(okText, title, this)
        dialogFrag.show(contextFA.supportFragmentManager, "ConfirmDialogView")
    }

    /**
     * Dissociates the ids saved by the last item click from the row saved with them.
     */
    override fun onClickOk() {
        tempItem?.let { invokeAssociateOrDissociate(jsonArray, "dissociate", it) }
    }

    override fun onClickCancel() {

    }

    /**
     * Lookup results under REQ_CODE carry either a "selectedIdList" of picks or a single
     * "selectedId"; the drill-down request code refreshes the returned row, but only on RESULT_OK.
     */
    override fun onActivityResult(data: Intent?, requestCode: Int, resultCode: Int) {

        if (requestCode == REQ_CODE) {
            data?.run {
                if (hasExtra("selectedIdList")) {
                    val multiSelection =
                        getSerializableExtra("selectedIdList") as ArrayList<PickList>
                    val arrayList = JSONArray()

                    // An empty selection sends nothing and leaves tempPosition as it was.
                    if (multiSelection.isNotEmpty()) {
                        multiSelection.forEach {
                            arrayList.put(it.value)
                        }
                        associateRecord(arrayList)
                    }

                } else if (hasExtra("selectedId")) {
                    // single selection
                    val selection = getLongExtra("selectedId", -1L)

                    // A missing or non-positive id, for which the default is -1, is ignored.
                    if (selection > 0) {
                        val arrayList = JSONArray()
                        arrayList.put(selection)
                        associateRecord(arrayList)
                    }

                } else tempPosition = 0
            }
        } else if (requestCode == RelationshipFragment.RELATIONSHIP_LIST_OPERATOR && resultCode == Activity.RESULT_OK) {
            data?.let {
                // A result without "position" refreshes row 0.
                val position = it.getIntExtra("position", 0)
                view.relatedRecordAdapter?.refreshItem(position, null)
            }
        }
    }
}
