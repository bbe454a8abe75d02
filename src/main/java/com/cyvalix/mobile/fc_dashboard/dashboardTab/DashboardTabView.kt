/*
 * A horizontal tab strip for dashboards that turns a list of QuickAction items into TabLayout tabs
 * labelled with each item's label. setTabList appends tabs and makes the strip visible.
 * removeAllTabView detaches a listener and clears every tab, so it has to run before a second
 * setTabList call, or the old tabs remain next to the new ones.
 */
package com.cyvalix.mobile.fc_dashboard.dashboardTab

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.cyvalix.mobile.facilioutil.utilities.hide
import com.cyvalix.mobile.facilioutil.utilities.show
import com.cyvalix.mobile.fc_dashboard.R
import com.cyvalix.mobile.fc_dashboard.timelineFilter.quickAction.QuickAction
import com.google.android.material.tabs.TabLayout

class DashboardTabView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    var tabLayout: TabLayout? = null
    private var tabList: List<QuickAction> = emptyList()

    init {
        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.DashboardFolderView, 0, 0)
        try {
            val view = inflate(context, R.layout.layout_dashboard_tab_view, this)
            tabLayout = view.findViewById(R.id.tabLayout)
        } finally {
            this.invalidate()
            this.requestLayout()
            typedArray.recycle()
        }
    }

    /**
     * One tab is added per list entry, in list order. The strip is then shown even when the list
     * is empty.
     */
    fun setTabList(quickActionList: List<QuickAction>) {
        this.tabList = quickActionList
        for (group in quickActionList) {
            tabLayout?.newTab()?.setText(group.label)?.let { tabLayout?.addTab(it) }
        }
        showParentView(true)
    }

    /**
     * The listener is removed before the tabs, so clearing the tabs does not send selection
     * callbacks to it. A null listener skips that step and only clears the tabs.
     */
    fun removeAllTabView(tabListener: TabLayout.OnTabSelectedListener?) {
        tabListener?.let { tabLayout?.removeOnTabSelectedListener(it) }
        tabLayout?.removeAllTabs()
    }

    fun showParentView(flag: Boolean) {
        if (flag) {
            tabLayout?.show()
        } else {
            tabLayout?.hide()
        }
    }
}
