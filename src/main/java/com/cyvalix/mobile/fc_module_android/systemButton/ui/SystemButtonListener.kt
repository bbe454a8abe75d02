package com.cyvalix.mobile.fc_module_android.systemButton.ui

import com.cyvalix.mobile.fc_module_android.data.model.SystemButton

/**
 * Implemented by the host screen; SystemButtonView with a null listener drops every tap.
 */
interface SystemButtonListener {
    /**
     * This callback returns back the selected systemButton from the list of available system buttons.
     * The registrar of this listener needs to execute this action
     */
    fun executeAction(systemButton: SystemButton)
}
