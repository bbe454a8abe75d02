/*
 * Hosts trip summary content in a Compose view inside an inflated layout, next to a progress bar
 * that is handled as a plain view. The constructor inflates the layout and caches both children.
 * After that, initialize, addView and showErrorView each replace the whole Compose content, so
 * whichever is called last decides what is shown. The progress bar is shown or hidden only through
 * showProgressbar and hideProgressbar, never by the Compose paths.
 */
package com.cyvalix.mobile.cyvalixPortal.fsm.trip.summary.widgets.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.ProgressBar

import androidx.compose.material3.Text
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy

import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.util.hide
import com.cyvalix.mobile.cyvalixPortal.util.show
import com.cyvalix.mobile.fc_pagebuilder.pagebuilder.customComposeView.EmptyCard
import com.cyvalix.mobile.fc_pagebuilder.pagebuilder.customComposeView.ShowProgressbar
import com.cyvalix.mobile.fc_pagebuilder.pagebuilder.root.PageBuilderWidget

class TripSummaryView : LinearLayout {

    private lateinit var composeView: ComposeView
    private lateinit var progressBar: ProgressBar

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        // This is used to fetch values specified in XML
        // Here, we are getting a styledAttributes object 'array' that provides access to the target styleable attributes
        val array = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.TripSummaryView,
            0, 0
        )
        try {
            // Inflating the xml file so that we can use its views in this class
            val inflater = LayoutInflater.from(context)
            val view = inflater.inflate(R.layout.layout_trip_summary, this, true)

            composeView = view.findViewById(R.id.compose_view)
            progressBar = view.findViewById(R.id.progress_bar)
        } finally {
            invalidate()
            requestLayout()
            // This will recycle the TypedArray object for future use
            array.recycle()
        }
    }

    /**
     * Shows placeholder text only, which addView or showErrorView later overwrite.
     */
    fun initialize(){
        composeView.apply {
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
            )
            setContent {
                Text(text = "TripSummaryView Content")
            }
        }
    }

    /**
     * This overloads the platform addView rather than overriding it. No child view is added;
     * instead the widget's composable becomes the Compose view's entire content, with
     * ShowProgressbar(false) composed ahead of it.
     */
    fun addView(widget: PageBuilderWidget<*>){
        composeView.apply {
            // The composition is released when the view tree's lifecycle is destroyed rather than
            // on detach, so the content survives detaching and reattaching within that lifecycle.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
            )
            setContent {
                ShowProgressbar(false)
                widget.getComposeView()
            }
        }
    }

    fun showErrorView(message: String){
        composeView.apply {
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
            )
            setContent {
                ShowProgressbar(false)
                // The message is shown in an empty-state card, in place of any widget content set
                // earlier.
                EmptyCard(message = message)
            }
        }
    }

    fun showProgressbar(){
        progressBar.show()
    }

    fun hideProgressbar(){
        progressBar.hide()
    }

}
