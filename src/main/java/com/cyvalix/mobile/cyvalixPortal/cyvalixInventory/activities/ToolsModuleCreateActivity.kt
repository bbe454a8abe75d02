/*
 * Reuses ModuleCreateActivity's form-creation flow and only supplies a ToolsModuleCreateFrag as
 * the form fragment it hosts.
 */
package com.cyvalix.mobile.cyvalixPortal.cyvalixInventory.activities

import com.cyvalix.mobile.cyvalixPortal.cyvalixInventory.fragments.ToolsModuleCreateFrag
import com.cyvalix.mobile.cyvalixPortal.formactivity.activities.ModuleCreateActivity
import com.cyvalix.mobile.cyvalix_ui.form.formEngine.fragments.BaseFormFragment

class ToolsModuleCreateActivity: ModuleCreateActivity() {
    override fun getFragment(): BaseFormFragment {
        return ToolsModuleCreateFrag.newInstance()
    }
}
