/*
 * Provides extension helpers for inflating layouts, replacing fragments, finding views and
 * switching visibility, plus top-level wrappers that Java callers can use.
 */
package com.cyvalix.mobile.cyvalixPortal.util

import android.app.Activity
import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

fun Context.getInflater(): LayoutInflater = LayoutInflater.from(this)

fun AppCompatActivity.setFragment(fragment: Fragment, @IdRes fragmentContainer: Int) {
    supportFragmentManager.beginTransaction().run {
        replace(fragmentContainer, fragment)
        // commit() schedules the replace to run later; calling it after the activity has saved its
        // state throws IllegalStateException.
        commit()
    }
}

/**
 * Non-empty input is parsed as HTML, trimmed of leading and trailing whitespace and shown. Null or
 * empty input keeps the old text and hides the view only when hideIfNull is true.
 */
fun TextView.setContent(string: String?, hideIfNull: Boolean = false) {
    if (string.isNullOrEmpty()) {
        if (hideIfNull) this.hide()
    } else {
        this.text = Html.fromHtml(string).trim()
        this.show()
    }
}

fun setContent(textView: TextView, string: String?) = textView.setContent(string)

fun View.visibility(flag: Boolean) {
    if (flag) this.show()
    else this.hide()
}

fun View.show() {
    if (this.visibility != View.VISIBLE)
        this.visibility = View.VISIBLE
}

/**
 * Only a VISIBLE view becomes GONE, so an INVISIBLE view stays invisible and keeps its space.
 */
fun View.hide() {
    if (this.visibility == View.VISIBLE)
        this.visibility = View.GONE
}

/**
 * Renamed on the JVM because this wrapper and the View.show extension would otherwise both compile
 * to a static show(View).
 */
@JvmName("showView")
fun show(view: View) = view.show()

@JvmName("hideView")
fun hide(view: View) = view.hide()

fun <T: View> View.find(id: Int): T = this.findViewById(id)

fun <T: View> Activity.find(id: Int): T = this.findViewById(id)

fun Context.inflateLayout(layoutId: Int, parent: ViewGroup? = null, attachToRoot: Boolean = false): View =
    LayoutInflater.from(this).inflate(layoutId, parent, attachToRoot)

fun Context.getLayoutInflater() = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
