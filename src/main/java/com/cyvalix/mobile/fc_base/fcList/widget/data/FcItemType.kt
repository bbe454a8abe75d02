/*
 * Row kinds a list item can take, each with a fixed integer value.
 */
package com.cyvalix.mobile.fc_base.fcList.widget.data

enum class FcItemType(val value: Int) { LIST_ITEM(0),HEADER(1),FOOTER(2),PLACEHOLDER(3),SHIMMER(4) }
