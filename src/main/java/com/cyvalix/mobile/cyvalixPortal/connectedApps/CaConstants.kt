/*
 * Groups the connected-app dialog keys and default sizes, the action names, and the navigation
 * action type labels into nested objects that callers reference by name.
 */
package com.cyvalix.mobile.cyvalixPortal.connectedApps

object CaConstants {

    object ConnectedAppDialog {
        const val CA_WIDGET_HEIGHT = "widgetHeight"
        const val DEFAULT_CA_DIALOG_WIDTH = 1
        const val DEFAULT_CA_DIALOG_HEIGHT = 50
    }

    object ConnectedAppActions {
        const val ACTION_TYPE = "actionType"
        const val RESIZE = "resize"
        const val HIDE = "hide"
    }

    object NavigationActionTypes {
        const val CONNECTED_APP = "Connected App"
        const val REDIRECT_URL = "Redirect URL"
    }

}
