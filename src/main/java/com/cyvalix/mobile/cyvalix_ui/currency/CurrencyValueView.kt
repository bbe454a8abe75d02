/*
 * Compound view that shows a formatted currency amount and an optional info icon, which opens a
 * conversion popup when tapped. It inflates its layout into itself once, at construction. Callers
 * then set the text with setValue, the styling with setValueTypo and the icon visibility with
 * showInfoIcon or hideInfoIcon. setConversionDetails only stores the rate and symbol, and the
 * popup reads them when it is built on each tap, so they must be set before the tap to appear in
 * it.
 */
package com.cyvalix.mobile.cyvalix_ui.currency

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.PopupWindow
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalix_ui.R
import com.cyvalix.mobile.cyvalix_ui.newform.ui.base.BaseView
import com.cyvalix.mobile.facilioutil.utilities.hide
import com.cyvalix.mobile.facilioutil.utilities.setContent
import com.cyvalix.mobile.facilioutil.utilities.show

class CurrencyValueView(
    private val mContext: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseView(mContext, attrs, defStyleAttr) {

    private lateinit var valueTv: AppCompatTextView
    private lateinit var infoIv: AppCompatImageView

    /**
     * These stay empty until setConversionDetails is called, and the popup formats whatever values
     * are held at tap time.
     */
    private var exchangeRate = ""
    private var currencySymbol = ""

    init {
        val resource = mContext.theme.obtainStyledAttributes(attrs, R.styleable.CurrencyValueView, 0, 0)
        try {
            // The layout is attached to this view (attachToRoot is true), so the returned view is
            // this view and the lookups below search its new children.
            val view = LayoutInflater.from(mContext).inflate(R.layout.layout_currency_value, this, true)

            valueTv = view.findViewById(R.id.valueTv)
            infoIv = view.findViewById(R.id.info_icon)

            infoIv.setOnClickListener {
                showCurrencyPopup()
            }

        } finally {
            // The finally block runs even if inflation throws, so the typed array is always
            // recycled.
            invalidate()
            requestLayout()
            resource.recycle()
        }
    }

    fun setValueTypo(typo: CurrencyValueTypo) {
        valueTv.textSize = typo.textSize
        valueTv.setTextColor(mContext.getColor(typo.textColor))
    }

    private fun showCurrencyPopup() {

        val layoutInflater = mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater?
        val view = layoutInflater?.inflate(R.layout.layout_currency_popup, null)
        view?.findViewById<AppCompatTextView>(R.id.value)?.text =
            mContext.getString(
                R.string.currency_conversion_value,
                CyvalixUtil.getInstance().getOrgCurrency(),
                currencySymbol,
                exchangeRate
            )

        val popUp = PopupWindow(view, FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, true)

        // Centre the popup horizontally on the anchor's right edge, just below its vertical middle
        val location = IntArray(2)
        infoIv.getLocationOnScreen(location)
        // The popup is measured before it is shown so that its width is known for the horizontal
        // centring below.
        view?.measure(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )
        val measuredHeight = view?.measuredHeight ?: 0
        val measuredWidth = view?.measuredWidth ?: 0

        val anchorRect = Rect(
            location[0],
            location[1],
            location[0] + infoIv.width,
            location[1] + infoIv.height
        )

        // For example, an anchor at screen (100, 200) sized 24x24 gives right 124 and bottom 224;
        // an 80-pixel-wide popup then gets x = 84 and y = 212, and is shown at y 227 after the
        // 15-pixel offset.
        val x = anchorRect.right - measuredWidth / 2
        val y = anchorRect.bottom - anchorRect.height() / 2
        popUp.showAtLocation(infoIv, Gravity.NO_GRAVITY, x, y + 15)

        // Tapping the popup content closes it.
        view?.setOnClickListener {
            popUp.dismiss()
        }
    }

    fun setValue(value: String) {
        valueTv.setContent(value)
    }

    fun showInfoIcon() {
        infoIv.show()
    }

    fun hideInfoIcon() {
        infoIv.hide()
    }

    fun setConversionDetails(exchangeRate: String, currencySymbol: String) {
        this.exchangeRate = exchangeRate
        this.currencySymbol = currencySymbol
    }
}
