/*
 * Builds a form field with a label, a clickable value text, a progress bar and an error area, all
 * inflated in init from one layout. The base class drives it through overridden hooks that set the
 * label, the value, the mandatory marker, the enabled state and the error state. A click on the
 * value goes to the optional listener. The XML-style constructor passes a null listener, so clicks
 * from views built that way do nothing.
 */
package com.cyvalix.mobile.cyvalix_ui.newform.ui.views

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ProgressBar
import android.widget.TextView

import com.cyvalix.mobile.cyvalix_ui.R
import com.cyvalix.mobile.cyvalix_ui.newform.domain.observers.WidgetListener
import com.cyvalix.mobile.cyvalix_ui.newform.ui.base.BaseFieldView
import com.cyvalix.mobile.facilioutil.utilities.hide
import com.cyvalix.mobile.facilioutil.utilities.setContent
import com.cyvalix.mobile.facilioutil.utilities.show

/**
 * Form field view for picking a team or staff member; clicks on the value are passed to the widget listener. */
class TeamStaffView(
    private val widgetListener: WidgetListener?,
    context: Context,
    attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseFieldView(context, attrs, defStyleAttr) {
    private lateinit var labelTv: TextView
    private lateinit var valueTv: TextView
    private lateinit var progressBar: ProgressBar

    /**
     * Lets the view be built from XML or from code without a listener; the safe call on
     * widgetListener then makes value clicks a no-op.
     */
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : this(
        null,
        context,
        attrs,
        defStyleAttr
    )

    init {
        //Style declarations
        val typedArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.SectionView,
            0, 0
        )
        try {

            //Initialization of all the internal views
            // Layout inflation.
            val view =
                LayoutInflater.from(context).inflate(R.layout.layout_team_staff_form, this, true)
            // Initialization.
            labelTv = view.findViewById(R.id.team_staff_label)
            valueTv = view.findViewById(R.id.team_staff_tv)
            progressBar = view.findViewById(R.id.team_staff_pb)

            // Initialization of error views
            errorLayout = view.findViewById(R.id.error_layout)
            errorTv = errorLayout.findViewById(R.id.error_mgs_tv)

            // only value field is clickable
            valueTv.setOnClickListener {
                widgetListener?.onClick()
            }
        } finally {
            // These calls sit in finally, so the typed array is recycled even if inflation or a
            // view lookup throws.
            this.invalidate()
            this.requestLayout()
            typedArray.recycle() // freeing the space
        }
    }

    fun getDisplayValue() = valueTv.text.toString()

    fun showProgress() {
        progressBar.show()
    }

    fun hideProgress() {
        progressBar.hide()
    }

    override fun setDisplayName(displayName: String) {
        labelTv.setContent(displayName)
        // The hint is built from the label text at this moment, so a later setMandate changes the
        // label but leaves the hint as it is.
        valueTv.hint = context.resources.getString(R.string.selectForm, labelTv.text)
    }

    override fun setValue(value: String?) {
        // Null and "" both clear the text, which lets the hint show again.
        if (value.isNullOrEmpty().not()) {
            valueTv.setContent(value)
        } else {
            valueTv.text = ""
        }
    }

    override fun showError() {
        errorLayout.show()
        errorTv.setContent(context.resources.getString(R.string.enterForm, labelTv.text))

        // The cast throws unless the value background is a GradientDrawable. mutate() gives this
        // view its own drawable state, so the thicker stroke (5 against the default 2) does not
        // spread to other views that share the drawable.
        val shape = valueTv.background as GradientDrawable
        (shape.mutate() as GradientDrawable).setStroke(5, redColor)
    }

    override fun hideError() {
        errorLayout.hide()
        val shape = valueTv.background as GradientDrawable
        (shape.mutate() as GradientDrawable).setStroke(2, defaultColor)
    }

    override fun enableView(){
        // Clickable and enabled are switched together, so a disabled field cannot reach the
        // listener.
        valueTv.isClickable = true
        valueTv.isEnabled = true
        valueTv.setTextColor(enableColor)
        labelTv.setTextColor(enableColor)
        labelTv.setHintTextColor(enableColor)
    }

    override fun disableView(){
        valueTv.isClickable = false
        valueTv.isEnabled = false
        valueTv.setTextColor(disableColor)
        labelTv.setTextColor(disableColor)
        labelTv.setHintTextColor(disableColor)
    }

    override fun setMandate(fieldName: String) {
        // For example, "Team" becomes "Team *", and the span from 4 to 6 colours the space and the
        // asterisk red.
        val mandateString = SpannableString("$fieldName *")
        mandateString.setSpan(
            ForegroundColorSpan(Color.RED),
            fieldName.length,
            mandateString.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        labelTv.setText(mandateString)
    }

    override fun removeMandate(fieldName: String) {
        // Rebuilding the plain label also rebuilds the hint from the unmarked name.
        setDisplayName(fieldName)
    }

}
