package com.cyvalix.mobile.cyvalixCore.applicationDetailsUseCase

import android.content.Context
import com.cyvalix.mobile.cyvalixCore.CoreDelegate
import com.google.gson.Gson

/**
 * Keeps values as JSON in the app's "cyvalixSharedPref" preferences.
 */
class CyvalixSharedPref(context: Context = CoreDelegate.context) {

    private val sharedPreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)

    /**
     * A null value removes the key.
     */
    fun saveInSharedPref(value: Any?, key: String) {
        val editor = sharedPreferences.edit()
        if (value == null) editor.remove(key) else editor.putString(key, Gson().toJson(value))
        editor.apply()
    }

    companion object {
        private const val PREF_NAME = "cyvalixSharedPref"
    }
}
