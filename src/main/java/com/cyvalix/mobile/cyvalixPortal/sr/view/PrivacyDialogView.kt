/*
 * Acts as a layout that inflates a two-option privacy picker into itself and then serves as the
 * content of an AlertDialog that it creates. A caller must call setListener before the user taps
 * an option. It can call setPrivacy to preselect an icon, then showPopUpWindow. A tap reports
 * "public" or "private", swaps the checked icon and dismisses the dialog.
 */
package com.cyvalix.mobile.cyvalixPortal.sr.view

import android.app.AlertDialog
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.cyvalix.mobile.cyvalixPortal.R

class PrivacyDialogView
@JvmOverloads

constructor

(

    context: Context,

    attrs: AttributeSet? = null,

    defStyleAttr: Int = 0

) : LinearLayout(context, attrs, defStyleAttr) {

    // Because inflation attaches to this layout, the returned view is this PrivacyDialogView
    // itself, and that is what the dialog displays.
    lateinit var view: View
    private lateinit var publicTv: TextView
    private lateinit var privateTv: TextView
    private lateinit var publicRb: ImageView
    private lateinit var privateRb: ImageView
    private lateinit var builder: AlertDialog.Builder
    private lateinit var alertDialog: AlertDialog
    // The callback receives exactly "public" or "private".
    interface SRPrivacyDialogInterface{
        fun onPrivacySelected(privacy: String)
    }
    // lateinit with no default: a tap before setListener throws
    // UninitializedPropertyAccessException.
    private lateinit var listener: SRPrivacyDialogInterface




    init {

        // There is no catch: a missing view id still propagates its exception, and the finally
        // block only invalidates and requests focus.
        try {

            view = LayoutInflater.from(context).inflate(R.layout.dialog_sr_privacy, this, true)
            publicTv = view.findViewById(R.id.public_tv)
            privateTv =  view.findViewById(R.id.private_tv)

            publicRb = view.findViewById(R.id.public_radio_button)
            privateRb = view.findViewById(R.id.private_radio_button)
            builder = AlertDialog.Builder(context).setView(view)
            alertDialog = builder.create()
            // Tapping outside closes the dialog without notifying the listener.
            alertDialog.setCanceledOnTouchOutside(true)

            publicTv.setOnClickListener {
                // The listener runs before the icons update, so if it throws, the icons stay
                // unchanged and the dialog stays open.
                listener.onPrivacySelected("public")
                setRadioBtn(com.cyvalix.mobile.fc_dsm_android.R.drawable.ic_single_select_checked, publicRb)
                setRadioBtn(com.cyvalix.mobile.fc_dsm_android.R.drawable.ic_single_select_unchecked, privateRb)
                alertDialog.dismiss()
            }

            privateTv.setOnClickListener {
                listener.onPrivacySelected("private")
                setRadioBtn(com.cyvalix.mobile.fc_dsm_android.R.drawable.ic_single_select_unchecked, publicRb)
                setRadioBtn(com.cyvalix.mobile.fc_dsm_android.R.drawable.ic_single_select_checked, privateRb)
                alertDialog.dismiss()
            }
        } finally {

            invalidate()

            requestFocus()

            
        }

    }


    // The dialog is created once in init, so repeated calls reuse the same dialog and its current
    // icon state.
    fun showPopUpWindow(){
        alertDialog.show()
    }

    fun setListener(listener: SRPrivacyDialogInterface){
        this.listener = listener
    }

    // Any value other than exactly "private" or "public" leaves both icons as they were.
    fun setPrivacy(type: String){
        if(type == "private"){
            setRadioBtn(com.cyvalix.mobile.fc_dsm_android.R.drawable.ic_single_select_unchecked, publicRb)
            setRadioBtn(com.cyvalix.mobile.fc_dsm_android.R.drawable.ic_single_select_checked, privateRb)
        }else if(type == "public"){
            setRadioBtn(com.cyvalix.mobile.fc_dsm_android.R.drawable.ic_single_select_checked, publicRb)
            setRadioBtn(com.cyvalix.mobile.fc_dsm_android.R.drawable.ic_single_select_unchecked, privateRb)
        }
    }

    // Sets the drawable as the view's background, not its image source.
    private fun setRadioBtn(state : Int, img: ImageView) {
        img.background = ResourcesCompat.getDrawable(context.resources, state, null)
    }
}
