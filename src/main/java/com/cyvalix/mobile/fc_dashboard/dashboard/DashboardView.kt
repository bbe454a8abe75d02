/*
 * Hosts a ComposeView and an error TextView inflated from layout_dashboard_view. It switches
 * between them so that after either the show or the hide call exactly one of the two is visible.
 */
package com.cyvalix.mobile.fc_dashboard.dashboard

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.cyvalix.mobile.facilioutil.utilities.setContent
import com.cyvalix.mobile.fc_dashboard.R

class DashboardView : LinearLayout {

    lateinit var composeView : ComposeView
    private var errorMessage: TextView? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    /**
     * The other two constructors delegate here, so inflation runs once whichever constructor is
     * used. The finally block recycles the TypedArray even if inflation throws.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.DashboardView, 0, 0)

        try {

            val view = inflate(context, R.layout.layout_dashboard_view, this)

            composeView = view.findViewById(R.id.compose_view)
            errorMessage = view.findViewById(R.id.error_msg)

        } finally {
            invalidate()
            requestLayout()
            typedArray.recycle()
        }
    }

    /**
     * composeView is assigned in the constructor, so this lateinit access is initialised once
     * construction has finished.
     */
    fun showErrorMessage(message : String){

        errorMessage?.setContent(message)

        errorMessage?.isVisible = true
        composeView.isGone = true

    }

    fun hideErrorMessage(){
        errorMessage?.isGone = true
        composeView.isVisible = true

    }


}
