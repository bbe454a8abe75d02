/*
 * Lists the records related to one parent record and lets the user link records to it or unlink
 * them. onCreate reads the related-record module, the parent id and an associate flag from the
 * arguments. When the flag is set, a floating button opens LookUpActivity filtered to the parent,
 * and the ids it returns are sent as an "associate" call. A long press stores the item's id in
 * shared fields and opens a bottom sheet: "Dissociate" goes through a confirm dialog before a
 * "dissociate" call, and "Open Summary" opens the record in DrillDownActivity. After any
 * successful call, every child list fragment refreshes.
 */
package com.cyvalix.mobile.cyvalixPortal.cyvalixRelated

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.cyvalix.mobile.cyvalixCore.Constants
import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.db.model.baseModel.ViewWithViewGroup
import com.cyvalix.mobile.cyvalixCore.model.PickList
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixCustomBottomSheet.CustomBottomSheet
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixCustomBottomSheet.CustomBottomSheetListener
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixCustomDialog.CustomDialogFragment
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixCustomDialog.CustomDialogListener
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixRelatedRecord.data.RelatedRecordDataSource
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixRelatedRecord.model.RelatedRecordModule
import com.cyvalix.mobile.cyvalixPortal.drillActivity.DrillDownActivity
import com.cyvalix.mobile.cyvalixPortal.list.ModuleFragmentFactory
import com.cyvalix.mobile.cyvalixPortal.list.baseList.BaseItem
import com.cyvalix.mobile.cyvalixPortal.list.baseList.BaseListFragment
import com.cyvalix.mobile.cyvalixPortal.list.baseList.ModuleListFragment
import com.cyvalix.mobile.cyvalixPortal.search.activities.SearchActivity
import com.cyvalix.mobile.cyvalix_ui.form.formEngine.activities.LookUpActivity
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject

