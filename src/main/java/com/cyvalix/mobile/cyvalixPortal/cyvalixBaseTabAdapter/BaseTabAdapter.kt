/*
 * Supplies the fragments and tab titles for a ViewPager2 from a list of string tab keys.
 * getItemCount first drops the failure report key when the permission is missing. createFragment,
 * getPageTitle and getScreenName then index that same pruned list by position, so a position means
 * the same tab in all of them. Built-in keys map to fixed fragments and titles, and any other key
 * goes to the open getFragment and getTitle hooks that subclasses can override.
 */
package com.cyvalix.mobile.cyvalixPortal.cyvalixBaseTabAdapter

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.cyvalixClassifications.summary.ClassificationFragment
import com.cyvalix.mobile.cyvalixPortal.cyvalixRelated.RelatedTabFragment
import com.cyvalix.mobile.cyvalixPortal.failureReport.FailureReportFragment
import com.cyvalix.mobile.cyvalixPortal.summary.defaultSummary.fragments.CommonModuleActivityFragment
import com.cyvalix.mobile.cyvalixPortal.util.CyvalixListUtil
import com.cyvalix.mobile.cyvalixPortal.webtab.EmptyFragment
import com.cyvalix.mobile.cyvalix_ui.form.formEngine.fragments.StaffFragment
import com.cyvalix.mobile.cyvalix_ui.form.formEngine.fragments.TeamFragment
import com.cyvalix.mobile.fc_module_android.data.model.Navigator

open class BaseTabAdapter : FragmentStateAdapter {

    /**
     * Tab keys in display order; the second constructor stores the caller's list itself, not a
     * copy, so removals made here also change the caller's list.
     */
    private var tabsList: MutableList<String> = mutableListOf()
    /**
     * Only the second constructor sets this; the "Failure_Report" and "Related" tabs read it, so
     * an adapter built with the single-argument constructor must not list those keys.
     */
    private lateinit var data: Navigator
    private var params: Bundle? = null
    constructor(fm: AppCompatActivity) : super(fm)

    constructor(activity: AppCompatActivity, data: Navigator, tabList : MutableList<String>,params: Bundle? = Bundle()) : this(activity) {
        this.data = data
        this.tabsList = tabList
        this.params = params
    }

    override fun getItemCount(): Int {

        // Hide the failure report tab without the failure codes permission
        if(!CyvalixListUtil.checkPermission("FAILURE_CODES")){
            // This removes only the first match and shifts later keys down: with keys Related,
            // Failure_Report, Staff and no permission, the count is 2 and position 1 becomes
            // Staff.
            tabsList.remove("Failure_Report")
        }

        return tabsList.size
    }

    /**
     * Creates the fragment for the tab at the given position.
     *
     * @param position Current fragment position.
     */
    override fun createFragment(position: Int): Fragment {
        // A null params is replaced with an empty Bundle for the Related tab.
        return when (tabsList[position]) {
            "Classifications" -> ClassificationFragment.newInstance()
            "Failure_Report" -> FailureReportFragment.newInstance(data)
            "Staff" -> StaffFragment()
            "Team" -> TeamFragment()
            "Related" -> RelatedTabFragment.newInstance(data, params ?: Bundle())
            "Custom_History" -> CommonModuleActivityFragment()
            else -> {
                return getFragment(tabsList[position])
            }
        }
    }

    open fun getFragment(type: String): Fragment {
        // Fragment for any key not matched in createFragment.
        return EmptyFragment()
    }

    fun getScreenName(position: Int): String {
        return tabsList[position]
    }

    /**
     * Default tab title values.
     *
     * @param position Current fragment position.
     * @return title of the tab
     */
    fun getPageTitle(position: Int): CharSequence {
        return when (tabsList[position]) {
            "Classifications" -> CyvalixUtil.getInstance().appContext.resources
                .getString(R.string.specifications)
            "Failure_Report" -> CyvalixUtil.getInstance().appContext.resources
                .getString(R.string.failure_report)
            "Related" -> CyvalixUtil.getInstance().appContext.resources.getString(R.string.related_records)
            "Custom_History" -> CyvalixUtil.getInstance().appContext.resources.getString(R.string.history)
            "Team" -> CyvalixUtil.getInstance().appContext.resources
                .getString(com.cyvalix.mobile.cyvalix_ui.R.string.team)
            "Staff" -> CyvalixUtil.getInstance().appContext.resources
                .getString(com.cyvalix.mobile.cyvalix_ui.R.string.staff)
            else -> getTitle(tabsList[position])
        }
    }

    /**
     * add title for custom tabs
     *
     * @param title tab key
     * @return title for custom tabs
     */
    open fun getTitle(title : String): CharSequence {
        // Title for any key not matched in getPageTitle, the same string the Custom_History tab
        // uses.
        return CyvalixUtil.getInstance().appContext.resources.getString(R.string.history)
    }
}
