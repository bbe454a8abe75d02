/*
 * Spinner entry holding an id, display text and an optional colour, with constructors for each
 * combination. Only the three-argument constructor logs the colour.
 */
package com.cyvalix.mobile.cyvalix_ui.form.formEngine.adapters

import android.util.Log

class ColoredSpinnerData {
    /**
     * Stays -1 when the text-only constructor is used; CustomSpinnerAdapter matches entries by id,
     * so all such entries count as equal.
     */
    var id: Long = -1
    var content: String
    var color: Int? = null
        private set

    constructor(content: String) {
        this.content = content
    }

    constructor(id: Long, content: String) : this(content) {
        this.id = id
        this.content = content
    }

    constructor(id: Long, content: String, color: Int) : this(content) {
        this.id = id
        this.content = content
        this.color = color
        Log.d(TAG, "ColoredSpinnerData: $color")
    }

    fun setColor(color: Int) {
        this.color = color
    }

    companion object {
        private const val TAG = "ColoredSpinnerData"
    }
}
