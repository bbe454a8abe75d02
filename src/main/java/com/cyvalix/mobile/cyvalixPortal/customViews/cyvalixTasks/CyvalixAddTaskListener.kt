package com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixTasks

import org.json.JSONObject

/**
 * Told by CyvalixAddTaskView when the space/asset chooser is tapped and when a valid task is to
 * be added.
 */
interface CyvalixAddTaskListener {
    fun onSpaceAssetClicked(filterValue: Int, params: String, selectedId: Long)

    fun onAddTaskClicked(payload: JSONObject)
}
