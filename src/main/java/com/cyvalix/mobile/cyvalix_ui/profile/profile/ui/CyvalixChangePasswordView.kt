/*
 * Builds a change-password form by inflating the change_password_view layout into this
 * LinearLayout. The constructor looks up three label and input pairs plus three error layouts,
 * gives each input a 40-pixel bottom margin, and marks each label with a red asterisk. The styled
 * attributes are obtained before inflation and recycled in the finally block.
 */
package com.cyvalix.mobile.cyvalix_ui.profile.profile.ui

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.cyvalix.mobile.cyvalix_ui.R

class CyvalixChangePasswordView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    private val TAG: String = "CyvalixChangePasswordView"
    var tvCurrentPassword: TextView
    var tvNewPassword: TextView
    var tvConfirmPassword: TextView
    var eCurrentPassword: TextView
    var eNewPassword: TextView
    var eConfirmPassword: TextView
    lateinit var layoutError1: LinearLayout
    lateinit var layoutError2: LinearLayout
    lateinit var layoutError3: LinearLayout
    var btnSave: Button? = null

    init {

        // Load attributes
        val attributes = context.theme.obtainStyledAttributes(
            attrs, R.styleable.CyvalixSettingView, 0, 0
        )


        // try/finally makes sure the TypedArray is recycled even if inflation or a view lookup
        // throws.
        try {

            // Inflating with this as root attaches the layout's children to this view, so the
            // later lookups search its own children.
            val myView = inflate(context, R.layout.change_password_view, this)

            tvCurrentPassword = myView.findViewById(R.id.currentPassword_label)
            tvNewPassword = myView.findViewById(R.id.newPassword_label)
            tvConfirmPassword =  myView.findViewById(R.id.confirmPassword_label)
            eCurrentPassword = myView.findViewById(R.id.currentPassword_input)
            eNewPassword = myView.findViewById(R.id.newPassword_input)
            eConfirmPassword = myView.findViewById(R.id.confirmPassword_input)
            layoutError1 = myView.findViewById(R.id.error_layout1)
            layoutError2 = myView.findViewById(R.id.error_layout2)
            layoutError3 = myView.findViewById(R.id.error_layout3)

            // setMargin casts to LinearLayout.LayoutParams, so each input's parent in the layout
            // must be a LinearLayout or the cast throws.
            setMargin(40, eCurrentPassword)
            setMargin(40, eNewPassword)
            setMargin(40, eConfirmPassword)

            // The asterisk is added to whatever text the label already has from the layout.
            setMandatoryField(tvCurrentPassword)
            setMandatoryField(tvNewPassword)
            setMandatoryField(tvConfirmPassword)


        } finally {
            invalidate()
            requestLayout()

            // release the TypedArray so that it can be reused.
            attributes.recycle()
        }
    }

    /**
     * A null view throws through !!, and GONE also frees the view's layout space.
     */
    fun setVisibility(view: View?, visible: Boolean) {
        val value = if (visible) View.VISIBLE else View.GONE
        view!!.visibility = value
    }

    /**
     * setMargins is in pixels and zeroes the left, top and right margins, while a null
     * bottomMargin leaves the params untouched before they are reassigned.
     */
    fun setMargin(bottomMargin: Int?, itemView: View) {
        val lp = itemView.layoutParams
        val params = (lp as LinearLayout.LayoutParams)
        bottomMargin?.let { params.setMargins(0, 0, 0, it) }
        itemView.layoutParams = params
    }

    /**
     * For "Email" the result is "Email *", with red spanning indices 5 to 7 (space and asterisk);
     * the template turns text into a plain String, so a second call drops the earlier red span and
     * gives "Email * *".
     */
    fun setMandatoryField(label: TextView){
        val text  = label.text
        val ss = SpannableString("$text *")
        ss.setSpan(ForegroundColorSpan(Color.RED), text.length, ss.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        label.text = ss
    }

}
