/*
 * A card that holds a TabLayout over a ViewPager2 of work-order pages. The pages appear only once
 * activityContext is assigned. Its setter builds a WOItemsLaborAdapter from that activity and
 * links tabs to pages through TabLayoutMediator. The setter also posts a screen name each time a
 * tab is selected. refresh hands the call to that adapter, so activityContext must be set first.
 */
package com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixItemsLabor

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2

import com.cyvalix.mobile.cyvalixCore.util.TrackerUtil
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.customViews.adapters.itemsLabor.WOItemsLaborAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class CyvalixCostTabView : LinearLayout,CyvalixCostListener.tabListener.Listener {

    /**
     * Only stored and followed by a relayout; nothing here calls it.
     */
    var refreshListener: CyvalixCostListener.Listener? = null
        set(value){
            field = value
            invalidateLayout()
        }
    /**
     * The adapter is built from the new value before the field is stored.
     */
    var activityContext: FragmentActivity? = null
    set(value) {
        setAdapter(value)
        field = value
        invalidateLayout()
    }

    private val trackerUtil = TrackerUtil.newInstance()

    var tabLayout: TabLayout? = null
    var viewpager: ViewPager2? = null

    constructor(context: Context) : this(context, null)

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        val arr = context.theme.obtainStyledAttributes(attrs, R.styleable.CyvalixCostTabView, 0, 0)
        try {
            val inflater: LayoutInflater = LayoutInflater.from(context)
            inflater.inflate(R.layout.layout_spares_tab_card, this, true).run {
                tabLayout = findViewById(R.id.items_tab_layout)
                viewpager = findViewById(R.id.items_viewpager)
            }
        } finally {
            invalidateLayout()
            arr.recycle()
        }
    }

    private fun invalidateLayout() {
        invalidate()
        requestLayout()
    }

    private fun setAdapter(value: FragmentActivity?){
        // A null activity clears the pager's adapter.
        val adapter = if (value != null) WOItemsLaborAdapter(value) else null
        viewpager?.adapter = adapter
        // ViewPager2 keeps up to four pages on each side of the current one alive.
        viewpager?.offscreenPageLimit = 4
        tabLayout?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Uses the adapter captured when this listener was added; if that adapter is null,
                // nothing is posted.
                val screenName = tab?.position?.let { adapter?.getScreenName(it) }
                screenName?.let { s ->
                    trackerUtil.postScreenName(s,"workorder.Inventory")
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

        })
        if (tabLayout != null && viewpager != null){
            // Each tab's title comes from getPageTitle for the same position as its page.
            TabLayoutMediator(tabLayout!!, viewpager!!) { tab: TabLayout.Tab, position: Int ->
                tab.text = (viewpager?.adapter as WOItemsLaborAdapter).getPageTitle(position)
            }.attach()
        }
    }

    /**
     * The cast needs a WOItemsLaborAdapter to be attached, which only happens after a non-null
     * activityContext.
     */
    fun refresh(){
        (viewpager?.adapter as WOItemsLaborAdapter).refresh()
    }

    /**
     * Does nothing; tab changes are handled by the listener added in setAdapter.
     */
    override fun onTabChanged(tabTypeId: Int) {
    }
}
