/*
 * Supplies the ViewPager2 pages of the main screen: one page per web tab in list, plus a trailing
 * More page that receives every group and tab. Each page gets an id from View.generateViewId, and
 * FragmentStateAdapter uses these ids to decide which fragments to keep. A full data-change
 * notification regenerates every id, so all existing pages are dropped and rebuilt by
 * createFragment. getItemSelection turns a tab name into a page position and records the matching
 * tab id in HeaderUtil and the network manager.
 */
package com.cyvalix.mobile.cyvalixPortal.util

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.cyvalix.mobile.cyvalixCore.auth.HeaderUtil
import com.cyvalix.mobile.cyvalixCore.model.WebTabGroupItem
import com.cyvalix.mobile.cyvalixCore.model.WebTabItem
import com.cyvalix.mobile.cyvalixPortal.moreFragment.MoreFragment
import com.cyvalix.mobile.cyvalixPortal.webtab.model.WebTabRedirection
import com.mobile.cyvalix.fc_network_android.fcNetwork.FcNetworkManager

class MainViewPagerAdapter(
    val fragmentManager: AppCompatActivity,
    private val list: List<WebTabItem>,
    val webGroupVsTabs: HashMap<WebTabGroupItem, List<WebTabItem>>,
    private val webGroupSize: Int
) : FragmentStateAdapter(fragmentManager) {

    private val fcNetworkManager: FcNetworkManager? = FcNetworkManager.getInstance()
    /**
     * Holds list.size + 1 ids: with 3 tabs there are 4 ids, where positions 0 to 2 are tabs and 3
     * is More.
     */
    private var itemIds: List<Long> = generateListOfItemIds()

    override fun getItemCount() = itemIds.size
    override fun getItemId(position: Int): Long {
        return itemIds[position]
    }

    /**
     * Must agree with getItemId, so that after the ids are regenerated the old ids are missing and
     * their fragments are removed.
     */
    override fun containsItem(itemId: Long): Boolean {
        return itemIds.contains(itemId)
    }

    // One id per tab plus one for the trailing "More" page
    private fun generateListOfItemIds(): List<Long> {
        return (1..list.size + 1).map { View.generateViewId().toLong() }
    }

    init {
        registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                // Only onChanged regenerates the ids; range notifications keep the current ids.
                itemIds = generateListOfItemIds()
            }
        })
    }

    override fun createFragment(position: Int): Fragment {
        val fragment: Fragment
        // The position one past the last tab is the extra More page.
        if (position == list.size) {
            val moreFragment = MoreFragment().getInstance()
            moreFragment.setData(webGroupVsTabs, list, webGroupSize)
            fragment = moreFragment
        } else {
            val item = list[position]
            fragment = AppUtil.getSupportedFragment(item, WebTabRedirection(false))
        }
        return fragment
    }

    fun getItemSelection(name: String): Int {
        // A name matching no tab, such as "More", selects the trailing More page.
        val index: Int = list.indexOfFirst { it.name == name }
        if (index == -1) return list.size
        // Runs only when a tab matched, so selecting More leaves the current tab id unchanged.
        HeaderUtil.getInstance().setCurrentTabId(list[index].id)
        fcNetworkManager?.updateTabId(list[index].id)
        return index
    }

    companion object {
        const val TAG = "MainViewPagerAdapter"
    }
}
