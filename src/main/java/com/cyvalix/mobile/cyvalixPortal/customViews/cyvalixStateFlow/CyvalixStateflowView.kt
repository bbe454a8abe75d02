/*
 * Renders a workflow's available state transitions as buttons and sends each tap to a
 * CyvalixStateflowListener. updateWorkRequestStateFlow rebuilds the row from a States list: the
 * first state becomes the main action button, and any further states become buttons in a
 * collapsible extra panel that the "more" controls toggle. A tap records stateTransitionId, checks
 * any location requirement, then setOnClickAction picks exactly one listener method.
 * isApprovalStatusAvailable must be false before the row is shown, and buttons are enabled only
 * while CyvalixUtil reports online.
 */
package com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixStateFlow

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixCore.location.LocationTracker
import com.cyvalix.mobile.cyvalixCore.model.States
import com.cyvalix.mobile.cyvalixPortal.R

@SuppressLint("ClickableViewAccessibility")
class CyvalixStateflowView : LinearLayout {
    lateinit var cyvalixBtnBaseLayout : LinearLayout
    lateinit var cyvalixBtnLayout : LinearLayout
    lateinit var cyvalixActionButton: Button
    lateinit var cyvalixExtraBtnLayout : LinearLayout
    lateinit var cyvalixMoreButtonLayout : RelativeLayout
    lateinit var cyvalixMoreActionButton : Button
    lateinit var cyvalixStateflowPb : ProgressBar
    /**
     * Overwritten with the tapped state's id just before dispatch, so it holds the last tapped
     * transition.
     */
    var stateTransitionId: Long = 0
    /**
     * Shared by both "more" click handlers and not reset when the row is rebuilt, so the panel's
     * next toggle follows the previous state.
     */
    var isMoreShown : Boolean = false
    var locationTracker : LocationTracker? = null
    var listener: CyvalixStateflowListener? = null

