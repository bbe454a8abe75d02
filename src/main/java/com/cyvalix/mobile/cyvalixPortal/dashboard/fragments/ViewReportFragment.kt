package com.cyvalix.mobile.cyvalixPortal.dashboard.fragments

import androidx.fragment.app.Fragment

/**
 * The report screen's page (ViewReportActivity's vr_fragment), which takes the screen's extras as its
 * arguments: the report (REPORT_OBJ, a ReportsList) and its folder (REPORT_FOLDER_OBJ).
 */
class ViewReportFragment : Fragment() {

    companion object {
        const val REPORT_OBJ = "REPORT_OBJ"
        const val REPORT_FOLDER_OBJ = "REPORT_FOLDER_OBJ"
    }
}
