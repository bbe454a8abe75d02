/*
 * Lists the kinds of form field display. FcDisplayTypeEnum parcels a constant by its name and
 * restores it with valueOf, so renaming or removing a constant makes reading the old name throw.
 */
package com.cyvalix.mobile.fc_module_android.data.model

enum class FC_FORM_DISPLAYTYPE {
    TEXTBOX,
    TEXTAREA,
    NUMBER,
    DECIMAL,
    DATE,
    DATETIME,
    TICKETNOTES,
    NOTES,
    SELECTBOX,
    URGENCY,
    DECISION_BOX,
    RADIO,
    LOOKUP_SIMPLE,
    MULTI_LOOKUP_SIMPLE,
    WOASSETSPACECHOOSER,
    SPACECHOOSER,
    TEAMSTAFFASSIGNMENT,
    ATTACHMENT,
    FILE,
    IMAGE,
    PHOTO,
    SIGNATURE,
    FACILITY_BOOKING_SLOTS,
    LARGE_TEXT,
    DURATION,
    UNKNOWN,
    URL_FIELD,
    INVREQUEST_LINE_ITEMS,
    CURRENCY,
    MULTI_CURRENCY
}
