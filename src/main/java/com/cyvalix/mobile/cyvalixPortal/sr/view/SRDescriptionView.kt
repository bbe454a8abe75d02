/*
 * A card-wrapped text view that renders an HTML string through Html.fromHtml and can remove the
 * whole card from the layout. The text view and card are looked up once in init, so setDescription
 * and showParent rely on layout_sr_desc_view containing both ids.
 */
package com.cyvalix.mobile.cyvalixPortal.sr.view

import android.content.Context
import android.text.Html
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.cyvalix.mobile.cyvalixPortal.R

class SRDescriptionView

@JvmOverloads

constructor (context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0):

    LinearLayout(context, attrs, defStyleAttr) {

    private lateinit var parentCardView: CardView
    // Holds the last raw string given to setDescription, before any HTML parsing.
    private  var html: String = ""
    private lateinit var htmlTv: TextView



    init {

        val typedArray = context.theme.obtainStyledAttributes(attrs,

            R.styleable.TimeSheetSummaryView,

            0,

            0)

        try {

            val layoutInflater = LayoutInflater.from(context)

            val view = layoutInflater.inflate(R.layout.layout_sr_desc_view, this, true)


            htmlTv = view.findViewById(R.id.html_text)
            parentCardView = view.findViewById(R.id.cardView)

        } finally {

            invalidate()

            requestLayout()

            typedArray.recycle()

        }

    }



    fun setDescription(html: String){
        this.html = html
        // Markup is interpreted, so a plain string containing angle brackets may render
        // differently from its raw text.
        htmlTv.text = Html.fromHtml(html)
    }

    // GONE rather than INVISIBLE, so a hidden card takes no space in its parent.
    fun showParent(show: Boolean){
        if (show) parentCardView.visibility = View.VISIBLE
        else parentCardView.visibility = View.GONE

    }

}
