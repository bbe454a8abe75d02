/*
 * Hosts a search result list that spans every module. onCreate builds a SearchViewModel for the
 * module key "all" and passes it to SearchResultListFragment. It also writes the same key into the
 * fragment's arguments under "moduleName". Back and up navigation both route through
 * onBackPressed, which reports RESULT_OK with an empty intent, so the caller learns that search
 * closed but gets no data.
 */
package com.cyvalix.mobile.cyvalixPortal.floorplan.ui

import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.cyvalix.mobile.cyvalixCore.base.BaseActivity
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.floorplan.ui.SearchFilterUtil.MODULE_NAMES
import com.cyvalix.mobile.cyvalixPortal.floorplan.viewmodel.SearchViewModel

class GlobalSearchActivity : BaseActivity() {
    val TAG = "GlobalSearchActivity"
    private lateinit var searchViewModel : SearchViewModel
    val moduleName = MODULE_NAMES.ALL_MODULE
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_global_search)
        updateAnalyticsTracker()
        // The provider is scoped to this activity's viewModelStore, so the factory only runs when
        // no SearchViewModel is already stored there.
        searchViewModel = ViewModelProvider(
            viewModelStore,
            SearchViewModel.SearchVMFactory(moduleName)
        ).get(SearchViewModel::class.java)
        val searchListFrag : Fragment = SearchResultListFragment(searchViewModel)
        val bundle = Bundle()
        bundle.putString("moduleName", moduleName)
        searchListFrag.arguments = bundle
        supportFragmentManager.beginTransaction()
            .add(R.id.fragment_container_view, searchListFrag,"SearchResultFrag")
            .disallowAddToBackStack()
            .commit()


    }

    override fun onBackPressed() {
        setActivityResult()
        super.onBackPressed()
    }

    private fun setActivityResult() {
        // The intent carries no extras; only the result code matters to the caller.
        val data = Intent()
        this.setResult(RESULT_OK, data)
    }

    override fun updateAnalyticsTracker() {
        trackerUtil.postScreenName("floorMap.Search")
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    companion object
}
