package com.mobile.cyvalix.fc_network_android.fcNetwork.model

/**
 * UNKNOWN is the type an Error gets when none is passed.
 */
enum class Type {
    API, //Api Failure from server
    DB_ERROR, //Database error
    UNKNOWN, //Unhandled cases
    NO_NETWORK,//No Network Connection
    UNAUTHORIZED
}
