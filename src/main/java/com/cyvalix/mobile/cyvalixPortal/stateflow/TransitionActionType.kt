/*
 * Lists transition action kinds, each with its string form held in value.
 */
package com.cyvalix.mobile.cyvalixPortal.stateflow

enum class TransitionActionType(val value: String) {
    COMMENT("comment"),
    FIELD_UPDATE("field_update"),
    CREATE_RECORD("create_record"),
    QR_SCAN("qrScan"),
    CONFIRMATIONS("confirmations"),
    GEO_LOCATION("geoLocation"),

}
