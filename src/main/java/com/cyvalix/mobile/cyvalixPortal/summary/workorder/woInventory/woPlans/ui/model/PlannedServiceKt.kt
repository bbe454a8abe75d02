/*
 * Sets this file's JVM class name and holds a private tag string.
 */
@file:JvmName("PlannedServiceKt")

package com.cyvalix.mobile.cyvalixPortal.summary.workorder.woInventory.woPlans.ui.model

private const val TAG = "PlannedService"
