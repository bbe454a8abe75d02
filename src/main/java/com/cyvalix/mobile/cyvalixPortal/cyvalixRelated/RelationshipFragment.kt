/*
 * Shows the relationships of one parent record as a searchable list and lets the user associate or
 * dissociate child records through them. onCreateView reads the parent record and its relationship
 * list from a view model shared with the parent fragment. parseData turns each relationship into a
 * permission-tagged RelatedRecordModule row, and getListOfModule hands the rows to the adapter.
 * Adapter callbacks record the pending row in tempPosition, tempItem, jsonArray and
 * childSummaryId. A later bottom-sheet choice, dialog button or activity result reads that state
 * to send the associate or dissociate request.
 */
package com.cyvalix.mobile.cyvalixPortal.cyvalixRelated

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.SearchView
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.cyvalix.mobile.cyvalixCore.Constants
import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.base.BaseFragment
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
import com.cyvalix.mobile.cyvalixPortal.databinding.LayoutRelatedRecordBinding
import com.cyvalix.mobile.cyvalixPortal.drillActivity.DrillDownActivity
import com.cyvalix.mobile.cyvalixPortal.util.hide
import com.cyvalix.mobile.cyvalix_ui.form.formEngine.activities.LookUpActivity
import com.cyvalix.mobile.fc_module_android.data.model.Navigator
import com.google.android.material.appbar.AppBarLayout

import java.util.Locale

import kotlinx.coroutines.launch

import org.json.JSONArray
import org.json.JSONObject

