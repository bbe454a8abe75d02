/*
 * Shows a report in a ViewReportFragment declared in the layout. All intent extras are handed to
 * it as arguments, the screen is titled with the report name, and activity results are forwarded
 * to it. The fragment is looked up only after setContentView, because the layout is what creates
 * it.
 */
package com.cyvalix.mobile.cyvalixPortal.dashboard.activities

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import com.cyvalix.mobile.cyvalixCore.base.BaseActivity
import com.cyvalix.mobile.cyvalixCore.model.ReportsList
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.dashboard.fragments.ViewReportFragment

class ViewReportActivity : BaseActivity() {
    private val TAG: String = ViewReportActivity::class.java.simpleName
    /**
     * Stays empty unless the folder extra is present, in which case the title is empty too.
     */
    private var reportName: String = ""
    var viewReportFragment: ViewReportFragment? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_view_report)

        // Set up the toolbar
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)

        toolbar.setNavigationIcon(androidx.constraintlayout.widget.R.drawable.abc_ic_ab_back_material)
        toolbar.setNavigationOnClickListener { onBackPressed() }

        viewReportFragment =
            supportFragmentManager.findFragmentById(R.id.vr_fragment) as ViewReportFragment?
        var bundle = intent.extras
        // The whole extras bundle becomes the fragment's arguments, including the report object.
        viewReportFragment?.arguments = bundle

        // Presence is checked with REPORT_FOLDER_OBJ, but the name is read from the REPORT_OBJ
        // parcelable; a null object or name there makes the !! throw.
        if (intent.hasExtra(ViewReportFragment.REPORT_FOLDER_OBJ)) {
            val reportObj: ReportsList? =
                intent.getParcelableExtra(ViewReportFragment.REPORT_OBJ)
            reportName = reportObj?.reportName!!
        }
        title = reportName

        updateAnalyticsTracker()
    }

    override fun onResume() {
        super.onResume();
    }

    override fun updateAnalyticsTracker() {
        trackerUtil.postScreenName("view.Report")
    }

    /**
     * Results go only to this fragment, because super is not called.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        viewReportFragment?.onActivityResult(requestCode, resultCode, data)
    }
}
