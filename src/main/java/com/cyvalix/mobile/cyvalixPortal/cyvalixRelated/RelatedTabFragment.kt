/*
 * Shows the related-records tab for one record. onCreate reads a Navigator and an optional params
 * Bundle from the arguments, and the Navigator's module name and id drive every related-modules
 * request. A LiveData observer passes relationship and related-list metadata to the
 * fragment-scoped RelatedRecordViewModel and toggles the progress bar and message text. Each
 * emission of the activity-scoped SummaryViewModel's refreshRelatedTab sends the request again.
 * data must be set before relatedRecordViewModel is first read, because its factory uses it.
 */
package com.cyvalix.mobile.cyvalixPortal.cyvalixRelated

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.base.BaseFragment
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixRelatedRecord.RelatedRecordViewModel
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixRelatedRecord.model.RelatedListModule
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixRelatedRecord.model.RelationshipModel
import com.cyvalix.mobile.cyvalixPortal.databinding.RelatedTabFragBinding
import com.cyvalix.mobile.cyvalixPortal.summary.SummaryViewModel
import com.cyvalix.mobile.cyvalixPortal.util.AppUtil
import com.cyvalix.mobile.fc_module_android.data.model.Navigator
import kotlinx.coroutines.launch

class RelatedTabFragment : BaseFragment() {

    private lateinit var data: Navigator

    lateinit var relatedTabFragBinding: RelatedTabFragBinding

    private var moduleName = ""

    /**
     * Holds -1 until onCreate copies the id from the Navigator argument.
     */
    private var summaryId : Long = -1

    private val  summaryViewModel : SummaryViewModel by activityViewModels()

    /**
     * Created lazily because the factory needs data. Since data is lateinit, reading this before
     * data is assigned throws. The fragment's own viewModelStore gives each fragment instance its
     * own view model.
     */
    private val relatedRecordViewModel: RelatedRecordViewModel by lazy {
        ViewModelProvider(viewModelStore, RelatedRecordViewModel.RelatedRecordVMFactory(data)).get(
            RelatedRecordViewModel::class.java
        )
    }
    private var showRelationshipTab = true

    fun  getLayout() : Int  = R.layout.related_tab_frag

    private var relationshipModel :List<RelationshipModel> = arrayListOf()

    private var relatedRecordModule : List<RelatedListModule> = arrayListOf()

    lateinit var relatedTabView : RelatedTabView

    private var noDataFound : TextView ?= null

    companion object {
        @JvmStatic
        fun newInstance(data: Navigator,params: Bundle = Bundle()) = RelatedTabFragment().apply {
            val arg = Bundle()
            arg.putParcelable(ARG_NAVIGATOR, data)
            arg.putBundle(ARG_PARAMS,params)
            this.arguments = arg
        }

        private val TAG = RelatedTabFragment::class.simpleName
        const val  ARG_NAVIGATOR = "navigator"
        const val ARG_PARAMS = "params"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            if(it.containsKey(ARG_NAVIGATOR)){
                // The !! throws if the key exists but holds a null Parcelable.
                data =  it.getParcelable<Navigator>(ARG_NAVIGATOR)!!
                moduleName = data.moduleName
                summaryId  = data.id
                // The lazy view model is created here, so its factory and this setter both receive
                // the same Navigator.
                relatedRecordViewModel.setNavigator(this.data)
            }
        }

        arguments?.let {
            it.getBundle(ARG_PARAMS)?.let { bundle ->
                showRelationshipTab = if(AppUtil.isRevive()) bundle.getBoolean("showRelationship", false) else true
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        setHasOptionsMenu(true)
        relatedTabFragBinding = DataBindingUtil.inflate(inflater, getLayout(), container, false)
        relatedTabView =  relatedTabFragBinding.relatedTabview
        noDataFound = relatedTabFragBinding.noData
        return relatedTabFragBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        relatedTabView.showRelationshipTab(showRelationshipTab)
        // The request is sent before getListOfModule observes. LiveData hands a new observer its
        // latest value, so a result that arrives first is still delivered.
        relatedRecordViewModel.getRelatedModules(moduleName,summaryId)
        attachObserver()
        getListOfModule()
    }

    private fun attachObserver() {
        // Collection runs in the view's lifecycleScope, so each refreshRelatedTab emission
        // triggers a new request until the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            summaryViewModel.refreshRelatedTab.collect {
                refresh()
            }
        }
    }

    fun refresh(){
        relatedRecordViewModel.getRelatedModules(moduleName,summaryId)
    }

    private fun getListOfModule() {
        // The progress bar is hidden only on Success or Error; Loading leaves it showing.
        relatedTabView.showProgressbar()
        relatedRecordViewModel.relatedModules.observe(viewLifecycleOwner) { response ->
            when (response) {
                is ResponseWrapper.Success -> {
                    hideMessage()
                    val body = response.body
                    relatedTabView.hideProgressbar()
                    // A null or empty list skips its setter, so the view model is not updated for
                    // that list.
                    if (!body.relationshipMeta.isNullOrEmpty()) {
                        relatedRecordViewModel.setRelationshipModule(body.relationshipMeta)
                    }
                    if (!body.relatedListMeta.isNullOrEmpty()) {
                        relatedRecordViewModel.setRelatedRecordModule(body.relatedListMeta)
                    }
                    // Set on every successful response, after the module setters run.
                    relatedTabView.fragmentContext = this
                }
                is ResponseWrapper.Error -> {
                    relatedRecordViewModel.showErrorMessage(response.error.message)
                    relatedTabView.hideProgressbar()
                    // The error message may be null, which clears the text while still showing the
                    // view.
                    showMessage(response.error.message)
                }
                is ResponseWrapper.Loading -> {}
            }
        }
    }

    private fun showMessage(message: String?) {
        noDataFound?.text = message
        noDataFound?.visibility = View.VISIBLE
    }

    private fun hideMessage() {
        noDataFound?.visibility = View.GONE
    }

    /**
     * No analytics are reported from this tab.
     */
    override fun updateAnalyticsTracker() {

    }
}
