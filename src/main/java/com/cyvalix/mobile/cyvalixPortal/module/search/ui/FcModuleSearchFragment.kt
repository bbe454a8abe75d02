/*
 * Builds the search UI for one module list from the FcModuleListData in the fragment's arguments.
 * newInstance stores that data under "moduleListData", the key setupExtras reads. onCreate reads
 * the arguments and attaches the injected lifecycle observer. onViewCreated then builds an
 * FcModuleSearchWidget and places its view in the parent layout. The widget gets a list type, an
 * FcList, an Intent that wraps the same data, and the observer, with this fragment as both action
 * handler and cache handler.
 */
package com.cyvalix.mobile.cyvalixPortal.module.search.ui

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.cyvalix.mobile.cyvalixPortal.databinding.FragmentFcModuleSearchBinding
import com.cyvalix.mobile.cyvalixPortal.module.search.widget.domain.FcModuleSearchWidget
import com.cyvalix.mobile.cyvalixPortal.module.util.FcModuleListHelper
import com.cyvalix.mobile.fc_base.fcList.data.model.FcList
import com.cyvalix.mobile.fc_base.fcList.widget.data.FcBaseListItem
import com.cyvalix.mobile.fc_base.fcWidget.BaseLifecycleObserver
import com.cyvalix.mobile.fc_base.fcWidget.listener.ActionHandler
import com.cyvalix.mobile.fc_base.fcWidget.listener.CacheDataHandler
import com.cyvalix.mobile.fc_module_list.widget.domain.FcModuleListData
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(Fragment::class)
class FcModuleSearchFragment : Hilt_FcModuleSearchFragment(), ActionHandler, CacheDataHandler {

    private lateinit var viewBinding: FragmentFcModuleSearchBinding
    private lateinit var parentLayout: LinearLayout
    private var moduleListData: FcModuleListData? = null
    private var moduleName: String? = null

    @Inject
    lateinit var lifecycleObserver: BaseLifecycleObserver

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupExtras()
        // Because the observer is added to the fragment lifecycle rather than the view lifecycle,
        // it stays attached while the view is destroyed and recreated.
        setObserver()
    }

    private fun setObserver() {
        lifecycle.addObserver(lifecycleObserver)
    }

    private fun setupExtras() {
        // API 33 and later use the class-typed getParcelable overload, and older levels fall back
        // to the untyped one.
        moduleListData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable("moduleListData", FcModuleListData::class.java)
        } else {
            arguments?.getParcelable("moduleListData")
        }
        moduleName = moduleListData?.params?.moduleName
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = FragmentFcModuleSearchBinding.inflate(inflater)
        parentLayout = viewBinding.moduleSearchParentLayout
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        addSearchWidget()
    }

    private fun addSearchWidget() {
        moduleListData?.let { listData ->
            if (moduleName != null) {
                // The list type is derived from the data's params and is used both by the FcList
                // and by the widget.
                val listType = FcModuleListHelper().getListType<FcBaseListItem>(listData.params)
                val fcModuleListData = getFcModuleListData(listData)
                val fcModuleList =
                    FcList(listType, listData.id, moduleName!!)
                val searchWidget = FcModuleSearchWidget(
                    requireActivity(), fcModuleListData, listType, fcModuleList, lifecycleObserver, this, this)
                searchWidget.initialize()
                // Clearing the children first leaves the widget view as the only child of the
                // parent layout.
                parentLayout.removeAllViews()
                parentLayout.addView(searchWidget.view)
            }
        }
    }

    companion object {

        @JvmStatic
        fun newInstance(moduleData: FcModuleListData) =
            FcModuleSearchFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("moduleListData", moduleData)
                }
            }
    }

    /**
     * The data is put under the key "FcModuleListData", which differs in case from the argument
     * key "moduleListData".
     */
    private fun getFcModuleListData(moduleListData: FcModuleListData): Intent {
        return Intent().apply {
            putExtra("FcModuleListData", moduleListData)
        }
    }

}
