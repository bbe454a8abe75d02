/*
 * String constants grouped in two nested objects. One holds keys for cache and action handling,
 * the other holds argument names for a location's latitude, longitude and name.
 */
package com.cyvalix.mobile.fc_base.fcWidget

class FcBaseConstants {
    object CacheAndActionHandlerKey {
        const val SUMMARY_TYPE = "SUMMARY_TYPE"
        const val NAVIGATOR = "NAVIGATOR"
        const val SUMMARY_DATA = "SUMMARY_DATA"
        const val MENU_DATA_MODEL = "MenuDataModel"
        const val REFRESH = "refresh"
        const val UPDATE_ITEM = "updateItem"
        const val FETCH_AND_UPDATE_ITEM = "fetchAndUpdateItem"
    }
    object LocationWidgetParams {
        const val ARG_LAT = "lat"
        const val ARG_LNG = "lng"
        const val ARG_NAME = "name"
    }
}
