/*
 * Shows a list of quotes: onCreate reads a work order id and a parent module name from the
 * launching intent, builds the data-bound layout, then passes both values as arguments to a
 * QuoteListFragment placed in the frame container. getIntentValues must run before setUpFragment,
 * or the fragment receives only the defaults.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.quote.activity

import com.cyvalix.mobile.cyvalixCore.base.BaseActivity
import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.databinding.ActivityQuoteListBinding
import com.cyvalix.mobile.cyvalixPortal.summary.quote.fragment.QuoteListFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class QuoteListActivity : Hilt_QuoteListActivity() {

    companion object {
        const val PARENT_MODULE_NAME = "parentModuleName"
        const val WORK_ORDER_ID = "workOrderId"
    }

    /**
     * Keeps "-1" when the intent carries no work order id, and the fragment gets that value as is.
     */
    private var workOrderId = "-1"
    private var parentModuleName = ""
    lateinit var quoteListBinding: ActivityQuoteListBinding;
    private lateinit var toolBar: Toolbar
    private lateinit var frameLayoutQuoteList: FrameLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getIntentValues()
        initView()
        setUpFragment()
    }

    private fun getIntentValues() {
        if (intent.hasExtra(WORK_ORDER_ID)) {
            // hasExtra returned true, so extras is present here; the default applies only if the
            // stored value is null.
            workOrderId = intent.extras!!.getString(
                WORK_ORDER_ID,
                "-1"
            )
        }
        if (intent.hasExtra(PARENT_MODULE_NAME)) {
            parentModuleName = intent.extras!!.getString(
                PARENT_MODULE_NAME, ""
            )
        }
    }

    private fun setUpFragment() {
        val bundle = Bundle()
        bundle.putString(WORK_ORDER_ID, workOrderId)
        bundle.putString(PARENT_MODULE_NAME, parentModuleName)
        val fragment = QuoteListFragment.newInstance()
        fragment.arguments = bundle
        // replace drops any fragment already in flQuoteList; commitAllowingStateLoss commits even
        // after state was saved.
        supportFragmentManager.beginTransaction().replace(R.id.flQuoteList, fragment)
            .commitAllowingStateLoss();
    }

    private fun initView() {
        quoteListBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_quote_list)
        toolBar = quoteListBinding.toolbarQuote
        frameLayoutQuoteList = quoteListBinding.flQuoteList
        // The toolbar's navigation icon runs the same back handling as the system back key.
        toolBar.setNavigationOnClickListener {
            onBackPressed()
        }
        setContentView(quoteListBinding.root)
    }

    override fun updateAnalyticsTracker() {

    }
}
