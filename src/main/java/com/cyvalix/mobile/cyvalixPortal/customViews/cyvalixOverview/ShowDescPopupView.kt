package com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixOverview

import android.app.AlertDialog
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView

import com.cyvalix.mobile.cyvalixPortal.R

/**
 * A custom LinearLayout view that displays a popup with a title and a description.
 *
 * @param context The context in which this view is being used.
 * @param attrs The attribute set used to get information from the XML layout.
 * @param defStyleAttr The default style to apply to this view.
 */
class ShowDescPopupView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private lateinit var titleTv: TextView // TextView to display the title of the popup
    private lateinit var descTv: TextView // TextView to display the description of the popup
    private lateinit var closeBtn: ImageView // ImageView to close the popup
    private lateinit var scrollView: ScrollView // ScrollView to wrap the description TextView
    private lateinit var builder: AlertDialog.Builder // AlertDialog.Builder to create the popup
    private lateinit var alertDialog: AlertDialog // AlertDialog to display the popup

    init {
        // If inflation throws, the finally block still runs, but the lateinit fields stay unset.
        // Any later method call then throws UninitializedPropertyAccessException.
        try {
            val inflatedView = LayoutInflater.from(context).inflate(
                R.layout.layout_show_desc_view,
                this,
                true
            )

            titleTv = inflatedView.findViewById(R.id.popupTitle_tv)
            descTv = inflatedView.findViewById(R.id.popupDesc_tv)
            closeBtn = inflatedView.findViewById(R.id.popupDesc_close)
            scrollView = inflatedView.findViewById(R.id.textScroll_sv)

            // With attachToRoot true, inflate returns the root, so the dialog's content is this
            // view itself. The TextViews held above are the ones shown in the dialog.
            builder = AlertDialog.Builder(context).setView(inflatedView)

            // The dialog is built once and reused. dismiss only hides it, so showPopUpWindow can
            // be called again, and setTitleAndDesc updates the same views before or while it is
            // shown.
            alertDialog = builder.create()

            // Cancel on outside touch is the default here; setCancelOnTouchOutside can turn it
            // off.
            alertDialog.setCanceledOnTouchOutside(true)

            closeBtn.setOnClickListener {
                alertDialog.dismiss()
            }
        } finally {
            invalidate()
            requestLayout()
        }
    }

    /**
     * Displays the popup window with the title and description.
     */
    fun showPopUpWindow() {
        alertDialog.show()
    }

    /**
     * Sets the title and description of the popup.
     *
     * @param title The title to be displayed.
     * @param desc The description to be displayed.
     */
    fun setTitleAndDesc(title: String, desc: String) {
        titleTv.text = title
        descTv.text = desc
    }

    /**
     * Sets whether the popup should be canceled when touched outside.
     *
     * @param value Boolean value indicating whether to cancel on touch outside.
     */
    fun setCancelOnTouchOutside(value: Boolean) {
        alertDialog.setCanceledOnTouchOutside(value)
    }
}
