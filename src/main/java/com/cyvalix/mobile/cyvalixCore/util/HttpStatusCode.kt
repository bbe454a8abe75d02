package com.cyvalix.mobile.cyvalixCore.util

/**
 * The HTTP statuses the backend answers with, as the network library lists them.
 */
typealias HttpStatusCode = com.mobile.cyvalix.fc_network_android.fcNetwork.util.HttpStatusCode
