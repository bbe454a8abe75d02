/*
 * Builds a tag view by inflating the accent_tag layout into itself, then lets callers set the
 * label text and swap the label's background drawable by colour name. The constructor must finish
 * first, because setAccent, setTaskTagAccent and setValue all write to labelTv, and only the init
 * block assigns it. The two accent setters match two separate sets of names, each exactly and
 * case-sensitively. Whichever of them runs last decides the background.
 */
package com.cyvalix.mobile.fc_dsm_android.tags

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.cyvalix.mobile.fc_dsm_android.R

class AccentTag @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Holds the TextView found inside the inflated layout, and every setter writes to it.
     */
    private lateinit var labelTv: TextView

    init {
        val ta = context.theme.obtainStyledAttributes(attrs, R.styleable.AccentTag, 0, 0)
        try {
            // Passing this with attachToRoot true adds the layout's views as children of this tag
            // and returns the tag itself, so findViewById searches those children.
            val view = LayoutInflater.from(context).inflate(R.layout.accent_tag, this, true)
            labelTv = view.findViewById(R.id.accent_tv)
        } finally {
            invalidate()
            requestLayout()
            // Recycling in finally returns the typed array even when inflation or the lookup
            // throws.
            ta.recycle()
        }
    }

    /**
     * Matches value exactly against ten colour names: for example "blue" gives blue_accent and
     * "grey" gives neutral_accent. Any other string, such as "Blue", matches no branch and leaves
     * the current background in place. Only the background changes here, never the text colour.
     */
    fun setAccent(value: String) {
        when (value) {
            "purple" -> labelTv.background =
                ResourcesCompat.getDrawable(resources, R.drawable.purple_accent, null)

            "blue" -> labelTv.background = ResourcesCompat.getDrawable(
                resources,
                R.drawable.blue_accent,
                null
            )

            "grey" -> labelTv.background =
                ResourcesCompat.getDrawable(resources, R.drawable.neutral_accent, null)

            "red" -> labelTv.background = ResourcesCompat.getDrawable(
                resources,
                R.drawable.red_accent,
                null
            )

            "green" -> labelTv.background =
                ResourcesCompat.getDrawable(resources, R.drawable.green_accent, null)

            "cyan" -> labelTv.background =
                ResourcesCompat.getDrawable(resources, R.drawable.cyan_accent, null)

            "yellow" -> labelTv.background =
                ResourcesCompat.getDrawable(resources, R.drawable.yellow_accent, null)

            "orange" -> labelTv.background =
                ResourcesCompat.getDrawable(resources, R.drawable.orange_accent, null)

            "pink" -> labelTv.background =
                ResourcesCompat.getDrawable(resources, R.drawable.pink_accent, null)

            "violet" -> labelTv.background =
                ResourcesCompat.getDrawable(resources, R.drawable.violet_accent, null)
        }
    }

    /**
     * Uses stroke-style drawables for five names, and any other value leaves the background
     * unchanged. Names such as "blue" or "yellow", which setAccent accepts, match nothing here.
     */
    fun setTaskTagAccent(value: String) {
        when (value) {
            "orange" -> labelTv.background =
                ResourcesCompat.getDrawable(resources, R.drawable.orange_stroke_accent, null)

            "red" -> {
                labelTv.background =
                    ResourcesCompat.getDrawable(resources, R.drawable.dark_red_accent, null)
                // Only this branch sets a text colour. A later call with another value does not
                // set it back, so the label stays white.
                labelTv.setTextColor(context.getColor(R.color.white))
            }

            "grey" -> labelTv.background =
                ResourcesCompat.getDrawable(resources, R.drawable.grey_stroke_accent, null)

            "green" -> labelTv.background =
                ResourcesCompat.getDrawable(resources, R.drawable.green_stroke_accent, null)

            "pink" -> labelTv.background =
                ResourcesCompat.getDrawable(resources, R.drawable.pink_stroke_accent, null)
        }
    }

    fun setValue(value: String) {
        labelTv.text = value
    }
}
