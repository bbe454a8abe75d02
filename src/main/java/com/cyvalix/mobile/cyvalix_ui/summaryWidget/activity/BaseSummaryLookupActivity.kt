/*
 * Base screen for lookup summaries. onCreate inflates a fixed layout through data binding and
 * connects the toolbar's navigation button to back navigation. It then sets a fixed title and
 * passes control to the subclass's setUpFragment to fill the screen.
 */
package com.cyvalix.mobile.cyvalix_ui.summaryWidget.activity

import android.os.Bundle
import android.widget.FrameLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil

import com.cyvalix.mobile.cyvalixCore.base.BaseActivity
import com.cyvalix.mobile.cyvalix_ui.R
import com.cyvalix.mobile.cyvalix_ui.databinding.SummaryWidgetLookupActivityBinding

abstract class BaseSummaryLookupActivity : BaseActivity() {

    private lateinit var baseSummaryLookupActivityBinding: SummaryWidgetLookupActivityBinding
    private var frameLayout: FrameLayout? = null
    private var toolBar: Toolbar? = null
    private var titleTv: TextView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        baseSummaryLookupActivityBinding =
            DataBindingUtil.setContentView(this, getLayout())
        frameLayout = baseSummaryLookupActivityBinding.rootContainerSW
        toolBar = baseSummaryLookupActivityBinding.toolbarSW
        titleTv = baseSummaryLookupActivityBinding.summaryTv

        // Makes the toolbar's navigation icon act like the system back button.
        toolBar?.setNavigationOnClickListener {
            onBackPressed()
        }
        titleTv?.text = getString(R.string.all_lookups)

        setContentView(baseSummaryLookupActivityBinding.root)
        // Called last, so subclasses run after the views are bound and the title is set.
        setUpFragment()
    }

    private fun getLayout() = R.layout.summary_widget_lookup_activity

    abstract fun setUpFragment()

    override fun updateAnalyticsTracker() {
        // Subclasses that don't override this all report this same screen name.
        trackerUtil.postScreenName("BaseSummaryLookupActivity")
    }


}