class RelationshipFragment : BaseFragment(), DrilldownListener, CustomBottomSheetListener,
    CustomDialogListener {

    /**
     * relationshipModule lives in the companion, so every instance of this fragment reads and
     * writes the same list. invokeAssociateOrDissociate sends nothing while it is null.
     */
    companion object {
        val TAG = RelationshipFragment::class.simpleName
        fun newInstance() = RelationshipFragment()

        /**
         * RELATIONSHIP_LIST_OPERATOR is both passed to the adapter and used as the request code
         * for the drill-down list. onActivityResult matches results against it.
         */
        const val RELATIONSHIP_LIST_OPERATOR = 109
        const val LOOKUP_OPERATOR = 110
        /**
         * These link names are passed to the view model's associate/dissociate call. DISSOCIATE
         * also chooses the wording of the success toast.
         */
        const val DISSOCIATE = "dissociate"
        const val ASSOCIATE = "associate"
        var relationshipModule: List<RelationshipModel>? = null
    }

    /**
     * Assigned only when the view model returns a Navigator in onCreateView.
     * invokeAssociateOrDissociate reads its moduleName for the request.
     */
    private lateinit var data: Navigator
    /**
     * Stays -1 until the view model supplies the parent record. It becomes the prefilter value in
     * lookups and the parent id in associate/dissociate requests.
     */
    var summaryId: Long = -1
    var parentModuleName: String = ""
    private var progressBar: ProgressBar? = null
    private var messageTv: TextView? = null
    var recyclerView: RecyclerView? = null
    var appBar: AppBarLayout? = null
    /**
     * Adapter position of the row whose action is pending. It is reset to 0 after a request
     * finishes, or when a lookup returns without a selection.
     */
    var tempPosition: Int = 0
    /**
     * Row behind the pending action. It is read later by onClickItem, associateRecord and
     * onClickOk, so it must be set by an adapter callback first.
     */
    private var tempItem: RelatedRecordModule? = null

    lateinit var relatedRecordAdapter: RelatedRecordAdapter

    lateinit var binding: LayoutRelatedRecordBinding

    /**
     * Full unfiltered copy of the rows that search filters against. listToShow is the list most
     * recently built by parseData.
     */
    private var moduleListGlobal = mutableListOf<RelatedRecordModule>()
    private var listToShow = mutableListOf<RelatedRecordModule>()

    /**
     * The view model is scoped to the parent fragment, so this fragment shares its instance.
     * requireParentFragment throws if the fragment is not nested in another fragment.
     */
    private val relatedRecordViewModel: RelatedRecordViewModel by viewModels(ownerProducer = { requireParentFragment() })

    private var customBottomSheet: CustomBottomSheet? = null

    var swipeRefreshLayout: SwipeRefreshLayout? = null
    private var searchView: SearchView? = null

    /**
     * Child record ids from the last row click. Dissociation sends them when the confirm dialog's
     * OK is pressed.
     */
    private var jsonArray = JSONArray()
    /**
     * First id of jsonArray. "Open Summary" opens this record.
     */
    private var childSummaryId: Long = -1
    val layout: Int
        get() = R.layout.layout_related_record
    /**
     * Request code for the lookup activity; onActivityResult handles its result as an associate
     * selection.
     */
    val REQ_CODE = 170

    /**
     * Reads the parent record before inflating. summaryId and parentModuleName keep their defaults
     * when getData returns null.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        relatedRecordViewModel.getData()?.let { it ->
            data = it
            summaryId = it.id
            parentModuleName = it.moduleName
        }

        relationshipModule = relatedRecordViewModel.getRelationshipModule()
        binding = LayoutRelatedRecordBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Order matters: the error observer is attached and the progress bar shown before parseData.
     * parseData ends in setUpRelatedRecordAdapter or showMessage, and both hide the bar.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)
        updateAnalyticsTracker()
        binding.run {
            progressBar = rrProgressbar
            messageTv = tvMessage
            searchView = searchViewRr
            recyclerView = recyclerviewRr
            appBar = tabanimAppbar
            swipeRefreshLayout = refreshLayout
            swipeRefreshLayout?.setOnRefreshListener { refresh() }
            attachObserver()
            showProgressBar()
            parseData()
        }
    }

    /**
     * Collected for the view's lifecycle. Each error emission stops the refresh spinner and hides
     * the list, message and app bar; the emitted value itself is not used.
     */
    private fun attachObserver() {
        viewLifecycleOwner.lifecycleScope.launch {
            relatedRecordViewModel.errorMessage.collect {
                swipeRefreshLayout?.isRefreshing = false
                binding.recyclerviewRr.hide()
                hideMessage()
                appBar?.visibility = View.GONE
            }
        }


    }

    /**
     * Asks the view model to reload the related modules of the current parent record.
     */
    private fun refresh() {
        relatedRecordViewModel.getRelatedModules(parentModuleName, summaryId)
    }

    /**
     * Builds the rows on the fragment's lifecycleScope. permissionMap is keyed by toModuleId, so
     * duplicate targets share one entry. fromModuleUpdatePermission is overwritten on each pass
     * and ends with the check for the last relationship's fromModuleId. For relationships (from 5,
     * to 7) and (from 5, to 9), the map is {7: check(7), 9: check(9)} and the parent flag is
     * check(5).
     */
    private fun parseData() {
        lifecycleScope.launch {
            // Update permission per related module, and for the parent module
            var fromModuleUpdatePermission = false
            val permissionMap = mutableMapOf<Long, Boolean>()
            relationshipModule?.forEach {
                permissionMap[it.toModuleId] = PermissionCheckUtil.checkModulePermission("UPDATE", it.toModuleId)
                fromModuleUpdatePermission = PermissionCheckUtil.checkModulePermission("UPDATE", it.fromModuleId)
            }

            listToShow.clear()
            // The map is empty only when relationshipModule is null or empty; listToShow then
            // stays empty and the "no record found" message appears.
            if (permissionMap.isNotEmpty()) {
                relationshipModule?.forEach { it ->
                    val moduleUpdatePermission = permissionMap[it.toModuleId] ?: false
                    // lookup and reverseRelationLinkName both take the reverse link name;
                    // childModuleUpdatePermission defaults to false when the map has no entry.
                    listToShow.add(
                        RelatedRecordModule(
                            id = it.id,
                            lookup = it.reverseRelationLinkName,
                            lookupDisplayName = it.reverseRelationName,
                            moduleName = it.toModule.name,
                            moduleDisplayName = it.toModule.displayName,
                            moduleId = it.toModuleId,
                            childModuleUpdatePermission = moduleUpdatePermission,
                            parentModuleUpdatePermission = fromModuleUpdatePermission,
                            relationTypeEnum = it.relationTypeEnum,
                            forwardRelationLinkName = it.forwardRelationLinkName,
                            reverseRelationLinkName = it.reverseRelationLinkName,
                            relationName = it.relationName,
                            relationTypeName = it.name
                        )
                    )
                }
            }

            getListOfModule()
        }
    }

    /**
     * Stops the swipe spinner in both branches. The adapter receives listToShow itself, while
     * search works on the separate moduleListGlobal copy.
     */
    private fun getListOfModule() {
        swipeRefreshLayout?.isRefreshing = false
        if (listToShow.isEmpty()) {
            val message = resources.getString(R.string.no_record_found)
            showMessage(message)
            appBar?.visibility = View.GONE
        } else {
            appBar?.visibility = View.VISIBLE
            moduleListGlobal.clear()
            moduleListGlobal.addAll(listToShow)
            setUpRelatedRecordAdapter(listToShow)
        }
    }

    /**
     * Builds a new adapter and re-registers its callbacks and the search listener on every call,
     * then hides the progress bar.
     */
    private fun setUpRelatedRecordAdapter(listOfModule: List<RelatedRecordModule>) {
        binding.recyclerviewRr.apply {
            layoutManager = LinearLayoutManager(this@RelationshipFragment.context)
            relatedRecordAdapter = RelatedRecordAdapter(listOfModule, summaryId, parentModuleName, RELATIONSHIP_LIST_OPERATOR, relatedRecordViewModel,this@RelationshipFragment)
            adapter = relatedRecordAdapter
        }
        // Remembers the row and opens a lookup prefiltered on the reverse link name with the
        // parent id. Link "asset_rel" and summaryId 42 give
        // {"asset_rel":{"operatorId":110,"value":["42"]}}. ONE_TO_ONE and MANY_TO_ONE
        // relationships allow a single selection; other types, or a null or empty type, allow
        // several.
        relatedRecordAdapter.onAssociateClick = { position, item ->
            val relatedModuleLinkname = item.relationTypeEnum
            val associateLinkName = item.reverseRelationLinkName
            val relatedModuleName = item.moduleName
            val moduleDisplayname = item.moduleDisplayName
            tempPosition = position
            tempItem = item
            val preFilter = "{\"$associateLinkName\":{\"operatorId\":110,\"value\":[\"$summaryId\"]}}"
            if (!relatedModuleLinkname.isNullOrEmpty()) {
                when {
                    ((relatedModuleLinkname == Constants.RelationshipType.ONE_TO_ONE.name)
                            || (relatedModuleLinkname == Constants.RelationshipType.MANY_TO_ONE.name)
                            ) -> {
                        invokeLookup(relatedModuleName, moduleDisplayname, preFilter, true)
                    }
                    else -> {
                        invokeLookup(relatedModuleName, moduleDisplayname, preFilter, false)
                    }
                }
            } else {
                invokeLookup(relatedModuleName, moduleDisplayname, preFilter, false)
            }
        }

        // Stores the clicked child ids and row, then offers the Dissociate/Open Summary sheet. The
        // array needs at least one id, because getLong(0) throws JSONException on an empty array.
        relatedRecordAdapter.onItemClick = { jsonArray, position, item, title ->
            tempPosition = position
            tempItem = item
            this.jsonArray = JSONArray()
            this.jsonArray = jsonArray
            childSummaryId = jsonArray.getLong(0)
            onLongClick(title)
        }

        // Returning false leaves each event to SearchView's own handling. Clearing the text
        // restores the full list and hides any "no record found" message.
        searchView?.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                updateList(query)
                return false
            }

            override fun onQueryTextChange(newText: String): Boolean {
                if (!TextUtils.isEmpty(newText))
                    updateList(newText)
                else {
                    relatedRecordAdapter.updateList(moduleListGlobal)
                    hideMessage()
                }
                return false
            }
        })
        hideProgressBar()
    }

    /**
     * The query is trimmed first. A text change of "  " therefore reaches getFilterList as empty,
     * restores every row and hides the message.
     */
    private fun updateList(query: String) {
        val newList = getFilterList(query.trim())
        if (newList.isEmpty().not())
            hideMessage()
        else {
            val message = getString(R.string.no_record_found)
            showMessage(message)
        }
        relatedRecordAdapter.updateList(newList)
    }

    /**
     * Case-insensitive substring match on display name, relation name or relation type name; a
     * null name counts as no match. "work" matches display name "Work Orders". An empty query
     * returns moduleListGlobal itself, not a copy.
     */
    private fun getFilterList(charSearch: String): List<RelatedRecordModule> {
        return if (charSearch.isEmpty()) moduleListGlobal
        else moduleListGlobal.filter {
            it.moduleDisplayName.lowercase(Locale.getDefault()).contains(charSearch.lowercase(Locale.getDefault()))
                    || it.relationName?.lowercase(Locale.getDefault())?.contains(charSearch.lowercase(Locale.getDefault())) ?: false
                    || it.relationTypeName?.lowercase(Locale.getDefault())?.contains(charSearch.lowercase(Locale.getDefault())) ?: false
        }
    }

    /**
     * The first Intent only collects extras; its Bundle is passed to LookUpActivity under
     * "bundle". multiSelect is always true, and singleSelectionAllowed carries the real choice.
     * The result arrives in onActivityResult under REQ_CODE.
     */
    private fun invokeLookup(moduleName: String, moduleDisplayName: String, query: String, isSingleSelect: Boolean) {
        val pickList = arrayListOf<PickList>()
        val bundle = Intent()
        bundle.putExtra("labelName", "Choose $moduleDisplayName")
        bundle.putExtra("selectedSiteId", -1L)
        bundle.putExtra("multiSelect", true)
        bundle.putExtra("preFilters", query)
        bundle.putExtra("moduleName", moduleName)
        bundle.putExtra("selectedIdList", pickList)
        bundle.putExtra("singleSelectionAllowed", isSingleSelect)
        val intent = Intent(requireContext(), LookUpActivity::class.java)
        intent.putExtra("bundle", bundle.extras)
        startActivityForResult(intent, REQ_CODE)

    }

    /**
     * Also hides the progress bar, so an empty result ends the loading state.
     */
    private fun showMessage(message: String) {
        messageTv?.text = message
        messageTv?.visibility = View.VISIBLE
        hideProgressBar()
    }

    fun hideMessage() {
        messageTv?.visibility = View.GONE
    }

    private fun showProgressBar() {
        progressBar?.visibility = View.VISIBLE
    }

    private fun hideProgressBar() {
        progressBar?.visibility = View.GONE
    }

    /**
     * Called through DrilldownListener to open a relationship's record list. isAllow carries the
     * parent update permission. forwardRelationName is added only when non-null and preFilters
     * only when non-empty. On RESULT_OK, the returned position refreshes that row.
     */
    override fun invokeDrillDownList(item: RelatedRecordModule, filterFields: List<MetaFields>, parentSummaryId: Long, position: Int) {
        val context: Context = activity as FragmentActivity
        val intent = Intent(context, DrillDownActivity::class.java)
        val bundle = Bundle()
        bundle.putParcelable("item", item)
        bundle.putBoolean("isAllow", item.parentModuleUpdatePermission)
        bundle.putString("moduleName", item.moduleName)
        bundle.putString("navigate", "relationship")
        bundle.putString("linkName", "dissociate")
        bundle.putInt("position", position)
        bundle.putLong("summaryId", parentSummaryId)
        item.forwardRelationLinkName?.let {
            bundle.putString("forwardRelationName", it)
        }
        bundle.putString("viewName", item.relationTypeName)
        if (filterFields.isNotEmpty())
            bundle.putParcelableArrayList("preFilters", ArrayList(filterFields))
        intent.putExtra("Bundle", bundle)
        startActivityForResult(intent, RELATIONSHIP_LIST_OPERATOR)
    }

    /**
     * Sends the request only when the shared relationshipModule is non-null. Module "asset" with
     * ids [12,15] gives the body {"data":{"asset":[12,15]}}. Without a forward link name, no call
     * is made, response stays null and no toast is shown. tempPosition is reset to 0 on every
     * path.
     */
    private fun invokeAssociateOrDissociate(jsonArray: JSONArray, linkName: String, item: RelatedRecordModule) {
        lifecycleScope.launch {
            relationshipModule?.let {
                val subModuleName = item.moduleName
                val forwardLinkName = item.forwardRelationLinkName
                val body = JSONObject()
                val data = JSONObject()
                data.put(subModuleName, jsonArray)
                body.put("data", data)
                val response = forwardLinkName?.let {
                    relatedRecordViewModel.associateOrDissociateRecord(this@RelationshipFragment.data.moduleName, summaryId, forwardLinkName, linkName, body)
                }
                if (response is ResponseWrapper.Success) {
                    val successMsg = if (linkName == DISSOCIATE) "Dissociated" else "Associated"
                    Toast.makeText(requireContext(), "$successMsg Successfully", Toast.LENGTH_SHORT).show()
                    // findViewHolderForAdapterPosition returns null for an off-screen row, so
                    // refreshItem may receive a null holder.
                    relatedRecordAdapter.refreshItem(tempPosition, recyclerView?.findViewHolderForAdapterPosition(tempPosition) as? RelatedRecordViewHolder)
                }
                if (response is ResponseWrapper.Error) {
                    Toast.makeText(requireContext(), response.error.message, Toast.LENGTH_SHORT).show()
                }
                tempPosition = 0
            } ?: run {
                tempPosition = 0
            }
        }
    }

    /**
     * The entry order is relied on by onClickItem, where index 0 is Dissociate and any other index
     * is Open Summary. listOfIcons must keep the same order.
     */
    private fun onLongClick(title: String) {
        val bundle = Bundle()
        val list = ArrayList<String>().apply {
            add("Dissociate")
            add("Open Summary")
        }

        val listOfIcons = ArrayList<Int>().apply {
            add(R.drawable.ic_remove_circle_outline_black)
            add(com.cyvalix.mobile.cyvalix_ui.R.drawable.ic_open)
        }
        bundle.putString("title", title)
        bundle.putIntegerArrayList("drawable", listOfIcons)
        bundle.putStringArrayList("itemList", list)
        customBottomSheet = CustomBottomSheet().apply {
            registerListener(this@RelationshipFragment)
        }
        customBottomSheet?.arguments = bundle
        customBottomSheet?.show(childFragmentManager, TAG)
    }

    /**
     * Dissociation needs the parent module's update permission and still goes through a confirm
     * dialog. The sheet is dismissed in every branch.
     */
    override fun onClickItem(position: Int) {
        if (position == 0) {
            if (tempItem?.parentModuleUpdatePermission == true) {
                showConfirmDialog()
            } else
                Toast.makeText(requireContext(), getString(R.string.dissociate_permission_msg), Toast.LENGTH_SHORT).show()
            customBottomSheet?.dismiss()
        } else {
            tempItem?.moduleName?.let {
                invokeDrillDownSummary(it, childSummaryId)
            }
            customBottomSheet?.dismiss()
        }
    }

    /**
     * Started directly from the context with FLAG_ACTIVITY_NEW_TASK, so no result comes back to
     * this fragment.
     */
    private fun invokeDrillDownSummary(moduleName: String, id: Long) {
        val intent = Intent(requireContext(), DrillDownActivity::class.java)
        val bundle = Bundle()
        bundle.run {
            putString("moduleName", moduleName)
            putString("navigate", "summary")
            putString("viewName", "")
            putLong("recordId", id)
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.putExtra("Bundle", bundle)
        requireContext().startActivity(intent)
    }

    /**
     * Lookup results are handled whatever the resultCode, and a null Intent does nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == REQ_CODE) {
            data?.let {
                when {
                    // selectedIdList is checked before selectedId. An empty list sends nothing and
                    // leaves tempPosition unchanged.
                    it.hasExtra("selectedIdList") -> {
                        val list = it.getSerializableExtra("selectedIdList") as ArrayList<PickList>
                        val jsonArray = JSONArray()
                        if (list.isNotEmpty()) {
                            list.forEach { element ->
                                jsonArray.put(element.value)
                            }
                            associateRecord(jsonArray)
                        }
                    }
                    it.hasExtra("selectedId") -> {
                        val id = it.getLongExtra("selectedId", -1)
                        // Ids of 0 or below, including the -1 default for a missing extra, are
                        // ignored.
                        if (id > 0) {
                            val arrayList = JSONArray()
                            arrayList.put(id)
                            associateRecord(arrayList)
                        }
                    }
                    else -> {
                        tempPosition = 0
                    }
                }
            }

        } else if (requestCode == RELATIONSHIP_LIST_OPERATOR) {
            // The drill-down list refreshes a row only on RESULT_OK; a missing "position" extra
            // refreshes row 0.
            if (resultCode == Activity.RESULT_OK) {
                data?.let {
                    val position = it.getIntExtra("position", 0)
                    relatedRecordAdapter.refreshItem(position, null)
                }
            }
        }
    }

    /**
     * Does nothing when no associate click has set tempItem.
     */
    private fun associateRecord(arrayList: JSONArray) {
        tempItem?.let {
            invokeAssociateOrDissociate(arrayList, ASSOCIATE, it)
        }
    }

    /**
     * This fragment is the dialog listener, so OK leads to onClickOk.
     */
    private fun showConfirmDialog() {
        val message = getString(R.string.dissociate_msg)
        val title = getString(R.string.dissociate)
        CustomDialogFragment.newInstance(title, message, this).show(childFragmentManager, "ConfirmDialogView")
    }

    /**
     * Empty body, though onViewCreated calls it.
     */
    override fun updateAnalyticsTracker() {
    }

    /**
     * Dissociates the ids stored by the last row click from the parent record.
     */
    override fun onClickOk() {
        tempItem?.let { invokeAssociateOrDissociate(jsonArray, DISSOCIATE, it) }
    }

    /**
     * Cancelling keeps tempItem and jsonArray until the next click overwrites them.
     */
    override fun onClickCancel() {

    }
}
