/*
 * Shows the offline modules as a list, using a view model that the fragment shares with its host
 * activity. When the view is created, the fragment shows a spinner, starts observing the module
 * list, attaches the adapter and then asks the view model to load modules. Each list it receives
 * is parsed into ModuleSyncItem rows, and an empty-state layout takes the list's place when
 * nothing comes back. Tapping a row opens OfflineLogsActivity for that item. The row's more action
 * opens an options bottom sheet that receives the same item.
 */
package com.cyvalix.mobile.cyvalixPortal.offlineSupport.ui.fragments

import com.cyvalix.mobile.cyvalixCore.base.BaseFragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyvalix.mobile.cyvalixPortal.bottomList.ModuleSyncOptionsList
import com.cyvalix.mobile.cyvalixPortal.databinding.ModuleSyncFragmentLayoutBinding
import com.cyvalix.mobile.cyvalixPortal.list.baseList.ItemClickListener
import com.cyvalix.mobile.cyvalixPortal.offlineSupport.data.model.ModuleSyncItem
import com.cyvalix.mobile.cyvalixPortal.offlineSupport.data.viewmodel.OfflineSupportVM
import com.cyvalix.mobile.cyvalixPortal.offlineSupport.ui.activities.OfflineLogsActivity
import com.cyvalix.mobile.cyvalixPortal.offlineSupport.ui.adapters.CustomListAdapter
import com.cyvalix.mobile.cyvalixPortal.offlineSupport.ui.listTypes.ModuleSyncType
import com.cyvalix.mobile.cyvalixPortal.offlineSupport.ui.listTypes.MoreOptionListener
import com.cyvalix.mobile.cyvalixPortal.offlineSupport.ui.viewholders.ModuleSyncItemVH
import com.cyvalix.mobile.cyvalixPortal.util.hide
import com.cyvalix.mobile.cyvalixPortal.util.show
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class ModuleSyncFragment : Hilt_ModuleSyncFragment(), ItemClickListener<ModuleSyncItem>, MoreOptionListener {
    private lateinit var moduleSyncView: ModuleSyncFragmentLayoutBinding
    private lateinit var moduleRv: RecyclerView
    private lateinit var progressBar: ProgressBar
    private lateinit var noDataCl: ConstraintLayout
    /**
     * This instance is shared with the host activity and any other fragment using
     * activityViewModels, so moduleList may already hold a value when it is observed.
     */
    private val offlineSupportVM by activityViewModels<OfflineSupportVM>()

    /**
     * The fragment itself is passed to both ModuleSyncType and the adapter, which is how onClick
     * and onMoreClicked are reached.
     */
    private val moduleListAdapter: CustomListAdapter<ModuleSyncItem, ModuleSyncItemVH> =
        CustomListAdapter(ModuleSyncType(this), this)

    override fun updateAnalyticsTracker() {
        trackerUtil.postScreenName("offline_modules_sync_list")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The lateinit view fields are set here and must exist before onViewCreated touches them;
        // attachToRoot is false because the fragment manager adds the returned root.
        moduleSyncView = ModuleSyncFragmentLayoutBinding.inflate(inflater, container, false)
        moduleRv = moduleSyncView.moduleRv
        progressBar = moduleSyncView.modulePb
        noDataCl = moduleSyncView.errorLl
        return moduleSyncView.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        progressBar.show()
        // The observer is tied to viewLifecycleOwner, so it is removed with the view, and the
        // spinner shown above stays until its first emission.
        attachObservers()
        setupAdapter()
        offlineSupportVM.getModules()
    }

    private fun attachObservers() {
        offlineSupportVM.moduleList.observe(viewLifecycleOwner) {
            // A new list is submitted on every emission, so an empty result clears old rows. For
            // example, three modules give three parsed items and a visible list, while zero give
            // an empty list and the no-data layout.
            val list = ArrayList<ModuleSyncItem>()
            if (it.isEmpty()) {
                hideRv()
            } else {
                showRv()
                for (module in it) {
                    val moduleSyncItem = ModuleSyncItem().parser(module)
                    list.add(moduleSyncItem)
                }
            }
            moduleListAdapter.submitList(list)
            progressBar.hide()
        }
    }

    private fun showRv() {
        noDataCl.hide()
        moduleRv.show()
    }

    private fun hideRv() {
        moduleRv.hide()
        noDataCl.show()
    }

    private fun setupAdapter() {
        moduleRv.layoutManager = LinearLayoutManager(context)
        moduleRv.adapter = moduleListAdapter
    }

    companion object {
        @JvmStatic
        fun newInstance() = ModuleSyncFragment()
    }

    override fun onClick(item: ModuleSyncItem, position: Int) {
        // The item travels as a Parcelable extra under the same key the options sheet reads, and
        // the position is not used.
        val intent = Intent(requireActivity(), OfflineLogsActivity::class.java)
        intent.putExtra("moduleSyncItem", item)
        requireActivity().startActivity(intent)
    }

    override fun onMoreClicked(item: ModuleSyncItem) {
        val bundle = Bundle()
        bundle.putParcelable("moduleSyncItem", item)
        val bottomList = ModuleSyncOptionsList.newInstance()
        bottomList.arguments = bundle
        // Using childFragmentManager ties the sheet to this fragment, so it goes away with it.
        bottomList.show(childFragmentManager, "moduleSyncTag")
    }
}
