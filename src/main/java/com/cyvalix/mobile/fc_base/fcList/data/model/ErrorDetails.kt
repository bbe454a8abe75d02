/*
 * Pairs a nullable drawable resource id with a nullable no-data message; both default to null.
 */
package com.cyvalix.mobile.fc_base.fcList.data.model

data class ErrorDetails(var errorDrawable: Int? = null,
                        var noDataMessage: String? = null)
