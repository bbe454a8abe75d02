/*
 * Callbacks that a service task row raises when its photo or remark icon is tapped.
 */
package com.cyvalix.mobile.cyvalixPortal.fsm.serviceTask.list.ui

import com.cyvalix.mobile.cyvalixPortal.fsm.serviceTask.list.model.ServiceTaskItem

interface ServiceTaskListener {
    fun onPhotoClick(item: ServiceTaskItem)

    fun onRemarkClick(item: ServiceTaskItem)
}
