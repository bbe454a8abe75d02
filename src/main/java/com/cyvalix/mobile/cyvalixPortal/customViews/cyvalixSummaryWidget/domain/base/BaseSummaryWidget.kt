/*
 * Abstract base for summary widgets: each instance takes a freshly generated view id, and
 * subclasses supply the backing ViewModel.
 */
package com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixSummaryWidget.domain.base

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel

abstract class BaseSummaryWidget(private val context: FragmentActivity)
{
	protected var widgetId:Int = View.generateViewId()
	
	abstract val viewModel : ViewModel
	
}
