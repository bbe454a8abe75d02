/*
 * Stores search history lists, one per key, as JSON strings in a private shared preferences file
 * named from the app package name plus a suffix. Reads decode with Gson, and writes encode with
 * Gson through one editor held for the life of the helper.
 */
package com.cyvalix.mobile.fc_module_list.helper

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class ModuleListPreferenceHelper(context: Context) {
    private var preferenceName: String = "${context.applicationInfo.packageName}module_list"
    private val sharedPreferences: SharedPreferences = context.getSharedPreferences(
        preferenceName,
        Context.MODE_PRIVATE
    )
    private val editor: SharedPreferences.Editor = sharedPreferences.edit()

    /**
     * Search History
     * */
    fun getSearchHistory(key: String): ArrayList<String> {
        // The TypeToken keeps the generic element type, so Gson builds an ArrayList of String.
        val type = object : TypeToken<ArrayList<String>>() {}.type
        var list = arrayListOf<String>()
        val jsonStr = sharedPreferences.getString(key, "")
        // A missing key reads back as the empty default, so both cases return a new empty list.
        if (!jsonStr.isNullOrEmpty()) {
            val gson = Gson()
            list = gson.fromJson<ArrayList<String>>(jsonStr, type)
        }
        return list
    }

    fun putSearchHistory(key: String, searchHistoryList: ArrayList<String>) {
        val gson = Gson()
        val json = gson.toJson(searchHistoryList)
        editor.putString(key, json)
        editor.apply()
        editor.commit()
    }

    fun clearSearchHistory(key: String) {
        // Putting null removes the key, so a later getSearchHistory returns an empty list.
        editor.putString(key, null)
        editor.apply()
        editor.commit()
    }

    fun clear() {
        // Uses a fresh editor and wipes every key in this file, including all search histories.
        sharedPreferences.edit().clear().apply()
    }
}
