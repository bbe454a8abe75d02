/*
 * A compound header view that inflates its own layout into itself and shows a quote number, a date
 * and two logos. The constructor must finish inflating before bindData runs, since bindData writes
 * to the four lateinit views found there. bindData loads the left logo from a URL built from
 * stored preferences. It picks the right logo from two bundled drawables by comparing fromValue
 * with EMIRTAGE.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.quote.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.model.GlideUrl
import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixPortal.R

class QfmHeaderImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    val EMIRTAGE = "Emirtage"


    lateinit var tvQuoteID: TextView
    lateinit var tvDate: TextView
    lateinit var tvToLogo: ImageView
    lateinit var ivFromLogoQfm: ImageView

    init {
        val a = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.CyvalixQuoteHeaderImageView,
            0, 0
        )

        try {
            val layoutInflater = LayoutInflater.from(context)
            // With attachToRoot true, inflate returns this view itself, so the lookups below
            // search the children just added.
            val view: View = layoutInflater.inflate(R.layout.layout_quote_header_image, this, true)
            tvQuoteID = view.findViewById(R.id.tvQuoteId)
            tvDate = view.findViewById(R.id.tvQuoteDate)
            tvToLogo = view.findViewById(R.id.ivLogoRight)
            ivFromLogoQfm = view.findViewById(R.id.ivQfmLogoLeft)
        } finally {
            a.recycle()
            requestFocus()
            invalidate()
        }
    }

    fun bindData(fromValue: String, localId: String, date: String) {
        // The base URL and logo path are joined as they are, with no separator added between them.
        val fullLogoUrl = CyvalixUtil.getInstance().preference.baseUrl + CyvalixUtil.getInstance().preference.logoURL
        val imageUrl = GlideUrl(fullLogoUrl)
        Glide.with(context).load(imageUrl).error(
            R.drawable.ic_rectangle_outline).into(ivFromLogoQfm);
        // This is an exact, case-sensitive match; any other value, an empty one included, gets the
        // maintenance drawable.
        if(fromValue == EMIRTAGE)
        {
            Glide.with(context).load(R.drawable.ic_emirtage_logo).error(
                R.drawable.ic_rectangle_outline
            ).into(tvToLogo)
        }
        else
        {
            Glide.with(context).load(R.drawable.qfm_maintenance).error(
                R.drawable.ic_rectangle_outline
            ).into(tvToLogo)
        }

        // For localId "42" this shows "Quote # 42".
        tvQuoteID.text = "Quote # $localId"
        tvDate.text = date
    }
}