class RelationshipListFragment : ModuleListFragment(), OnItemLongClickListener, CustomBottomSheetListener,
    CustomDialogListener {

    /**
     * Used as the fragment tag when the bottom sheet is shown.
     */
    val TAG = "RelationshipListFragment"
    /**
     * Parent record id sent with every link call; it stays -1 only when there are no arguments,
     * since Bundle.getLong returns 0 for a missing key.
     */
    var rrParentSummaryId: Long = -1

    private var relatedRecordModule: RelatedRecordModule? = null
    private var baseItem: BaseItem? = null
    /**
     * Holds just the id of the last long-pressed item; onClickOk sends it when a dissociate is
     * confirmed.
     */
    private var jsonArray = JSONArray()
    private var childSummaryId: Long = -1
    private var customBottomSheet: CustomBottomSheet? = null
    /**
     * Controls two things: whether the create button is shown, and whether "Dissociate" opens the
     * confirm dialog or only shows a permission toast.
     */
    private var isAssociate: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            relatedRecordModule = it.getParcelable("item")
            rrParentSummaryId = it.getLong("summaryId")
            isAssociate = it.getBoolean("isAllow")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Removes the title's drawables and sets an empty click handler, so the title does nothing
        // when tapped here.
        titleTv.setCompoundDrawables(null, null, null, null)
        titleTv.setOnClickListener { }
        if (isAssociate) {
            createModuleFb.visibility = View.VISIBLE
            createModuleFb.setOnClickListener {
                relatedRecordModule?.let {
                    val relType = it.relationTypeEnum
                    val linkName = it.reverseRelationLinkName
                    val moduleName = it.moduleName
                    val moduleLabel = it.moduleDisplayName
                    // Restricts the lookup to records linked back to this parent; with link name
                    // "account" and parent id 42 this gives
                    // {"account":{"operatorId":110,"value":["42"]}}.
                    val prefilter =
                        "{\"${linkName}\":{\"operatorId\":110,\"value\":[\"${rrParentSummaryId}\"]}}"
                    // One-to-one and many-to-one relations open the lookup in single selection mode
                    if (!relType.isNullOrEmpty() && relType == Constants.RelationshipType.ONE_TO_ONE.name || relType == Constants.RelationshipType.MANY_TO_ONE.name) {
                        invokeLookup(moduleName, moduleLabel, prefilter, true)
                    } else {
                        invokeLookup(moduleName, moduleLabel, prefilter, false)
                    }
                }
            }
        }
    }

    /**
     * Appends a view entry named after the module, with all other fields empty, then always builds
     * the list fragment from the first entry; it throws if webTabItem or that entry's module name
     * is null.
     */
    override fun getFragment(): Fragment {
        viewList.add(ViewWithViewGroup(module?.name ?: "", "", "", ""))
        return ModuleFragmentFactory.getFragmentType(viewList[0]?.moduleName!!).getInstance(
            webTabItem!!,
            viewList[0]!!,
            "",
            "",
            preFilter,
            this@RelationshipListFragment
        )
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.actionSearch) {
            // The search screen opens only when there is at least one view entry, but the action
            // is reported as handled either way.
            if (viewList.size > 0) {
                val bundle = Bundle()
                bundle.putParcelableArrayList("type", viewList as ArrayList<ViewWithViewGroup?>)
                bundle.putParcelable("web-tab", webTabItem)
                bundle.putString("module-name", moduleName)
                bundle.putString("selected-view", "")
                bundle.putString("group-name", groupName)
                // The tab type is passed only for approval tabs, and the filter only when it is
                // not empty.
                if (tabType == "APPROVAL") {
                    bundle.putString("tab-type", tabType)
                }
                bundle.putParcelable("primary-meta-datatype", primaryMeta)
                if (preFilter.size > 0) {
                    bundle.putParcelableArrayList("filter", ArrayList(preFilter))
                }
                val intent = Intent(requireActivity(), SearchActivity::class.java)
                intent.putExtra("view-list-name", bundle)
                intent.putExtra("module-name", moduleName)
                startActivity(intent)
            }
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * The extras are put on a throwaway Intent only to collect them into one Bundle for
     * LookUpActivity. multiSelect is always true, and the singleSelection argument decides
     * "singleSelectionAllowed". The empty id list means nothing starts out selected, and the
     * result comes back to onActivityResult under the inherited requestCode.
     */
    private fun invokeLookup(moduleName: String, moduleLabel: String, preFilter: String, singleSelection: Boolean) {
        val resultArrayList = ArrayList<PickList>()
        val intent = Intent()
        intent.putExtra("labelName", "Choose $moduleLabel")
        intent.putExtra("selectedSiteId", -1L)
        intent.putExtra("multiSelect", true)
        intent.putExtra("preFilters", preFilter)
        intent.putExtra("moduleName", moduleName)
        intent.putExtra("selectedIdList", resultArrayList)
        intent.putExtra("singleSelectionAllowed", singleSelection)

        val lookupIntent = Intent(requireContext(), LookUpActivity::class.java)
        lookupIntent.putExtra("bundle", intent.extras)
        startActivityForResult(lookupIntent, requestCode)
    }

    override fun onItemLongClickListener(item: Any, position: Int) {
        // Throws if the item is not a BaseItem or has a null id.
        baseItem = item as BaseItem
        childSummaryId = baseItem?.id!!

        // Rebuilt on each long press, so a later dissociate acts only on this one item.
        jsonArray = JSONArray()
        jsonArray.put(childSummaryId)

        // Null when the module has no name; the sheet then has no title.
        val subject = module?.name?.let { ModuleFragmentFactory.getSubjectName(baseItem!!, it) }

        val bundle = Bundle()
        // The order matters: onClickItem treats position 0 as "Dissociate" and any other position
        // as "Open Summary", and the icons list follows the same order.
        val itemList = arrayListOf(
            "Dissociate",
            "Open Summary"
        )
        val icons = arrayListOf(
            R.drawable.ic_remove_circle_outline_black,
            com.cyvalix.mobile.cyvalix_ui.R.drawable.open_summary
        )
        bundle.putString("title", subject)
        bundle.putIntegerArrayList("drawable", icons)
        bundle.putStringArrayList("itemList", itemList)

        // Registering this fragment sends sheet taps back to onClickItem.
        customBottomSheet = CustomBottomSheet().also {
            it.registerListener(this@RelationshipListFragment)
        }
        customBottomSheet?.arguments = bundle
        customBottomSheet?.show(childFragmentManager, TAG)
    }

    override fun onClickItem(position: Int) {
        // Dissociation needs the associate flag; without it only a toast is shown and nothing is
        // sent.
        if (position == 0) {
            if (isAssociate) {
                showConfirmDialog()
            } else {
                Toast.makeText(
                    requireContext(),
                    getString(R.string.dissociate_permission_msg),
                    Toast.LENGTH_SHORT
                ).show()
            }
            customBottomSheet?.dismiss()
        } else {
            // Opens the summary of the item from the last long press; nothing happens if the
            // module has no name.
            module?.name?.let {
                invokeDrillDownSummary(it, childSummaryId)
            }
            customBottomSheet?.dismiss()
        }
    }

    private fun invokeDrillDownSummary(moduleName: String, id: Long) {
        val intent = Intent(requireContext(), DrillDownActivity::class.java)
        val bundle = Bundle()
        bundle.putString("moduleName", moduleName)
        bundle.putString("navigate", "summary")
        bundle.putString("viewName", "")
        bundle.putLong("recordId", id)
        // The record id and module go in a nested bundle under the key "Bundle"; the activity is
        // started from the context with FLAG_ACTIVITY_NEW_TASK.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.putExtra("Bundle", bundle)
        requireContext().startActivity(intent)
    }

    private fun showConfirmDialog() {
        val msg = getString(R.string.dissociate_msg)
        val title = getString(R.string.dissociate)
        // This fragment is the dialog's listener, so OK leads to onClickOk and Cancel does
        // nothing.
        CustomDialogFragment.newInstance(
            title,
            msg,
            this@RelationshipListFragment
        ).show(childFragmentManager, "ConfirmDialogView")
    }

    override fun onClickCancel() {}

    override fun onClickOk() {
        // Sends the single id stored by the last long press; nothing is sent if no module was
        // passed in.
        relatedRecordModule?.let { invokeLinkApi(jsonArray, "dissociate", it) }
    }

    /**
     * The request body is {"data":{moduleName:[ids]}}; for example, module "contact" with ids 5
     * and 7 gives {"data":{"contact":[5,7]}}. The call runs in lifecycleScope, so it is cancelled
     * when the fragment's lifecycle ends.
     */
    private fun invokeLinkApi(jsonArray: JSONArray, assoc: String, item: RelatedRecordModule) {
        lifecycleScope.launch {
            val obj = JSONObject()
            obj.put(item.moduleName, jsonArray)

            val relatedRecord = JSONObject()
            relatedRecord.put("data", obj)

            // With no forward link name no request is made; either is null and no toast is shown.
            val either = item.forwardRelationLinkName?.let {
                RelatedRecordDataSource.associateOrDissociateRecord(
                    item.moduleName,
                    rrParentSummaryId,
                    it,
                    assoc,
                    relatedRecord
                )
            }
            if (either is ResponseWrapper.Success) {
                // Refreshes every BaseListFragment among the child fragments so the list shows the
                // changed links.
                for (frag in childFragmentManager.fragments) {
                    if (frag is BaseListFragment<*, *>) {
                        frag.refresh()
                    }
                }
                Toast.makeText(
                    requireContext(),
                    "${if (assoc == "dissociate") "Dissociated" else "Associated"} Successfully",
                    Toast.LENGTH_SHORT
                ).show()
            }
            // The error is cast to the core Error model, and its message is shown as the toast.
            if (either is ResponseWrapper.Error) {
                Toast.makeText(
                    requireContext(),
                    (either.error as com.cyvalix.mobile.cyvalixCore.model.Error).message,
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    /**
     * Only sends a request when a related-record module was passed in the arguments.
     */
    private fun associateRecord(arrayList: JSONArray) {
        relatedRecordModule?.let { invokeLinkApi(arrayList, "associate", it) }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results for other request codes, or with no data, are ignored. this.requestCode is the
        // fragment's own code, not the parameter.
        if (requestCode == this.requestCode && data != null) {
            // Multi-selection returns a list of PickList; each entry's value becomes one id in the
            // request. An empty list sends nothing.
            if (data.hasExtra("selectedIdList")) {
                val associateList = data.getSerializableExtra("selectedIdList") as ArrayList<PickList>
                val arrayList = JSONArray()
                if (!associateList.isNullOrEmpty()) {
                    associateList.forEach { arrayList.put(it.value) }
                    associateRecord(arrayList)
                }
            }
            else if (data.hasExtra("selectedId")) {
                // The single-selection path sends one id, which falls back to -1 if the extra
                // cannot be read as a long.
                val selectedId = data.getLongExtra("selectedId", -1)
                val arrayList = JSONArray()
                arrayList.put(selectedId)
                associateRecord(arrayList)
            }
        }
    }
}
