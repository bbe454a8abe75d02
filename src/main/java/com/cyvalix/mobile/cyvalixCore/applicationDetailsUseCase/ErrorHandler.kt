/*
 * Turns an error Type into user-facing text from the core's string resources; PARSING_ERROR,
 * NO_DATA and NO_NETWORK have their own strings, and every other type falls back to the internal
 * server error text.
 */
package com.cyvalix.mobile.cyvalixCore.applicationDetailsUseCase

import com.cyvalix.mobile.cyvalixCore.CoreDelegate
import com.cyvalix.mobile.cyvalixCore.R
import com.cyvalix.mobile.cyvalixCore.model.Type

object ErrorHandler {

    /**
     * The text shown for an error of this type.
     */
    fun getErrorMessage(type: Type): String = CoreDelegate.context.getString(
        when (type) {
            Type.PARSING_ERROR -> R.string.parsing_error
            Type.NO_DATA -> R.string.no_data_error
            Type.NO_NETWORK -> R.string.no_network
            else -> R.string.internal_server_error
        }
    )
}
