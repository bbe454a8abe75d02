/*
 * Spinner adapter over spinnerItems whose count comes from the size of valuesMap instead of the
 * list. Entries past the map's size are never requested.
 */
package com.cyvalix.mobile.cyvalixPortal.customViews.adapters

import android.widget.ArrayAdapter
import androidx.fragment.app.FragmentActivity
import java.util.LinkedHashMap

internal class SelectBoxArrayAdapter(
    private val valuesMap: LinkedHashMap<String, String>,
    activity: FragmentActivity,
    layout: Int,
    spinnerItems: MutableList<String?>
) : ArrayAdapter<String?>(activity, layout, spinnerItems) {

    override fun getCount(): Int {
        return valuesMap.size
    }
}
