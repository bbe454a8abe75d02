/*
 * Holds string keys for Bundle or Intent extras as compile-time constants.
 */
package com.cyvalix.mobile.cyvalix_auth.util

class BundleConstants {
    companion object {
        /**
         * The key text is "BASE_KEY", not "BASE_URL", so any code using the raw string must use
         * that text.
         */
        const val BASE_URL = "BASE_KEY"
        const val SCHEME_KEY = "SCHEME_KEY"
        const val APP_NAME = "APP_NAME"
        const val APP_VERSION = "VERSION"
        const val DOMAIN_TYPE = "DOMAIN_TYPE"
        const val PREV_USER_DETAILS = "PREV_USER_DETAILS"
        const val SESSION_INACTIVE = "SESSION_INACTIVE"
        const val LOGIN_BUTTON_COLOR = "LOGIN_BUTTON_COLOR"
    }
}
