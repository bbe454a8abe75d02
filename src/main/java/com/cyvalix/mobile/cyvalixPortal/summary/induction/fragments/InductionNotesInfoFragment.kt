/*
 * Reuses the inspection notes and information tab for induction records. It overrides only the
 * module names used for the parent record, its notes and its attachments.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.induction.fragments

import com.cyvalix.mobile.cyvalixPortal.summary.inspection.fragments.InspectionNotesInfoFragment

class InductionNotesInfoFragment : InspectionNotesInfoFragment() {
    override var parentModuleName: String = "inductionResponse"
    override var notesName: String = "inductionResponsenotes"
    override var attachmentName: String = "inductionResponseattachments"

    companion object {
        fun newInstance(): InductionNotesInfoFragment {
            return InductionNotesInfoFragment()
        }
    }
}
