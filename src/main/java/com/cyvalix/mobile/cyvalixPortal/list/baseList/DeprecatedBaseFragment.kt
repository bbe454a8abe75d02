/*
 * A fragment that shows one module's records as a paged list, with a toolbar spinner for choosing
 * a view and a menu action for field selection. onCreate reads the arguments and builds the
 * adapter and FragmentType. onCreateView inflates the binding and stores its views. onViewCreated
 * then resolves the module name, loads the views into the spinner and observes moduleData on
 * BaseListViewModel. Pages of 50 are requested as the list scrolls, and each successful page goes
 * through updateList. updateList adds the page to the view model, parses it with the primary meta
 * and the user-selected field meta, and submits the result to the adapter.
 */
package com.cyvalix.mobile.cyvalixPortal.list.baseList

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ProgressBar
import android.widget.Spinner
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.db.model.baseModel.BaseModule
import com.cyvalix.mobile.cyvalixCore.db.model.baseModel.ViewWithViewGroup
import com.cyvalix.mobile.cyvalixCore.model.WebTabItem
import com.cyvalix.mobile.cyvalixCore.auth.util.Logger
import com.cyvalix.mobile.cyvalixCore.db.dao.UserSelectedFields
import com.cyvalix.mobile.cyvalixCore.db.model.meta.MetaModel
import com.cyvalix.mobile.cyvalixPortal.MainActivity
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.databinding.FragmentItemListDeprecatedBinding
import com.cyvalix.mobile.cyvalixPortal.fieldSelection.FieldSelectionActivity
import com.cyvalix.mobile.cyvalixPortal.list.FragmentType
import com.cyvalix.mobile.cyvalixPortal.list.ModuleFragmentFactory
import com.cyvalix.mobile.cyvalixPortal.util.PaginationScrollListener
import com.cyvalix.mobile.cyvalixPortal.util.hide
import com.cyvalix.mobile.cyvalixPortal.util.setContent
import com.cyvalix.mobile.cyvalixPortal.util.show
import com.cyvalix.mobile.fc_module_android.data.model.Navigator
import com.google.android.material.appbar.AppBarLayout

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@Deprecated(
    "Please use combination of BaseHolderFragment and BaseListFragment.\nThis file is for reference only",
)
open class DeprecatedBaseFragment<T : BaseItem, U : BaseViewHolder<T>> : Fragment() {

    /**
     * Assigned in onCreateView; the lateinit view fields below are references taken from this
     * binding, so none of them can be used before onCreateView runs.
     */
    lateinit var deprecatedBaseViewBinding: FragmentItemListDeprecatedBinding
    lateinit var nameTv: TextView
    lateinit var toolBarV: Toolbar
    lateinit var viewSelectorSpinner: Spinner
    lateinit var contentRv: RecyclerView
    lateinit var appbarL: AppBarLayout
    lateinit var srlListView: SwipeRefreshLayout
    lateinit var pb: ProgressBar
    lateinit var errorTv: TextView
    /**
     * Holds the WebTabItem passed under ARG_WEB_TAB and stays null when no arguments were given.
     */
    private var moduleName: WebTabItem? = null
    private lateinit var baseItemAdapterBase: BaseListAdapter<T, U>
    private val TAG = "DeprecatedBaseFragment"
    /**
     * Scoped to this fragment and created on first access, which happens in onViewCreated.
     */
    val viewModelBase by lazy {
        ViewModelProvider(
            this,
        )[BaseListViewModel::class.java]
    }

