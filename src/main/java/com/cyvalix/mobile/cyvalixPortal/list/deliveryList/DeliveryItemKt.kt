/*
 * Holds a file-private log tag set to DeliveryItem's simple class name.
 */
package com.cyvalix.mobile.cyvalixPortal.list.deliveryList

private val TAG = DeliveryItem::class.java.simpleName
