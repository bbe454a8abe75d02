/*
 * Supplies the pages of a two-tab chooser, with a space list at position 0 and an asset list at
 * position 1, or asset pages only when showOnlyAssetTab is set. Each page gets params and siteId,
 * and only the space page gets filterMap. setData changes the tab count and mode together and
 * refreshes the pager.
 */
package com.cyvalix.mobile.cyvalix_ui.form.formEngine.adapters

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.cyvalix.mobile.cyvalixCore.Constants
import com.cyvalix.mobile.cyvalix_ui.R
import com.cyvalix.mobile.cyvalix_ui.form.formEngine.fragments.DialogAssetFragment
import com.cyvalix.mobile.cyvalix_ui.form.formEngine.fragments.DialogSpaceFragment

class SpaceAssetChooserAdapter(fm: FragmentManager, var mContext: Context, var params: String,
                               var siteId: Long = -1, private val filterMap: Constants.FILTER_MAP = Constants.FILTER_MAP.Default) : FragmentPagerAdapter(fm) {

    var tabCount = 2
    var showOnlyAssetTab = false

    /**
     * tabCount and showOnlyAssetTab should agree. In asset-only mode only position 0 has a title,
     * although getItem returns an asset page for every position.
     */
    fun setData(tabCount: Int, showOnlyAssetTab: Boolean) {
        this.tabCount = tabCount
        this.showOnlyAssetTab = showOnlyAssetTab
        notifyDataSetChanged()
    }

    override fun getItem(position: Int): Fragment {

        // In asset-only mode the position is ignored.
        return if (showOnlyAssetTab) DialogAssetFragment.newInstance(params, siteId)
        else {
            when (position) {
                0 -> {
                    DialogSpaceFragment.newInstance(params, siteId, filterMap)
                }
                else -> {
                    // Every position other than 0 gets an asset page.
                    DialogAssetFragment.newInstance(params, siteId)
                }
            }
        }

    }

    override fun getCount(): Int = tabCount

    /**
     * Positions without a defined tab return null.
     */
    override fun getPageTitle(position: Int): CharSequence? {
        if (showOnlyAssetTab) {
            return when (position) {
                0 -> mContext.getString(R.string.asset_title)
                else -> null
            }
        } else {
            return when (position) {
                0 -> mContext.resources.getString(R.string.space)
                1 -> mContext.getString(R.string.asset_title)
                else -> null
            }
        }
    }

}
