/*
 * Shared bundle key names, survey response status codes and fixed layout numbers used by the
 * survey screens.
 */
package com.cyvalix.mobile.cyvalixPortal.survey.util

object SurveyUtil {

    const val MODULE_NAME = "moduleName"
    const val WORK_ORDER_ID = "workOrderId"
    const val RESPONSE_STATUS_NOT_STARTED = 2
    const val RESPONSE_STATUS_DISABLED = 1
    const val RESPONSE_STATUS_PARTIALLY_COMPLETED = 3
    const val RESPONSE_STATUS_COMPLETED = 4
    const val CARD_WIDTH = 800
    const val LAST_ITEM_COUNT = 5
    const val POSITION_FOUR=4
}
