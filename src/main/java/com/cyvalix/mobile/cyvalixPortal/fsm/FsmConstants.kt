/*
 * Holds argument keys and an identifier used when passing permission data between screens.
 */
package com.cyvalix.mobile.cyvalixPortal.fsm

object FsmConstants {
    object Args {
        const val PERMISSION_VM_KEY = "permission"
        const val PERMISSION_VM_ID = 2027L

        const val ARG_PERMISSION_MODULE_NAME = "ARG_PERMISSION_MODULE_NAME"
    }
}
