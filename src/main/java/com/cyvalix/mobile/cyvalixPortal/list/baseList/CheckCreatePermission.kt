/*
 * Sets allow to the result of the CREATE permission check for the fragment's web tab item; without
 * an item, allow keeps its value.
 */
package com.cyvalix.mobile.cyvalixPortal.list.baseList

import com.cyvalix.mobile.cyvalixCore.util.PermissionCheckUtil
import kotlin.jvm.internal.Ref

suspend fun ModuleListFragment.checkCreatePermission(allow: Ref.BooleanRef) {

    webTabItem?.let {
        allow.element = PermissionCheckUtil.checkPermission(
            it.id,
            "CREATE"
        )
    } ?: let {
        return
    }
}
