/*
 * Debounces clicks per view. lastClickMap keeps each view's last accepted click time. onClick
 * forwards to onViewClick only a view's first click, or a click more than MIN_CLICK_INTERVAL ms
 * after the last accepted one. A rejected click leaves the stored time unchanged.
 */
package com.cyvalix.mobile.facilioutil.utilities

import android.os.SystemClock
import android.view.View

// Ignores repeated clicks on the same view that come within MIN_CLICK_INTERVAL
abstract class FcViewClickListener : View.OnClickListener {

    companion object {
        private const val MIN_CLICK_INTERVAL = 1000L
    }

    private val lastClickMap = mutableMapOf<View, Long?>()

    override fun onClick(v: View?) {
        v?.let {
            val currentClickTime = SystemClock.elapsedRealtime()
            if (lastClickMap.containsKey(it)) {
                val lastClickTime = lastClickMap[it]
                // Example: if a click was accepted at 5000, a click at 5800 is dropped and one at
                // 6100 passes.
                lastClickTime?.let { lastTime ->
                    if ((currentClickTime - lastTime > MIN_CLICK_INTERVAL)) {
                        lastClickMap[it] = currentClickTime
                        onViewClick(it)
                    }
                }
            } else {
                lastClickMap[it] = currentClickTime
                onViewClick(it)
            }
        }
    }

    abstract fun onViewClick(v: View)
}
