/*
 * Abstract fragment that inflates the shared summary widget layout through data binding and
 * exposes its message TextView and ComposeView to subclasses, which also supply the widget's
 * configuration values. Both views stay null until onCreateView runs, so subclasses should use
 * them only afterwards.
 */
package com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixSummaryWidget.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.databinding.DataBindingUtil
import com.cyvalix.mobile.cyvalixCore.base.BaseFragment
import com.cyvalix.mobile.cyvalix_ui.R
import com.cyvalix.mobile.cyvalix_ui.databinding.SummaryWidgetFragmentBinding

abstract class BaseSummaryWidgetFragment : BaseFragment()
{
	
	private lateinit var summaryWidgetFragmentBinding: SummaryWidgetFragmentBinding
	protected var composeView: ComposeView?=null
	private val layout
		get() = R.layout.summary_widget_fragment
	
	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View
	{
		// attachToParent is false because the fragment manager adds the returned root to the
		// container itself.
		summaryWidgetFragmentBinding = DataBindingUtil.inflate(inflater, layout, container, false)
		messageTv = summaryWidgetFragmentBinding.tvMsg
		composeView = summaryWidgetFragmentBinding.composeViewSw
		return summaryWidgetFragmentBinding.root
	}
	
	protected var messageTv : TextView? = null
	
	override fun updateAnalyticsTracker()
	{
		// Every subclass reports this same fixed screen name unless it overrides the method.
		trackerUtil.postScreenName("BaseSummaryWidgetFragment")
	}
	
	abstract var widgetWrapperType : String
	abstract var summaryId: Long
	abstract var moduleName: String
	abstract var showEmptyFields:Boolean
	abstract var summaryWidgetId : Long
	abstract var isNewPage : Boolean
	
}