    /**
     * Resolved in onViewCreated, then used to request views and sent as the "module" extra to
     * FieldSelectionActivity.
     */
    var module: String = ""
    /**
     * Set to true when a page is requested and cleared when moduleData reports Success or Error;
     * the scroll listener reads it so that it does not request another page while one is pending.
     */
    private var isLoading = false
    var fragmentType: FragmentType = FragmentType.DEFAULT
    /**
     * Kept in the same order as the spinner entries, so a spinner position can be used directly as
     * an index here.
     */
    var viewList: List<ViewWithViewGroup?> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The adapter is created only inside this block, so the fragment must be given arguments
        // or later use of baseItemAdapterBase fails.
        arguments?.let {
            moduleName = it.getParcelable(ARG_WEB_TAB)
            // The FragmentType chosen here decides both how rows are parsed in updateList and what
            // an item click does.
            fragmentType = ModuleFragmentFactory.get(it.getString(ARG_TYPE))
            baseItemAdapterBase = BaseListAdapter(fragmentType)
        }
    }

    /**
     * Subclasses may return another layout, but it is still inflated as
     * FragmentItemListDeprecatedBinding, so it must provide the same bound views.
     */
    open fun getLayout(): Int {
        return R.layout.fragment_item_list_deprecated
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        nameTv.text = moduleName?.name
        (activity as AppCompatActivity).setSupportActionBar(toolBarV)
        (activity as AppCompatActivity).title = ""
        setupRecyclerView()

        // Uses the first submodule's name when there are any, otherwise the route; for example,
        // modules [A, B] give "A". The route branch requires moduleName to be non-null.
        module = if (moduleName?.modules?.size ?: 0 > 0) {
            moduleName?.modules?.get(0)?.name ?: ""
        } else {
            moduleName?.route!!
        }
        getViewType(viewModelBase, module)

        viewModelBase.moduleData.observe(viewLifecycleOwner) {
            when (it) {
                is ResponseWrapper.Success -> {
                    isLoading = false
                    // false marks this as a new page, so updateList appends its items to the view
                    // model before it rebuilds the list.
                    updateList(viewModelBase, it, false)
                }
                is ResponseWrapper.Error -> {
                    isLoading = false
                    errorTv.setContent(it.error.message)
                }
                is ResponseWrapper.Loading -> {}
            }
        }

        viewSelectorSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long,
            ) {
                // Forwards the ViewWithViewGroup at the selected position; the entry must be
                // non-null because of the !!.
                viewModelBase.setViewType(viewList[position]!!, 1)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
    }

    private fun setupRecyclerView() {
        contentRv.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = baseItemAdapterBase
            // The top margin equals the app bar height so the first rows start below the bar;
            // it is read once the bar has been laid out.
            appbarL.post {
                val lp = ViewGroup.MarginLayoutParams(contentRv.layoutParams)
                lp.setMargins(lp.leftMargin, appbarL.height, lp.rightMargin, lp.bottomMargin)
                contentRv.layoutParams = lp
            }
        }

        baseItemAdapterBase.listener = object : ItemClickListener<T> {

            // Builds a Navigator from the current view's module name and the clicked item's id,
            // then lets the FragmentType handle navigation.
            override fun onClick(item: T, position: Int) {
                this@DeprecatedBaseFragment.fragmentType.onItemClick(
                    activity as Activity,
                    Navigator(viewModelBase.viewGroupWithView.moduleName, item.id),
                    position,
                )
            }
        }

        val paginationScrollListener = object :
            PaginationScrollListener(contentRv.layoutManager as LinearLayoutManager) {
            // A list that is not a whole number of pages means the last page was already loaded
            override fun isLastPage(): Boolean {
                return this@DeprecatedBaseFragment.baseItemAdapterBase.currentList.size % 50 != 0
            }

            override fun isLoading(): Boolean {
                return this@DeprecatedBaseFragment.isLoading
            }

            // The flag is raised before the request so that further scroll events are ignored
            // until the moduleData observer clears it.
            override fun loadMoreItems(pageNo: Int) {
                this@DeprecatedBaseFragment.isLoading = true
                viewModelBase.getModuleList(pageNo)
            }

            override fun getPerPageCount(): Int {
                // Must match the 50 used in isLastPage; for example, 100 rows gives 100 % 50 = 0,
                // so another page is loaded, while 120 rows gives a remainder of 20, which counts
                // as the last page.
                return 50
            }
        }

        contentRv.addOnScrollListener(paginationScrollListener)

        srlListView.setProgressBackgroundColorSchemeColor(
            ContextCompat.getColor(requireContext(), R.color.colorPrimary),
        )
        srlListView.setColorSchemeColors(Color.WHITE)
        srlListView.setOnRefreshListener {
            // The listener is reset before refreshing, so paging starts again from its first page;
            // updateList turns the refresh indicator off.
            paginationScrollListener.reset()
            viewModelBase.refresh()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.default_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.actionFilter) {
            val intent = Intent(activity, FieldSelectionActivity::class.java)
            intent.putExtra("module", module)
            // Request code 100 is matched in onActivityResult when the field selection screen
            // returns.
            startActivityForResult(intent, 100)
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            // Rebuilds the list without a new response: addItems is skipped, and the parser
            // receives a null body together with freshly read meta and user-selected fields.
            updateList(viewModelBase, null, true)
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Without this call, onCreateOptionsMenu is not invoked and the filter action never
        // appears.
        setHasOptionsMenu(true)
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        deprecatedBaseViewBinding = DataBindingUtil.inflate(
            inflater,
            getLayout(),
            container,
            false,
        )
        nameTv = deprecatedBaseViewBinding.tvName
        toolBarV = deprecatedBaseViewBinding.toolbar
        viewSelectorSpinner = deprecatedBaseViewBinding.spViewSelector
        contentRv = deprecatedBaseViewBinding.rvContent
        appbarL = deprecatedBaseViewBinding.appbar
        srlListView = deprecatedBaseViewBinding.srlList
        pb = deprecatedBaseViewBinding.progressBar
        errorTv = deprecatedBaseViewBinding.tvError

        return deprecatedBaseViewBinding.root
    }

    private fun getViewType(model: BaseListViewModel, moduleName: String) {
        pb.show()
        CoroutineScope(Dispatchers.Main).launch {
            model.getViews(moduleName, true).observe(viewLifecycleOwner) {
                pb.hide()
                when (it) {
                    is ResponseWrapper.Success -> {
                        // An empty result leaves both viewList and the spinner as they were.
                        if (it.body.isNotEmpty()) {
                            viewList = it.body
                            // The names are mapped in list order, so spinner position i shows the
                            // name of viewList[i].
                            val arrayList = viewList.map { a -> a?.viewDisplayName }
                            val arrayAdapter: ArrayAdapter<String?> = ArrayAdapter(
                                activity as MainActivity,
                                R.layout.toolbar_spinner,
                                arrayList,
                            )
                            arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                            viewSelectorSpinner.adapter = arrayAdapter
                        }
                    }
                    is ResponseWrapper.Error -> {
                        errorTv.setContent(it.error?.message)
                    }
                    is ResponseWrapper.Loading -> {}
                }
            }
        }
    }

    private fun updateList(
        model: BaseListViewModel,
        response: ResponseWrapper.Success<List<BaseModule>>?,
        userSelectionChanges: Boolean,
    ) {
        // The refresh indicator is cleared at once, before the asynchronous rebuild below.
        srlListView.isRefreshing = false
        var elapsedTime: Long
        val startTime = System.currentTimeMillis()
        lifecycleScope.launch {
            if (userSelectionChanges.not()) {
                response?.let {
                    // Only a new page is appended; a rebuild after field selection passes
                    // userSelectionChanges as true and skips this step.
                    model.addItems(it.body)
                }
            }
            val meta = model.getPrimaryMeta(model.viewGroupWithView.moduleName)
            val userSelection = model.getUserSelection(model.viewGroupWithView.moduleName)
            var metaModelList: List<MetaModel>? = null
            // When there is no user selection, metaModelList stays null; otherwise it holds one
            // MetaModel per selected field in the same order, so fields [name, email] lead to two
            // getMeta calls.
            if (userSelection != null) {
                metaModelList = mutableListOf()
                for (userSelectedField: UserSelectedFields in userSelection) {
                    metaModelList.add(model.getMeta(model.viewGroupWithView.moduleName, userSelectedField.name))
                }
            }
            val moduleList: MutableList<BaseItem> =
                fragmentType.parser(response?.body, meta, metaModelList)
            Logger.d("$moduleList")
            // The cast is unchecked, so the parser of this FragmentType must produce items of the
            // adapter's type T.
            baseItemAdapterBase.submitList(moduleList as List<T>)
            // An empty result shows a message naming the current view; otherwise the error text is
            // hidden.
            if (moduleList.isNullOrEmpty()) {
                errorTv.setContent("No item found for ${model.viewGroupWithView.viewName}")
            } else {
                errorTv.hide()
            }
            pb.hide()
        }
        elapsedTime = System.currentTimeMillis() - startTime
        Log.d(TAG, "elapsedTime: $elapsedTime")
    }

    companion object {
        /**
         * Argument keys read in onCreate: the WebTabItem and the type string passed to
         * ModuleFragmentFactory.
         */
        const val ARG_WEB_TAB = "web-tab"
        const val ARG_TYPE = "type"
    }
}
