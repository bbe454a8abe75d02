/*
 * Holds the string keys for state-flow steps: KEY, then step names, most paired with a data key,
 * such as CREATE_RECORD with CREATE_RECORD_DATA.
 */
package com.cyvalix.mobile.cyvalixPortal.stateflow

object StateFlowConstants {
    const val KEY = "stateFlow"
    const val CREATE_RECORD = "createRecord"
    const val CREATE_RECORD_DATA = "createRecordData"
    const val SCAN_QR = "scanQR"
    const val SCAN_QR_DATA = "scanQRData"
    const val ASK_CONFIRMATION = "askConfirmation"
    const val UPDATE_FIELDS = "updateFields"
    const val UPDATE_FIELDS_DATA = "updateFieldsData"
    const val LOCATION_DATA = "locationData"
    const val ADD_COMMENT_DATA = "addCommentData"
    const val GEO_LOCATION = "geoLocation"
    const val ADD_COMMENT = "commentDone"
}
