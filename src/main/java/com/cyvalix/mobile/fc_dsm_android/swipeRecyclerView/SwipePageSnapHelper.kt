package com.cyvalix.mobile.fc_dsm_android.swipeRecyclerView

import android.view.View
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * PagerSnapHelper that passes each snap distance it computes, together with the target view, to a
 * callback and then returns the distance unchanged. When the computed distance is null, the
 * callback is skipped.
 */
class SwipePageSnapHelper(
    val callBack: (View, IntArray) -> Unit
) : PagerSnapHelper() {

    override fun calculateDistanceToFinalSnap(
        layoutManager: RecyclerView.LayoutManager,
        targetView: View
    ): IntArray? {
        val distance = super.calculateDistanceToFinalSnap(layoutManager, targetView)
        distance?.let {
            callBack.invoke(targetView, distance)
        }
        return distance
    }

}
