/*
 * Base for list widgets, pairing a list view with the view model holding its state and giving each
 * widget a generated view id.
 */
package com.cyvalix.mobile.facilioframework.list.domain.base

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import com.cyvalix.mobile.facilioframework.list.ui.base.BaseListView

abstract class BaseListWidget(private val context: FragmentActivity) {
    protected var widgetId = View.generateViewId()
    abstract val view: BaseListView
    abstract val stateViewModel: ViewModel

}
