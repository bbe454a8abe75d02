/*
 * Lists the "multiResource" records tied to one parent record and refreshes them after taps, long
 * presses, creation results and pull-to-refresh. newInstance packs the arguments, onCreate reads
 * them into fields, onCreateView binds the views, and onViewCreated wires the add button, the
 * observers and the list setup. The observers collect flows from the injected ModuleListViewModel,
 * a fragment-scoped DMLBottomViewModel and an activity-scoped ListChangeViewModel. Setting
 * ListChangeViewModel to true is the one path that leads to performRefresh, apart from
 * swipe-to-refresh.
 */
package com.cyvalix.mobile.cyvalixPortal.cyvalixMultiAsset

import com.cyvalix.mobile.cyvalixCore.base.BaseFragment

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.cyvalix.mobile.cyvalixCore.Constants
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.bottomList.DMLBottomList
import com.cyvalix.mobile.cyvalixPortal.bottomList.DMLBottomViewModel
import com.cyvalix.mobile.cyvalixPortal.databinding.FragmentMultiAssetListBinding
import com.cyvalix.mobile.cyvalixPortal.cyvalixMultiAsset.list.ListChangeViewModel
import com.cyvalix.mobile.cyvalixPortal.cyvalixMultiAsset.list.MultiAssetItem
import com.cyvalix.mobile.cyvalixPortal.cyvalixMultiAsset.list.MultiAssetList
import com.cyvalix.mobile.cyvalixPortal.formactivity.activities.ModuleCreateActivity
import com.cyvalix.mobile.cyvalixPortal.properties.PropertiesActivity
import com.cyvalix.mobile.cyvalixPortal.util.visibility
import com.cyvalix.mobile.facilioframework.list.ui.views.CyvalixBaseListView
import com.cyvalix.mobile.facilioframework.list.viewmodel.ModuleListViewModel
import com.cyvalix.mobile.fc_module_android.data.model.Navigator
import com.google.android.material.floatingactionbutton.FloatingActionButton
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * [MultiAssetListFragment] shows the "multiResource" records related to a
 * parent record using the module list view, opening the summary on tap
 * and the DML bottom sheet on long press.
 */
@AndroidEntryPoint(BaseFragment::class)
class MultiAssetListFragment : Hilt_MultiAssetListFragment() {

    var data: Navigator? = null

    @Inject
    lateinit var viewModel: ModuleListViewModel

    /**
     * Scoped to this fragment by ViewModelProvider(this). The long-press handler writes data and
     * title into it before showing DMLBottomList, and its result flow is collected in
     * attachMultiAssetObservers.
     */
    protected val dmlBottomViewModel: DMLBottomViewModel by lazy {
        ViewModelProvider(this)[DMLBottomViewModel::class.java]
    }

    /**
     * Scoped to the host activity, so a change flag set from this fragment, or from another
     * fragment in the same activity, reaches the isListChanged collector here.
     */
    internal val listChangeViewModel: ListChangeViewModel by activityViewModels()

    /**
     * -1 and empty strings are the defaults kept when no arguments were supplied.
     */
    var moduleId: Long = -1
    var recordId: Long = -1
    var parentModuleName = ""
    var fieldName = ""

    private var addButton: FloatingActionButton? = null

    var listView: CyvalixBaseListView? = null
    private var pb: ProgressBar? = null
    private var srLView: SwipeRefreshLayout? = null

    var updateAllowed: Boolean = false

    /**
     * The setter changes the button's visibility before storing the value. Before onCreateView has
     * bound addButton, only the field changes, which is why onViewCreated assigns the value again.
     */
    var showAddBtn: Boolean = false
        set(value) {
            addButton?.let { it.visibility(value) }
            field = value
        }

