/*
 * String helpers for display: two-letter initials from a user name, a color picked from a string's
 * characters, a check that rejects placeholder text, and capitalizing the first letter.
 */
@file:JvmName("StringExtensionsKt")

package com.cyvalix.mobile.facilioutil.utilities

import android.text.TextUtils
import java.util.Locale

fun String.getTrimmedUserName(): String {
    return if (!TextUtils.isEmpty(this)) {
        try {
            val split = this.split(" ")
            var name = ""
            // Multi-word names take the first letter of each word, keep at most two and uppercase
            // them, so "john ross doe" gives "JR". A one-word name uses its first two letters. A
            // one-letter name or consecutive spaces throw, and the catch returns its fallback.
            if (this.contains(" ")) {
                split.toTypedArray().forEach {
                    name += it[0]
                }
                name.uppercase()
                if (name.length > 2) {
                    name.substring(0, 2).uppercase()
                } else {
                    name.uppercase()
                }
            } else {
                this.substring(0, 2).uppercase()
            }
        } catch (exception: Exception) {
            "SY"
        }
    } else {
        "UN"
    }
}

fun String.getRandomBgColor(): String {
    val colors = arrayOf(
        "#FFBA51",
        "#34BFA3",
        "#FF2F82",
        "#29D9A7",
        "#ECDC74",
        "#927FED",
        "#FF61A8",
        "#fbf383",
        "#FF2F82",
        "#6db1f4",
    )
    var value = 0
    return if (!TextUtils.isEmpty(this)) {
        this.toCharArray().forEach { value += it.toInt() }
        // The sum of character codes picks one of ten colors: "AB" is 65 + 66 = 131, which gives
        // index 1, "#34BFA3".
        colors[value % 10]
    } else {
        "#FF2F82"
    }
}

fun String?.isNotNullOrEmpty(): Boolean {
    if(this==null)
        return false
    return when (this) {
        "null" -> false
        "" -> false
        "---" -> false
        else -> true
    }
}

val String.capitalized: String
    get() = this.replaceFirstChar {
        if (it.isLowerCase()) it.titlecase(Locale.getDefault())
        else it.toString()
    }
