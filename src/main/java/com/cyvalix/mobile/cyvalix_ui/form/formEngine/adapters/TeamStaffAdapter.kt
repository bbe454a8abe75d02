/*
 * Supplies the ViewPager2 pages for the team and staff tabs, using the tab titles from
 * Constants.TeamStaffTabs. The page count and titles come from that list, and each page's fragment
 * is chosen by comparing its title.
 */
package com.cyvalix.mobile.cyvalix_ui.form.formEngine.adapters

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.cyvalix.mobile.cyvalixCore.Constants
import com.cyvalix.mobile.cyvalix_ui.form.formEngine.fragments.StaffFragment
import com.cyvalix.mobile.cyvalix_ui.form.formEngine.fragments.TeamFragment

class TeamStaffAdapter(fm: AppCompatActivity) : FragmentStateAdapter(fm) {

    private var tabsList: List<String> = Constants.TeamStaffTabs.teamStaffTabs

    fun getPageTitle(position: Int): CharSequence {
        return tabsList[position]
    }
    override fun getItemCount() : Int {
        return tabsList.size
    }

    /**
     * Only the exact title "Team" creates a TeamFragment, and every other title creates a
     * StaffFragment.
     */
    override fun createFragment(position: Int): Fragment {
        val fragment: Fragment
        fragment = if(tabsList[position] == "Team") TeamFragment() else StaffFragment()

        return fragment
    }
}
