package com.cyvalix.mobile.cyvalixPortal

import com.cyvalix.mobile.cyvalixCore.base.BaseActivity

/**
 * The base of the home screen: a BaseActivity whose screens report their name to the analytics tracker
 * (updateAnalyticsTracker through trackerUtil).
 */
abstract class CyvalixTrackingActivity : BaseActivity()
