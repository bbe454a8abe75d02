/*
 * Declares a log tag visible only within this file.
 */
package com.cyvalix.mobile.facilioframework.list.model

private const val TAG = "DefaultItem"
