/*
 * Generic helpers that split a list into runs and test JSON objects for keys.
 */
package com.cyvalix.mobile.fc_pagebuilder.pagebuilder.util

import com.google.gson.JsonElement

fun <T> Iterable<T>.groupConsecutiveBy(predicate: (a: T, b: T) -> Boolean): List<List<T>> {
    var remaining = this.toList()
    val consecutiveGroups = mutableListOf<List<T>>()
    while (remaining.isNotEmpty()) {
        // Each run is anchored at its first element: [1,2,3] with |a-b|<=1 gives [[1,2],[3]]. The
        // predicate must hold for an element paired with itself, or the run is empty and remaining
        // never shrinks.
        val last = remaining[0]
        val (firstGroup, restGroups) = remaining.takeWhile { predicate(it, last) }
            .let { first -> first to remaining.subList(first.size, remaining.size) }
        remaining = restGroups
        consecutiveGroups.add(firstGroup)
    }
    return consecutiveGroups
}


/**
 * True only for a non-null JSON object that holds key.
 */
fun JsonElement?.contains(key: String): Boolean {
    val jsonObject = this

    return when {
        jsonObject != null && !jsonObject.isJsonNull && jsonObject.isJsonObject -> {
            jsonObject.asJsonObject.has(key)
        }

        else -> false
    }
}
