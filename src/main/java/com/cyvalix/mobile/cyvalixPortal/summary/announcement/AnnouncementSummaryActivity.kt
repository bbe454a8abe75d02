/*
 * Hosts the announcement summary screen. On creation it hooks an injected lifecycle observer into
 * both lifecycle events and component callbacks, and inflates the data-bound layout. It then
 * builds the SummaryViewModel from the Navigator in the launching intent, sets up the toolbar with
 * an uppercase title and back arrow, and puts AnnouncementSummaryFragment into the frame
 * container. Toolbar clicks and up navigation both go to onBackPressed, and onDestroy undoes the
 * component-callback registration.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.announcement

import com.cyvalix.mobile.cyvalixCore.base.BaseActivity
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.databinding.AnnouncementActivitySummaryBinding
import com.cyvalix.mobile.cyvalixPortal.summary.SummaryViewModel
import com.cyvalix.mobile.fc_base.fcWidget.BaseLifecycleObserver
import com.cyvalix.mobile.fc_module_android.data.model.Navigator
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint(BaseActivity::class)
class AnnouncementSummaryActivity : Hilt_AnnouncementSummaryActivity() {

    lateinit var announcementSummaryViewBinding: AnnouncementActivitySummaryBinding

    lateinit var summaryViewModel: SummaryViewModel

    lateinit var container: FrameLayout

    @Inject
    lateinit var observer: BaseLifecycleObserver

    companion object {
        /**
         * Intent extra key under which the caller places the Navigator; a missing extra reaches
         * the ViewModel factory as null.
         */
        const val KEY_NAVIGATOR = "NAVIGATOR"
        private const val TAG = "SummaryActivity"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs first so the observer is attached before any view or ViewModel work; its
        // component-callback half is paired with the unregister call in onDestroy.
        setObserver()
        announcementSummaryViewBinding =
            DataBindingUtil.setContentView(this, R.layout.announcement_activity_summary)
        container = announcementSummaryViewBinding.frameContainer
        setContentView(announcementSummaryViewBinding.root)
        // ViewModelProvider only calls the factory when the store holds no SummaryViewModel yet,
        // so after a configuration change the existing instance, built from the first Navigator,
        // is reused.
        summaryViewModel = ViewModelProvider(
            viewModelStore,
            SummaryViewModel.SummaryVMFactory(navigator = intent.getParcelableExtra<Navigator>(KEY_NAVIGATOR))
        ).get(
            SummaryViewModel::class.java
        )
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        (findViewById<View>(R.id.fsavTitle) as TextView).text =
            getString(R.string.summary).uppercase(Locale.ROOT)
        toolbar.navigationIcon =
            resources.getDrawable(com.cyvalix.mobile.fc_dsm_android.R.drawable.ic_back_arrow_white)
        toolbar.setNavigationOnClickListener { onBackPressed() }
        setSupportActionBar(toolbar)
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        val fragment = AnnouncementSummaryFragment.newInstance()
        // commitAllowingStateLoss lets the replace run even after state has been saved, accepting
        // that the transaction may be missing if the activity is later restored.
        supportFragmentManager.beginTransaction().replace(R.id.frameContainer, fragment).commitAllowingStateLoss()
    }

    override fun updateAnalyticsTracker() {
    }

    private fun setObserver() {
        lifecycle.addObserver(observer)
        registerComponentCallbacks(observer)
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterComponentCallbacks(observer)
    }

    override fun onSupportNavigateUp(): Boolean {
        // Returning true tells the framework that up navigation was handled here.
        onBackPressed()
        return true
    }
}
