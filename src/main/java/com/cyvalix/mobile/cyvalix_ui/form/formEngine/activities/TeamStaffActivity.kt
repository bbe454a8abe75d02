/*
 * Presents a tabbed team-or-staff picker and hands the choice back to the activity that started
 * it. Starting values arrive in a "bundle" extra and are loaded into TeamStaffViewModel. The pages
 * come from TeamStaffAdapter in a ViewPager2, and the tabs take their titles from it. On OK, the
 * activity checks that a staff member or a team is chosen, then returns both choices as result
 * extras.
 */
package com.cyvalix.mobile.cyvalix_ui.form.formEngine.activities

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.cyvalix.mobile.cyvalixCore.model.PickList
import com.cyvalix.mobile.cyvalix_ui.R
import com.cyvalix.mobile.cyvalix_ui.databinding.LayoutTeamStaffBinding
import com.cyvalix.mobile.cyvalix_ui.form.formEngine.adapters.TeamStaffAdapter
import com.cyvalix.mobile.cyvalix_ui.form.formEngine.viewModel.TeamStaffViewModel
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class TeamStaffActivity : AppCompatActivity(), View.OnClickListener {

    /**
     * Obtained lazily through ViewModelProvider, so the instance is scoped to this activity and is
     * the same object each time it is read.
     */
    private val teamStaffViewModel by lazy {
        ViewModelProvider(this)[TeamStaffViewModel::class.java]
    }

    lateinit var viewPager: ViewPager2

    lateinit var tabLayout: TabLayout

    lateinit var primaryBtn: Button

    lateinit var teamStaffAdapter: TeamStaffAdapter

    lateinit var secondaryBtn: Button

    lateinit var teamStaffViewBinding: LayoutTeamStaffBinding

    companion object {
        private val TAG = TeamStaffActivity::class.simpleName
        const val ARG_SELECTED_SITE = "siteId"
        const val ARG_SELECTED_GROUP = "selGroup"
        const val ARG_SELECTED_USER = "selUser"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        teamStaffViewBinding = DataBindingUtil.setContentView(this, R.layout.layout_team_staff)
        viewPager = teamStaffViewBinding.dialogViewpager
        tabLayout = teamStaffViewBinding.viewPagerTabs
        primaryBtn = teamStaffViewBinding.dialogOk
        secondaryBtn = teamStaffViewBinding.dialogCancel
        setContentView(teamStaffViewBinding.root)

        // The site id is copied only when the key is present; otherwise the view model keeps
        // whatever value it already holds.
        val bundle = intent.getBundleExtra("bundle")
        if(bundle != null && bundle.containsKey(ARG_SELECTED_SITE)) {
            teamStaffViewModel.selectedSiteId = bundle.getLong(ARG_SELECTED_SITE, -1)
        }

        // When the bundle or the key is missing, these become null, which OK treats as no
        // selection.
        teamStaffViewModel.selectedTeam.value = bundle?.getParcelable<PickList>(ARG_SELECTED_GROUP)
        teamStaffViewModel.selectedStaff.value = bundle?.getParcelable<PickList>(ARG_SELECTED_USER)

        teamStaffAdapter = TeamStaffAdapter(this)
        viewPager.adapter = teamStaffAdapter
        // Keeps up to three pages on each side of the current one alive, so their views are not
        // rebuilt when the user swipes.
        viewPager.offscreenPageLimit = 3

        // This must run after the adapter is set, because attach() needs the ViewPager2 to already
        // have an adapter.
        TabLayoutMediator(tabLayout, viewPager) { tab, position ->
            val pageTittle = (viewPager.adapter as TeamStaffAdapter).getPageTitle(position)
            tab.text = pageTittle
        }.attach()

        primaryBtn.setOnClickListener(this)
        secondaryBtn.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        if(v == primaryBtn) {
            // A staff member counts as chosen only when its value is greater than 0. For example,
            // staff 5 passes whatever the team is, but no staff with team 0 shows the toast.
            val staffSelected = teamStaffViewModel.selectedStaff.value?.value != null && teamStaffViewModel.selectedStaff.value?.value!! > 0

            if(!staffSelected) {
                if (teamStaffViewModel.selectedTeam.value?.value == null || teamStaffViewModel.selectedTeam.value?.value!! <= 0) {
                    Toast.makeText(
                        applicationContext,
                        applicationContext.resources.getString(R.string.select_one_team),
                        Toast.LENGTH_SHORT
                    )
                        .show()
                    return
                }
            }

            // Reuses the launching intent, so its original extras go back to the caller along with
            // "users" and "groups", either of which may be null.
            val intent = intent
            intent.putExtra("users", teamStaffViewModel.selectedStaff.value)
            intent.putExtra("groups", teamStaffViewModel.selectedTeam.value)
            setResult(RESULT_OK, intent)
            finish()
            onBackPressed()
        } else if(v == secondaryBtn) {
            // Cancel closes the screen without setting a result here.
            onBackPressed()
        }
    }
}
