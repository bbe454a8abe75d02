/*
 * Wraps an inflated card holding a map view, a name label, a divider and a tappable text. The host
 * reaches the map and the text through read-only properties, and changes visibility and card
 * styling through the other methods. Every child reference is bound in init, so all methods assume
 * inflation succeeded. Taps on the text go to one stored listener.
 */
package com.cyvalix.mobile.cyvalixPortal.fsm.widgets.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.facilioutil.utilities.hide
import com.cyvalix.mobile.facilioutil.utilities.show
import com.google.android.gms.maps.MapView

/**
 * All three constructors lead here, so the view can be built from code or from XML.
 */
class FsmLocationView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    LinearLayout(context, attrs, defStyleAttr) {
    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * Exposed so the host can drive the map's lifecycle and contents, but only this class assigns
     * it.
     */
    lateinit var mapView: MapView
        private set
    lateinit var mapIntentTv: TextView
        private set

    /**
     * Null until setListener is called, and the safe call below drops any taps made before then.
     */
    private var listener: OnClickListener? = null

    private lateinit var parentLayout: CardView
    private lateinit var nameTv: TextView
    private lateinit var divider: View

    init {
        val array = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.FsmLocationView, 0, 0
        )
        try {
            val view =
                LayoutInflater.from(context).inflate(R.layout.layout_fsm_location_view, this, true)
            parentLayout = view.findViewById(R.id.parent_layout)
            mapIntentTv = view.findViewById(R.id.mapIntent)
            mapView = view.findViewById(R.id.mapView)
            nameTv = view.findViewById(R.id.name_tv)
            divider = view.findViewById(R.id.divider)
            mapIntentTv.setOnClickListener {
                listener?.onClick(it)
            }

        } finally {
            invalidate()
            requestLayout()
            // Recycled in finally so the typed array is released even if inflation or a lookup
            // throws.
            array.recycle()
        }
    }

    fun setListener(listener: OnClickListener) {
        this.listener = listener
    }

    fun setName(name: String) {
        nameTv.text = name
        nameTv.show()
    }

    fun hideName() {
        nameTv.hide()
    }

    fun hideParent() {
        parentLayout.hide()
    }

    fun showParent() {
        parentLayout.show()
    }

    /**
     * True gives a floating card that is inset, raised and rounded, with the divider shown. False
     * gives a flat full-width strip with no divider.
     */
    fun showCardView(show: Boolean) {
        if (show) {
            val cardViewParams = RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // These margins are raw pixels (left 50, top 38, right 50, bottom 10), so the spacing
            // does not scale with screen density.
            cardViewParams.setMargins(50, 38, 50, 10)
            parentLayout.layoutParams = cardViewParams
            parentLayout.cardElevation = 6f
            parentLayout.radius = 22f
            divider.visibility = VISIBLE

        } else {
            val cardViewParams = RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            cardViewParams.setMargins(0, 0, 0, 0)
            parentLayout.layoutParams = cardViewParams
            parentLayout.cardElevation = 0f
            parentLayout.radius = 0f
            divider.visibility = GONE

        }
    }
}
