/*
 * Shows a paged, searchable list of staff for the team held in an activity-scoped view model, and
 * writes the tapped staff back to that model. A change of team, a pull-to-refresh, a cleared
 * search or a submitted query each clear the rows and request page 1. Scrolling near the end
 * requests the next page with the current query. Replies reach the staffData observer, which
 * replaces or appends rows depending on isLoading. onApiResult then hands the rows to the adapter
 * and hides both progress indicators.
 */
package com.cyvalix.mobile.cyvalix_ui.form.formEngine.fragments

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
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
import com.cyvalix.mobile.facilioutil.utilities.PaginationScrollListener

class StaffFragment : BaseFragment() {
    private lateinit var staffFragmentBinding: LayoutTeamListBinding
    private lateinit var noDataTv: TextView
    private lateinit var searchV: SearchView
    private lateinit var srlTeamV: SwipeRefreshLayout
    lateinit var teamsRv: RecyclerView
    lateinit var pb: ProgressBar


    private val teamStaffModel: TeamStaffViewModel by activityViewModels()

    /**
     * The single row list this fragment owns; it is cleared before every page-1 request and passed
     * to the adapter on each reply.
     */
    var pickList: MutableList<PickList> = mutableListOf()

    private var staffListAdapter: TeamStaffListAdapter? = null

    /**
     * True only between a scroll-triggered page request and its reply, so a Success in that window
     * appends rather than replaces, and the scroll listener does not ask again meanwhile.
     */
    var isLoading = false

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        staffFragmentBinding =
                DataBindingUtil.inflate(inflater, layout, container, false)

        noDataTv = staffFragmentBinding.noDataTeams
        searchV = staffFragmentBinding.teamSearchView
        srlTeamV = staffFragmentBinding.srlTeam
        teamsRv = staffFragmentBinding.teamRv
        pb = staffFragmentBinding.progressBar
        return staffFragmentBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initRecyclerView()
        attachObservers()
        setSearchView()
        setSwipeRefresh()
    }

    private fun setSearchView() {
        searchV.setOnQueryTextListener(object: SearchView.OnQueryTextListener{
            override fun onQueryTextSubmit(query: String): Boolean {
                // An empty submit is ignored here because clearing the text already reloads
                // through onQueryTextChange.
                if(query != ""){
                    pb.visibility = View.VISIBLE
                    pickList.clear()
                    teamStaffModel.getUsersList(1, teamStaffModel.selectedTeam.value?.value, query)
                }
                // Returning false leaves the SearchView's own submit handling in place.
                return false
            }

            override fun onQueryTextChange(newText: String): Boolean {
                if(newText == ""){
                    refresh()
                }
                return false
            }

        })
    }

    private fun setSwipeRefresh() {
        srlTeamV.setOnRefreshListener {
            noDataTv.visibility = View.GONE
            setPaginationListener()
            refresh()
        }
    }

    private fun refresh() {
        pb.visibility = View.VISIBLE
        pickList.clear()
        teamStaffModel.getUsersList(1, teamStaffModel.selectedTeam.value?.value)
    }

    private fun attachObservers() {
        // LiveData delivers its current value to a new observer, so when a team is already set,
        // each rebuilt view also loads page 1 here.
        teamStaffModel.selectedTeam.observe(viewLifecycleOwner) {
            // A fresh adapter is built so rows from the previous team are not shown while the new
            // team's page loads.
            initRecyclerView()
            pickList.clear()
            pb.visibility = View.VISIBLE
            teamStaffModel.getUsersList(1, teamStaffModel.selectedTeam.value?.value)
        }

        teamStaffModel.staffData.observe(viewLifecycleOwner) {
            when (it) {
                is ResponseWrapper.Success -> {
                    noDataTv.visibility = View.GONE
                    if (it.body.isNotEmpty()) {
                        // Only a later page, asked by scrolling, adds to the rows. A first page
                        // replaces them, also when a rebuilt view is handed the last reply again.
                        if (!isLoading) pickList.clear()
                        pickList.addAll(it.body)
                    }
                    // The selection is checked against every row collected so far. If it is
                    // absent, for example after switching to a team without that person, it is
                    // reset to the placeholder PickList(-1, "--").
                    if (!hasSelectedStaff()) {
                        teamStaffModel.selectedStaff.value = PickList(-1, "--")
                    }
                    if (pickList.isEmpty()) {
                        noDataTv.visibility = View.VISIBLE
                        noDataTv.text = getString(R.string.no_staff_found)
                    }
                    onApiResult()
                }
                is ResponseWrapper.Error -> {
                    // On error the rows are emptied and the error text is shown; onApiResult then
                    // pushes the empty list to the adapter.
                    pickList.clear()
                    noDataTv.visibility = View.VISIBLE
                    noDataTv.text = it.error.message
                    onApiResult()
                }
                else -> {}
            }
        }
    }

    private fun hasSelectedStaff(): Boolean {
        pickList.forEach {
            // Matching is by value only, so a staff entry with the same value but a different
            // label still counts as selected.
            if (it.value == teamStaffModel.selectedStaff.value?.value) {
                return true
            }
        }
        return false
    }

    private fun onApiResult() {
        staffListAdapter?.updateList(pickList, teamStaffModel.selectedStaff.value)
        // Clearing the flag here lets the next scroll to the end request another page.
        isLoading = false
        srlTeamV.isRefreshing = false
        pb.visibility = View.GONE
    }

    private fun initRecyclerView() {
        teamsRv.setBackgroundColor(Color.parseColor("#f6f8f9"))
        teamsRv.layoutManager = LinearLayoutManager(activity)
        // The adapter starts with no rows and the current staff selection; rows arrive later
        // through updateList.
        staffListAdapter = teamStaffModel.selectedStaff.value?.let { TeamStaffListAdapter(mutableListOf(), it) }
        teamsRv.adapter = staffListAdapter
        // A tap writes straight to the shared selectedStaff, which other holders of the activity's
        // view model can read.
        staffListAdapter!!.onItemClick = {
            teamStaffModel.selectedStaff.value = it
        }
        setPaginationListener()
    }

    private fun setPaginationListener() {
        // Clearing first keeps a single pagination listener on the list, since both
        // initRecyclerView and the swipe refresh attach one.
        teamsRv.clearOnScrollListeners()
        teamsRv.addOnScrollListener(object :
                PaginationScrollListener(teamsRv.layoutManager as LinearLayoutManager) {
            // Pages hold 50 items; a count that is not a multiple of 50 means the last page was reached.
            override fun isLastPage(): Boolean =
                teamsRv.adapter!!.itemCount % 50 != 0
            // Reports the fragment's flag, so no further page is requested while one is pending.
            override fun isLoading(): Boolean =
                this@StaffFragment.isLoading

            override fun loadMoreItems(pageNo: Int) {
                this@StaffFragment.isLoading = true
                pb.visibility = View.VISIBLE
                // The query is read at scroll time, so later pages use the same filter as the
                // search that produced page 1, or no filter when the box is empty.
                val query = searchV.query.toString()
                if (query == "") {
                    teamStaffModel.getUsersList(pageNo, teamStaffModel.selectedTeam.value?.value)
                } else {
                    teamStaffModel.getUsersList(pageNo, teamStaffModel.selectedTeam.value?.value, query)
                }
            }
        })
    }

    private val layout: Int
        get() = R.layout.layout_team_list

    /**
     * Nothing is reported to the analytics tracker from this screen.
     */
    override fun updateAnalyticsTracker() {

    }

}
