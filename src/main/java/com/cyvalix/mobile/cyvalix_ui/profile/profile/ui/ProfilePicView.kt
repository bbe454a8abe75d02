/*
 * Shows a profile header with a user name, an email, a picture, upload and remove actions, and a
 * progress indicator. The constructor inflates the profile_view_pic layout and looks up these
 * child views. Setting userName or email writes the value straight into its TextView and requests
 * a redraw and layout. Callers show or hide the progress indicator and enable or disable the
 * remove action.
 */
package com.cyvalix.mobile.cyvalix_ui.profile.profile.ui

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.cyvalix.mobile.cyvalix_ui.R

class ProfilePicView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    private val TAG: String = "CyvalixProfilePicView"
    /**
     * The "" initializer sets the backing field directly without the custom setter, so tvUserName
     * is not touched before the constructor assigns it.
     */
    var userName = ""
        set(value) {
            field = value
            tvUserName.text = field
            tvUserName.invalidate()
            tvUserName.requestLayout()
        }
    var email = ""
        set(value) {
            field = value
            tvEmail.text = field
            tvEmail.invalidate()
            tvEmail.requestLayout()
        }
    var tvUload  : TextView
    var tvRemove : TextView
    var tvUserName : TextView
    var tvEmail : TextView
    var userImage : ImageView? = null

    private lateinit var progressBar : View

    init {

        // Load attributes
        val attributes = context.theme.obtainStyledAttributes(
            attrs, R.styleable.ProfilePicView, 0, 0
        )

        // finally recycles the TypedArray even if inflation or a lookup throws.
        try {
            val myView = inflate(context, R.layout.profile_view_pic, this)

            tvUload = myView.findViewById(R.id.upload)
            tvRemove =  myView.findViewById(R.id.remove)
            tvUserName =  myView.findViewById(R.id.user_name)
            tvEmail =  myView.findViewById(R.id.user_email)
            userImage = myView.findViewById(R.id.profile_pic)
            progressBar = myView.findViewById(R.id.pic_progressbar)

        } finally {
            invalidate()
            requestLayout()

            // release the TypedArray so that it can be reused.
            attributes.recycle()
        }
    }
    /**
     * GONE rather than INVISIBLE, so the hidden indicator takes no layout space.
     */
    fun showProgressBar(){
        progressBar.visibility = View.VISIBLE
    }
    fun hideProgressBar(){
        progressBar.visibility  = View.GONE
    }
    /**
     * enableRemove and disableRemove change clickability, enabled state and text colour together,
     * so the remove action looks the way it behaves.
     */
    fun enableRemove() {
        tvRemove.isClickable = true
        tvRemove.isEnabled = true
        tvRemove.setTextColor(Color.parseColor("#191a45"))
    }

    fun disableRemove() {
        tvRemove.isClickable = false
        tvRemove.isEnabled = false
        tvRemove.setTextColor(Color.parseColor("#bcbebe"))
    }
}
