/*
 * Null-safe WebTabItem extensions that return the item's route, or its first module's name. The
 * value "visitorinvites", in any case, becomes "visitorinvite". A null item, route or module list
 * gives "".
 */
@file:JvmName("ApplicationDetailsKt")

package com.cyvalix.mobile.cyvalixCore.model

fun WebTabItem?.getRoute(): String {
    return when {
        (this?.route ?: "").equals("visitorinvites", true) -> {
            "visitorinvite"
        }
        (this?.route ?: "").equals("visitorinvites", true) -> {
            "visitorlogging"
        }
        else -> this?.route.orEmpty()
    }
}

fun WebTabItem?.getModuleName(): String {
    return when {
        (this?.modules?.firstOrNull()?.name ?: "").equals("visitorinvites", true) -> {
            "visitorinvite"
        }
        (this?.modules?.firstOrNull()?.name ?: "").equals("visitorinvites", true) -> {
            "visitorlogging"
        }
        else -> this?.modules?.firstOrNull()?.name.orEmpty()
    }
}
