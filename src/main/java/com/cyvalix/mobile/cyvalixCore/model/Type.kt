package com.cyvalix.mobile.cyvalixCore.model

/**
 * What an Error comes from. PARSING_ERROR: an answer that could not be read; NO_DATA: no answer.
 */
enum class Type {
    API, DB_ERROR, UNKNOWN, NO_NETWORK, UNAUTHORIZED, PARSING_ERROR, NO_DATA
}
