/*
 * Shows a searchable, pull-to-refresh list of teams that loads more pages as the user scrolls and
 * lets the user pick one. Every request goes through the activity-scoped TeamStaffViewModel, and
 * attachObservers watches its teamData reply, fills pickList and passes it to the adapter through
 * onApiResult. The isLoading flag links the scroll listener to that observer: it is set just
 * before a later page is requested, so that reply is appended, and it is cleared after any reply.
 */
package com.cyvalix.mobile.cyvalix_ui.form.formEngine.fragments

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.SearchView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.base.BaseFragment
import com.cyvalix.mobile.cyvalixCore.model.PickList
import com.cyvalix.mobile.cyvalix_ui.R
import com.cyvalix.mobile.cyvalix_ui.databinding.LayoutTeamListBinding
import com.cyvalix.mobile.cyvalix_ui.form.formEngine.adapters.TeamStaffListAdapter
import com.cyvalix.mobile.cyvalix_ui.form.formEngine.viewModel.TeamStaffViewModel

class TeamFragment : BaseFragment() {
    private lateinit var teamsRv: RecyclerView
    private lateinit var noDataTv : TextView
    private lateinit var pb: ProgressBar
    /**
     * True only while a scroll-triggered page is pending. It decides whether the next Success
     * reply appends to pickList or replaces it.
     */
    private var isLoading = false
    private var teamListAdapter: TeamStaffListAdapter? = null
    private lateinit var searchV: SearchView
    private lateinit var srlTeamV: SwipeRefreshLayout
    private lateinit var teamFragmentBinding: LayoutTeamListBinding
    /**
     * Scoped to the activity, so the team list and the chosen team outlive this fragment's view.
     */
    private val teamStaffModel by activityViewModels<TeamStaffViewModel>()

    /**
     * Rows handed to the adapter. Load, search and refresh rebuild them from page 1, and later
     * pages extend them.
     */
    var pickList: MutableList<PickList> = mutableListOf()

    override fun updateAnalyticsTracker() {
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        teamFragmentBinding =
            DataBindingUtil.inflate(inflater, getLayout(), container, false)
        noDataTv = teamFragmentBinding.noDataTeams
        searchV = teamFragmentBinding.teamSearchView
        srlTeamV = teamFragmentBinding.srlTeam
        teamsRv = teamFragmentBinding.teamRv
        pb = teamFragmentBinding.progressBar
        return teamFragmentBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter and observer are set up before page 1 is requested, and the progress bar
        // stays up until onApiResult hides it.
        initRecyclerView()
        attachObservers()
        pb.visibility = VISIBLE
        pickList.clear()
        teamStaffModel.getTeamsList(1)
        setSearchView()
        setSwipeRefresh()

    }
    private fun setSearchView(){
        searchV.setOnQueryTextListener(object : SearchView.OnQueryTextListener{
            // A non-empty submitted query restarts from page 1 with that filter. Returning false
            // leaves the SearchView's own submit handling in place.
            override fun onQueryTextSubmit(query: String): Boolean {
                if(!query.isNullOrEmpty()){
                    pb.visibility = VISIBLE
                    pickList.clear()
                    teamStaffModel.getTeamsList(1,query)
                }
                return false
            }

            override fun onQueryTextChange(newText: String): Boolean {
                // Clearing the text drops the filter by reloading page 1 unfiltered.
                if(newText.isNullOrEmpty()){
                    refresh()
                }
                return false
            }

        })
    }
    private fun setSwipeRefresh(){
        srlTeamV.setOnRefreshListener {
            noDataTv.visibility = GONE
            // Reattaching clears the old scroll listeners first, so only one listener asks for
            // pages.
            setPaginationListener()
            refresh()
        }
    }
    private fun refresh(){
        pb.visibility = VISIBLE
        pickList.clear()
        teamStaffModel.getTeamsList(1)
    }
    private fun attachObservers() {
        teamStaffModel.teamData.observe(viewLifecycleOwner){
            when(it){
                is ResponseWrapper.Success -> {
                    noDataTv.visibility = GONE
                    // An empty body changes nothing here. For example, if page 3 comes back empty,
                    // the rows of pages 1 and 2 stay and no message is shown.
                    if (it.body.isNotEmpty()) {
                        // Only a later page, asked by scrolling, adds to the rows. A first page
                        // replaces them, also when a rebuilt view is handed the last reply again.
                        if (!isLoading) pickList.clear()
                        pickList.addAll(it.body)
                    }
                    if (pickList.isEmpty()) {
                        noDataTv.visibility = VISIBLE
                        noDataTv.text = getString(R.string.no_teams_found)
                    }
                    onApiResult()
                }
                is ResponseWrapper.Error -> {
                    // On error the message is shown but pickList is kept, so the adapter is handed
                    // the rows it already had.
                    noDataTv.visibility = VISIBLE
                    noDataTv.text = it.error.message
                    onApiResult()
                }
                else -> {}
            }
        }
    }
    private fun onApiResult(){
        // Passing the current selection lets the adapter mark the chosen team. Resetting isLoading
        // means the next first page replaces the rows again.
        teamListAdapter?.updateList(pickList, teamStaffModel.selectedTeam.value)
        isLoading = false
        srlTeamV.isRefreshing = false
        pb.visibility = GONE
    }
    private fun initRecyclerView() {
        teamsRv.setBackgroundColor(Color.parseColor("#f6f8f9"))
        teamsRv.layoutManager = LinearLayoutManager(activity)
        // The adapter starts empty and is filled only through updateList in onApiResult.
        teamListAdapter = teamStaffModel.selectedTeam.value?.let { TeamStaffListAdapter(arrayListOf(), it) }
        teamsRv.adapter = teamListAdapter
        // A tap stores the item in the activity-scoped selectedTeam, where other code using the
        // same view model can read it.
        teamListAdapter!!.onItemClick = { item ->
            teamStaffModel.selectedTeam.value = item
        }
        setPaginationListener()
    }
    private fun setPaginationListener(){
        teamsRv.apply {
            clearOnScrollListeners()
            addOnScrollListener(object : com.cyvalix.mobile.facilioutil.utilities.PaginationScrollListener(layoutManager as LinearLayoutManager) {
                // The check uses the whole row count. 100 rows gives 100 % 50 = 0, so more pages
                // are requested, while 73 rows gives 23, so scrolling stops asking.
                override fun isLastPage(): Boolean {
                    // a page holding fewer than 50 items is the last one
                    return teamsRv.adapter!!.itemCount % 50 != 0
                }

                override fun isLoading(): Boolean {
                    return isLoading
                }

                // The current search text is passed so that later pages keep the filter. Setting
                // isLoading first makes their reply append to the existing rows.
                override fun loadMoreItems(pageNo: Int) {
                    isLoading = true
                    pb.visibility = VISIBLE
                    teamStaffModel.getTeamsList(pageNo, searchV.query.toString())
                }
            })
        }
    }

    private fun getLayout(): Int {
        return R.layout.layout_team_list
    }
}
