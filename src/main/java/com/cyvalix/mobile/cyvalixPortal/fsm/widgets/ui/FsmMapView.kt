/*
 * Shows a map image loaded from a server-relative path, along with a progress bar and a card
 * wrapper that can be styled raised or flat. The host can call showProgress and then setMap with a
 * path. setMap adds the network manager's base URL in front of the path, passes the full address
 * to Util.load and hides the progress bar. Taps on the image go to one replaceable listener.
 */
package com.cyvalix.mobile.cyvalixPortal.fsm.widgets.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.cardview.widget.CardView
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalix_ui.util.Util
import com.cyvalix.mobile.facilioutil.utilities.hide
import com.cyvalix.mobile.facilioutil.utilities.show
import com.mobile.cyvalix.fc_network_android.fcNetwork.FcNetworkManager

class FsmMapView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Fetched once per view instance, and setMap reads its baseUrl again on each call.
     */
    private val networkManager = FcNetworkManager.getInstance()

    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    private lateinit var parentLayout: RelativeLayout
    private lateinit var mapView: ImageView
    private lateinit var pb: ProgressBar
    private lateinit var parentCardView: CardView

    private var listener: OnClickListener? = null

    init {
        val array = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.FsmMapView, 0, 0
        )
        try {
            val view =
                LayoutInflater.from(context).inflate(R.layout.layout_fsm_map_view, this, true)
            parentLayout = view.findViewById(R.id.parent_layout)
            mapView = view.findViewById(R.id.mapView)
            pb = view.findViewById(R.id.progress_bar)
            parentCardView = view.findViewById(R.id.cardView)
            // The listener is read at tap time, so setListener can be called any time after
            // construction.
            mapView.setOnClickListener {
                listener?.onClick(it)
            }
        } finally {
            invalidate()
            requestLayout()
            array.recycle()
        }
    }

    fun setMap(url: String) {
        // Plain concatenation with no separator added: base B and path P become exactly BP.
        val mapUrl = "${networkManager?.baseUrl}$url"
        Util.load(mapView, mapUrl)
        hideProgress()
    }

    fun setListener(listener: OnClickListener) {
        this.listener = listener
    }

    fun hideParent() {
        parentLayout.hide()
    }

    fun showProgress() {
        pb.show()
    }

    fun hideProgress() {
        pb.hide()
    }

    fun showParent() {
        parentLayout.show()
    }

    /**
     * Same toggle as the location card. True sets margins of 50, 38, 50 and 10 pixels, elevation 6
     * and radius 22. False removes the margins, elevation and rounding.
     */
    fun showCardView(show: Boolean) {
        if (show) {
            val cardViewParams = RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            cardViewParams.setMargins(50, 38, 50, 10)
            parentCardView.layoutParams = cardViewParams
            parentCardView.cardElevation = 6f
            parentCardView.radius = 22f

        }else{
            val cardViewParams = RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            cardViewParams.setMargins(0, 0, 0, 0)
            parentCardView.layoutParams = cardViewParams
            parentCardView.cardElevation = 0f
            parentCardView.radius = 0f

        }
    }

}
