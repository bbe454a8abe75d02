package com.cyvalix.mobile.cyvalixCore.util

import com.cyvalix.mobile.cyvalixCore.auth.util.Logger

/**
 * Screen-view tracking for analytics. No analytics service is part of this build, so screen views
 * go to the log.
 */
class TrackerUtil private constructor() {

    fun postScreenName(screenName: String?, moduleName: String? = null) {
        Logger.i("Screen view: %s (%s)", screenName, moduleName.orEmpty())
    }

    companion object {
        /**
         * @param isAppLevel true from the app-level callers (main screen, start-up worker).
         */
        fun newInstance(isAppLevel: Boolean = false): TrackerUtil = TrackerUtil()
    }
}
