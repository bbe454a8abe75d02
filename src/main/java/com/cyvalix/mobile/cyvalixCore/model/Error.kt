/*
 * Pairs an error type with a message. getMessage uses a throwable's own message and falls back to
 * the localized internal server error text when that message is null or empty.
 */
package com.cyvalix.mobile.cyvalixCore.model

import com.cyvalix.mobile.cyvalixCore.R
import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil

data class Error(val type: Type? = Type.UNKNOWN, val message: String) {
    companion object {
        /**
         * Resolved once, when the companion is first used, so the CyvalixUtil app context must
         * already be available by then.
         */
        private val unknownError =
            CyvalixUtil.instance.appContext.getString(R.string.internal_server_error)

        fun getMessage(throwable: Throwable): String = throwable.message
            ?.takeIf { it.isNotEmpty() } ?: unknownError
    }
}
