/*
 * Defines the app's error kinds as enum constants with text descriptions. It also turns a JSON
 * response marked with responseCode 1 into invalid_data carrying the server's message.
 */
package com.cyvalix.mobile.cyvalixCore.util

import org.json.JSONObject

object CheckError {

    /**
     * Enum constants are single shared instances, so setDescription changes the text for every
     * holder of that constant.
     */
    enum class CyvalixErrorCodes(private var description: String) {

        no_internet("No Internet Connection"),
        missing_params("Missing Request Parameters"),
        invalid_credentials("Invalid Credentials"),
        empty_token("Empty Token"),
        network_call_failed("Network Call Failed"),
        invalid_data("Invalid Data"),
        parser_error("JSON ResponseParser Failed"),
        database_error("Database transaction error"),
        logour_failed("Logout failed"),
        invalid_token("Invalid Token"),
        unauth_user("Unauthorized User"),
        timeout("Check internet connection"),
        unexpected_error("Unexpected Error");

        /**
         * Built once from the description set at construction; setDescription does not change this
         * exception's message.
         */
        var exception: Exception = Exception(description)

        fun getDescription(): String {
            return description
        }

        fun setDescription(description: String) {
            this.description = description
        }

    }

    //For Invalid data
    fun constructErrorCode(jObject: JSONObject): CyvalixErrorCodes? {
        // Returns invalid_data only when responseCode is present and equals 1; a missing or
        // different code gives null, and a missing message gives an empty description.
        return if (jObject.has("responseCode")) {
            if (jObject.optInt("responseCode") == 1) {
                val message: String = if (jObject.has("message")) jObject.optString("message") else ""
                CyvalixErrorCodes.invalid_data.setDescription(message)
                return CyvalixErrorCodes.invalid_data
            } else null
        } else null
    }

}
