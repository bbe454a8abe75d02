/*
 * Lets the user walk down a classification hierarchy, pick one entry, and then continue to
 * AttributesActivity. The list view loads one level at a time. The breadcrumb path in pathRv
 * mirrors the levels the user has entered. Shared state ties the steps together: the
 * classificationTree list, the params map, and selectedId. Drilling in appends to the path and
 * sets the parent filter. Tapping a breadcrumb truncates the path. Searching hides the path and
 * swaps the filter for search keys. After each change, the list view is refreshed. Selection
 * arrives from moduleListModel, and the proceed button forwards it, finishing the host activity
 * when the next screen returns.
 */
package com.cyvalix.mobile.cyvalixPortal.cyvalixClassifications.lookup

import com.cyvalix.mobile.cyvalixCore.base.BaseFragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyvalix.mobile.cyvalixCore.Constants
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.databinding.LayoutClassificationLookupViewBinding
import com.cyvalix.mobile.cyvalixPortal.cyvalixClassifications.attributes.AttributesActivity
import com.cyvalix.mobile.cyvalixPortal.cyvalixClassifications.lookup.list.ClassificationList
import com.cyvalix.mobile.cyvalixPortal.cyvalixClassifications.lookup.list.ClassificationListener
import com.cyvalix.mobile.cyvalixPortal.cyvalixClassifications.lookup.list.model.ClassificationItem
import com.cyvalix.mobile.cyvalixPortal.util.hide
import com.cyvalix.mobile.cyvalixPortal.util.show
import com.cyvalix.mobile.facilioframework.list.ui.views.CyvalixBaseListView
import com.cyvalix.mobile.facilioframework.list.viewmodel.ModuleListViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import java.util.HashMap
import java.util.LinkedList

/**
 * Also acts as the ClassificationListener for ClassificationList, so taps on list rows come back
 * to fetchChildClassifications.
 */
@AndroidEntryPoint(BaseFragment::class)
class ClassificationLookupFragment : Hilt_ClassificationLookupFragment(), ClassificationListener {
    /**
     * These four views are copied from the binding in onCreateView; they stay null until then.
     */
    private var searchView: SearchView? = null
    private var proceedBtn: Button? = null
    private var pathRv: RecyclerView? = null
    private var listView: CyvalixBaseListView? = null

    private var viewBinding: LayoutClassificationLookupViewBinding? = null
    private var classificationTreeAdapter: ClassificationTreeAdapter? = null

    @Inject
    lateinit var moduleListModel: ModuleListViewModel

