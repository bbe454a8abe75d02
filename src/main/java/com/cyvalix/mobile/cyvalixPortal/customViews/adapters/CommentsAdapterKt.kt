/*
 * Holds only a private log tag, visible inside this file alone.
 */
package com.cyvalix.mobile.cyvalixPortal.customViews.adapters

private const val TAG = "CommentsAdapter"
