/*
 * Builds a summary screen. On creation it binds the summary layout, keeps references to its
 * container, toolbar and title view, and makes the toolbar's navigation button trigger back
 * navigation. It then sets the title and hands off to setUpFragment, which each subclass must
 * supply to fill the screen.
 */
package com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixSummaryWidget.activity

import android.os.Bundle
import android.widget.FrameLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil

import com.cyvalix.mobile.cyvalixCore.base.BaseActivity
import com.cyvalix.mobile.cyvalix_ui.R
import com.cyvalix.mobile.cyvalix_ui.databinding.SummaryWidgetActivityBinding

abstract class BaseSummaryWidgetActivity : BaseActivity() {
    private lateinit var summaryWidgetActivity: SummaryWidgetActivityBinding
    private var titleTv: TextView? = null
    private var toolBar: Toolbar? = null
    private var frameLayout: FrameLayout? = null

    private fun getLayout(): Int {
        return R.layout.summary_widget_activity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        summaryWidgetActivity = DataBindingUtil.setContentView(this, getLayout())
        frameLayout = summaryWidgetActivity.rootContainerSW
        toolBar = summaryWidgetActivity.toolbarSW
        titleTv = summaryWidgetActivity.summaryTv

        toolBar?.setNavigationOnClickListener { onBackPressed() }

        titleTv?.text = getString(R.string.summary)

        setContentView(summaryWidgetActivity.root)
        // setUpFragment runs last, so subclasses can rely on the binding and the container view
        // already being in place.
        setUpFragment()
    }

    abstract fun setUpFragment()

    override fun updateAnalyticsTracker() {
        // Every subclass reports this same fixed screen name unless it overrides the method.
        trackerUtil.postScreenName("BaseSummaryWidgetActivity")
    }
}
