package com.cyvalix.mobile.cyvalixCore.model

/**
 * Internal, so only visible inside this module.
 */
internal enum class Type {
    API, DB_ERROR, UNKNOWN, NO_NETWORK, UNAUTHORIZED
}
