/*
 * Inflates the simple_tag layout into this view and offers only setValue, which writes text to the
 * label that init looked up.
 */
package com.cyvalix.mobile.fc_dsm_android.tags

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.cyvalix.mobile.fc_dsm_android.R

class SimpleTag @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {
    private lateinit var labelTv: TextView

    init {
        val ta = context.theme.obtainStyledAttributes(attrs, R.styleable.SimpleTag, 0, 0)
        try {
            // Attaching to this makes the returned view this tag itself, so the lookup searches
            // the newly added children.
            val view = LayoutInflater.from(context).inflate(R.layout.simple_tag, this, true)
            labelTv = view.findViewById(R.id.simple_tag_tv)
        } finally {
            invalidate()
            requestLayout()
            ta.recycle()
        }
    }

    fun setValue(value: String) {
        labelTv.text = value
    }
}