    /**
     * Starts null, and updateWorkRequestStateFlow treats null like true, so nothing shows until
     * this is set to false. Setting true hides the row at once, but setting false does not show it
     * until the next rebuild.
     */
    var isApprovalStatusAvailable : Boolean? = null
        set(value) {
        if(value == true) {
            hideStateFlow()
        }
        field = value
    }


    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * The styled attributes are obtained but never read; the finally block recycles them even if
     * inflation or a findViewById cast throws.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        val customViewAttributes = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.CyvalixStateflowView,
            0, 0)

        try {
            // Get an instance of the layout inflater.
            val inflater = LayoutInflater.from(context)
            // Inflate the UI contents from the exterior XML file.
            val interface_view = inflater.inflate(R.layout.layout_stateflow, this, true)
            cyvalixBtnBaseLayout = interface_view.findViewById(R.id.faciliobtnBase)
            cyvalixBtnLayout = interface_view.findViewById(R.id.faciliobtnLL)
            cyvalixActionButton = interface_view.findViewById(R.id.facilioactionBtn)
            cyvalixExtraBtnLayout = interface_view.findViewById(R.id.facilioextraBtnLayout)
            cyvalixMoreButtonLayout = interface_view.findViewById(R.id.faciliomoreBtnLayout)
            cyvalixMoreActionButton = interface_view.findViewById(R.id.faciliomoreActionBtn)
            cyvalixStateflowPb = interface_view.findViewById(R.id.cyvalix_sf_pb)
            // layoutTransition is null unless the inflated layout enables layout-change animation,
            // so this call needs the XML to provide one.
            cyvalixExtraBtnLayout.layoutTransition.setAnimateParentHierarchy(false)
            cyvalixBtnBaseLayout.layoutTransition.setAnimateParentHierarchy(false)
        } finally {
            // Request that the view redraw itself.
            invalidate()
            requestLayout()
            // Release the cache associated with the attributes.
            customViewAttributes.recycle()
        }
    }

    @SuppressLint("InflateParams")
    fun updateWorkRequestStateFlow(states: ArrayList<States>) {
        // Example: an empty list, or a flag that is null or true, hides the row and returns before
        // any buttons or listeners are touched.
        if(states.size == 0 || isApprovalStatusAvailable != false) {
            hideStateFlow()
            return
        }
        showStateFlow()
        val secondaryParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT,1.0f)
        val primaryParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT,1.0f)



        cyvalixActionButton.layoutParams = secondaryParams
        cyvalixExtraBtnLayout.removeAllViews()
        //show more only when there is more than one state

        if (states.size > 1) {
            // The guard above has already required the flag to be false, so in practice this
            // follows connectivity alone.
            cyvalixActionButton.isEnabled = if(CyvalixUtil.getInstance().isOnline) {
                isApprovalStatusAvailable == false
            } else {
                false
            }

            cyvalixActionButton.text = states[0].name
            cyvalixMoreButtonLayout.visibility = View.VISIBLE

            cyvalixExtraBtnLayout.removeAllViews()
            // States from index 1 onward become extra buttons; with three states, the action
            // button shows states[0] and two extras show states[1] and states[2].
            for (i in 1 until states.size) {

                val extraButtonLayout = Button(context)
                extraButtonLayout.setBackgroundResource(R.drawable.rounded_rect_border)
                extraButtonLayout.setTextColor(resources.getColor(R.color.colorAccent))

                extraButtonLayout.layoutParams = primaryParams
                extraButtonLayout.isEnabled = if(CyvalixUtil.getInstance().isOnline) {
                    isApprovalStatusAvailable != true
                } else {
                    false
                }
                extraButtonLayout.text = states[i].name
                extraButtonLayout.isAllCaps = false
                // These params, with a 20 px bottom margin, are the ones addView applies below, so
                // the extras stack with spacing.
                val layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT, 1f
                )
                layoutParams.setMargins(0, 0, 0, 20)
                // The lambda captures i, so each extra button dispatches its own state rather than
                // the first one.
                extraButtonLayout.setOnClickListener {
                    val currentState = states[i]
                    stateTransitionId = currentState.id!!
                    setOnClickAction(currentState, stateTransitionId)
                }
                cyvalixExtraBtnLayout.addView(extraButtonLayout, layoutParams)

            }
        } else {
            cyvalixActionButton.isEnabled = if(CyvalixUtil.getInstance().isOnline) {
                isApprovalStatusAvailable == false
            } else {
                false
            }
            cyvalixActionButton.text = states[0].name
            cyvalixMoreButtonLayout.visibility = View.GONE
        }

        // Reassigned on every rebuild, so only the latest list's first state is dispatched.
        cyvalixActionButton.setOnClickListener {
            stateTransitionId = states[0].id!!
            val currentState = states[0]
            setOnClickAction(currentState, stateTransitionId)

        }

        // This handler and the one on the surrounding layout flip the same flag, so tapping either
        // one toggles the extra panel.
        cyvalixMoreActionButton.setOnClickListener {
            if (isMoreShown) {
                cyvalixExtraBtnLayout.visibility = View.GONE
            } else {
                cyvalixExtraBtnLayout.visibility = View.VISIBLE
            }
            isMoreShown = !isMoreShown
        }

        cyvalixMoreButtonLayout.setOnClickListener {
            if (isMoreShown) {
                cyvalixExtraBtnLayout.visibility = View.GONE
            } else {
                cyvalixExtraBtnLayout.visibility = View.VISIBLE
            }
            isMoreShown = !isMoreShown
        }
    }

    /**
     * Precedence is QR field first, then a create-type form, then a positive formId, and otherwise
     * a plain state patch; a location requirement that is not met drops the tap without calling
     * the listener.
     */
    private fun setOnClickAction(
        currentState: States,
        stateTransitionId: Long,
    ) {
        // Comparing the text form treats both null and -1 as "no QR field".
        val hasQrField = currentState.qrFieldId != null && ("${currentState.qrFieldId}" != "-1")
        // Looks up the target state's status type in the stored preference; a missing preference
        // or map entry yields false.
        val isStateClose = CyvalixUtil.getInstance().getPreference()?.ticketStatusTypeMap?.get(currentState.toStateId) == "CLOSED"
        val isStateCreate = checkIsCreate(currentState)
        val hasConfirmationDialogs = !currentState.confirmationDialogs.isEmpty()
        // Any positive locationFieldId requires a tracker, with device location on and app
        // permission granted.
        if(currentState.locationFieldId != null && currentState.locationFieldId!! > 0) {
            if (locationTracker == null || !locationTracker!!.deviceLocationTurnedOn()) return // return if device location not turned on
            if (locationTracker == null || !locationTracker!!.hasAppLocationPermission()) return // return if app does not have permission to access location of device
        }
        if(hasQrField) {
            listener?.stateflowQR(currentState, stateTransitionId, isStateClose, isStateCreate, hasConfirmationDialogs)
        } else if (isStateCreate) {
            listener?.patchStateOnClick(currentState, stateTransitionId, isStateClose, isStateCreate, hasConfirmationDialogs)
        } else if(currentState.formId!! > 0) {
            listener?.patchUpdateFormOnClick(currentState, stateTransitionId, isStateClose, hasConfirmationDialogs)
        } else {
            listener?.patchStateOnClick(currentState, stateTransitionId, isStateClose, isStateCreate, hasConfirmationDialogs)
        }
    }

    /**
     * workorder and workpermit always count as create; any other non-empty module name counts only
     * if the attached form's module is marked custom, and custom must then be non-null.
     */
    private fun checkIsCreate(currentState: States) : Boolean {
        if(currentState.formModuleName != null && !TextUtils.isEmpty(currentState.formModuleName)) {
            return if(currentState.formModuleName == "workorder" || currentState.formModuleName == "workpermit") {
                true
            } else if(currentState.form == null) {
                false
            } else currentState.form?.module != null && currentState.form?.module?.custom!!
        }
        return false
    }



    /**
     * The progress bar is separate from the button row, so callers toggle it independently of
     * showStateFlow and hideStateFlow.
     */
    fun showProgressIndication() {
        cyvalixStateflowPb.visibility = View.VISIBLE
    }

    fun hideProgressIndication() {
        cyvalixStateflowPb.visibility = View.GONE
    }

    fun showStateFlow() {
        cyvalixBtnLayout.visibility = View.VISIBLE
    }

    /**
     * Hides only the button row; the buttons and their listeners stay in place for the next
     * showStateFlow.
     */
    fun hideStateFlow() {
        cyvalixBtnLayout.visibility = View.GONE
    }

    companion object {
        private val TAG = CyvalixStateflowView::class.java.simpleName
    }
}