    lateinit var listViewBinding: FragmentMultiAssetListBinding
    companion object {
        const val ARG_MODULE_ID = "moduleId"
        const val ARG_RECORD_ID = "recordId"
        const val ARG_PARENT_MODULE_NAME = "parentModuleName"
        const val ARG_FIELD_NAME = "fieldName"
        const val ARG_UPDATE_ALLOWED = "isUpdateAllowed"

        /**
         * Used as the fragment tag when DMLBottomList is shown on childFragmentManager.
         */
        internal const val TAG = "multiAssetListFragment"
        const val MULTI_ASSET_REQ_CODE = 24

        @JvmStatic
        fun newInstance(
            recordId: Long,
            moduleId: Long,
            parentModuleName: String,
            fieldName: String,
            updateAllowed: Boolean
        ): MultiAssetListFragment {
            val fragment = MultiAssetListFragment()
            val args = Bundle()
            args.putLong(ARG_RECORD_ID, recordId)
            args.putLong(ARG_MODULE_ID, moduleId)
            args.putString(ARG_PARENT_MODULE_NAME, parentModuleName)
            args.putString(ARG_FIELD_NAME, fieldName)
            args.putBoolean(ARG_UPDATE_ALLOWED, updateAllowed)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments, the fields keep their defaults, and updateAllowed stays false, so the
        // add button ends up hidden.
        arguments?.let {
            moduleId = it.getLong(ARG_MODULE_ID, -1L)
            recordId = it.getLong(ARG_RECORD_ID, -1L)
            parentModuleName = it.getString(ARG_PARENT_MODULE_NAME, "")
            fieldName = it.getString(ARG_FIELD_NAME, "")
            updateAllowed = it.getBoolean(ARG_UPDATE_ALLOWED)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        listViewBinding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_multi_asset_list, container, false
        )
        listView = listViewBinding.multiAssetListview
        srLView = listViewBinding.srlView
        addButton = listViewBinding.exFloatCreate
        pb = listViewBinding.progressbar
        return listViewBinding.root
    }

    @Suppress("DEPRECATION")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Goes through the setter now that addButton exists. For example, updateAllowed false
        // hides the create button.
        showAddBtn = updateAllowed
        attachMultiAssetObservers()
        setupList()
        addButton?.setOnClickListener { addSpaceAsset() }
        srLView?.let {
            it.setProgressBackgroundColorSchemeColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.colorPrimary
                )
            )
            it.setColorSchemeColors(Color.WHITE)
            // Asks the list view to refresh and then clears the swipe spinner at once, so the
            // spinner does not wait for the reload to finish.
            it.setOnRefreshListener {
                listView?.performRefresh()
                srLView?.isRefreshing = false
            }
        }
    }

    /**
     * Left empty so that analytics are not tracked for this list page.
     */
    override fun updateAnalyticsTracker() {

    }

    private fun addSpaceAsset() {
        // For moduleId 12 and recordId 340, additionalInfo becomes
        // {"parentModuleId":12,"parentRecordId":340}, linking the new record to its parent.
        val jsonObject = JSONObject()
        jsonObject.put("parentModuleId", moduleId)
        jsonObject.put("parentRecordId", recordId)
        val intent = Intent(context, ModuleCreateActivity::class.java)
        intent.putExtra("moduleName", "multiResource")
        intent.putExtra("additionalInfo", jsonObject.toString())
        // The result comes back to onActivityResult under MULTI_ASSET_REQ_CODE.
        startActivityForResult(intent, MULTI_ASSET_REQ_CODE)
    }

    private fun setupList() {
       // When localV3Check is true, the list is loaded as a related list using the parent module
       // name, record id and field name. Otherwise it is filtered by the pre-filters
       // MultiAssetUtil builds from moduleId and recordId. In both cases the list type and
       // fragment manager are set afterwards.
       if(Constants.localV3Check())
           listView?.setRelatedList(parentModuleName,
               recordId, fieldName)
        else
           listView?.setPreFilters(MultiAssetUtil.getFilters(moduleId,recordId))

        listView?.setListType(MultiAssetList())
        listView?.setFragment(childFragmentManager, "multiResource")
    }

    private fun attachMultiAssetObservers() {
        // Each flow is collected in its own coroutine because collect suspends while the flow is
        // active, so a second collect in the same launch would never start.
        lifecycleScope.launch {
            viewModel.onClick.collect {
                // Only events whose moduleName is "multiResource" are handled. Other events from
                // the shared view model are ignored.
                if (it.moduleName == "multiResource") {
                    it.data?.let { showProperties(it) }
                }
            }
        }

        lifecycleScope.launch {
            viewModel.onLongPress.collect {
                if (it.moduleName == "multiResource") {
                    it.data?.let { dmlBottomViewModel.data = it }
                    // The title is updated only when the item is a MultiAssetItem. Otherwise the
                    // view model keeps whatever title it already had.
                    it.item?.let { item -> if (item is MultiAssetItem) dmlBottomViewModel.title = item.resource }
                    DMLBottomList().show(childFragmentManager, TAG)
                }
            }
        }

        lifecycleScope.launch {
            dmlBottomViewModel.result.collect {
                // -1 has the same value as Activity.RESULT_OK and marks the list as changed. Any
                // other result sets the flag back to false.
                if(it == -1) listChangeViewModel.setListChanged(true)
                else listChangeViewModel.setListChanged(false)
            }
        }

        lifecycleScope.launch {
            listChangeViewModel.isListChanged.collect {
                // A false emission does nothing, so only a true flag triggers a reload.
                if(it) listView?.performRefresh()
            }
        }
    }

    @Deprecated("Deprecated in Java", ReplaceWith(""))
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Other request codes are ignored. A cancelled or failed create leaves the list untouched.
        when (requestCode) {
            MULTI_ASSET_REQ_CODE -> {
                if (resultCode == Activity.RESULT_OK)
                    listChangeViewModel.setListChanged(true)
            }
        }
    }

    internal fun showProperties(data: Navigator) {
        val intent = Intent(context, PropertiesActivity::class.java)
        intent.putExtra("recordId", data.id)
        intent.putExtra("moduleName", data.moduleName)
        // If the fragment is detached, context is null and the title extra is put as null.
        val title =
            context?.resources?.getString(R.string.multi_asset_summary_title)
        intent.putExtra("title", title)
        startActivity(intent)
    }
}
