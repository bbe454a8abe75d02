/*
 * Adapter for the activity history list. It ignores the view type, so every row inflates
 * summary_activitytab_item into an ActivityHistoryVH.
 */
package com.cyvalix.mobile.cyvalixPortal.summary

import android.view.ViewGroup

import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.list.baseList.AbstractListAdapter
import com.cyvalix.mobile.cyvalixPortal.list.baseList.inflate

class ActivityHistoryAdapter : AbstractListAdapter<ActivityHistoryItem, ActivityHistoryVH>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ActivityHistoryVH {
        return ActivityHistoryVH(parent.inflate(R.layout.summary_activitytab_item))
    }
}
