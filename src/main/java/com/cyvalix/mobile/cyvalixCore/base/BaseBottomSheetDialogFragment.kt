/*
 * Gives bottom-sheet dialogs their own TrackerUtil instance and requires each subclass to
 * implement updateAnalyticsTracker.
 */
package com.cyvalix.mobile.cyvalixCore.base

import com.cyvalix.mobile.cyvalixCore.util.TrackerUtil
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

abstract class BaseBottomSheetDialogFragment : BottomSheetDialogFragment() {
    protected val trackerUtil: TrackerUtil = TrackerUtil.newInstance()

    abstract fun updateAnalyticsTracker()
}
