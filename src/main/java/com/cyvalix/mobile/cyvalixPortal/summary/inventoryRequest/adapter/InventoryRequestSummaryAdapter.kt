/*
 * Supplies the fragment and tab title for each tab name passed to BaseTabAdapter. getFragment and
 * getTitle match the same two strings, and any other name falls through to the line item tab in
 * both. A new tab name must therefore be handled in both methods, or it shows line items under the
 * line item title. Titles are read from string resources through the application context held by
 * CyvalixUtil.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.inventoryRequest.adapter

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.cyvalixBaseTabAdapter.BaseTabAdapter
import com.cyvalix.mobile.cyvalixPortal.summary.inventoryRequest.fragments.InventoryRequestLineItemFragment
import com.cyvalix.mobile.cyvalixPortal.summary.inventoryRequest.fragments.InventoryRequestNotesAndAttachmentFragment
import com.cyvalix.mobile.cyvalixPortal.summary.inventoryRequest.fragments.InventoryRequestSummaryFragment
import com.cyvalix.mobile.fc_module_android.data.model.Navigator

class InventoryRequestSummaryAdapter(fm: AppCompatActivity, private val data: Navigator, private val tabsList: List<String>):
    BaseTabAdapter(fm, data, tabsList.toMutableList()) {

    /**
     * For example, "Summary" gives a summary fragment built with the Navigator data, and
     * "Ir_NotesAndAttachment" gives the notes fragment with no arguments. Any other string, such
     * as a misspelt name, gives the line item fragment with the data.
     */
    override fun getFragment(type: String): Fragment {
        return if (type == "Summary")
            InventoryRequestSummaryFragment.newInstance(data)
        else if (type == "Ir_NotesAndAttachment")
            InventoryRequestNotesAndAttachmentFragment.newInstance()
        else InventoryRequestLineItemFragment.newInstance(data)
    }

    /**
     * Uses the same name checks as getFragment, so a tab's title and content stay paired.
     */
    override fun getTitle(title: String): CharSequence {
        return if (title == "Summary")
            CyvalixUtil.instance.appContext.resources.getString(R.string.summary)
        else if (title == "Ir_NotesAndAttachment")
            CyvalixUtil.instance.appContext.resources.getString(R.string.notes_attachments)
        else CyvalixUtil.instance.appContext.resources.getString(R.string.line_item)


    }
}
