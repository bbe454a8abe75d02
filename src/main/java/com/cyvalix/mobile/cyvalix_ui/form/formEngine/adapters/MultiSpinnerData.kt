/*
 * Holds one multi-select spinner entry: an id, its display text, its checked state and an index.
 */
package com.cyvalix.mobile.cyvalix_ui.form.formEngine.adapters

class MultiSpinnerData(
     var id: Long,
    content: String,
     var isSelected: Boolean,
     var index: Int
){

    var content = ""
    init {
        this.content = content
    }

    /**
     * A content-only entry gets id -1, is unselected, and has index 0.
     */
    constructor(content: String):this(-1, content, false, 0)

    constructor(id: Long, content: String, isSelected: Boolean) :
            this(id, content, isSelected, 0)

    companion object {
        private const val TAG = "ColoredSpinnerData"
    }

    fun setIsSelected(isSelected: Boolean) {
        this.isSelected = isSelected
    }
}
