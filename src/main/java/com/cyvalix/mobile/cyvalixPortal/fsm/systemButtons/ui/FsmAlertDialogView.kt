/*
 * Builds a dialog-style view by inflating an alert layout into this LinearLayout, then lets
 * callers fill in a severity icon, title, message, optional detail rows and action labels. The
 * init block resolves every child view into the lateinit fields, which all later methods depend
 * on. A typical sequence is reset, then the setters, then setListener. Reset hides the optional
 * rows and the action buttons and clears their click listeners, and each row setter shows its own
 * row again. parseErrorData follows this sequence for a JSON error object.
 */
package com.cyvalix.mobile.cyvalixPortal.fsm.systemButtons.ui

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.util.setContent
import com.cyvalix.mobile.facilioutil.utilities.FcViewClickListener
import com.cyvalix.mobile.facilioutil.utilities.getString
import com.cyvalix.mobile.facilioutil.utilities.hide
import com.cyvalix.mobile.facilioutil.utilities.isNotNullOrEmpty
import com.cyvalix.mobile.facilioutil.utilities.show
import com.google.gson.JsonElement

class FsmAlertDialogView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    LinearLayout(context, attrs, defStyleAttr) {

    private lateinit var titleTv: TextView
    private lateinit var severityIv: ImageView
    private lateinit var messageTv: TextView
    private lateinit var fieldLblTv: TextView
    private lateinit var fieldValueTv: TextView
    private lateinit var serviceAppointmentTv: TextView
    private lateinit var startTimeTv: TextView
    private lateinit var startTimeLbl: TextView
    private lateinit var relatedFieldLl: LinearLayout
    private lateinit var serviceAppointmentLl: LinearLayout
    private lateinit var startTimeLl: LinearLayout
    private lateinit var primaryActionTv: TextView
    private lateinit var secondaryActionTv: TextView
    private lateinit var cancelTv: TextView
    private lateinit var fieldsLayout: LinearLayout
    private lateinit var titleCl: ConstraintLayout

    init {
        // The finally block recycles this array even if inflation or a view lookup throws.
        val typedArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.FsmAlertDialogView,
            0, 0
        )
        try {
            val inflater = LayoutInflater.from(context)
            // With attachToRoot set to true, the layout's children are added to this view. The
            // returned view is this view itself, so each lookup below searches its own subtree.
            val fcAlertDialogViewLayout = inflater.inflate(
                R.layout.layout_fsm_alert_view,this,true
            )

            titleTv = fcAlertDialogViewLayout.findViewById(R.id.titleTv)
            severityIv = fcAlertDialogViewLayout.findViewById(R.id.icon_iv)
            messageTv = fcAlertDialogViewLayout.findViewById(R.id.message_tv)
            fieldLblTv = fcAlertDialogViewLayout.findViewById(R.id.field_label)
            fieldValueTv = fcAlertDialogViewLayout.findViewById(R.id.field_value)
            serviceAppointmentTv = fcAlertDialogViewLayout.findViewById(R.id.service_appointment_tv)
            startTimeTv = fcAlertDialogViewLayout.findViewById(R.id.start_time_tv)
            startTimeLbl = fcAlertDialogViewLayout.findViewById(R.id.start_time_label)
            relatedFieldLl = fcAlertDialogViewLayout.findViewById(R.id.related_field_ll)
            serviceAppointmentLl = fcAlertDialogViewLayout.findViewById(R.id.service_appointment_ll)
            startTimeLl = fcAlertDialogViewLayout.findViewById(R.id.start_time_ll)
            primaryActionTv = fcAlertDialogViewLayout.findViewById(R.id.primary_action_tv)
            secondaryActionTv = fcAlertDialogViewLayout.findViewById(R.id.secondary_action_tv)
            cancelTv = fcAlertDialogViewLayout.findViewById(R.id.cancel_tv)
            fieldsLayout = fcAlertDialogViewLayout.findViewById(R.id.fields_layout)
            titleCl = fcAlertDialogViewLayout.findViewById(R.id.title_layout)
        } finally {
            invalidate()
            requestLayout()
            typedArray.recycle()
        }
    }

    /**
     * Returns the view to a minimal state: only the message, the severity icon and the cancel
     * button keep their current state. The severity icon is not cleared here.
     */
    fun reset() {
        primaryActionTv.hide()
        secondaryActionTv.hide()
        serviceAppointmentLl.hide()
        startTimeLl.hide()
        relatedFieldLl.hide()
        // Because the primary and secondary listeners are removed here, setListener must be called
        // again after reset. Otherwise those buttons stop forwarding clicks, while cancelTv keeps
        // its listener.
        primaryActionTv.setOnClickListener(null)
        secondaryActionTv.setOnClickListener(null)
        // The title stays hidden until setTitle receives a non-empty string.
        titleCl.hide()
    }

    /**
     * The same listener receives clicks from all three buttons, so it has to tell them apart by
     * the clicked view.
     */
    fun setListener(fcViewClickListener: FcViewClickListener) {
        setupClickListener(primaryActionTv, fcViewClickListener)
        setupClickListener(secondaryActionTv, fcViewClickListener)
        setupClickListener(cancelTv, fcViewClickListener)
    }

    /**
     * Passing null removes any icon that is currently shown.
     */
    fun setSeverity(icon: Drawable?) {
        severityIv.setImageDrawable(icon)
    }

    fun setTitle(title: String) {
        // An empty string hides the whole title block; for example, "" hides it while "Overlap"
        // fills the text and shows it.
        if (title.isNotNullOrEmpty().not()) {
            titleCl.hide()
        } else {
            titleTv.setContent(title)
            titleCl.show()
        }
    }

    fun setMessage(message: String) {
        messageTv.setContent(message, true)
    }

    /**
     * This shows the row that reset hid, so it must be called after reset to remain visible.
     */
    fun setServiceAppointment(appointment: String) {
        serviceAppointmentTv.setContent(appointment)
        serviceAppointmentLl.show()
    }

    fun setStartTime(label: String, time: String) {
        startTimeLbl.setContent(label)
        startTimeTv.setContent(time)
        startTimeLl.show()
    }

    fun setRelatedField(name: String, value: String) {
        fieldLblTv.setContent(name)
        fieldValueTv.setContent(value)
        relatedFieldLl.show()
    }

    /**
     * This changes the label only; the button's visibility is left as reset or the layout set it.
     */
    fun setPrimaryAction(name: String) {
        primaryActionTv.setContent(name)
    }

    fun setSecondaryAction(name: String) {
        secondaryActionTv.setContent(name)
    }


    private fun setupClickListener(view: TextView, fcViewClickListener: FcViewClickListener) {
        view.setOnClickListener(
            fcViewClickListener
        )
    }

    /**
     * Rebuilds the view from an error JSON object. It reads errorSeverity for the icon, then
     * errorTitle and errorMessage for the text.
     */
    fun parseErrorData(error: JsonElement) {
        reset()
        // Any value other than WARNING or ERROR leaves the previous icon in place, because reset
        // does not clear severityIv.
        when (error.getString("errorSeverity")) {
            "WARNING" ->{
                setSeverity(ResourcesCompat.getDrawable(resources, R.drawable.warning_icon, null))
            }
            "ERROR" -> {
                setSeverity(ResourcesCompat.getDrawable(resources, com.cyvalix.mobile.cyvalix_ui.R.drawable.ic_error_icon, null))
            }
            else -> {}
        }
        // An empty errorTitle hides the title block through setTitle.
        setTitle(error.getString("errorTitle"))
        setMessage(error.getString("errorMessage"))
    }
}
