/*
 * Custom LinearLayout that inflates the closed PM card layout into itself and exposes four string
 * properties whose setters write straight into child TextViews. Setting techName also repaints the
 * avatar badge through setAssignedTo. That method colours the badge from the name and shows the
 * trimmed name, or uses the accent colour and a trimmed "Unknown" when the name is empty.
 * showNoData and showData switch the whole card through baseCard. All child views are bound in
 * init, so the setters can run as soon as construction returns.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.asset.ui.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.util.CyvalixListUtil
import com.cyvalix.mobile.cyvalixPortal.util.hide
import com.cyvalix.mobile.cyvalixPortal.util.setContent
import com.cyvalix.mobile.cyvalixPortal.util.show

class AssetClosedPMCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val TAG = AssetClosedPMCardView::class.java.simpleName

    private lateinit var baseCard: View
    private lateinit var closedPMText: TextView
    private lateinit var closedDateTxt: TextView
    private lateinit var avatarTxt: TextView
    private lateinit var techNameTxt: TextView
    private lateinit var roleTxt: TextView
    private lateinit var progressBar: View

    /**
     * The "" initializer writes the backing field directly without running the setter, so each
     * TextView keeps its layout text until the first assignment.
     */
    var closedPMName: String = ""
        set(value) {
            closedPMText.text = value
            closedPMText.invalidate()
            closedPMText.requestLayout()
            field = value
        }

    var closedDate: String = ""
        set(value) {
            closedDateTxt.text = value
            closedDateTxt.invalidate()
            closedDateTxt.requestLayout()
            field = value
        }

    var techName: String = ""
        set(value) {
            techNameTxt.text = value
            // The avatar is repainted before the field is stored, using the incoming value rather
            // than the old field.
            setAssignedTo(value)
            techNameTxt.invalidate()
            techNameTxt.requestLayout()
            field = value
        }

    var techRole: String = ""
        set(value) {
            roleTxt.text = value
            roleTxt.invalidate()
            roleTxt.requestLayout()
            field = value
        }

    init {
        // No attribute is read from this TypedArray; the finally block recycles it even if
        // inflation or a lookup throws.
        val attrArray = context
            .theme
            .obtainStyledAttributes(attrs, R.styleable.CyvalixSummaryView, 0, 0)
        try {
            val inflater = LayoutInflater.from(context)
            // With attachToRoot true the layout becomes children of this card and the call returns
            // this card, so the lookups below search this view's own tree.
            val view = inflater.inflate(R.layout.layout_closed_pm_card, this, true)
            baseCard = view.findViewById(R.id.baseCard)
            closedPMText = view.findViewById(R.id.pmContentTxt)
            closedDateTxt = view.findViewById(R.id.date_tv)
            avatarTxt = view.findViewById(R.id.user_avatar)
            techNameTxt = view.findViewById(R.id.userName_tv)
            roleTxt = view.findViewById(R.id.role_tv)

        } finally {
            invalidate()
            requestLayout()
            attrArray.recycle()
        }
    }

    fun showNoData() {
        baseCard.hide()
    }

    fun showData() {
        baseCard.show()
    }

    /**
     * The avatar background must be a GradientDrawable or the cast throws ClassCastException;
     * mutate() gives this view its own drawable state, so recolouring does not spread to other
     * views sharing the resource.
     */
    private fun setAssignedTo(techName: String) {
        // Example: "" takes the else branch and gets colorAccent plus the trimmed "Unknown"; any
        // non-empty string, even " ", takes the first branch and goes to Color.parseColor.
        if(techName.isNotEmpty()) {
            (avatarTxt.background.mutate() as GradientDrawable).setColor(Color.parseColor(CyvalixListUtil.getRandomBgColor(techName)))
            avatarTxt.setContent(CyvalixListUtil.getTrimmedUserName(techName))
        } else {
            (avatarTxt.background.mutate() as GradientDrawable).setColor(ContextCompat.getColor(context, R.color.colorAccent))
            avatarTxt.setContent(CyvalixListUtil.getTrimmedUserName("Unknown"))
        }
    }
}
