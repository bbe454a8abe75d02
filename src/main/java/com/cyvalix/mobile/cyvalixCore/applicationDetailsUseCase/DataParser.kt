package com.cyvalix.mobile.cyvalixCore.applicationDetailsUseCase

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import okhttp3.ResponseBody

/**
 * Reads a response body into a T with Gson: DataParser<T>().getData(body).
 */
class DataParser<T>

/**
 * Null when the body is empty or not a T. The body is consumed.
 */
inline fun <reified T> DataParser<T>.getData(body: ResponseBody): T? = try {
    Gson().fromJson<T>(body.charStream(), object : TypeToken<T>() {}.type)
} catch (e: JsonParseException) {
    null
} finally {
    body.close()
}