    /**
     * Filled from the fragment arguments in onCreate and forwarded to the list view and
     * AttributesActivity.
     */
    var parentModuleName: String? = null
    var parentRecordId: Long = -1L
    /**
     * This same map instance is handed to the list view in setListView; later edits change that
     * instance before each refresh.
     */
    val params = HashMap<String, String>()
    /**
     * The path always starts with a root "All" entry with id -1; because that id is not positive,
     * selecting it removes the parent filter.
     */
    private val classificationTree = LinkedList<ClassificationItem>().apply {
        add(ClassificationItem(-1, "All"))
    }
    /**
     * -1 means nothing is selected; the proceed button refuses to continue while it holds this
     * value.
     */
    private var selectedId = -1L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments?.containsKey(ARG_MODULE_NAME) == true) {
            parentModuleName = arguments?.getString(ARG_MODULE_NAME)
        }

        if (arguments?.containsKey(ARG_RECORD_ID) == true) {
            // containsKey returning true guarantees arguments is non-null here, so the !! cannot
            // fail.
            parentRecordId = arguments?.getLong(ARG_RECORD_ID)!!
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewBinding = LayoutClassificationLookupViewBinding.inflate(inflater, container, false)

        viewBinding?.run {
            searchView = listSearch
            proceedBtn = proceed
            pathRv = classificationPathRv
            listView = classificationListView
        }

        return viewBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter is created before setListView, so list callbacks that reach updateTree find
        // the adapter already set.
        attachObservers()
        setAdapter()
        setListeners()
        setListView()
    }

    private fun attachObservers() {
        // Collecting in the view lifecycle scope stops the collection when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            moduleListModel.selectedList.onEach { cyvalixListUtils ->
                if (cyvalixListUtils.moduleName == "classification") {
                    if (cyvalixListUtils.list.isNotEmpty()) {
                        selectedId = cyvalixListUtils.list.first().toLong()
                    } else {
                        selectedId = -1L
                    }
                }
            }.collect()
        }
    }

    private fun setAdapter() {
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // The adapter gets the same LinkedList that this fragment mutates, so updateList only
        // needs to trigger a redraw.
        classificationTreeAdapter = ClassificationTreeAdapter(classificationTree)

        pathRv?.layoutManager = layoutManager
        pathRv?.adapter = classificationTreeAdapter

        // Breadcrumb tap: for the path [All, A, B, C], tapping A clears indexes 2..3, leaving
        // [All, A], and filters on A.id. Tapping All removes the filter.
        classificationTreeAdapter?.onItemClick = { item ->
            classificationTree.subList(classificationTree.lastIndexOf(item) + 1, classificationTree.size).clear()
            classificationTreeAdapter?.updateList(classificationTree)

            addParentParams(item.id)
            listRefresh()
        }
    }

    private fun setListView() {
        // The list is scoped to the parent module and record only when localV3Check returns true;
        // a null module name becomes an empty string.
        if (Constants.localV3Check()) {
            listView?.let {

                it.setUnRelatedList(parentModuleName ?: "", parentRecordId)
            }
        }

        listView?.setErrorMsg(requireContext().resources.getString(R.string.classification_error_msg))
        listView?.setListType(ClassificationList(this))
        listView?.setQueryParams(getQueryParams())
        listView?.setList("classification",true)
    }

    private fun getQueryParams(): HashMap<String, String> {
        // Initial query: path resolution is off, and only classifications flagged with children
        // are requested. The returned map is the params field itself, not a copy.
        params["classificationResolvePath"] = false.toString()
        parentModuleName?.let {
            params["fromModuleName"] = it
        }
        params["hasChild"] = true.toString()
        return params
    }

    private fun addParentParams(parentId: Long) {
        // Non-positive ids, such as the root's -1, mean "no parent", so the key is removed rather
        // than sent.
        if (parentId <= 0L) {
            params.remove(PARAM_PARENT_ID)
        } else {
            params[PARAM_PARENT_ID] = parentId.toString()
        }
    }

    private fun listRefresh() {
        listView?.performRefresh()
    }

    private fun updateTree(item: ClassificationItem) {
        classificationTree.add(item)
        classificationTreeAdapter?.updateList(classificationTree)
        // Scrolls to the newest breadcrumb, or to 0 if the adapter is not set.
        pathRv?.smoothScrollToPosition(classificationTreeAdapter?.run {
            this.itemCount - 1
        } ?: 0)
    }

    private fun setListeners() {
        // Submit and every text change take the same path; returning false leaves the SearchView's
        // default handling in place.
        searchView?.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                pathRv?.hide()
                listParamsForSearch(query)
                return false
            }

            override fun onQueryTextChange(newText: String): Boolean {
                pathRv?.hide()
                listParamsForSearch(newText)
                return false
            }
        })

        proceedBtn?.setOnClickListener {
            // The selected id, record id and module name are passed on; the outcome is handled by
            // getResult.
            if (selectedId != -1L) {
                val intent = Intent(requireActivity(), AttributesActivity::class.java)
                intent.putExtra("selectedId", selectedId)
                intent.putExtra(ARG_RECORD_ID, parentRecordId)
                intent.putExtra(ARG_MODULE_NAME, parentModuleName)

                getResult.launch(intent)
            } else {
                Toast.makeText(
                    requireContext(),
                    requireContext().resources.getString(R.string.select_classification_msg),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    private fun listParamsForSearch(query: String) {
        // Searching ignores the current drill-down level by dropping the parent filter.
        if (params.containsKey(PARAM_PARENT_ID)) {
            params.remove(PARAM_PARENT_ID)
        }

        // An empty query restores the root-only path and turns path resolution back off. A
        // non-empty query turns path resolution on, adds the text, and keeps the path bar hidden.
        if (TextUtils.isEmpty(query)) {
            reInitialize()
            params[PARAM_PATH] = false.toString()
            params.remove(PARAM_SEARCH)
        } else {
            params[PARAM_PATH] = true.toString()
            params[PARAM_SEARCH] = query
        }
        listRefresh()
    }

    private fun reInitialize() {
        // Keeps only index 0, the root "All" entry.
        classificationTree.subList(1, classificationTree.size).clear()
        classificationTreeAdapter?.updateList(classificationTree)
        pathRv?.show()
    }

    /**
     * Row tap from the list: appends the item to the path, filters on its id, and reloads the list
     * to show its children.
     */
    override fun fetchChildClassifications(item: ClassificationItem) {
        updateTree(item)
        addParentParams(item.id)
        listRefresh()
    }

    override fun updateAnalyticsTracker() {
    }

    companion object {
        const val PARAM_PARENT_ID = "parentClassificationId"
        /**
         * This key is the same one getQueryParams sets by its literal name.
         */
        const val PARAM_PATH = "classificationResolvePath"
        const val PARAM_SEARCH = "search"

        const val ARG_RECORD_ID = "parentRecordId"
        const val ARG_MODULE_NAME = "parentModuleName"

        @JvmStatic
        fun newInstance(parentId: Long, parentModule: String): ClassificationLookupFragment {
            return ClassificationLookupFragment().apply {
                arguments = Bundle().apply {
                    putLong(ARG_RECORD_ID, parentId)
                    putString(ARG_MODULE_NAME, parentModule)
                }
            }
        }
    }

    /**
     * Registered as a property initializer, so registration happens during construction, before
     * the fragment starts, as the Activity Result API requires.
     */
    var getResult: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        fun(result: ActivityResult) {
            // On success, RESULT_OK is propagated to the host activity before it finishes. On
            // cancel, the host finishes without setting a result. Any other code is ignored.
            if (result.resultCode == Activity.RESULT_OK) {
                requireActivity().setResult(Activity.RESULT_OK)
                requireActivity().finish()
            } else if (result.resultCode == Activity.RESULT_CANCELED) {
                requireActivity().finish()
            }
        })
}
