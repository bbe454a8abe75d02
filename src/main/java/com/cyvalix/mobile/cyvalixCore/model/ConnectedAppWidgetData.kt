package com.cyvalix.mobile.cyvalixCore.model

/**
 * Names the connected app and its widget that a custom button opens.
 */
data class ConnectedAppWidgetData(val caLinkName: String = "", val widgetLinkName: String = "")
