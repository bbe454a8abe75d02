/*
 * Array adapter whose reported count is the given ruListSize rather than the list's length, which
 * sets how many positions the widget asks for.
 */
package com.cyvalix.mobile.cyvalixPortal.customViews.adapters

import android.widget.ArrayAdapter
import androidx.fragment.app.FragmentActivity

internal class TaskPopUpArrayAdapter(
    list: MutableList<String?>,
    private val ruListSize: Int,
    activity: FragmentActivity,
    layout: Int
) : ArrayAdapter<String?>(activity, layout, list) {

    override fun getCount(): Int {
        return ruListSize
    }
}
