package com.cyvalix.mobile.cyvalixCore.auth.util

/**
 * The app's logger: Timber (plant a DebugTree, then Logger.d(...)).
 */
typealias Logger = timber.log.Timber
