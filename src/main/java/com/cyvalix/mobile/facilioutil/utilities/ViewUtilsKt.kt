/*
 * View helpers that fill a TextView from HTML, draw an initials badge, truncate text and toggle
 * visibility. Hiding uses GONE, so the view also leaves the layout.
 */
@file:JvmName("ViewUtilsKt")

package com.cyvalix.mobile.facilioutil.utilities

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.widget.TextView

fun TextView.setContent(string: String?, hideIfNull: Boolean = false) {
    if (!string.isNullOrEmpty()) {
        text = Html.fromHtml(string).trim()
        show()
    } else if (hideIfNull) {
        hide()
    }
}

/**
 * The background must be a GradientDrawable, or the cast throws. An empty name still gets a color
 * and shows the initials of "Unknown", which are "UN".
 */
fun TextView.setAssignedTo(techName: String) {
    (background as GradientDrawable).setColor(Color.parseColor(techName.getRandomBgColor()))
    if (techName.isNotEmpty()) {
        setContent((techName).getTrimmedUserName())
    } else {
        setContent(("Unknown").getTrimmedUserName())
    }
}

fun TextView.truncateTo(lines: Int) {
    this.maxLines = lines
    ellipsize = TextUtils.TruncateAt.END
}

fun View.visibility(flag: Boolean) {
    if (flag) {
        show()
    } else {
        hide()
    }
}

fun View.show() {
    if (visibility != View.VISIBLE) {
        visibility = View.VISIBLE
    }
}

fun View.hide() {
    if (visibility == View.VISIBLE) {
        visibility = View.GONE
    }
}
